/*
 * Base for moving one kind of record between an Android content provider and gRPC: a subclass
 * names the provider URI and the row bean type T, and this class inserts beans, counts and reads
 * rows, and converts them to the gRPC type G. Writes turn each bean into ContentValues by
 * reflection over its declared fields and insert them through the app's ContentResolver. Reads go
 * through getCursor, which subclasses may override to filter rows, and through getDataClass, which
 * finds T from the subclass's generic superclass. Nearly every step catches and logs its own
 * exceptions, so failures show up as null, zero or missing items rather than as thrown errors.
 */
package com.tormedor.datatrans.tools.datatool;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.DontWrite;
import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.grpc.GrpcBeanInterface;
import com.tormedor.datatrans.grpc.server.ServerBase;
import com.tormedor.datatrans.tools.CommonTool;
import com.tormedor.datatrans.tools.CursorTool;
import com.google.protobuf.ByteString;

import io.grpc.stub.StreamObserver;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class DataTool<T extends GrpcBeanInterface, G> {
    public abstract Uri getContentUri();

    /**
     * Returns the inserted row's URI, or null when the insert throws; the outcome is logged either
     * way.
     */
    public Uri write(T bean) {
        Uri result = null;
        try {
            App app = App.getApp();
            result = app.getContentResolver().insert(getContentUri(), dataToContentValues(bean));
        } catch (Exception e) {
            Log.e(e);
        }
        boolean isWriteSuccess = CursorTool.isWriteSuccess(result);
        Log.s("插入数据" + (isWriteSuccess ? "成功" : "失败") + "：" + "   uri=" + result + "     <-" + bean);
        return result;
    }

    /**
     * Inserts one row per bean; a bean that fails is logged and the loop goes on to the next one.
     */
    public void write(List<T> beans) {
        for (T b : beans) {
            try {
                write(b);
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }

    /**
     * 一次最好插入 500
     */
    public int writeAll(List<T> insertBeans) {
        // Returns the count bulkInsert reports. A list over 500 is refused with 0 and nothing is
        // inserted, and a bean whose conversion throws is logged and left out of the batch, e.g.
        // 10 beans with one failure sends 9 rows.
        int result = 0;
        try {
            if (insertBeans.size() > 500) {
                Log.e(new RuntimeException("批量插入数据太大了。。。数据小点"));
                return 0;
            }
            App app = App.getApp();
            List<ContentValues> contentValuesList = new ArrayList<>();
            for (T bean : insertBeans) {
                try {
                    contentValuesList.add(dataToContentValues(bean));
                } catch (Exception e) {
                    Log.e(e);
                }
            }
            result = app.getContentResolver().bulkInsert(getContentUri(), contentValuesList.toArray(new ContentValues[]{}));
        } catch (Exception e) {
            Log.e(e);
        }
        return result;
    }

    public Cursor getCursor() {
        return CursorTool.getCursor(getContentUri());
    }


    /**
     * Counts rows through getCursor, so an overriding subclass's filter applies; if the cursor
     * can't be opened or counted, the SizeInfo is returned as first built.
     */
    public SizeInfo getSize() {
        SizeInfo info = new SizeInfo();
        try {
            Cursor c = getCursor();
            info.totalItemSize = c.getCount();
            c.close();
        } catch (Exception e) {
            Log.e(e);
        }
        return info;
    }

    public List<T> read() {
        Log.s("读取：" + getDataClass());

        List<T> result = null;
        Cursor cursor = null;
        try {
            cursor = getCursor();
        } catch (Exception e) {
            Log.e(e);
        }
        CursorTool.printCursor(cursor);
        // getDataClass decides which bean class each row is mapped into.
        result = CursorTool.cursorToDataList(cursor, getDataClass());
        Log.s("读取完成->" + getDataClass() + "  " + result.size());
        return result;
    }

    public List<G> readGrpcList() {
        List<G> result = new LinkedList<>();
        List<T> javaBeanList = read();
        Iterator<T> iter = javaBeanList.iterator();
        while (iter.hasNext()) {
            // Each Java bean is removed from the read list right after conversion, so the read
            // list does not keep the converted beans referenced.
            result.add((G) iter.next().toGrpcBean());
            iter.remove();
        }
        return result;
    }

    public void readGrpcListAndSend(StreamObserver<G> responseObserver) {
        Log.s("读取：" + getDataClass());
        Cursor cursor = null;
        try {
            cursor = getCursor();
        } catch (Exception e) {
            Log.e(e);
        }
        try {
            // Rows are converted and sent one at a time through the listener, instead of being
            // collected into a full list as read does.
            CursorTool.cursorToDataList(cursor, getDataClass(), new CursorTool.OnCursorListener<T>() {
                int i = 0;

                @Override
                public void onCursor(Cursor cursor, T dataBean) {
                    try {
                        // The pre-increment makes the check fire on rows 1000, 2000 and so on,
                        // pausing in waitMemory before those rows are sent; a row that fails to
                        // convert or send is logged and skipped.
                        if (++i % 1000 == 0) {
                            Log.s("发送了" + i);
                            CommonTool.waitMemory("读取短信等待内存");
                        }
                        responseObserver.onNext((G) dataBean.toGrpcBean());
                    } catch (Exception e1) {
                        Log.e(e1);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(e);
            // A cursor that could not be opened or read gives the client an error, not a short list.
            ServerBase.sendError(e, responseObserver);
            return;
        }
        // Reached only when reading did not throw; the error path returns before this.
        responseObserver.onCompleted();
    }


    public ContentValues dataToContentValues(T bean) {
        ContentValues values = new ContentValues();
        try {
            // 用反射取出所有字段，循环值存到values里边
            Field[] fields = bean.getClass().getDeclaredFields();
            for (Field field : fields) {
                try {
                    if (field.getName().equals("_id")
                            || field.getName().equals("id")
                            || field.isAnnotationPresent(DontWrite.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (field.get(bean) == null || ("" + field.get(bean)).length() <= 0) {
                        continue;
                    }
                    values.put(field.getName(), "" + field.get(bean));
                } catch (Exception e) {
                    Log.e(e);
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return values;
    }


    /**
     * 取出 <T> 泛型
     */
    public Class getDataClass() {
        // Reads T from the runtime class's direct generic superclass, e.g. TableCalendarEvent
        // extends DataTool<TableCalendarEvent, …> and yields TableCalendarEvent.class. If that
        // superclass isn't parameterized, as for a subclass of a subclass, the cast throws and the
        // runtime class itself is returned instead.
        Class result = null;
        try {
            ParameterizedType type = (ParameterizedType) getClass()
                    .getGenericSuperclass();
            result = (Class<T>) type.getActualTypeArguments()[0];
        } catch (Exception e) {
            Log.e(e);
            result = getClass();
        }
        return result;
    }


    /**
     * 把对象所有公有成员变量（包括继承），变成protobuf 对象
     */
    public static <T> T protoBean(Object obj, Class<T> protoBeanClazz) {
        // Uses public fields, inherited ones included, and maps each non-null one to a builder
        // method by capitalising its first letter. Field title becomes setTitle(String), a List
        // field becomes addAllTitle(Iterable), and a byte[] field is wrapped in a ByteString for
        // setTitle(ByteString). Any other field type is looked up as a String setter. Any
        // reflection failure is logged and null is returned.
        T pb = null;
        try {
            Object builder = protoBeanClazz.getMethod("newBuilder").invoke(null);

            Field[] fields = obj.getClass().getFields();
            for (Field field : fields) {
                Object fieldValue = field.get(obj);
                if (fieldValue != null) {
                    String name = field.getName();
                    String firstName = "" + name.charAt(0);
                    name = firstName.toUpperCase() + name.substring(1);
                    if (field.getType() == List.class) {
                        builder.getClass().getMethod("addAll" + name, Iterable.class).invoke(builder, fieldValue);
                    } else {
                        // "class [B" is the toString of the byte[] type.
                        if ("class [B".equals(field.getType().toString())) {
                            builder.getClass().getMethod("set" + name, ByteString.class).invoke(builder, ByteString.copyFrom((byte[]) fieldValue));
                        } else {
                            builder.getClass().getMethod("set" + name, String.class).invoke(builder, fieldValue);
                        }
                    }
                }
            }

            pb = (T) builder.getClass().getMethod("build").invoke(builder);
        } catch (Exception e) {
            Log.e(e);
        }
        return pb;
    }
}
