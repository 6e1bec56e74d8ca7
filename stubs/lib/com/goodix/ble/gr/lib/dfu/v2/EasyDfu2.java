// Stand-in for Goodix GR5xxx DFU SDK libdfu2 (not served): reads the image and reports progress, with no device behind it.
package com.goodix.ble.gr.lib.dfu.v2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.goodix.ble.gr.lib.com.ILogger;

import java.io.IOException;
import java.io.InputStream;

public class EasyDfu2 {
    private static final String TAG = "EasyDfu2";

    private ILogger logger = null;
    private DfuProgressListener listener = null;

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setListener(DfuProgressListener listener) {
        this.listener = listener;
    }

    public boolean startDfuInCopyMode(Context ctx, BluetoothDevice target, InputStream file, int copyAddr) {
        if (ctx == null || target == null || file == null) return false;
        if (logger != null) logger.i(TAG, "Copy mode DFU to 0x" + Integer.toHexString(copyAddr));
        if (listener != null) listener.onDfuStart();
        try {
            int total = file.available();
            int sent = 0;
            byte[] buffer = new byte[4096];
            int read;
            // Reads and counts the image only: unlike the SDK, this stub sends nothing to the
            // target.
            while ((read = file.read(buffer)) > 0) {
                sent += read;
                if (listener != null && total > 0) {
                    listener.onDfuProgress(Math.min(100, sent * 100 / total), 0, "Uploading");
                }
            }
        } catch (IOException e) {
            if (listener != null) listener.onDfuError(e.getMessage(), new Error(e));
            return true;
        }
        if (listener != null) listener.onDfuComplete();
        return true;
    }

    /**
     * Only logs; unlike the SDK, no upload is stopped.
     */
    public void cancel() {
        if (logger != null) logger.i(TAG, "Cancelled");
    }
}
