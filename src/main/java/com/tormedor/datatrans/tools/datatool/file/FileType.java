/*
 * Maps each transfer category to the local folder where received files are saved and to the list
 * of local files offered for sending. getSaveDir picks a public storage folder per constant,
 * optionally adds a title subfolder that must stay inside that folder, and creates it through
 * mkDirOrCreateInSdcard. getFileList gathers entries from the picture, music, video or all-file
 * readers, splits recordings out of the music results by path, and can append trash entries
 * through FileTrash. The static overloads taking a GrpcFileType find the constant by name, and
 * valueOf throws when no constant has that exact name.
 */
package com.tormedor.datatrans.tools.datatool.file;

import android.os.Build;
import android.os.Environment;

import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.datatool.SizeInfo;

import io.grpc.mm.GrpcFileInfo;
import io.grpc.mm.GrpcFileType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum FileType {
    uploadToRoot,//自定义上传的文件夹
    picture,
    music,
    recordings,//录音机
    video,      //视频
    document,   //文档
    apk,
    allFiles;//所有文件

    public File getSaveDir(String title) {
        // Storage root is the result for allFiles, which no branch below replaces; uploadToRoot
        // switches to an empty relative path.
        File DirDownload = Environment.getExternalStorageDirectory();
        if(this == uploadToRoot){
           DirDownload = new File("");
        }
        if(this == picture)
            DirDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if(this == music)
            DirDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        if(this == recordings)
            DirDownload = getRecordsFile();
        if(this == video) {
            // A video titled "camera" in any case, for example "CAMERA", is saved to DCIM/Camera;
            // any other video title goes under Movies.
            if("camera".equalsIgnoreCase(title)){
                DirDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                title = "Camera";
            }else
                DirDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        }
        if(this == document)
            DirDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        if(this == apk)
            DirDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        try{
            // A null or empty title returns the base folder as is, without creating it.
            if(title!=null && title.length()>0) {
                File target = new File(DirDownload, title);
                // The canonical check rejects titles such as "../x" that resolve outside the base;
                // uploadToRoot is exempt. The exception is caught and logged below, so the method
                // then returns the base folder instead of the subfolder.
                if(this != uploadToRoot && !isInsideDir(DirDownload, target))
                    throw new IOException("目录不在保存目录内："+target.getPath());
                DirDownload = mkDirOrCreateInSdcard(target.getAbsolutePath());
            }
        }catch (Exception e){
            Log.e(e);
        }
        return DirDownload;
    }
    /**
     * Both paths are resolved canonically, which removes ".." parts and follows symlinks. The
     * target is accepted when it equals the base or starts with the base plus a separator. The
     * separator keeps "/Music2" from counting as inside "/Music".
     */
    private static boolean isInsideDir(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }
    /**
     * Returns the folder if it exists or mkdirs succeeds; otherwise retries with the path joined
     * under "/sdcard/", so "/x/y" becomes "/sdcard/x/y".
     */
    public static File mkDirOrCreateInSdcard(String path){
        File tem = new File(path);
        Log.s("创建目录->"+tem.getAbsolutePath()+"   是否存在："+tem.exists());
        if(tem.exists())  //如果已经存在，则不创建
            return tem;
        if(tem.mkdirs())  //如果创建成功，也不需要再在sdcard里面创建
            return tem;
        //如果还没创建成功，就要在sdcard里面创建。
        tem = new File("/sdcard/",path);
        Log.s("没有创建成功在sdcard里面创建->"+tem.getAbsolutePath());
        tem.mkdirs();//不管创建是否成功，都返回该目录
        return tem;
    }
    public File getRecordsFile(){
        File DirDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // The value from the first line of this method is replaced in both branches.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){   //Android 12 需要指定 录音机路径。不然 文件管理器找不到那个文件夹  避免跟其他文件类型混起来
            DirDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RECORDINGS);
        }else{
            DirDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            // Before Android 12 recordings go to a "Recordings" folder next to Music, for example
            // /storage/emulated/0/Recordings. If that folder can't be created, Music is kept.
            File fileRecord = new File(DirDownload.getParent(),"Recordings");
            try{
                if(!fileRecord.exists())
                    fileRecord.mkdirs();
            }catch (Exception e){
                Log.e(e);
            }
            if(fileRecord.exists())
                DirDownload = fileRecord;
        }
        return DirDownload;
    }
    /**
     * 获取文件列表   包含传输类型分类  各自的垃圾桶也提前返回
     * @param shouldTrash 是不是需要返回垃圾桶
     * @param exts 过滤的文件后缀名   全部文件类型下为空时使用默认后缀名
     */
    public List<GrpcFileInfo> getFileList(boolean shouldTrash, List<String> exts){
        List<GrpcFileInfo> grpcFileInfoList = new ArrayList<>();
        // allFiles returns early and passes the trash flag straight to the reader, so the
        // FileTrash step at the end never runs for it.
        if(this == allFiles){
           //目前是显示所有文件不分类别
           if(exts==null ||exts.size()==0)
               exts = getDefaultAllExt();
           return DataAllFileTool.readAllFilesGrpcFileInfo(shouldTrash, null,exts);
        }
        if(this == picture) {
            List<FileBean> list = new DataPictureTool().read();
            grpcFileInfoList = FileType.fileBeanToFileInfoList(list);
        }
        if(this == music) {
            List<GrpcFileInfo> list = new DataMusicTool().readGrpcList();
            for(GrpcFileInfo one:list){
                // Paths that match isRecording are left out here and returned only by the
                // recordings branch, so the two lists never overlap.
                if(isRecording(one.getPath()))
                    continue;
                grpcFileInfoList.add(one);
            }
        }
        if(this == recordings) {
            List<GrpcFileInfo> list = new DataMusicTool().readGrpcList();  //录音机是从音频里面过滤出来的
            for(GrpcFileInfo one:list){
                if(isRecording(one.getPath()))
                    grpcFileInfoList.add(one);
            }
        }
        if(this == video) {
            grpcFileInfoList = new DataVideoTool().readGrpcList();
        }
        if(this == document) {
            // Documents are read with trash off; trash entries are added below when requested. apk
            // and uploadToRoot have no branch, so they return only trash entries or an empty list.
            grpcFileInfoList = DataAllFileTool.readAllFilesGrpcFileInfo(false,null, exts);
        }
        if(shouldTrash){
            FileTrash.addToGrpcFileInfoList(this,grpcFileInfoList, exts);
        }
        return grpcFileInfoList;
    }

    /**
     * Builds a new list on each call from the image, audio, video and document suffix groups; the
     * audio entries are uppercase and the rest lowercase.
     */
    public static List<String> getDefaultAllExt(){
        List<String> extList = new ArrayList<>();
        extList.addAll(Arrays.asList("jpg,png,jpeg,gif,heic,bmp,tiff,tif,svg,webp,heic,heif,ico".split(",")));
        extList.addAll(Arrays.asList("MP3,AAC,WAV,WMA,CDA,FLAC,M4A,MID,MKA,MP2,MPA,MPC,APE,OFR,OGG,RA,WV,TTA,AC3,DTS".split(",")));
        extList.addAll(Arrays.asList("avi,rmvb,rm,asf,divx,mpg,mpeg,mpe,wmv,mp4,mkv,vob".split(",")));
        extList.addAll(Arrays.asList("txt,pdf,doc,docx,xls,xlsx,ppt,pptx,vsd,vsdx,numbers,pages,key,zip,wps,rtf,rar,csv,xml,tar,gzip,7z,apk,html,dwg,dxf,ics,md,epub,note".split(",")));
        return extList;
    }

    //传入type  返回目录路径
    public static File getDirByType(GrpcFileType type,String title){
        // The GrpcFileType constant is matched to the FileType constant with the same name, so
        // both enums need matching constant names.
        FileType fileType = FileType.valueOf(type.name());
        return fileType!=null?fileType.getSaveDir(title):uploadToRoot.getSaveDir(title);
    }
    public static List<GrpcFileInfo> getFileList(boolean shouldTrash, GrpcFileType type, List<String> exts){
        FileType fileType = FileType.valueOf(type.name());
        return fileType!=null?fileType.getFileList(shouldTrash,exts):new ArrayList<>();
    }
    /**录音机是根据路径判断的*/
    public static boolean isRecording(String path){
        if(path==null)
            return false;
        // A case-insensitive substring test: "/sdcard/Recordings/a.m4a" and ".../Recorder/b.mp3"
        // both count, and so does any other path containing "record".
        if(path.toLowerCase().contains("record"))
            return true;
        return false;
    }
    public static SizeInfo getSize(List<FileBean> list){
        SizeInfo  info = new SizeInfo();
        // Item count is the list size, and the loop adds each bean's size to totalSpaceSize.
        info.totalItemSize = list.size();
        for (FileBean o:list){
            info.totalSpaceSize += o.getSize();
        }
        return info;
    }

    /**
     * filebean转化成GrpcFileInfo
     */
    public static List<GrpcFileInfo> fileBeanToFileInfoList(List<FileBean> fileBeanList){
        // Keeps the input order, one GrpcFileInfo per bean.
        List<GrpcFileInfo> grpcFileInfoList = new ArrayList<>();
        for (FileBean fileBean:fileBeanList){
            grpcFileInfoList.add(fileBean.toGrpcBean());
        }
        return grpcFileInfoList;
    }
}
