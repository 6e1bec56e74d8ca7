// Stands in for the phone's download service: fetches what the app enqueued with DownloadManager, writes it to its destination and announces it done.
package stubs;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.robolectric.shadows.ShadowDownloadManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric's DownloadManager only queues requests; {@link #serve} does the rest for every request
 * that has not finished yet: a GET of its URL (the stand-in servers answer it), the body written to the
 * request's destination, the status set to successful (failed on an HTTP error) and
 * ACTION_DOWNLOAD_COMPLETE broadcast with the download's id.
 */
public final class DownloadStub {
    private DownloadStub() {}

    /** Serves the queued downloads; returns how many it served. */
    public static int serve(Application app) {
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        int count = 0;
        for (long id = 0; id < manager.getRequestCount(); id++) {
            DownloadManager.Request request = manager.getRequest(id);
            if (request == null) continue;
            ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
            if (shadow.getStatus() == DownloadManager.STATUS_SUCCESSFUL || shadow.getStatus() == DownloadManager.STATUS_FAILED) continue;
            int status = DownloadManager.STATUS_FAILED;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(shadow.getUri().toString()).openConnection();
                if (connection.getResponseCode() == 200) {
                    File target = new File(shadow.getDestination().getPath());
                    target.getParentFile().mkdirs();
                    try (InputStream in = connection.getInputStream()) {
                        long size = Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        shadow.setTotalSize(size);
                        shadow.setBytesSoFar(size);
                    }
                    status = DownloadManager.STATUS_SUCCESSFUL;
                }
            } catch (Exception e) {
                status = DownloadManager.STATUS_FAILED;
            }
            shadow.setStatus(status);
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            count++;
        }
        return count;
    }
}
