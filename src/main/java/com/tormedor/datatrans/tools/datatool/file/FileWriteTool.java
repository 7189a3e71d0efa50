/*
 * Writes a file received in chunks to local storage, or to a content URI, through one output
 * stream held per instance. The first write calls init, which picks a free file name in the target
 * folder and opens an appending stream. Later writes reuse that stream and flush after each chunk.
 * The ByteString path first copies each chunk into a reused buffer; destory closes the stream, and
 * finalize calls it as well.
 */
package com.tormedor.datatrans.tools.datatool.file;

import android.net.Uri;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;
import com.google.protobuf.ByteString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileWriteTool{
    public File fileSave;
    OutputStream outputStream;
    /**
     * Cleared on the first init call, so init does its work at most once per instance, even after
     * destory.
     */
    boolean needInit = true;

    public final static String uriPath = "content:";

    public synchronized void init(File dir,String fileNameNoExt){
        if(!needInit)
            return;
        Log.s("receive file init 接收的路径："+dir.getAbsolutePath()+"  文件名："+fileNameNoExt);
        needInit = false;
        if(dir!=null){
            dir.mkdirs();
            // Slashes become underscores so the name can't point into a subfolder. The suffix is
            // split at the last dot only when index > 0, so ".nomedia" keeps its whole name.
            fileNameNoExt = fileNameNoExt.replace("/","_");
            String typeFile = "";
            int index = fileNameNoExt.lastIndexOf(".");
            if(index>0){
                String nameNoType = fileNameNoExt.substring(0,index);
                typeFile = fileNameNoExt.substring(index);
                fileNameNoExt = nameNoType;
            }
            fileSave  = new File(dir,fileNameNoExt+typeFile);
            // On a clash, numbering starts at 0: if "a.jpg" exists the file becomes "a_0.jpg",
            // then "a_1.jpg", and so on.
            int count = -1;
            while (fileSave.exists()){
                count ++;
                fileSave = new File(dir,fileNameNoExt+"_"+count+typeFile);
            }
            try{
                fileSave.createNewFile();
                Log.s("准备保存到->"+fileSave.getAbsolutePath());
                // Opened in append mode, so each chunk is added to the end of the new, empty file.
                outputStream = new FileOutputStream(fileSave,true);
            }catch (IOException e){
                Log.e(e);
                // Rethrown unchecked so the write that called init fails instead of going on
                // without a stream.
                throw new RuntimeException(e);
            }
        }

    }
    public long getFileSize(){
        if(fileSave!=null)
            return fileSave.length();
        return 0;
    }

    public void write(File dir,String name , ByteString byteString) throws Exception {
        byte[] bytes = getBytes(byteString);
        write(dir,name,bytes);
    }
    //因为接收文件的时候有大量重复的创建对象   在这里再次优化
    byte[] bytesTem = new byte[0];
    /**
     * The buffer is replaced only when the chunk size changes, so equal-sized chunks share one
     * array. The array returned is that shared buffer, and the next call overwrites it.
     */
    public byte[] getBytes(ByteString byteString){
        try {
            synchronized (bytesTem){
                int dataSize = 0;
                dataSize = byteString.size();
                if(bytesTem.length!=dataSize){
                    bytesTem = new byte[dataSize];
                }
                byteString.copyTo(bytesTem,0);
            }
        }catch (Exception e){
            Log.e(e);
        }
        return bytesTem;
    }

    public void write(File dir , String name, byte[] bytes) throws Exception {
        // The first write opens the file; dir and name are used only then.
        if(outputStream==null)
            init(dir,name);
        if(outputStream!=null){
            outputStream.write(bytes);
            outputStream.flush();
            Log.s("写入文件："+fileSave.getAbsolutePath()+"   文件大小"+fileSave.length());
        }

    }
    //写文件到uri
    public void writeUri(String path , byte[] bytes) throws Exception {
        // A stream is opened through the ContentResolver in "w" mode only when none is open and
        // the path starts with "content:". Otherwise the bytes go to the stream that is already
        // open.
        if(outputStream==null && isUriPath(path)) {
            outputStream = App.getApp().getContentResolver().openOutputStream(Uri.parse(path), "w");
        }
        if(outputStream!=null){
            outputStream.write(bytes);
            outputStream.flush();
            Log.s("写入文件："+path);
        }

    }


    public void destory(){
        try{
            if(outputStream !=null) {
                outputStream.flush();
                outputStream.close();
            }
        }catch (Exception e){
            Log.e(e);
        }
        // With the stream null and needInit already false, a later write() finds no stream and
        // writes nothing. writeUri opens a new stream for a content path.
        outputStream = null;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.s("FileTool finalize");
        destory();
    }
    public static boolean isUriPath(String path){
        if(path.startsWith(uriPath))
            return true;
        return false;
    }
}
