/*
 * Supplies app data to the DataTool framework. read lists the installed apps that lack the system
 * flag as AppBeans, and getSize totals their APK sizes. Static helpers find one package, give the
 * APK path for a package name, parse an APK file into an AppBean, and open the system installer
 * for an APK file.
 */
package com.tormedor.datatrans.tools.datatool.file;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.datatool.DataTool;
import com.tormedor.datatrans.tools.datatool.SizeInfo;

import io.grpc.mm.GrpcAppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DataApkTool extends DataTool<AppBean, GrpcAppInfo> {

    @Override
    public Uri getContentUri() {
        // Apps come from the package manager, not a content provider, so there is no URI.
        return null;
    }

    @Override
    public SizeInfo getSize() {
        // Calls read, which builds every AppBean and may write icon files. For example, apps of
        // 10, 20 and 5 bytes give totalItemSize 3 and totalSpaceSize 35.
        List<AppBean> list = read();
        SizeInfo sizeInfo = new SizeInfo();
        sizeInfo.totalItemSize = list.size();
        for (AppBean appBean : list) {
            sizeInfo.totalSpaceSize += appBean.size;
        }
        return sizeInfo;
    }

    @Override
    public List<AppBean> read() {
        PackageManager pm = App.getApp().getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(PackageManager.GET_META_DATA);
        List<AppBean> retList = new ArrayList<>();
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo packageInfo = packageInfos.get(i);
            // Packages with FLAG_SYSTEM are dropped, so only user apps are listed.
            boolean isSystem = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
            if (!isSystem) {//只读取用户app
                retList.add(new AppBean().initByAppInfo(packageInfo));
            }
        }
        return retList;
    }

    /**
     * A linear search over all installed packages. When the package is not found, an empty AppBean
     * with null strings is returned instead of null.
     */
    public static AppBean getAppInfo(String pkg) {
        PackageManager pm = App.getApp().getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(PackageManager.GET_META_DATA);
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo packageInfo = packageInfos.get(i);
            if (packageInfo.packageName.equals(pkg)) {
                return new AppBean().initByAppInfo(packageInfo);
            }
        }
        return new AppBean();
    }

    /**
     * 通过包名获取apk路径
     */
    public static String getApkPathByPackageName(String packageName) {
        PackageManager pm = App.getApp().getPackageManager();
        try {
            // An unknown package makes getApplicationInfo throw NameNotFoundException. It is
            // logged, and "" is returned.
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return info.publicSourceDir;
        } catch (Exception e) {
            Log.e(e);
        }
        return "";
    }


    /**
     * Returns null when the file is null, missing or not an APK the package manager can parse.
     */
    public static AppBean getApkBean(File file) {
        if (file != null && file.exists()) {
            PackageManager packageManager = App.getApp().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.toString(), PackageManager.GET_ACTIVITIES);
            if (packageInfo == null) {
                return null;
            }
            // An archive's info may name no path; the label, icon and size are read from this file.
            packageInfo.applicationInfo.sourceDir = packageInfo.applicationInfo.publicSourceDir = file.toString();
            return new AppBean().initByAppInfo(packageInfo);
        }
        return null;
    }

    public static void install(String file) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        File file2 = new File(file);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must equal the one declared for the app's FileProvider, or
            // getUriForFile throws.
            Uri apkUri = FileProvider.getUriForFile(App.getApp(), App.getApp().getPackageName() + ".fileprovider", file2);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(file2), "application/vnd.android.package-archive");
        }

        // The installer is started from the activity held in App.currActivity.
        App.currActivity.startActivity(install);
    }

}
