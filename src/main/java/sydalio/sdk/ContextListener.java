package sydalio.sdk;

import android.content.Context;

/**
 * Told by the view registry when it is handed its first context.
 */
public interface ContextListener {
    void onContext(Context context);
}
