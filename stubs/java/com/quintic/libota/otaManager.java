/* Stand-in for the Quintic OTA library com.quintic.libota (not served by any registry): sends a firmware file to
 * the BLE chip one frame per acknowledged write and reports progress.
 * Frames: [0x01][image length 4 LE]; [0x02][offset 4 LE][count][data <= 14]; [0x03][byte sum of the image 4 LE].
 * The device answers the last frame by notifying [0x83][status] (0 = accepted). */
package com.quintic.libota;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class otaManager {

    private static final int CHUNK = 14;

    private byte[] image;
    private BluetoothLeInterface link;
    private int offset;
    private boolean headerSent;
    private boolean trailerSent;
    private boolean completed;
    private boolean failed;
    private boolean running;
    private long startTime;

    public otaManager() {
    }

    /**
     * Reads the file and writes the first frame.
     */
    public synchronized bleGlobalVariables.otaResult otaStart(String path, BluetoothLeInterface link) {
        try {
            image = readFile(new File(path));
        } catch (IOException e) {
            return bleGlobalVariables.otaResult.OTA_RESULT_FAILED;
        }
        this.link = link;
        offset = 0;
        headerSent = false;
        trailerSent = false;
        completed = false;
        failed = false;
        running = true;
        startTime = System.currentTimeMillis();
        if (!sendNext()) {
            running = false;
            return bleGlobalVariables.otaResult.OTA_RESULT_FAILED;
        }
        return bleGlobalVariables.otaResult.OTA_RESULT_SUCCESS;
    }

    /**
     * Fills progress[0] with the percent done, progress[1] with bytes per second and progress[2] with the seconds
     * since the start.
     */
    public synchronized bleGlobalVariables.otaResult otaGetProcess(int[] progress) {
        if (failed || image == null) {
            return bleGlobalVariables.otaResult.OTA_RESULT_FAILED;
        }
        int elapsed = (int) ((System.currentTimeMillis() - startTime) / 1000);
        int percent = completed ? 100 : (image.length == 0 ? 99 : Math.min(99, (int) (offset * 100L / image.length)));
        progress[0] = percent;
        progress[1] = offset / Math.max(elapsed, 1);
        progress[2] = elapsed;
        return bleGlobalVariables.otaResult.OTA_RESULT_SUCCESS;
    }

    public synchronized void otaStop() {
        running = false;
    }

    /**
     * The previous frame was written: sends the next one.
     */
    public synchronized void notifyWriteDataCompleted() {
        if (running && !trailerSent && !sendNext()) {
            failed = true;
            running = false;
        }
    }

    /**
     * A notification from the device.
     */
    public synchronized void otaGetResult(byte[] data) {
        if (data == null || data.length < 2 || (data[0] & 0xFF) != 0x83) {
            return;
        }
        running = false;
        if (data[1] == 0) {
            completed = true;
        } else {
            failed = true;
        }
    }

    private boolean sendNext() {
        byte[] frame;
        if (!headerSent) {
            frame = new byte[5];
            frame[0] = 0x01;
            putIntLE(frame, 1, image.length);
            headerSent = true;
        } else if (offset < image.length) {
            int count = Math.min(CHUNK, image.length - offset);
            frame = new byte[6 + count];
            frame[0] = 0x02;
            putIntLE(frame, 1, offset);
            frame[5] = (byte) count;
            System.arraycopy(image, offset, frame, 6, count);
            offset += count;
        } else {
            long sum = 0;
            for (byte b : image) {
                sum += b & 0xFF;
            }
            frame = new byte[5];
            frame[0] = 0x03;
            putIntLE(frame, 1, (int) sum);
            trailerSent = true;
        }
        return link != null && link.writeFrame(frame);
    }

    private static void putIntLE(byte[] buffer, int at, int value) {
        buffer[at] = (byte) value;
        buffer[at + 1] = (byte) (value >> 8);
        buffer[at + 2] = (byte) (value >> 16);
        buffer[at + 3] = (byte) (value >> 24);
    }

    private static byte[] readFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    throw new IOException("short read " + file);
                }
                read += n;
            }
            return data;
        } finally {
            in.close();
        }
    }
}
