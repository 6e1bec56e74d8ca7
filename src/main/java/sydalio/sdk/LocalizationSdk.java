package sydalio.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

@SuppressWarnings("unused")
public abstract class LocalizationSdk {
    /**
     * Forwards a touch event to the localizer.
     * @param event Touch Event
     * @param activity Activity
     */
    public static void dispatchTouchEvent(MotionEvent event, Activity activity) {
        StringLocalizer.getInstance().dispatchTouchEvent(event, activity);
    }

    /**
     * Initializes the localizer with the given context.
     * @param context Activity-Context
     */
    public static void initialize(Context context) {
        StringLocalizer.getInstance().initContext(context);
    }

    /** returns SDK Version */
    public static String getVersion() {
        return "4.0.194";
    }


    /**
     * Sets a listener that is invoked when localization has been initialized.
     *
     * @see LocalizeListener
     */
    public static void setLocalizeListener(LocalizeListener localizeListener) {
        // Only the listener is supplied; the other two initialisation arguments are null.
        StringLocalizer.getInstance().updateLocalizations(null, null, localizeListener);
    }

    /**
     * Refreshes the localizations, e.g. after the locale changed.
     */
    public static void refreshLocalization() {
        // LocalizedApplication calls this on every configuration change, such as a locale switch.
        StringLocalizer.getInstance().updateLocaleSettings();
    }

    /**
     * The category names match the CLDR plural categories.
     */
    public enum PluralCategory {
        Zero,
        One,
        Two,
        Few,
        Many,
        Other
    }
}
