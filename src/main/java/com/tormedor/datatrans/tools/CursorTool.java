/*
 * Wraps ContentResolver queries and deletes so that failures are logged and give null or 0 instead
 * of throwing, and maps each row to an object of a given class by reflection. Mapped rows go to a
 * listener one at a time or are collected into a list; both paths close the cursor. Debug helpers
 * print up to two rows of a cursor or query, and two methods count the distinct values of one
 * column, _id by default.
 */
package com.tormedor.datatrans.tools;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CursorTool {

    /**
     * 根据Uri 查询 Cursor
     * @param uri
     * @return
     */
    public static Cursor getCursor(Uri uri){
        // First asks for rows ordered by _id ascending; the five-argument form logs and returns
        // null on failure, so a null result triggers one retry with no sort order, which can
        // itself still return null.
        Cursor cursor = null;
        try {
            cursor = getCursor(uri, null, null, null,  " _id asc ");
        } catch (Exception e) {
            Log.e(e);
        }
        if(cursor==null){
            cursor  = getCursor(uri, null, null, null, null);
        }
        return cursor;
    }
    public static Cursor getCursor(Uri uri, String[] projection, String selection,
                                   String[] selectionArgs, String sortOrder){
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = App.getApp().getContentResolver();
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
        } catch (Exception e) {
            Log.e(e);
        }
        return cursor;
    }

    public static int delete(Uri uri,String selection,String[] args){
        int count = 0;
        try {
            count = App.getApp().getContentResolver().delete(uri, selection, args);
        } catch (Exception e) {
            Log.e(e);
        }
        return count;
    }
    /**
     * A null cursor makes the list overload log and return its empty list, so this method never
     * returns null; the cursor is closed by the listener overload and again by try-with-resources.
     */
    public static <T> List<T> cursorToDataList(Uri uri, Class<T> tClass){
        try(Cursor cursor = getCursor(uri) ){
            return cursorToDataList(cursor, tClass);
        } catch (Exception e) {
            Log.e(e);
            return new ArrayList<>();
        }
    }
    /**
     * The listener gets each mapped object while the cursor is still on that row, so it can read
     * extra columns directly.
     */
    public static abstract class OnCursorListener<T>{
        abstract public void onCursor(Cursor cursor, T data);
    }

    /**
     * 遍历 cursor  把遍历到 一条数据转成自己要得到一个 对象 自己回去操作这个对象
     * 自己回去把对象的数据 获取出来  cursor 会自动关闭
     * @param cursor
     * @param tClass
     * @param onCursorListener
     * @param <T>
     */
    public static  <T> void cursorToDataList(Cursor cursor, Class<T> tClass, OnCursorListener onCursorListener){
        // Each row becomes a new T, filled by matching declared field names to column names. T
        // needs a no-arg constructor. Fields without a matching column keep their defaults. Values
        // are set only as String or byte[], so a field of another type fails and is skipped by
        // itself. A failing row is logged and skipped. Any other error, a null cursor among them,
        // is passed on, and the cursor is closed either way.
        try {
            // getDeclaredFields returns only fields declared on tClass itself, so inherited fields
            // are never filled.
            Field[]  fields = tClass.getDeclaredFields();
            while (cursor.moveToNext()) {
                try {
                    // A new instance is made per row, so a class without an accessible no-arg
                    // constructor fails on every row and the listener is never called.
                    T t = tClass.newInstance();
                    for (Field field : fields) {
                        try {
                            field.setAccessible(true);
                            int index = cursor.getColumnIndex( field.getName());
                            if(index>-1){
                                if (cursor.getType(index) == Cursor.FIELD_TYPE_BLOB) {
                                    field.set(t, cursor.getBlob(index));
                                } else {
                                    field.set(t, cursor.getString(index));
                                }
                            }
                        } catch (Exception e) {
                            Log.e(e);
                        }
                    }
                    // The listener parameter is a raw type, so T is passed unchecked; an exception
                    // thrown inside the listener is caught below, and the next row is still read.
                    onCursorListener.onCursor(cursor,t);
                } catch (Exception e) {
                    Log.e(e);
                }
            }
        } catch (Exception e) {
            Log.e(e);
            throw e;
        }finally {
            try {
                // Close is wrapped so that a failure there, a null cursor among them, is only
                // logged and does not replace the exception rethrown above.
                cursor.close();
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }


    /**
     * 遍历 cursor  把遍历到 一条数据转成自己要得到一个 对象  自己回去操作这个对象  最后返回List 对象
     * @param cursor
     * @param tClass
     * @param <T>
     * @return
     */
    public static <T> List<T> cursorToDataList(Cursor cursor, Class<T> tClass) {
        // Each object is added in cursor order; if the listener overload rethrows, only the rows
        // added so far are returned. The cursor is closed on return in every case.
        List<T> data = new LinkedList<>();
        try {
            cursorToDataList(cursor,tClass, new OnCursorListener<T>() {
                @Override
                public void onCursor(Cursor cursor, T t) {
                    data.add(t);
                }
            });
        } catch (Exception e) {
            Log.e(e);
        }
        return data;
    }

    /**
     * 把cursor 当前位置之后的最多两行 输出到 控制台
     * @param cursor
     * @param isClose true 时打印后关闭 cursor，否则恢复到原来的位置
     */
    public static void printCursor(Cursor cursor, boolean isClose){
        // Reads forward from the current position, skipping blob columns, for at most two rows:
        // count2 values 0 and 1 pass the check, and 2 ends the loop. The map keeps the column
        // order and is cleared after each row.
        int start = cursor.getPosition();
        Map map = new LinkedHashMap();
        int count2=0;
        while (cursor.moveToNext() && count2 <= 1) {
            count2++;
            StringBuffer line = new StringBuffer();
            int count = cursor.getColumnCount();
            for (int column = 0; column < count; column++) {
                String name = cursor.getColumnName(column);
                if (cursor.getType(column) != Cursor.FIELD_TYPE_BLOB) {

                    try {
                        map.put(name, cursor.getString(column));
                    }catch (Exception e){
                        Log.e(e);
                    }

                }
            }



            String addTime = "|";
            String updateTime = "|";
            try {
                // A missing column gives null, and null+"" is "null", which notEmpty rejects, so
                // the time stays "|". A non-numeric value throws inside the shared try, which
                // skips last_modified too, but the row is still printed.
                Object time = map.get("date");
                if(CommonTool.notEmpty(time+"")){
                    addTime = (new Date(Long.valueOf(time+""))).toLocaleString();
                }


                Object time2 = map.get("last_modified");
                if(CommonTool.notEmpty(time2+"")){
                    updateTime = (new Date(Long.valueOf(time2+""))).toLocaleString();
                }
            } catch (Exception e) {
                Log.e(e);
            }
            Log.s(line.append(count2).append("   date= ").append(addTime).append("  last_modified=").append(updateTime)
                    .append("  ").append(new Gson().toJson(map)));
            map.clear();

        }
        // The cursor is either closed or moved back to its starting position, so a caller that
        // keeps it can iterate again from the same place.
        if(isClose ){
            cursor.close();
        }else{
            cursor.moveToPosition(start);
        }
    }
    public static void printCursor(Cursor cursor){
        printCursor(cursor, false);
    }

    /**
     * 打印Uri 查询结果，自动关闭Cursor
     * @param uri
     * @param projection
     */
    public static void printUri(Uri uri,String[] projection){
        try {
            Log.s("");
            Log.s("");
            Log.s("查询Uir -》 " + uri);
            // printCursor puts the cursor back where it started, and try-with-resources then
            // closes it.
            try (Cursor query = App.getApp().getContentResolver().query(uri, projection, null, null, null)) {
                printCursor(query);
            }
        } catch (Exception e) {
            Log.e(e);
        }
    }

    /**
     * 根据返回的URI 通意是否写入成果 直接缺少单条没印当判断    有些App返回的id 始终是0
     * 这行代码不通用
     * @param uri
     * @return
     */
    public static boolean isWriteSuccess(Uri uri){
        try {
            if(uri!=null){
                long id = ContentUris.parseId(uri);
                if(id>0){
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }

        return false;
    }

    public static void deleteByUri(Uri uri) {
        // The selection 1=1 matches every row under uri; unlike delete, this method does not catch
        // provider exceptions.
        App.getApp().getContentResolver().delete(uri,"1=1",null);
    }

    /**
     * 获取游标多少个不同相同 默认 _id
     * @param uri
     * @param key
     * @return
     */
    public static int getCountNotDuplicate(Uri uri,String key){
        if(key==null || key.length()==0){
            key = "_id";
        }
        // Only the key column is queried; if the query fails and returns null, the cursor overload
        // throws NullPointerException to the caller.
        try (Cursor cursor = CursorTool.getCursor(uri,
                new String[]{key} ,  null,
                null, null)) {
            return  getCountNotDuplicate(cursor,key);
        }
    }

    /**
     * 获取游标多少个不同相同 默认 _id
     * @param cursor
     * @param key
     * @return
     */
    public static int getCountNotDuplicate(Cursor cursor,String key){
        if(key==null || key.length()==0){
            key = "_id";
        }
        // Counts the distinct getString values from the current position on, without closing or
        // rewinding the cursor. All null values count as one entry, and a missing column returns
        // 0. For example, ids 1, 2, 2 give 2.
        Set<String> sets = new HashSet();
        int index = cursor.getColumnIndex(key);
        if(index<0){
            return 0;
        }
        while (cursor.moveToNext()){
            String val = cursor.getString(index);
            sets.add(val);
        }
        return  sets.size();
    }

}
