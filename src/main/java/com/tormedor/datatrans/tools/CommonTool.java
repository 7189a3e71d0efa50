/*
 * Shared helpers: a reusable toast that any thread can show, empty checks that treat the text
 * "null" as empty, a loop that requests garbage collection while the heap is nearly full, and a
 * media scan of one path or of the external storage root with an optional finish callback.
 */
package com.tormedor.datatrans.tools;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;

public class CommonTool {

    /**
     * Toast 消息
     * @param msg
     */
    static Toast toast;
    /**
     * Posts to App.uiHandler so any thread may call it; the one static Toast is made there on
     * first use, and later calls swap its text and show it again.
     */
    public static void showToast(Object msg){
        Log.s("showToast-> "+msg);
        App.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if(toast==null){
                    toast = Toast.makeText(App.getApp(), msg+"", Toast.LENGTH_SHORT);
                }
                toast.setText(msg+"");
                toast.show();
            }
        });
    }

    /**
     * Only null and "null" in any letter case, such as "NULL", count as empty; an empty string ""
     * counts as not empty.
     */
    public static boolean notEmpty(String str){
        return str!=null && !("null").equalsIgnoreCase(str);
    }
    public static boolean isEmpty(String str){
        return !notEmpty(str);
    }

    /**
     * 如果手机内存不够 等待回收
     * @param memo
     */
    public static void waitMemory(String memo){
        // Loops only while the heap is at its maximum size and free memory is below 52428800
        // bytes, running gc and sleeping 100 ms each round; an interrupt ends the wait as a
        // RuntimeException.
        while (true) {
            long free= Runtime.getRuntime().freeMemory();
            if(Runtime.getRuntime().maxMemory()==Runtime.getRuntime().totalMemory() && free < 52428800L ){
                Log.s("内存不足  等待回收 "+free+" "+memo);
                Runtime.getRuntime().gc();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }else{
                break;
            }
        }
    }

    /**
     * 扫描 文件夹 让路径加入到 数据库中  或者全盘扫描
     * @param filePath
     */
    public static void scanMedia(String filePath,Runnable onFinish) {
        String finalFilePath;
        if(filePath==null || filePath.length()==0){
            finalFilePath =Environment.getExternalStorageDirectory().getAbsolutePath();
        }else{
            finalFilePath = filePath;
        }
        // The instance initializer connects as soon as the client is built, with App.currActivity
        // as context; once connected it scans the one path, and when done it disconnects and runs
        // onFinish if one was given.
        MediaScannerConnection.MediaScannerConnectionClient scannerClient  = new MediaScannerConnection.MediaScannerConnectionClient() {
            private MediaScannerConnection msc = null;
            {
                msc = new MediaScannerConnection(App.currActivity, this);
                msc.connect();
            }
            @Override
            public void onMediaScannerConnected() {
                msc.scanFile(finalFilePath, null);
            }
            @Override
            public void onScanCompleted(String path, Uri uri) {
                msc.disconnect();
                if(onFinish!=null){
                    onFinish.run();
                }
                Log.s("扫描完成");
            }
        };
    }

}
