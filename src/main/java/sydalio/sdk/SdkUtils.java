/*
 * Constructing one from a view registry fills the static device and app facts, loads the plugin
 * metadata and starts tracking the resumed activity. The constructor reads the registry's context,
 * creates or reuses a stored device id, reads the app version and installer, and registers
 * lifecycle callbacks. Instance state holds the current locale and a weak reference to the
 * foreground activity; the locale methods read it, and closeApplication acts on the activity.
 * Static helpers detect the runtime, compare the metadata's plugin versions, normalize language
 * tags, compute an HMAC, and read and draw the process's root views into a screenshot.
 */
package sydalio.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device and app facts the localizer sends and reads (device, app and locale), the running
 * environment checks, and the current activity for the overlays.
 */
public class SdkUtils implements SdkCore, DeviceInfo {

    /**
     * Shared by all instances; each constructor reloads it, and the static key and version checks
     * read whatever it last loaded.
     */
    public static final PluginMetadata meta = new PluginMetadata();

    /**
     * Set by the constructor, so it is null until an instance exists; a later instance overwrites
     * it.
     */
    public static String did;
    /**
     * These three are fixed when the class loads, from the build constants.
     */
    public static String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
    public static String platform = "Android";
    public static String operatingSystem = "Android " + Build.VERSION.RELEASE;
    public static String bundleIdentifier;
    public static String bundleVersion;
    /**
     * Taken once at class load; refreshLocale and updateResources change the instance locale, not
     * this string.
     */
    public static String deviceLocale = Locale.getDefault().toString();
    /**
     * "true" or "false" as text, set in the constructor.
     */
    public static String genuine;

    public final ViewRegistry registry;
    public final PreferenceStore preferenceStore;
    public final Map<String, String> languageAliases = new HashMap<>();
    public Locale locale;
    /**
     * Weak, so a finished activity can still be collected; starts empty.
     */
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public SdkUtils(ViewRegistry registry) {
        this.registry = registry;
        Context context = registry.getContext();
        preferenceStore = new DefaultPreferenceStore(context);
        locale = getLocale(context.getResources());

        meta.loadMeta(context);

        // The id is generated once and stored, so later launches reuse the saved value.
        if (preferenceStore.getDeviceId() == null) {
            preferenceStore.saveDeviceId(UUID.randomUUID().toString());
        }
        // Read back from the store, so did always matches what was saved.
        did = preferenceStore.getDeviceId();
        bundleIdentifier = context.getPackageName();
        // If the package lookup fails, bundleVersion keeps its earlier value, null on the first
        // run, and only a debug line is logged.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            bundleVersion = info.versionName;
        } catch (Exception e) {
            Logger.debug("Could not read the app version: %s", e.getMessage());
        }
        // "true" when the package manager names an installer package for this app.
        genuine = String.valueOf(context.getPackageManager().getInstallerPackageName(context.getPackageName()) != null);

