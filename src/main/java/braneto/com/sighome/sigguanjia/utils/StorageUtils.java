/*
 * Resolves the app's data directory, creates it, and deletes files or whole directory trees. The
 * data directory is looked up from the application on each call, so it falls back to internal
 * storage whenever external storage is unavailable.
 */
package braneto.com.sighome.sigguanjia.utils;

import java.io.File;

import braneto.com.sighome.sigguanjia.BaseApplication;

/**
 * 应用数据目录（外部存储上的应用目录，没有时用内部目录）与下载目录
 */
public class StorageUtils {

    /**
     * 下载目录，以"/"结尾；WelcomeActivity设为数据目录下的DOWNLOAD/
     */
    public static String externalPath = "";

    /**
     * 数据目录，以"/"结尾
     */
    public static String getDataDir() {
        File dir = BaseApplication.getInstance().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available.
        if (dir == null) {
            dir = BaseApplication.getInstance().getFilesDir();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 创建数据目录
     */
    public static void initDataDir() {
        File dir = new File(getDataDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * 删除文件或目录及其中的一切
     */
    public static void deleteRecursively(String path) {
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        // listFiles gives null for a plain file or a missing path, so only directories recurse.
        // Children go first because File.delete fails on a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
