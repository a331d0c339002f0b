/*
 * Wraps a byte count in a new FileSize by passing it to setSize; any unit handling belongs to
 * FileSize.
 */
package braneto.com.sighome.sigguanjia.utils;

import braneto.com.sighome.sigguanjia.model.item.FileSize;

/**
 * 字节数换算成带单位的大小
 */
public class SizeConverter {

    public static FileSize toFileSize(long bytes) {
        FileSize fileSize = new FileSize();
        fileSize.setSize(bytes);
        return fileSize;
    }
}
