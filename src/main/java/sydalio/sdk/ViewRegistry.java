package sydalio.sdk;

import android.content.Context;
import android.content.res.Resources;
import com.sydalio.android.R;

/**
 * Holds the application context and names resources: the string key of a resource id is its
 * entry name, for example R.string.welcome_title gives "welcome_title".
 */
public class ViewRegistry {
    public final ContextListener listener;
    public Context context;

    public ViewRegistry(ContextListener listener) {
        this.listener = listener;
    }

    public void init(Context context) {
        if (this.context == null) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }
    }

    public boolean isReady() {
        return context != null;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A lookup that brings a context before the registry has one hands it over, which starts the
     * initialization.
     */
    public final void handOver(Context context) {
        if (this.context == null && context != null) {
            listener.onContext(context);
        }
    }

    public String getPackageName(Context context) {
        handOver(context);
        return context.getPackageName();
    }

    public String getResourcePackage() {
        return context == null ? null : context.getPackageName();
    }

    /**
     * null when the id names no resource.
     */
    public String getStringId(Context context, int resId) {
        handOver(context);
        return entryName(context.getResources(), resId);
    }

    public String getHintId(Context context, int resId) {
        return getStringId(context, resId);
    }

    public String getStringIdForMenu(int resId) {
        return context == null ? null : entryName(context.getResources(), resId);
    }

    /**
     * The app's own text for the resource, used for the localizer's messages.
     */
    public String getTranslatedString(Context context, int resId) {
        handOver(context);
        return context.getString(resId);
    }

    public static String entryName(Resources resources, int resId) {
        try {
            return resources.getResourceEntryName(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
