/*
 * Holds the description of one installed app or APK file and converts it to and from the
 * GrpcAppInfo message. initByAppInfo fills the fields from a PackageInfo. It takes the size from
 * the length of the public APK file and the storage figure from StorageUtils. It also caches the
 * app icon as a PNG in the app cache, so later calls reuse the file. toGrpcBean sends every field,
 * but fromGrpcBean restores only four of them.
 */
package com.tormedor.datatrans.tools.datatool.file;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.grpc.GrpcBeanInterface;

import io.grpc.mm.GrpcAppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public class AppBean implements GrpcBeanInterface<AppBean, GrpcAppInfo> {
    public String packageName;// app包名
    public String appName;// app名称
    public String versionCode;// 版本号
    public String versionName;// 包版本信息。
    public long size;// app大小
    public boolean isSystemApp;// 是否为系统应用
    public long documentSize;// app存储数量
    public String logoPath;

    @Override
    public GrpcAppInfo toGrpcBean() {
        // Objects.toString turns null strings into "", because protobuf builder setters reject
        // null.
        return GrpcAppInfo.newBuilder().setPackageName(Objects.toString(this.packageName, "")).setAppName(Objects.toString(this.appName, ""))
                .setVersionCode(Objects.toString(this.versionCode, "")).setSize(this.size).setVersionName(Objects.toString(versionName, ""))
                .setIsSystemApp(isSystemApp).setDocumentSize(documentSize).setLogoPath(Objects.toString(logoPath, "")).build();
    }

    @Override
    public AppBean fromGrpcBean(GrpcAppInfo info) {
        // Only name, package, version code and size are read back. versionName, isSystemApp,
        // documentSize and logoPath keep whatever this bean already held.
        this.appName = info.getAppName();
        this.packageName = info.getPackageName();
        this.versionCode = info.getVersionCode();
        this.size = info.getSize();
        return this;
    }

    public File getIconCacheFile(String pkg){
        // Every icon shares one folder. mkdirs runs on each call and simply returns false when the
        // folder already exists.
        File dir = new File(App.getApp().getCacheDir()+"/thumbnail/app2");
        dir.mkdirs();
        File icon = new File(dir,pkg+".png");
        return icon;
    }

    public AppBean initByAppInfo(PackageInfo info) {
        // The label is a CharSequence, and appending "" turns it into a String.
        this.appName = App.getApp().getPackageManager().getApplicationLabel(info.applicationInfo) + "";
        this.packageName = info.applicationInfo.packageName;
        // Counts only the APK file at publicSourceDir, and gives 0 if that file is missing.
        this.size = new File(info.applicationInfo.publicSourceDir).length();
        this.versionCode = info.versionCode + "";
        this.versionName = info.versionName;
        this.isSystemApp = (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
        this.documentSize = StorageUtils.getAppStorage(packageName);

        try {
            File icon = getIconCacheFile(packageName);
            // logoPath is set before anything is written, so it names the cache path even when
            // drawing or saving the icon fails.
            this.logoPath = icon.getAbsolutePath();
            // A missing file has length 0, so only a non-empty cached PNG is reused and the icon
            // is not redrawn.
            if(icon.length()>0){
                return this;
            }
            Drawable d = info.applicationInfo.loadIcon(App.getApp().getPackageManager());
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // createBitmap throws when the drawable has no positive intrinsic size (for example
            // -1). The outer catch handles this, and the bean is still returned.
            Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            d.draw(canvas);
            try (FileOutputStream out = new FileOutputStream(icon)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }


    @Override
    public String toString() {
        // Only four fields are printed.
        final StringBuilder sb = new StringBuilder("AppBean{");
        sb.append("packageName='").append(packageName).append('\'');
        sb.append(", appName='").append(appName).append('\'');
        sb.append(", versionCode='").append(versionCode).append('\'');
        sb.append(", size=").append(size);
        sb.append('}');
        return sb.toString();
    }
}
