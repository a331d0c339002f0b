/*
 * Background thread that fetches the URL over HTTP and writes the body to firmwareFileName inside
 * downloadDir, replacing any earlier copy. It keeps its state in fields of the
 * MasterUpdateActivity it was given: total size, bytes so far and the last percent sent. Results
 * go back through updateHandler: what 3 carries a whole percent, what 2 the finished File and what
 * 4 a failure text. Setting canGoBack to true from the UI stops the copy between chunks.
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

class ApkDownloadThread extends Thread {
    final MasterUpdateActivity activity;
    final String url;

    ApkDownloadThread(MasterUpdateActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            DefaultHttpClient client = new DefaultHttpClient();
            HttpGet request = new HttpGet(url);
            HttpResponse response = client.execute(request);
            HttpEntity entity = response.getEntity();
            activity.totalBytes = entity.getContentLength();
            // progressRatio is the size in kilobytes, rounded half-up to two places next; for
            // example 1,536,000 bytes gives 1500.00.
            activity.progressRatio = activity.totalBytes * 1.0 / 1024;
            BigDecimal b = new BigDecimal(activity.progressRatio);
            activity.progressRatio = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            InputStream content = entity.getContent();
            if (content != null) {
                File rootPath = new File(activity.downloadDir);
                if (!rootPath.exists()) {
                    if (!rootPath.isDirectory()) {
                        rootPath.mkdir();
                    }
                }
                activity.downloadFile = new File(activity.downloadDir,activity.firmwareFileName);
                if (activity.downloadFile.exists()) {
                    activity.downloadFile.delete();
                }
                activity.downloadFile.createNewFile();
                BufferedInputStream bis = new BufferedInputStream(content);
                FileOutputStream fos = new FileOutputStream(activity.downloadFile);
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                // Copies in 1 KB chunks; downloadedBytes is only added to, so a second run starts
                // from zero only if the caller resets it first.
                byte[] data = new byte[1024];
                int size = -1;
                // Stops early once the user cancels the update
                while ((size = bis.read(data)) != -1 && !activity.canGoBack) {
                    bos.write(data, 0, size);
                    activity.downloadedBytes += size;
                    activity.updateStep = (int) ((double) activity.downloadedBytes / activity.totalBytes * 100);
                    // retryCount holds the last percent sent, so at most one message goes out per
                    // whole percent; with 2,048,000 total bytes, reaching 512,000 gives 25, sent
                    // only if 24 or less went out last.
                    if (activity.updateStep - activity.retryCount >= 1) {
                        activity.retryCount = activity.updateStep;
                        Message message = activity.updateHandler.obtainMessage(3, activity.updateStep);
                        activity.updateHandler.sendMessage(message);
                    }
                }
                bos.flush();
                bos.close();
                fos.flush();
                fos.close();
                content.close();
                bis.close();
            }
            // A cancelled download sends nothing and deletes the partial file; otherwise what 2
            // hands over the completed file.
            if (!activity.canGoBack) {
                Message message = activity.updateHandler.obtainMessage(2,
                        activity.downloadFile);
                activity.updateHandler.sendMessage(message);
            } else {
                activity.downloadFile.delete();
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
