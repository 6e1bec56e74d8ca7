/*
 * Turns the asynchronous PixelCopy request into a blocking call. copyPixels issues the request
 * with this object as the listener and waits on its monitor. onPixelCopyFinished runs on one
 * shared background handler thread and delivers the result, unless 500 ms pass first. The pending
 * counter matches callbacks to requests, so a late callback from an earlier request cannot supply
 * the result of a later one.
 */
package sydalio.sdk;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.PixelCopy;
import android.view.SurfaceView;

public class PixelCopySync implements PixelCopy.OnPixelCopyFinishedListener {
    public int result = -1;

    /**
     * Callbacks arrive on this dedicated thread, so a caller blocked in copyPixels on another
     * thread can still be notified.
     */
    public static Handler handler;

    /**
     * Counts requests still awaiting a callback. For example, a timed-out request leaves 1 and the
     * next request raises it to 2; the old callback then lowers it to 1 without setting result,
     * and the new one lowers it to 0 and sets result.
     */
    private int pending;

    static {
        HandlerThread handlerThread = new HandlerThread("ALPixelCopySyncHelper");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public PixelCopySync(){}

    /**
     * Requests a pixel copy and waits up to 500ms for its result.
     */
    public int copyPixels(SurfaceView src, Bitmap dest) {
        synchronized (this) {
            result = -1;
            PixelCopy.request(
                    src,
                    dest,
                    this,
                    handler);
            pending++;
            return awaitResult();
        }
    }

    public final int awaitResult() {
        try {
            // wait releases the monitor so onPixelCopyFinished can enter. After 500ms without the
            // latest request's callback, -1 is returned.
            long deadline = SystemClock.uptimeMillis() + 500;
            while (pending > 0) {
                long remaining = deadline - SystemClock.uptimeMillis();
                if (remaining <= 0) {
                    return -1;
                }
                wait(remaining);
            }
        } catch (InterruptedException e) {
            throw new AssertionError("ALPixelCopySync request didn't complete within 500ms");
        }
        return result;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        synchronized (this) {
            if (pending > 0) {
                pending--;
            }
            if (pending == 0) {
                result = copyResult;
            }
            notify();
        }
    }
}
