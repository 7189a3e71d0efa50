/*
 * Classifies files as image, audio or video by extension, reads their size, date, duration and tag
 * metadata, and makes JPEG thumbnails in the app cache. getThumbnail turns a source path into a
 * cache name through getThumbCacheFile and reuses a non-empty "_MetadataRetrieve" file there.
 * Otherwise it extracts an embedded cover or the first frame with MediaMetadataRetriever.
 * getThumbGlide grabs a frame through Glide on the UI thread and blocks its caller until the load
 * ends. cacheThumbnail builds video thumbnails ahead of time on a thread pool.
 */
package com.tormedor.datatrans.tools.datatool.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 媒体文件工具：获取媒体文件的相关信息、生成并缓存缩略图，以及根据扩展名判断文件类型。
 *
 * getMediaInfo(String path)：用于获取媒体文件的信息。该方法首先判断给定路径的文件是否是图像、视频或音频文件，
 * 然后使用相应的方式提取文件的元数据信息。最终，它会创建一个MediaInfo对象，并在该对象中填充从文件中提取的信息。
 * getThumbMediaMetadataRetriever(String inImgPath, String outImgPath)：该方法用于从音频或视频文件中提取封面或帧图像，
 * 并将其保存为JPEG格式的图片。这些图像可以用于显示音频和视频文件的缩略图.
 * getThumbCacheFile(String path)：用于获取缩略图的缓存文件路径，并创建缓存目录。
 *isImg(String path)：判断给定文件路径是否是图像文件。
 *isAudio(String path)：判断给定文件路径是否是音频文件。
 *isVideo(String path)：判断给定文件路径是否是视频文件。
 *isInExtList(String path, List<String> extList)：用于判断文件扩展名是否在给定的扩展名列表中。
 *
 * MediaInfo类：这是一个简单的数据类，用于存储从媒体文件中提取的信息，例如宽度、高度、时长、专辑、艺术家等。
 */
public class MediaTool {
    public static List<String> extImgList = Arrays.asList("jpg,png,jpeg,gif,heic,bmp,tiff,tif,svg,webp,heic,heif,ico".split(","));
    /**
     * The audio and video lists are lowercased so they can match the lowercased extension from
     * isInExtList; repeated entries don't change the result.
     */
    public static List<String> extAudioList = Arrays.asList("MP3,AAC,WAV,WMA,CDA,FLAC,M4A,MID,MKA,MP2,MPA,MPC,APE,OFR,OGG,RA,WV,TTA,AC3,DTS,WAV,FLAC,APE,ALAC,WavPack(WV),MP3,AAC,Ogg Vorbis,Opus,WMA".toLowerCase().split(","));
    public static List<String> extVideoList = Arrays.asList("avi,rmvb,rm,asf,divx,mpg,mpeg,mpe,wmv,mp4,mkv,vob,MP4,M4V,WMV,AVI,MOV,F4,MKV,MPEG-2,3GP,RMVB,RM".toLowerCase().split(","));
    public static List<String> extDocumentList = Arrays.asList("txt,pdf,doc,docx,xls,xlsx,ppt,pptx,vsd,vsdx,numbers,pages,key,zip,wps,rtf,rar,csv,xml,tar,gzip,7z,apk,html,dwg,dxf,ics,md,epub,note".split(","));

