/*
 * Implements the device-management gRPC service. It reports device identity and storage, the state
 * of eight permissions, and whether the app's process is in the foreground. It also opens
 * permission screens or requests, changes the default SMS app, and records client heartbeats
 * through ping. Every handler sends exactly one response and then completes. Most action handlers
 * reply with an empty GrpcMessage right after starting the action, without waiting for its
 * outcome. openPermissionActivity is the exception: it builds its reply from the permission state
 * read after goAndWait returns.
 */
package com.tormedor.datatrans.grpc.server;

import android.app.ActivityManager;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.PermissionTool;
import com.tormedor.datatrans.tools.datatool.androidmanager.OnClientConnectListener;
import com.tormedor.datatrans.tools.datatool.sms.depend.SmsActivity;
import com.tormedor.datatrans.ui.PermissionActivity;
import com.google.protobuf.Empty;

import io.grpc.mm.GrpcAndroidManagerServiceGrpc;
import io.grpc.mm.GrpcAppState;
import io.grpc.mm.GrpcDefaultSmsApp;
import io.grpc.mm.GrpcDeviceInfo;
import io.grpc.mm.GrpcMessage;
import io.grpc.mm.GrpcPermissionInfo;
import io.grpc.mm.GrpcPermissionListRequest;
import io.grpc.mm.GrpcPermissionRequest;
import io.grpc.mm.GrpcPermissionRequestItem;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.util.List;

public class AndroidManagerServer extends GrpcAndroidManagerServiceGrpc.GrpcAndroidManagerServiceImplBase {

    @Override
    public void getDeviceInfo(Empty request, StreamObserver<io.grpc.mm.GrpcDeviceInfo> responseObserver) {
        // Used capacity is total minus internal free space; for example, a 128 GB total with 40 GB
        // free reports 88 GB used. getTotalStorage is queried once for each field.
        GrpcDeviceInfo build = GrpcDeviceInfo.newBuilder().setAndroidId(DeviceUtils.getAndroidID())
                .setAndroidVersion(DeviceUtils.getSDKVersionName())
                .setModel(DeviceUtils.getModel())
                .setManufacturer(DeviceUtils.getManufacturer())
                .setTotalCapacity(getTotalStorage())
                .setUsedCapacity(getTotalStorage() - SDCardUtils.getInternalAvailableSize())
                .build();

        Log.s("getDeviceInfo: " + build);


        responseObserver.onNext(build);
        responseObserver.onCompleted();
    }

    /**
     * From Android O it asks StorageStatsManager for the size of the default internal volume. If
     * that throws IOException, or on older releases, it uses SDCardUtils' internal total size
     * instead.
     */
    public static long getTotalStorage() {
        long totalBytes = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StorageStatsManager storageStatsManager = (StorageStatsManager) App.getApp().getSystemService(Context.STORAGE_STATS_SERVICE);
            try {
                totalBytes = storageStatsManager.getTotalBytes(StorageManager.UUID_DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
                totalBytes = SDCardUtils.getInternalTotalSize();
            }
        } else {
            totalBytes = SDCardUtils.getInternalTotalSize();
        }
        return totalBytes;
    }


    @Override
    public void getPermissionInfo(Empty request, StreamObserver<io.grpc.mm.GrpcPermissionInfo> responseObserver) {
        GrpcPermissionInfo grpcPermissionInfo = getPermissionInfo();
        responseObserver.onNext(grpcPermissionInfo);

        responseObserver.onCompleted();
    }

    /**
     * A snapshot of eight PermissionTool checks, shared by the getPermissionInfo RPC and
     * openPermissionActivity so that both report the same fields.
     */
    public GrpcPermissionInfo getPermissionInfo() {
        GrpcPermissionInfo build = GrpcPermissionInfo.newBuilder().setSms(PermissionTool.hasPermissionSms())
                .setSmsDefault(PermissionTool.hasPermissionSmsDefault())
                .setContact(PermissionTool.hasPermissionContact())
                .setFile(PermissionTool.hasPermissionStorage())
                .setCallLog(PermissionTool.hasPermissionCallLog())
                .setCalendar(PermissionTool.hasPermissionCalendar())
                .setNotification(PermissionTool.hasPermissionNotifications())
                .setAppUsage(PermissionTool.hasAppUsagePermission())
                .build();
        Log.s("getPermissionInfo:" + build);
        return build;
    }


