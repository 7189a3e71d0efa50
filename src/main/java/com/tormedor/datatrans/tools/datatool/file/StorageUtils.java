/*
 * Reports storage facts: how many bytes an installed package takes, which storage roots exist,
 * where a removable card is mounted, and whether su works. getAppStorage uses StorageStatsManager
 * on API 26 and above, and below that falls back to getPkgSize, which calls the hidden
 * PackageManager.getPackageSizeInfo by reflection and waits on a latch for its callback.
 * getStorageList adds "/" when it can be listed. It then adds volume roots, read by reflection
 * from StorageVolume's private mPath field on API 26 and above, or else the primary external
 * directory plus getExternalSdCardPath. getAppStorage and getStorageList take their Context from
 * App.getApp().
 */
package com.tormedor.datatrans.tools.datatool.file;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class StorageUtils {

    /**
     * Sums app, cache and data bytes reported for packageName under the calling user, querying
     * each storage volume by its UUID.
     */
    public static long getAppStorage(String packageName) {
        Context context = App.getApp();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            long result = 0;
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            List<StorageVolume> storageVolumeList = storageManager.getStorageVolumes();
            for (StorageVolume storageVolume : storageVolumeList) {
                UUID uuid;
                try {
                    String uuidStr = storageVolume.getUuid();
                    // A null or empty UUID string maps to the internal default volume, and a
                    // string that UUID.fromString cannot parse lands in the catch with the same
                    // default.
                    uuid = TextUtils.isEmpty(uuidStr) ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
                } catch (Exception e) {
                    uuid = StorageManager.UUID_DEFAULT;
                }
                StorageStats storageStats;
                try {
                    // An exception on any volume, such as a missing usage-stats permission or an
                    // unknown package, makes the whole call return 0 at once.
                    storageStats = storageStatsManager.queryStatsForPackage(uuid, packageName, android.os.Process.myUserHandle());

                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
                result = storageStats.getAppBytes() + storageStats.getCacheBytes() + storageStats.getDataBytes();
            }
            return result;
        } else {
            return getPkgSize(context, packageName);
        }
    }


    /**
     * The callback runs on a Binder thread, so the total is handed back through a one-element
     * array, which the anonymous class may write because the array reference is effectively final.
     */
    public static long getPkgSize(Context context, String pkgName) {
        try {
            long[] allSize = {0};
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Method getPackageSizeInfo = PackageManager.class.getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            IPackageStatsObserver.Stub observer = new IPackageStatsObserver.Stub() {
                @Override
                public void onGetStatsCompleted(PackageStats pStats, boolean succeed) throws RemoteException {
                    Log.s("获取到应用大小->" + pkgName);
                    Log.s("缓存大小=" + Formatter.formatFileSize(context, pStats.cacheSize));
                    Log.s("数据大小=" + Formatter.formatFileSize(context, pStats.dataSize));
                    Log.s("程序大小=" + Formatter.formatFileSize(context, pStats.codeSize));
                    // Example: code 10 MB, data 3 MB and cache 1 MB give 14 MB.
                    allSize[0] = (pStats.dataSize + pStats.cacheSize + pStats.codeSize);
                    countDownLatch.countDown();
                }
            };

            getPackageSizeInfo.invoke(context.getPackageManager(), pkgName, observer);
            // Waits at most two seconds and ignores whether the latch opened, so a callback that
            // arrives late leaves allSize[0] at 0 and the method returns 0.
            countDownLatch.await(2, TimeUnit.SECONDS);
            return allSize[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when reflection fails, the method is absent, or invoke or await throws.
        return 0;
    }


    public static List<File> getStorageList() {
        Context context = App.getApp();
        List<File> fileList = new ArrayList<>();
        // listFiles returns null when "/" cannot be read, so the root is added only when it lists
        // at least one entry.
        File[] rootFiles = new File("/").listFiles();
        if (rootFiles != null && rootFiles.length > 0) {
            fileList.add(new File("/"));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            List<StorageVolume> storageVolumeList = storageManager.getStorageVolumes();
            for (StorageVolume volume : storageVolumeList) {
                try {
                    Class cls = volume.getClass();
                    // mPath is a private field, so a volume whose field cannot be read is skipped
                    // and the loop goes on with the others.
                    Field field = cls.getDeclaredField("mPath");
                    field.setAccessible(true);
                    File file = (File) field.get(volume);
                    fileList.add(file);
                    Log.s("找到根节点->" + file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Before API 26 the list holds the primary external directory and, when found, one
            // removable card.
            String externalPathOne = Environment.getExternalStorageDirectory().getAbsolutePath();
            fileList.add(new File(externalPathOne));
            String externSdCard = getExternalSdCardPath(context);
            if (externSdCard != null) {
                fileList.add(new File(externSdCard));
            }
        }
        return fileList;
    }


    /**
     * Returns the first path from the hidden getVolumePaths that does not contain the primary
     * external path, is removable and is mounted, or null when none match or reflection fails.
     */
    public static String getExternalSdCardPath(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Method getVolumePathsMethod = StorageManager.class.getMethod("getVolumePaths");
            getVolumePathsMethod.setAccessible(true);
            String[] paths = (String[]) getVolumePathsMethod.invoke(storageManager);

            for (String path : paths) {
                // A substring test, so "/storage/emulated/0" rules out itself and any path
                // containing it.
                if (!path.contains(Environment.getExternalStorageDirectory().getPath())) {
                    File f = new File(path);
                    if (Environment.isExternalStorageRemovable(f) && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(f))) {
                        return path;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when "ls /system" run through su exits with 0. Any exception, or no su, gives false.
     * waitFor blocks until the process ends.
     */
    public boolean isRootAvailable() {
        boolean isAvailable = false;
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"su", "-c", "ls /system"});
            if (process.waitFor() == 0) {
                isAvailable = true;
            }
            // Only reached when waitFor returns; an exception skips destroy.
            process.destroy();
        } catch (Exception ignored) {
        }
        return isAvailable;
    }
}
