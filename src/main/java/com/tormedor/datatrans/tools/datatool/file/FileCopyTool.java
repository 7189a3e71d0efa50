/*
 * Copies a file or folder tree into a destination folder and never overwrites. Any name clash gets
 * a "(n)" suffix instead. allCount counts every file attempted and successCount those fully
 * written. Both counters grow across calls on one instance.
 */
package com.tormedor.datatrans.tools.datatool.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileCopyTool {
    public int allCount = 0;
    public int successCount = 0;

    /**
     * A folder goes to dest/<its name>, renamed if taken. For example, copying "Photos" where
     * "Photos" exists creates "Photos(1)". A plain file is placed inside dest by copyDirectory.
     */
    public void copyDirectoryExt(File src, File dest) {
        if (src.isDirectory()) {
            dest = new File(dest, src.getName());
            dest = checkRepeatFile(dest);
            dest.mkdirs();
        }
        copyDirectory(src, dest);
    }

    private File checkRepeatFile(File dest) {
        String name = dest.getName();
        String prefix = dest.getName();
        String subffix = "";
        // The name is split at the last dot. "a.b.txt" gives prefix "a.b" and suffix ".txt", so
        // the tries are "a.b(1).txt", then "a.b(2).txt", until a free name is found. A name with
        // no dot gets no suffix.
        if (name.contains(".")) {
            prefix = name.substring(0, name.lastIndexOf("."));
            subffix = "." + name.substring(name.lastIndexOf(".") + 1);
        }
        int i = 0;
        while (dest.exists()) {
            i++;
            dest = new File(dest.getParentFile(), prefix + "(" + i + ")" + subffix);
        }
        return dest;
    }


    private void copyDirectory(File src, File dest) {
        if (src.isDirectory()) {
            if (!dest.exists()) {
                dest.mkdirs();
            }
            // list returns null when the folder cannot be read.
            String[] files = src.list();
            // A folder that cannot be listed is skipped, and the rest go on.
            if (files == null) {
                return;
            }
            for (String file : files) {
                File srcFile = new File(src, file);
                File destFile = new File(dest, file);
                if (srcFile.isDirectory()) {
                    copyDirectory(srcFile, destFile);
                } else {
                    copyFile(srcFile, destFile);
                }
            }
        } else {
            // A plain source file is copied into the folder dest, under its own name.
            copyFile(src, new File(dest, src.getName()));
        }
    }

    private void copyFile(File src, File dest) {
        long time = System.currentTimeMillis();
        // The count rises before the attempt, so failed copies are counted too.
        allCount++;
        try {
            System.out.println("开始复制文件->" + src.getAbsolutePath());

            if (!dest.getParentFile().exists()) {
                dest.getParentFile().mkdirs();
            }
            // A missing target is created empty. An existing one is left alone, and a fresh "(n)"
            // name is chosen for the copy.
            if (!dest.exists()) {
                dest.createNewFile();
            } else {
                dest = checkRepeatFile(dest);
            }
            try (FileInputStream in = new FileInputStream(src);
                 FileOutputStream out = new FileOutputStream(dest)) {
                // The data is copied in 1 MiB chunks.
                byte[] buffer = new byte[1024 * 1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            // Reached only when every step above succeeded, so failures add to allCount alone.
            successCount++;
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("复制文件结束->" + "耗时：" + (System.currentTimeMillis() - time) + "   ->" + src.getAbsolutePath());
    }
}