    @Override
    public void getAppState(Empty request, StreamObserver<io.grpc.mm.GrpcAppState> responseObserver) {
        boolean isAppOnForeground = isAppOnForeground();
        GrpcAppState build = GrpcAppState.newBuilder().setIsForceGround(isAppOnForeground).build();

        responseObserver.onNext(build);
        responseObserver.onCompleted();
    }

    @Override
    public void openPermissionActivity(GrpcPermissionListRequest request, StreamObserver<GrpcPermissionInfo> responseObserver) {
        // The response is built only after goAndWait returns, so it reflects whatever the user
        // changed in the permission screen.
        PermissionActivity.goAndWait(request.getItemList());
        responseObserver.onNext(getPermissionInfo());
        responseObserver.onCompleted();
    }

    /**
     * Returns true only when a running process has exactly the app's package name and foreground
     * importance; a null process list, or processes with any other name, give false.
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) App.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(App.getApp().getPackageName()) &&
                        appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void openPermissionWindow(Empty request, StreamObserver<GrpcMessage> responseObserver) {
        // Opens the app's system settings page and also triggers the in-app permission request,
        // one right after the other.
        PermissionUtils.launchAppDetailsSettings();
        PermissionTool.requestPermission();
        responseObserver.onNext(GrpcMessage.newBuilder().build());
        responseObserver.onCompleted();
    }

    @Override
    public void openPermissionDialog(Empty request, StreamObserver<GrpcMessage> responseObserver) {
        PermissionTool.requestPermission();
        responseObserver.onNext(GrpcMessage.newBuilder().build());
        responseObserver.onCompleted();
    }


    @Override
    public void openPermissionWindowSetSmsDefault(GrpcDefaultSmsApp request, StreamObserver<GrpcMessage> responseObserver) {
        // Passes the client's flag straight to SmsActivity.setSmsDefault and replies at once,
        // without waiting for the result of the change.
        SmsActivity.setSmsDefault(request.getIsDefaultApp());

        responseObserver.onNext(GrpcMessage.newBuilder().build());
        responseObserver.onCompleted();
    }

    @Override
    public void ping(Empty request, StreamObserver<Empty> responseObserver) {
        // Each ping tells the connect listener that a client is present; GrpcServer's call logging
        // skips these calls.
        OnClientConnectListener.notifyClientConnect();
        responseObserver.onNext(Empty.newBuilder().build());
        responseObserver.onCompleted();
    }

    @Override
    public void openPermissionItem(GrpcPermissionRequest request, StreamObserver<GrpcMessage> responseObserver) {
        // The item is a single enum value, so at most one branch below runs. An item that matches
        // none of them triggers nothing but still gets the empty reply.
        GrpcPermissionRequestItem item = request.getItem();
        if (item == GrpcPermissionRequestItem.appDetail) {
            PermissionUtils.launchAppDetailsSettings();
        }
        if (item == GrpcPermissionRequestItem.smsDefault) {
            SmsActivity.setSmsDefault(true);
        }
        if (item == GrpcPermissionRequestItem.file) {
            PermissionTool.requestFile();
        }
        if (item == GrpcPermissionRequestItem.sms) {
            PermissionTool.requestSMS();
        }
        if (item == GrpcPermissionRequestItem.calendar) {
            PermissionTool.requestCalendar();
        }
        if (item == GrpcPermissionRequestItem.callLog) {
            PermissionTool.requestCallLog();
        }
        if (item == GrpcPermissionRequestItem.contact) {
            PermissionTool.requestContacts();
        }
        if (item == GrpcPermissionRequestItem.notification) {
            PermissionTool.requestNotification();
        }
        if (item == GrpcPermissionRequestItem.appUsage) {
            PermissionTool.requestAppUsagePermission();
        }

        responseObserver.onNext(GrpcMessage.newBuilder().build());
        responseObserver.onCompleted();
    }
}