        // Without an Application context no callbacks are registered, and getCurrentActivity then
        // always returns null.
        if (context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Each resume replaces the reference, so the most recently resumed activity is
                    // current; pausing does not clear it.
                    currentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Cleared only when the destroyed activity is the tracked one; destroying a
                    // background activity leaves the current one in place.
                    if (currentActivity.get() == activity) {
                        currentActivity = new WeakReference<>(null);
                    }
                }
            });
        }
    }

    public Context getContext() {
        return registry.getContext();
    }

    public SharedPreferences getPreferences() {
        return preferenceStore.getPreferences();
    }

    /**
     * The language chosen in the app, or null to follow the device.
     */
    public String getSelectedLanguage() {
        return preferenceStore.getLanguage();
    }

    public AppInfo getAppIdentifier() {
        return preferenceStore.getCurrentBranch();
    }

    /**
     * A null branch clears the saved one.
     */
    public void setAppInfo(AppInfo appInfo) {
        if (appInfo == null) {
            preferenceStore.clearBranch();
        } else {
            preferenceStore.saveBranch(appInfo);
        }
    }

    public Map getLanguageAliases() {
        return languageAliases;
    }

    public Locale getLocale(Resources resources) {
        // The first entry of the configuration's locale list, the user's top choice.
        return resources.getConfiguration().getLocales().get(0);
    }

    public void refreshLocale() {
        locale = getLocale(getContext().getResources());
    }

    public void updateResources(Resources resources) {
        // Lets the caller pass resources from a new configuration instead of rereading the
        // context's own.
        locale = getLocale(resources);
    }

    /**
     * The language code alone, for example "de".
     */
    public String getDeviceLanguage() {
        return locale.getLanguage();
    }

    /**
     * Language with script and country, for example "de-AT" or "zh-Hant-HK".
     */
    public String getDeviceLanguageLong() {
        // Example: a locale tag "zh-Hant-HK" comes back unchanged, since toLanguageTag already
        // uses hyphens.
        return normalizeLanguage(locale.toLanguageTag());
    }

    @Override
    public String getLanguage() {
        return locale.getLanguage();
    }

    @Override
    public String getCountry() {
        return locale.getCountry();
    }

    public boolean isDebugApp() {
        // Reads the debuggable flag from the app's manifest info.
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public void closeApplication() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // Finishes the current activity's task stack before the process exits.
            activity.finishAffinity();
        }
        // Runs even when no activity is tracked, so the process ends in every case.
        System.exit(0);
    }

    public static boolean isRobolectric() {
        return "robolectric".equals(Build.FINGERPRINT);
    }

    /**
     * True on the JVM of a local unit test, with or without Robolectric.
     */
    public static boolean isUnitTest() {
        // A device runtime reports "Dalvik" as its VM name; any other name means a desktop JVM.
        return isRobolectric() || !"Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public static boolean isInstrumentationTest() {
        // True only on a device where the AndroidX test registry class can be loaded.
        return !isUnitTest() && classExists("androidx.test.platform.app.InstrumentationRegistry");
    }

    public static boolean isFlutterApp() {
        return classExists("io.flutter.embedding.engine.FlutterEngine");
    }

    public static boolean isReactNativeApp() {
        return classExists("com.facebook.react.ReactApplication");
    }

    public static boolean classExists(String name) {
        try {
            // Loading by name also initializes the class when it is found.
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Emulators take the one-finger gestures.
     */
    public static boolean isSingleTouchMode() {
        // Matches emulator builds, whose fingerprint holds "generic" or whose product holds "sdk".
        return Build.FINGERPRINT.contains("generic") || Build.PRODUCT.contains("sdk");
    }

    /**
     * Only keys listed in the allow strings of sydalio_meta.xml may be uploaded.
     */
    public static boolean isKeyAllowed(String key) {
        // A null key is never allowed.
        return key != null && meta.getAllowStrings().contains(key);
    }

    /**
     * True when every listed version equals the first; an empty or one-entry list counts as
     * aligned. Example: "1.2", "1.2", "1.3" returns false at the third.
     */
    public static boolean isPluginVersionAligned() {
        String first = null;
        for (Object item : meta.getPluginVersions()) {
            String version = ((ModuleVersion) item).version;
            if (first == null) {
                first = version;
            } else if (!first.equals(version)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSdkVersionAligned() {
        Iterator iterator = meta.getPluginVersions().iterator();
        // An empty list counts as aligned; otherwise only the first entry is compared with the SDK
        // version.
        return !iterator.hasNext() || LocalizationSdk.getVersion().equals(((ModuleVersion) iterator.next()).version);
    }

    /**
     * Lower-case hex of the HMAC-SHA256 of data under key; null when it cannot be computed.
     */
    public static String computeHmac(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // Key and data are both taken as UTF-8 bytes.
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256"));
            byte[] hash = mac.doFinal(data.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Negative bytes format as their unsigned value, so -1 becomes "ff"; the 32-byte
                // hash gives 64 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null key or data, ends here and yields null.
            Logger.error("Could not compute hmac: %s", e.getMessage());
            return null;
        }
    }

    /**
     * "de_AT" and "de-AT" both give "de-AT".
     */
    public static String normalizeLanguage(String language) {
        return language == null ? null : language.replace('_', '-');
    }

    public static Locale localeFromTag(String tag) {
        // Normalized first because forLanguageTag reads only hyphen-separated subtags.
        return Locale.forLanguageTag(normalizeLanguage(tag));
    }

    public static void setConfigLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }

    /**
     * A context whose resources use the given configuration, with the locale set on it when one
     * is given.
     */
    public static Context createLocalizedContext(Context context, Locale locale, Configuration config) {
        if (locale != null) {
            config.setLocale(locale);
        }
        // The given configuration is changed in place by setLocale before the new context is built
        // from it.
        return context.createConfigurationContext(config);
    }

    /**
     * Splits an asset locale into the short language, the long language and the country, which
     * is null when the locale has none: "de-AT" gives {"de", "de-AT", "AT"}, "de" gives {"de",
     * "de", null}.
     */
    public static String[] splitLocale(String locale) {
        Locale l = localeFromTag(locale);
        // An empty country from the locale is turned into null.
        String country = l.getCountry().isEmpty() ? null : l.getCountry();
        return new String[]{l.getLanguage(), normalizeLanguage(l.toLanguageTag()), country};
    }

    public static String toResourcePackage(String packageName) {
        return packageName;
    }

    public static boolean isClassNamed(Class clazz, String simpleName) {
        // Walks up the superclasses comparing simple names only, so a class in any package named
        // like that matches; Object's parent ends the loop.
        for (Class c = clazz; c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The root views of all windows of this process, read from the window manager.
     */
    public static List getRootViews() {
        List<View> views = new ArrayList<>();
        try {
            // Reads the window manager's private view list by reflection; any failure is logged
            // and leaves the list empty.
            Class global = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = global.getMethod("getInstance");
            Object instance = getInstance.invoke(null);
            Field field = global.getDeclaredField("mViews");
            field.setAccessible(true);
            // Copied into a new list, so later window changes do not alter the returned list.
            views.addAll((List<View>) field.get(instance));
        } catch (Exception e) {
            Logger.warning("Could not read the root views: %s", e.toString());
        }
        return views;
    }

    /**
     * Draws the views at their screen positions into one PNG as large as the first view.
     */
    public static Screenshot takeScreenshot(List views) {
        // The list must be non-empty, and the first view sets the bitmap size, so parts of other
        // views outside it are clipped.
        View first = (View) views.get(0);
        Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (Object item : views) {
            View view = (View) item;
            int[] location = new int[2];
            // Each view is drawn at its own screen offset, so windows above the first appear where
            // they are shown.
            view.getLocationOnScreen(location);
            // Saving and restoring undoes each translation, so offsets do not add up from one view
            // to the next.
            canvas.save();
            canvas.translate(location[0], location[1]);
            view.draw(canvas);
            canvas.restore();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, and its quality argument has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new Screenshot(bitmap.getWidth(), bitmap.getHeight(), out.toByteArray());
    }
}
