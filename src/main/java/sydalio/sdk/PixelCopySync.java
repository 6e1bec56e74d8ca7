package sydalio.sdk;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;

public class PixelCopySync implements PixelCopy.OnPixelCopyFinishedListener {
    public int result = -1;

    public static Handler handler;

    static {
        // One shared handler thread receives all copy callbacks, so a caller blocked in wait never
        // holds up their delivery.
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
            PixelCopy.request(
                    src,
                    dest,
                    this,
                    handler);
            return awaitResult();
        }
    }

    public final int awaitResult() {
        try {
            // wait releases the monitor so onPixelCopyFinished can enter. After 500ms the stored
            // result is returned, starting at -1.
            wait(500);
        } catch (InterruptedException e) {
            throw new AssertionError("ALPixelCopySync request didn't complete within 500ms");
        }
        return result;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        synchronized (this) {
            result = copyResult;
            notify();
        }
    }
}