    public static MediaInfo getMediaInfo(String path) {
        long t = System.currentTimeMillis();
        MediaInfo info = new MediaInfo();
        try {
            boolean isImg = isImg(path);
            boolean isVideo = isVideo(path);
            boolean isAudio = isAudio(path);
            // Any other file type gives null, so callers must handle both null and a partly filled
            // MediaInfo.
            if (!isImg && !isVideo && !isAudio) {
                return null;
            }
            if (isImg) {
                try {
                    ExifInterface exif = new ExifInterface(path);
                    int width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                    int height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
                    String string = exif.getAttribute(ExifInterface.TAG_DATETIME);
                    info.width = width;
                    info.height = height;
                    // Width and height are stored before the date is parsed. A missing or
                    // unparsable EXIF date throws past the IOException catch to the outer catch,
                    // so the info is still returned with dateTimeMs left at 0.
                    info.dateTimeMs = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").parse(string).getTime();
                    Log.s("  " + width + "  " + height + "  " + string);
                } catch (IOException e) {
                    Log.e(e);
                }
            }

            if (isAudio || isVideo) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    String album = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_ALBUM);//专辑
                    String artist = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_ARTIST);//演奏家
                    String duration = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_DURATION);//时长
                    String width = retriever.
                            extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽(视频) 可能为空
                    String height = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高(视频) 可能为空

                    info.album = album;
                    info.artist = artist;
                    // Metadata comes back as numeric strings or null; audio files usually have no
                    // video width or height, and the null checks keep the defaults then.
                    if (duration != null)
                        info.durationMs = Long.valueOf(duration);
                    if (width != null)
                        info.width = Integer.valueOf(width);
                    if (height != null)
                        info.height = Integer.valueOf(height);

                    if (isVideo){//必须是视频格式的才取封面
                       // The frame is decoded only to log its width; it is not stored in info.
                       Bitmap bitmap = retriever.getFrameAtTime();
                       if(bitmap!=null){
                           Log.s("封面 "+bitmap.getWidth());
                       }
                    }
                } catch (Exception e) {
                    Log.e(e);
                } finally {
                    try {
                        // Released in finally so the native retriever is freed even when
                        // setDataSource or extraction throws.
                        retriever.release();
                    } catch (IOException e) {
                        Log.e(e);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
        long mineTime = System.currentTimeMillis() - t;
        // A static running total over all calls, used only in the log line.
        timeAll += mineTime;
        Log.s("耗时->" + mineTime + "   总耗时" + timeAll);
        return info;
    }
    public static long timeAll = 0;

    /**
     * 使用Glide取第一帧作为缩略图，等待加载完成后返回保存路径
     * The load starts on the main thread and this thread waits for it, so it must not run on the
     * main thread.
     */
    public static String getThumbGlide(String path,String outImgPathNo){
        String[] thumbPath = {""};
        // The "_glide" suffix keeps this output apart from the "_MetadataRetrieve" file that
        // getThumbnail looks for.
        String finalOutImgPath = outImgPathNo+"_glide";
        CountDownLatch countDownLatch = new CountDownLatch(1);
        RequestOptions options = RequestOptions.frameOf(0);
        // Asks for the frame closest to time 0, not the nearest sync frame.
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);

        // Returns the bitmap unchanged; the constant cache key gives every request that uses this
        // transform the same key.
        options.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                Log.s("--使用glide方式--" + "高度为"+toTransform.getHeight()+"宽度为"+toTransform.getWidth());
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((App.getApp().getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Glide starts the load on the UI handler; this thread then waits on the latch.
        App.uiHandler.post(() -> Glide.with(App.getApp())
                .asBitmap()
                .apply(options)
                .load(path)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        try (FileOutputStream out = new FileOutputStream(finalOutImgPath)) {
                            resource.compress(Bitmap.CompressFormat.JPEG, 75, out);
                            thumbPath[0] = finalOutImgPath;
                        }catch (IOException e){
                            e.printStackTrace();
                        }
                        // Counted down only after the JPEG is written and thumbPath is set, so the
                        // await below sees the path.
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        countDownLatch.countDown();
                    }
                }));
        try {
            // The wait has no timeout and ends only when one of the two callbacks runs.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // An empty string means the load failed, the write threw, or the wait was interrupted.
        return thumbPath[0];
    }

    public static String getThumbMediaMetadataRetriever(String inImgPath, String outImgPathNo) {
        String outImgPath = outImgPathNo + "_MetadataRetrieve";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // The output file is opened before setDataSource, so a failed extraction leaves an empty
        // file. getThumbnail treats a zero length as missing and tries again next time.
        try (FileOutputStream out = new FileOutputStream(outImgPath)) {
            retriever.setDataSource(inImgPath);
            Bitmap bmp;
            // Audio uses the embedded cover art, which may be absent. Anything else uses the frame
            // at time 0.
            if (isAudio(inImgPath)) {
                byte[] embeddedPicture = retriever.getEmbeddedPicture();
                if (embeddedPicture != null)
                    bmp = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length); //if audio
                else
                    bmp = null;
            } else
                bmp = retriever.getFrameAtTime(0);

            // A null bitmap or a failed compress falls through to the empty-string result.
            if (bmp != null && bmp.compress(Bitmap.CompressFormat.JPEG, 75, out))
                return outImgPath;
        } catch (Exception e) {
            Log.e(e);
            return "";
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                Log.e(e);
            }

        }
        return "";
    }

    public static File getThumbCacheFile(String path) {
        // The source's parent path is mirrored under the cache folder. For example,
        // /storage/emulated/0/DCIM/a.mp4 goes under
        // <cache>/thumbnail/media68/storage/emulated/0/DCIM.
        String rootProDir = App.getApp().getCacheDir()+"/thumbnail/media" + 68;
        File resource = new File(path);
        String pathNo = rootProDir + resource.getParentFile().getAbsolutePath();
        // 创建缓存目录
        File fileBelong = new File(pathNo);
        fileBelong.mkdirs();
        // The name holds the source's last-modified time, as in "a.mp4_1700.jpg1". When the source
        // changes, the name changes and the old thumbnail is not reused.
        File outImg = new File(pathNo, resource.getName() + "_" + resource.lastModified() + ".jpg"+1);
        return outImg;
    }

    public static boolean isImg(String path) {
        return isInExtList(path, extImgList);
    }

    public static boolean isAudio(String path) {
        return isInExtList(path, extAudioList);
    }

    public static boolean isVideo(String path) {
        return isInExtList(path, extVideoList);
    }

    public static boolean isInExtList(String path, List<String> extList) {
        // Takes the text after the last dot in lowercase: "/x/B.JPG" gives "jpg". A path with no
        // dot is compared whole, in lowercase.
        String ext = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        for (String item : extList)
            if (ext.equals(item)) {
                return true;
            }
        return false;
    }

    /**
     * Holds the values read by getMediaInfo; it never fills thumbnail, and unread numbers stay 0.
     */
    public static class MediaInfo {
        public int width;
        public int height;
        public long dateTimeMs;
        public long durationMs;
        public String thumbnail;
        public String album;
        public String artist;
    }

    public static String getThumbnail(String path) {
        try {
            File outImg = getThumbCacheFile(path);
            // File.length() is 0 for a missing file as well as an empty one, so both cases lead to
            // a new extraction.
            File outImgOld = new File(outImg.getAbsolutePath() + "_MetadataRetrieve");
            if(outImgOld.length()>0){
                String outImgPathOld = outImgOld.getAbsolutePath();
                Log.s("已有封面->"+outImgPathOld);
                return outImgPathOld;
            }
            String outImgPath = getThumbMediaMetadataRetriever(path, outImg.getAbsolutePath());
            return outImgPath;
        } catch (Exception e) {
            Log.e(e);
        }
        return "";
    }

    public static void cacheThumbnail() {
        try{
            // Up to ten tasks run at once: one reads the APK list, and each video gets its own
            // thumbnail task.
            ExecutorService threadPool = Executors.newFixedThreadPool(10);
            //生成apk缩略图
            threadPool.execute(new Runnable() {
                public void run() {
                    new DataApkTool().read();
                }
            });
            //视频封面
            List<FileBean> list = new DataVideoTool().read();
            for (FileBean fileBean:list){
                threadPool.execute(new Runnable() {
                    public void run() {
                        getThumbnail(fileBean._data);
                    }
                });
            }
            // The pool's threads end once the queued work is done.
            threadPool.shutdown();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
