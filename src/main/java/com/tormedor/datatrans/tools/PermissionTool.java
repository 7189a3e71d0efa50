/*
 * Requests and checks the app's permissions. Plain runtime permissions go through PermissionUtils,
 * whose results are only logged. Special grants are reached through system screens instead:
 * becoming the default SMS app through SmsActivity, all-files access from Android 11, and usage
 * access. Callers learn the outcome afterwards from the hasPermission* checks.
 */
package com.tormedor.datatrans.tools;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.provider.Telephony;

import com.blankj.utilcode.util.PermissionUtils;
import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.datatool.sms.depend.SmsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionTool {

    /**
     * 请求全部权限
     */
    public static void requestPermission() {
        // Every runtime permission is asked for in one batch. The three special requests start
        // right after request() returns, so the callback does not gate them.
        List<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(
                    Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR


                ));

        String[] string = list.toArray(new String[0]);
        PermissionUtils.permission(string).callback(new PermissionUtils.FullCallback() {
            // Granted permissions need no action here; only denials are logged.
            @Override
            public void onGranted(List<String> permissionsGranted) {
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                Log.s("权限拒绝-》"+permissionsDenied);
            }

        })
                .request();

        requestSmsWrite();
        requestFile();
        requestAppUsagePermission();
    }
    public static void requestNotification(){
        request(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS));
    }
    public static void requestSMS() {
        request(Arrays.asList(Manifest.permission.READ_SMS));
    }
    public static void requestSmsWrite(){
        // Only the default SMS app may write SMS on Android, so this goes through SmsActivity
        // rather than a runtime permission.
        SmsActivity.setSmsDefault(true);
    }
    public static void requestContacts() {
        request(Arrays.asList(Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS));
    }
    public static void requestCallLog() {
        request(Arrays.asList(Manifest.permission.READ_CALL_LOG,Manifest.permission.WRITE_CALL_LOG));
    }
    public static void requestCalendar() {
        request(Arrays.asList(Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR));
    }
    public static void requestFile(){
        // From Android 11 (R), all-files access has no dialog, so the settings screen for this
        // package is opened from App.currActivity with request code 1, and the answer comes back
        // to that activity. Older versions use the two runtime storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                Log.s("already has StoragePermission");
            }else{
                Log.e(new Exception("has no StoragePermission"));
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + App.getApp().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.currActivity.startActivityForResult(intent, 1);
            }
        } else {
            request(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE));
        }
    }

    public static boolean hasPermissionSms() {
        return PermissionUtils.isGranted(Manifest.permission.READ_SMS);
    }
    public static boolean hasPermissionSmsDefault(){
        String packageName= App.getApp().getPackageName();
        String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(App.getApp());
        Log.s("默认短信:"+defaultSmsPackage);
        // A null default SMS package counts as granted, as does this app being the default.
        return defaultSmsPackage==null || packageName.equals(defaultSmsPackage);
    }
    public static boolean hasPermissionStorage() {
        // Mirrors requestFile: the all-files grant from R on; before R, only
        // WRITE_EXTERNAL_STORAGE is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
           return  Environment.isExternalStorageManager();
        } else {
           return PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public static boolean hasPermissionNotifications(){
        return PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Checks only the WRITE_ permission although requestContacts asks for READ and WRITE; the call
     * log and calendar checks below follow the same pattern.
     */
    public static boolean hasPermissionContact(){
        return PermissionUtils.isGranted(Manifest.permission.WRITE_CONTACTS);
    }
    public static boolean hasPermissionCallLog(){
        return PermissionUtils.isGranted(Manifest.permission.WRITE_CALL_LOG);
    }
    public static boolean hasPermissionCalendar(){
        return PermissionUtils.isGranted(Manifest.permission.WRITE_CALENDAR);
    }



    public static void requestAppUsagePermission() {
        // Android应用使用权申请，并没有提供类似ActivityCompat.checkSelfPermission()方法
        if (!hasAppUsagePermission()) {
            // Usage access has no runtime dialog, so its settings screen for this package is
            // opened instead; starting from the application context rather than an activity
            // requires FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            Uri uri = Uri.fromParts("package",  App.getApp().getPackageName(), null);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getApp().startActivity(intent);
        }
    }

    /**
     * 较验使用权限
     * @return
     */
    public static boolean hasAppUsagePermission() {
        AppOpsManager appOps = (AppOpsManager) App.getApp().getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts as granted; any other mode, MODE_DEFAULT among them, reads as
        // not granted, and checkOpNoThrow reports errors as a mode instead of throwing.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), App.getApp().getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }


    private static void  request(List<String> permission) {

        // Shared by the single-group requests; both outcomes are only logged, so callers check
        // again with a hasPermission* method.
        PermissionUtils.permission(
                permission.toArray(new String[0])).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        Log.s("权限同意->"+granted);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        Log.s("权限拒绝->"+permissionsDenied+"  永久拒绝");
                    }
                }).request();
    }



    /**
     * 手动较验使用权限设置界面
     * @return  是否存在能打开使用权限设置界面的 Activity
     */
    public static boolean hasAppUsagePermissionSettingUiImp() {
        PackageManager packageManager = App.getApp().getPackageManager();
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        Uri uri = Uri.fromParts("package",  App.getApp().getPackageName(), null);
        intent.setData (uri);
        // startActivity throws ActivityNotFoundException when no activity matches, so a true
        // result here means the usage access screen opened by requestAppUsagePermission can be
        // started.
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return  infos != null && infos.size() > 0;

    }




}
