/*
 * Two independent static helpers: one reads a whole file into memory, the other writes a Bitmap to
 * a path as PNG or JPEG. Reading reports failure by throwing, while saving only prints the stack
 * trace and returns normally.
 */
package braneto.com.sighome.sigguanjia.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件读写
 */
public class FileUtils {

    /**
     * 读取整个文件
     */
    public static byte[] readFileBytes(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads in 8 KB chunks until read returns -1 at end of file, so the whole file ends up
            // in memory.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            // Closed in finally so the stream is released even when read throws.
            in.close();
        }
    }

    /**
     * 保存图片，扩展名为png时存PNG，否则存JPEG
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // The check ignores case, e.g. "a.PNG" is saved as PNG.
            Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            // Quality 100 matters only for JPEG; PNG is lossless and ignores it.
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
