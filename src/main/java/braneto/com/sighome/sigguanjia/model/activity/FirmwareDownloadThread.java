/*
 * Downloads a firmware file over HTTP on a background thread, writes it into the activity's
 * download directory and reports through the activity's updateHandler. Message 3 carries progress
 * as a percentage, message 2 carries the finished file, and message 4 carries one failure text for
 * any exception. The thread shares its counters and the isSending flag directly with
 * UpdateHardwareVersionActivity. Setting isSending stops the copy loop, and the thread then
 * deletes the partial file instead of reporting it.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class FirmwareDownloadThread extends Thread {

    final UpdateHardwareVersionActivity activity;
    final String url;

    FirmwareDownloadThread(UpdateHardwareVersionActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        InputStream in = null;
        try {
            DefaultHttpClient client = new DefaultHttpClient();
            HttpGet request = new HttpGet(url);
            HttpResponse response = client.execute(request);
            HttpEntity entity = response.getEntity();
            // sendStartMillis receives the total byte count from the response. downloadPercent
            // becomes that size in KB, rounded half-up to two places; for 10 240 bytes it is
            // 10.00.
            activity.sendStartMillis = entity.getContentLength();

            activity.downloadPercent = activity.sendStartMillis * 1.0d / 1024;
            BigDecimal bigDecimal = new BigDecimal(activity.downloadPercent);
            activity.downloadPercent = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();


            in = entity.getContent();

            if (in != null) {
                File storeDir = new File(activity.downloadDir);
                // mkdir creates only the last level of the path.
                if (!storeDir.exists() && !storeDir.isDirectory()) {
                    storeDir.mkdir();
                }
                activity.firmwareFile = new File(activity.downloadDir, activity.firmwareFileName);
                // A file left from an earlier run is deleted so the new download starts from an
                // empty file.
                if (activity.firmwareFile.exists()) {
                    activity.firmwareFile.delete();
                }
                activity.firmwareFile.createNewFile();

                bis = new BufferedInputStream(in);
                fos = new FileOutputStream(activity.firmwareFile);
                bos = new BufferedOutputStream(fos);
                byte[] buffer = new byte[1024];
                int length = 0;
                // The loop ends at end of stream or once isSending turns true. The chunk read on
                // that last check is not written.
                while ((length = bis.read(buffer)) != -1 && !activity.isSending) {
                    bos.write(buffer, 0, length);
                    activity.downloadStartMillis += length;
                    // downloadStartMillis adds up bytes across the transfer and is not reset here,
                    // so a new attempt depends on it being zeroed beforehand. Progress is the
                    // truncated percentage: with 10 240 bytes in total and 4 096 written, it is
                    // 40.
                    activity.sendProgress = (int) ((double) activity.downloadStartMillis / activity.sendStartMillis * 100);
                    // A message is posted only when progress has moved at least one point past the
                    // last posted value. This limits the UI updates to about one hundred per
                    // download.
                    if (activity.sendProgress - activity.downloadProgress >= 1) {
                        activity.downloadProgress = activity.sendProgress;
                        Message message = activity.updateHandler.obtainMessage(3, activity.sendProgress);
                        activity.updateHandler.sendMessage(message);
                    }
                }

                bos.flush();
                bos.close();
                fos.flush();
                fos.close();
                in.close();
                bis.close();
            }

            // When no cancel happened, message 2 hands the file to the handler. After a cancel,
            // the partial file is removed instead.
            if (!activity.isSending) {
                Message message = activity.updateHandler.obtainMessage(2, activity.firmwareFile);
                activity.updateHandler.sendMessage(message);
            } else {
                activity.firmwareFile.delete();
            }

        } catch (ClientProtocolException e) {
            Message message = activity.updateHandler.obtainMessage(4, "下载更新文件失败");
            activity.updateHandler.sendMessage(message);
        } catch (IOException e) {
            Message message = activity.updateHandler.obtainMessage(4, "下载更新文件失败");
            activity.updateHandler.sendMessage(message);
        } catch (Exception e) {
            Message message = activity.updateHandler.obtainMessage(4, "下载更新文件失败");
            activity.updateHandler.sendMessage(message);
        }
    }
}
