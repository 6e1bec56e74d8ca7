package sydalio.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Process;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.R;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;
import json.JsonReader2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all SDK state in public fields shared by its methods and inner classes. Network requests
 * run on the worker HandlerThread or on single-thread executors, while view access is moved onto
 * the main looper.
 */
class StringLocalizer {

    public static final Boolean TRUE_VALUER = Boolean.TRUE;
    /**
     * Static, so it spans every instance: the first update to finish logs whether initialization
     * succeeded and then clears it in updateWith's finally block, so later updates stay silent.
     */
    public static boolean debugMode = true;
    /**
     * Static one-shot switch checked after an update gets HTTP 200. The first such response clears
     * it and calls fillMissingStrings, so that path scans local resources at most once per
     * process.
     */
    public static boolean isUploadEnabled = true;
    /**
     * Upper bound, in UTF-8 bytes, for a key accepted by storeMissingEntry; a key of 998 bytes or
     * more is logged and rejected.
     */
    public static int maxIdLength = 997;
    /**
     * Byte length above which storeMissingEntry warns when a key equals its own value; for example
     * a 25-byte key used as its own text is still stored, but with a warning.
     */
    public static int recommendedIdLength = 20;
    /**
     * Singleton slot filled lazily by the synchronized getInstance.
     */
    public static StringLocalizer instance = null;
    public static final String[] hostPrefixes = {"applnga:", "aplnga:"};
    /**
     * Static default that initialize replaces when the manifest metadata contains the
     * SydalioInitialUpdate key; an absent key leaves it as is.
     */
    public static boolean initialUpdate = true;
    /**
     * When true, storeMissingEntry throws on an empty key instead of only warning; initialize
     * overwrites it from manifest metadata when that key exists.
     */
    public static boolean crashOnEmptyUpload = true;

    /**
     * Default groups for updateWith when a caller passes null or an empty list. initialize fills
     * it, starting with main, only when the database reports debug, so it stays null otherwise.
     */
    public List<String> updateGroups;
    /**
     * Default languages for updateWith, passed through expandLanguages; initialize creates it
     * empty and adds the trimmed, de-duplicated entries of the SydalioUpdateLanguages metadata.
     */
    public List<String> updateLanguages;
    /**
     * Host suffixes checked by isHostAllowed; initialize fills it, so it is null until then.
     */
    public List<String> allowedHosts;
    /**
     * Set by collectStringsInView when it meets a view whose class name contains
     * AndroidComposeView; uploadScreen then asks for OCR unless ID mode is on. No method in this
     * class clears it.
     */
    public boolean inTestCallback;
    /**
     * Java package holding the generated R classes that fillMissingStrings loads by reflection;
     * while it is null, that scan aborts.
     */
    public String resourcePackage;
    /**
     * Device, preferences and locale helper built in initialize; it is null before that and stays
     * null under Robolectric.
     */
    public SdkUtils dataSource;
    /**
     * Debounce timer for sending missing strings, created in initialize with a ten-second
     * countdown and restarted by queueMissingTranslations.
     */
    public MissingStringsTimer missingStringsTimer;
    /**
     * Built lazily by getDraftDialog and reused afterwards.
     */
    public DraftModeDialog draftDialog;
    /**
     * Base URL for update, screenshot, screen-tag and issue requests; initialize resets it to this
     * default and replaces it with the SydalioHost metadata value when present.
     */
    public String serverHost = "https://sdkapicdn.sydalio.com";
    /**
     * Optional host tried first by updateLocalizations; a failed update through it is retried
     * against serverHost.
     */
    public String proxyHost = null;
    /**
     * Draft-mode overlay created by startOverlay; a new one is built whenever the current one is
     * missing or inactive.
     */
    public OverlayManager overlay = null;
    /**
     * Weak references let updateLocaleConfig compare the last seen Resources and LocaleList by
     * identity without keeping them alive; a cleared reference reads as null and so counts as a
     * change.
     */
    public WeakReference<Resources> lastResources = new WeakReference<>(null);
    public WeakReference<LocaleList> lastLocales = new WeakReference<>(null);

    /**
     * ID mode: collectStringsInView records visible texts that are themselves keys in the base
     * language, captureScreenshotOfView keeps only JSON positions with known keys, and
     * uploadScreen turns OCR off and marks the operating system field.
     */
    public boolean showIdMode = false;
    /**
     * Current draft state, written through setGestureEnabled so that the resolver and the overlay
     * follow it.
     */
    public boolean draftMode = false;
    /**
     * Filled from the SydalioTranslateWebViews metadata during initialize; a missing key reads as
     * false.
     */
    public boolean translateWebViews = false;
    public boolean persistentSetLanguage = true;
    public boolean showingDialog = false;
    /**
     * Strings to report, keyed by language tag and then by string key. Most accesses lock on the
     * map itself, which lets updateWith, storeMissingEntry, fillMissingStrings and the timer share
     * it across threads.
     */
    public final HashMap<String, HashMap<String, String>> missingEntries = new HashMap<>();
    /**
     * True from the moment queueMissingTranslations arms the timer until its onFinish runs, so
     * calls in between return false and do not restart the countdown.
     */
    public boolean missingQueued = false;

    /**
     * Placeholder settings store built without a context until initialize replaces it; Robolectric
     * runs get an EmptySdkSettings instead.
     */
    public SdkSettings database = new SettingsCache(null, false, null);
    /**
     * Created on first use by postToWorker; thread and handler stay null until then.
     */
    public HandlerThread workerThread = null;
    public Handler workerHandler = null;

    /**
     * Filled from the SydalioListenOnLayoutChange metadata during initialize.
     */
    public boolean listenOnLayoutChange = false;
    /**
     * When true, storeMissingEntry skips the SdkUtils.isKeyAllowed filter. initialize sets it from
     * metadata, or forces it on when isReactNativeApp or isFlutterApp reports true and no plugin
     * metadata was found.
     */
    public boolean skipAllowStrings = false;
    /**
     * Filled from the SydalioLogGetString metadata during initialize.
     */
    public boolean logGetString = false;

    /**
     * Volatile because initialize sets it on the worker thread while initContext reads it on the
     * caller's thread inside its wait loop.
     */
    public volatile boolean initialized = false;
    /**
     * Set when initRunnable ends, whether initialize succeeded or threw, so initContext stops
     * waiting on a failed initialize.
     */
    private volatile boolean initRunnableDone = false;
    /**
     * False under unit tests; then the update, issue and init runnables run inline on the caller's
     * thread instead of the worker.
     */
    public boolean asyncEnabled = true;
    /**
     * Gate from the SydalioDraftModeEnabled metadata; canLocalize needs it, so turning it off
     * makes dispatchTouchEvent ignore touches.
     */
    public boolean draftModeEnabled = true;
    /**
     * Mirrors the last setDraftModeFlag call; getCustomLocaleFlag hands it to each StringResolver
     * that initialize builds.
     */
    public boolean overlayActive = false;

    /**
     * Init task posted by initContext; it reads the context back from viewRegistry, so
     * viewRegistry.init must have run before it is posted.
     */
    public final Runnable initRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable locks itself so that initContext can wait on the same monitor.
            // notifyAll sits in finally, so a failed initialize still wakes every waiter, and each
            // waiter then re-checks isInitialized and initRunnableDone.
            synchronized (initRunnable) {
                try {
                    initialize(viewRegistry.getContext());
                } catch (Exception e) {
                    Logger.error("Error 172 - Sydalio initialization went wrong: " + e.getClass().getSimpleName() + " msg: " + e.getMessage());
                } finally {
                    initRunnableDone = true;
                    initRunnable.notifyAll();
                }
            }
        }
    };

    /**
     * Parallel lists: when the listener at index i reports a complete gesture, dispatchTouchEvent
     * runs the callback at the same index. initialize adds one entry to each, so their sizes stay
     * equal.
     */
    public List<GestureListener> gestureListeners = new ArrayList<>();
    public List<ResponseCallback> gestureCallbacks = new ArrayList<>();

    /**
     * Receives each context reported by ViewRegistry and routes it into initContext, which is how
     * initialization starts.
     */
    public final ViewRegistry viewRegistry = new ViewRegistry(new ContextListener() {
        @Override
        public void onContext(Context context) {
            initContext(context);
        }
    });
    /**
     * Resolver built with only the registry; initialize swaps in one wired to the data source, the
     * database and the mode flags.
     */
    public StringResolver localizer = new StringResolver(viewRegistry);

    /**
     * Main-looper handler for UI work; it is null when unit tests are detected, where asyncEnabled
     * is also turned off.
     */
    public final Handler mainHandler;

    /**
     * Resets the logger, then checks the test environment: under unit tests it returns before
     * creating the main handler, and under instrumentation tests it only switches the logger to
     * test output before continuing.
     */
    public StringLocalizer() {
        Logger.reset();
        if (SdkUtils.isUnitTest()) {
            mainHandler = null;
            asyncEnabled = false;
            Logger.initForTest(null, true);
            if (SdkUtils.isRobolectric()) {
                Logger.info("Robolectric in use.");
            }
            Logger.info("Unit tests are running! Sydalio returns local strings only.");
            return;
        }
        if (SdkUtils.isInstrumentationTest()) {
            Logger.initForTest(null, true);
            Logger.info("Instrumentation tests running.");
        }
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized lazy creation, so concurrent first calls share one instance.
     */
    public static synchronized StringLocalizer getInstance() {
        if (instance == null) {
            instance = new StringLocalizer();
        }
        return instance;
    }

    /**
     * An Integer title is a string resource id: it is localized with the toolbar's context, and
     * the child at index 1, when it is a TextView, is tagged with the string key so
     * collectStringsInView can report it under that key. A CharSequence is set unchanged, other
     * types are ignored, and any exception is logged.
     */
    public void setActionBarSubtitle(Toolbar actionBar, Object title) {
        try {
            View vs2 = actionBar.getChildAt(1);
            if (title instanceof Integer) {
                actionBar.setSubtitle(localizer.localize(actionBar.getContext(), (Integer) title));
                if (vs2 instanceof TextView) {
                    vs2.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, viewRegistry.getStringId(actionBar.getContext(), (Integer) title));
                }
            } else if (title instanceof CharSequence) {
                actionBar.setSubtitle((CharSequence) title);
            }
        } catch (Exception e) {
            Logger.error("Sydalio: setActionBarSubtitle failed. ", e);
        }
    }

    /**
     * Same steps as setActionBarSubtitle, applied to the AndroidX toolbar type.
     */
    public void setSupportActionBarSubtitle(androidx.appcompat.widget.Toolbar actionBar, Object title) {
        try {
            View vs2 = actionBar.getChildAt(1);
            if (title instanceof Integer) {
                actionBar.setSubtitle(localizer.localize(actionBar.getContext(), (Integer) title));
                if (vs2 instanceof TextView) {
                    vs2.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, viewRegistry.getStringId(actionBar.getContext(), (Integer) title));
                }
            } else if (title instanceof CharSequence) {
                actionBar.setSubtitle((CharSequence) title);
            }
        } catch (Exception e) {
            Logger.error("Sydalio: setSupportActionBarSubtitle failed. ", e);
        }
    }

    /**
     * Starts one HandlerThread at display priority on first use and posts to its looper, so worker
     * tasks run one at a time in the order they were posted.
     */
    public final void postToWorker(Runnable runnable) {
        if (workerThread == null || workerHandler == null) {
            workerThread = new HandlerThread("Sydalio", Process.THREAD_PRIORITY_DISPLAY);
            workerThread.start();

            workerHandler = new Handler(workerThread.getLooper());
        }

        // A zero delay still queues the task behind anything already posted to the worker.
        workerHandler.postDelayed(runnable, 0L);
    }

    /**
     * Requires both a ready database and the manifest gate; dispatchTouchEvent ignores touches
     * while this is false.
     */
    public boolean canLocalize() {
        return database.isReady() && draftModeEnabled;
    }

    /**
     * Runs the task on the main looper; even with a zero delay it goes through the message queue,
     * so it never runs inside the caller's stack.
     */
    public final void postDelayedOnMain(Runnable runnable, long delay) {
        mainHandler.postDelayed(runnable, delay);
    }

    /**
     * Walks the menu in order and, for each item with a positive id, maps the id to a string id,
     * finds the metadata stored for that menu id, and sets title and condensed title by resolving
     * the metadata's keys. Submenus recurse with logging off; items without an id are skipped with
     * a warning, because matching relies on distinct ids.
     */
    public void localizeMenu(String menuId, Menu menu, boolean printLog) {
        if (printLog) {
            Logger.info("localize Menu!");
        }
        // The registry must have been initialized; otherwise the menu is left unchanged.
        if (!this.viewRegistry.isReady()) {
            Logger.warning("Error 177 - can't localize menu, did you run Sydalio.init()?");
            return;
        }

        for (int i = 0, max = menu.size(); i < max; i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() > 0) {
                String stringId = this.viewRegistry.getStringIdForMenu(item.getItemId());
                if (stringId == null) {
                    Logger.error("Could not find menuId!");
                }
                MenuModel meta = SdkUtils.meta.findMenuById(menuId, stringId);
                if (meta == null) {
                    Logger.error("Could not find menu metadata for: " + menuId + " with id: " + stringId);
                } else {
                    String t = meta.getTitle();
                    String tc = meta.getCondensedTitle();

                    // The metadata holds string keys rather than display text, so each present key
                    // is resolved through localizeText with no context and no fallback; a null
                    // title or condensed title leaves the item's current text.
                    if (t != null) {
                        item.setTitle(this.localizer.localizeText(null, t, null));
                    }
                    if (tc != null) {
                        item.setTitleCondensed(this.localizer.localizeText(null, tc, null));
                    }
                }

                if (item.hasSubMenu()) {
                    this.localizeMenu(menuId, item.getSubMenu(), false);
                }
            } else {
                Logger.warning("Menu item with title : '%s' has no id! Sydalio can translate menus only if each item has a different id - rebuild your project and review your gradle logs or Sydalio documentation.", item.getTitle());
            }
        }
    }

    public boolean isDraftMode() {
        return draftMode;
    }

    /**
     * Needs a debug database. The request runs on the worker when asyncEnabled is set: it posts
     * summary, description, device id, SDK version and language, and on HTTP 200 reads a tag and
     * an issue reference from the reply, uploads a screenshot under that tag and shows the outcome
     * as a toast. Any other status shows an alert dialog.
     */
    public final void createJiraIssue(final String summary, final String description) {
        if (!database.isDebug()) {
            Logger.error("Trying to request an issue tag before DB is ready");
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> parameters = new HashMap<>();
                parameters.put("did", SdkUtils.did);
                parameters.put("sdkVersion", LocalizationSdk.getVersion());
                parameters.put("summary", summary);
                parameters.put("description", description);
                String languageName = dataSource.getSelectedLanguage();
                // Uses the language picked in the app and falls back to the device language when
                // none was picked.
                parameters.put("languageName", languageName == null ? dataSource.getDeviceLanguage() : languageName);
                String path = "v3/mobile-apps/sdk/" + database.getLanguage() + "/createJiraIssue";
                String urlstring = serverHost + "/" + path;

                JSONObject params = new JSONObject();
                // Converts the parameter map into JSON: a List keeps only its String elements, a
                // HashMap becomes an object of objects holding only String keys that map to
                // Integer values, and any other value goes in unchanged. Here every value is a
                // String, so each is copied as is.
                for (String key : parameters.keySet()) {
                    try {
                        Object value = parameters.get(key);
                        if (value instanceof List) {
                            JSONArray array = new JSONArray();
                            List l = (List) value;
                            for (Object o : l) {
                                if (o instanceof String) {
                                    array.put(o);
                                }
                            }
                            value = array;
                        } else if (value instanceof HashMap) {
                            JSONObject jsonObject = new JSONObject();
                            HashMap lValue = (HashMap) value;
                            for (Object ok : lValue.keySet()) {
                                if (ok instanceof String && lValue.get(ok) instanceof HashMap) {
                                    JSONObject jsonObject1 = new JSONObject();
                                    HashMap lValue2 = (HashMap) lValue.get(ok);
                                    for (Object in : lValue2.keySet()) {
                                        if (in instanceof String && lValue2.get(in) instanceof Integer) {
                                            jsonObject1.put((String) in, (Integer) lValue2.get(in));
                                        }
                                    }
                                    jsonObject.put((String) ok, jsonObject1);
                                }
                            }
                            value = jsonObject;
                        }
                        params.put(key, value);
                    } catch (JSONException e) {
                        Logger.error("Error 165 - Error creating JSONObject", e.getLocalizedMessage(), e);
                    }
                }

                String paramstring = JSONObjectInstrumentation.toString(params);
                Logger.verbose("Report Issue paramString: " + paramstring);
                // Issue and update requests are signed with a fixed timestamp.
                String hmac = SdkUtils.computeHmac("213374411" + paramstring + "213374411", database.getApiKey());
                int errorId = -1;
                try {
                    // The opened connection is passed through the instrumentation wrapper before
                    // use; every request in this class is opened this way.
                    HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(new URL(urlstring).openConnection());
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/json");
                    // The same value that wraps the body inside the HMAC input goes into this
                    // header, so the receiver can rebuild the signed string from the header and
                    // the body.
                    connection.setRequestProperty("timestamp", "213374411");
                    connection.setRequestProperty("hmac", hmac);
                    connection.setDoOutput(true);
                    // The fixed length comes from the same getBytes call that produces the written
                    // body, so the declared length and the bytes sent match.
                    connection.setFixedLengthStreamingMode(paramstring.getBytes().length);
                    OutputStream out = connection.getOutputStream();
                    out.write(paramstring.getBytes());
                    out.flush();
                    errorId = connection.getResponseCode();
                    Logger.info("Report Issue Server code :", Integer.toString(errorId));
                    // Only HTTP 200 counts as success; any other status takes the alert branch.
                    if (errorId == 200) {
                        StringBuilder stringBuilder = new StringBuilder();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                        String response = stringBuilder.toString();
                        Logger.info("Report Issue Server response : %s", response);

                        JSONObject responseObj;
                        try {
                            responseObj = new JSONObject(response);
                        } catch (Exception e) {
                            Logger.error("Error 166 - Exception while parsing response. (%s, StatusCode = %d)", e.getLocalizedMessage(), errorId, e);
                            responseObj = null;
                        }
                        String tag = responseObj.getString("tag");
                        final String jiraIssue = responseObj.getString("jiraIssue");
                        Logger.info("Created issue", jiraIssue);
                        // The screenshot goes up under the tag the server returned, tying it to
                        // the new issue; the callback receives true only when uploadScreen got
                        // HTTP 200.
                        captureScreenshot(tag, null, false, new ResponseCallback() {
                            @Override
                            public void onResult(Object result) {
                                final String message;
                                if ((Boolean) result) {
                                    message = "Successfully created issue: " + jiraIssue + "!";
                                } else {
                                    message = "Failed to upload screenshot!";
                                }
                                Logger.debug(message);
                                // The callback arrives on uploadScreen's executor thread, so the
                                // toast is posted to the main looper.
                                postDelayedOnMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(viewRegistry.getContext(), message, Toast.LENGTH_SHORT).show();
                                    }
                                }, 0L);
                            }
                        });
                    } else {
                        new AlertDialog.Builder(dataSource.getContext())
                                .setTitle("Error Creating Jira Issue")
                                .setMessage("ERROR: Jira is not connected. Please add your jira credentials to your Sydalio project settings.")
                                .setNegativeButton(android.R.string.ok, null)
                                .setIcon(android.R.drawable.ic_dialog_alert).show();
                    }
                    connection.disconnect();
                } catch (MalformedURLException e) {
                    Logger.error("Error 169 - MalformedURLException %s - StatusCode %d", e, errorId, e);
                } catch (IOException e) {
                    Logger.error("Error 170 - IOException %s - StatusCode %d", e, errorId, e);
                    e.printStackTrace();
                } catch (Exception e) {
                    Logger.error("Error 171b - Exception %s - StatusCode %d", e, errorId, e);
                }
            }
        };
        // With asyncEnabled false the whole request runs on the calling thread.
        if (asyncEnabled) {
            postToWorker(runnable);
            return;
        }
        runnable.run();
    }

    /**
     * Runs on a fresh single-thread executor. After checking its inputs it resolves the device
     * language to one the database knows, builds the parameters, converts string positions to
     * JSON, signs the body with the current time in seconds, and sends a multipart POST with the
     * PNG screenshot and the JSON. The callback gets true only for HTTP 200.
     */
    public final void uploadScreen(final String screenTag, final List<StringPosition> stringPositions, final Screenshot screenshotData, final boolean hasOCR, final ResponseCallback callback) {
        Logger.debug("uploadScreen called with parameters screenTag: %s, screenshotData: %s", screenTag, screenshotData);
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                StringLocalizer owner = StringLocalizer.this;
                if (owner != null && screenTag != null && !screenTag.isEmpty() && stringPositions != null) {
                    // Multipart boundary made from the current time in milliseconds, framed by
                    // asterisks.
                    String boundary = "***" + System.currentTimeMillis() + "***";
                    HashMap<String, Object> parameters = new HashMap<>();

                    String baseUrl = serverHost;

                    parameters.put("stringPositions", stringPositions);
                    parameters.put("screenTag", screenTag);
                    // OCR is requested when ID mode is off and either a compose view was seen or
                    // the caller asked for it; for example hasOCR false with a compose view seen
                    // gives true, while ID mode on gives false whatever else holds.
                    parameters.put("useOCR", !showIdMode && (inTestCallback || hasOCR));
                    parameters.put("deviceModel", SdkUtils.deviceModel);
                    parameters.put("platform", SdkUtils.platform);
                    // In ID mode a marker is appended to the operating system string.
                    parameters.put("operatingSystem", SdkUtils.operatingSystem + (showIdMode ? " - [Sydalio ID Mode]" : ""));
                    parameters.put("bundleVersion", SdkUtils.bundleVersion);

                    String deviceLang = dataSource.getDeviceLanguageLong();
                    // Falls back step by step until the database knows the tag: zh-Hant-HK becomes
                    // the alias configured for zh-Hant, or zh-Hant itself; then the short device
                    // language; and last the base language. For example de-AT unknown and de known
                    // gives de.
                    if (!database.hasKey(deviceLang)) {
                        if (dataSource.getDeviceLanguageLong().equals("zh-Hant-HK")) {
                            if (dataSource.getLanguageAliases().containsKey("zh-Hant")) {
                                deviceLang = (String) dataSource.getLanguageAliases().get("zh-Hant");
                            } else {
                                deviceLang = "zh-Hant";
                            }
                        }
                        if (!database.hasKey(deviceLang)) {
                            deviceLang = dataSource.getDeviceLanguage();
                            if (!database.hasKey(deviceLang)) {
                                deviceLang = database.getCountryCode();
                            }
                        }
                    }

                    parameters.put("deviceLanguageLong", deviceLang);
                    parameters.put("width", screenshotData.width);
                    parameters.put("height", screenshotData.height);

                    String urlstring;
                    // Branch-enabled databases, debug and draft at once, address the branch named
                    // by database.getBaseUrl inside the path.
                    if (!isBranchEnabled()) {
                        urlstring = baseUrl + "/" + "v3/mobile-apps/sdk" + "/" +
                                database.getLanguage() + "/" + "uploadScreenshot";
                    } else {
                        urlstring = baseUrl + "/" + "v3/mobile-apps/sdk" + "/" +
                                database.getLanguage() + "/branch/" +
                                database.getBaseUrl() + "/" + "uploadScreenshot";
                    }

                    JSONObject jsonParams = new JSONObject();

                    for (String key : parameters.keySet()) {
                        try {
                            Object value = parameters.get(key);
                            // Strings pass through, StringPosition objects become JSON objects,
                            // and any other element is dropped. Position fields are always
                            // written, a key only when non-empty, and text only when there is no
                            // key and the value is not empty. For example key empty and value
                            // Hello at 10,20 sized 100 by 30 gives x, y, width, height and text
                            // Hello.
                            if (value instanceof List) {
                                JSONArray array = new JSONArray();
                                List l = (List) value;
                                for (Object o : l) {
                                    if (!(o instanceof String)) {
                                        if (!(o instanceof StringPosition)) {
                                            continue;
                                        }
                                        JSONObject json = new JSONObject();
                                        StringPosition position = (StringPosition) o;
                                        if (position.key != null && !position.key.isEmpty()) {
                                            json.put("key", position.key);
                                        }
                                        json.put("x", position.x);
                                        json.put("y", position.y);
                                        json.put("width", position.width);
                                        json.put("height", position.height);
                                        if ((position.key == null || position.key.isEmpty()) && !position.value.isEmpty()) {
                                            json.put("text", position.value);
                                        }
                                        o = json;
                                    }
                                    array.put(o);
                                }
                                value = array;
                            }
                            jsonParams.put(key, value);
                        } catch (JSONException e) {
                            Logger.error("Error 165 - Error creating JSONObject", e.getLocalizedMessage(), e);
                        }
                    }

                    Logger.debug("params as JSON : %s", jsonParams);
                    // Current time in whole seconds, used both as the timestamp header and around
                    // the body in the signed string; 5,250 ms, for example, gives 5.
                    String appKey = Long.toString(Calendar.getInstance().getTimeInMillis() / 1000L);

                    String jsonParamsAsString = JSONObjectInstrumentation.toString(jsonParams);
                    Logger.verbose("params as JSON : %s", jsonParamsAsString);
                    // The signed string is timestamp, body, timestamp, keyed with the database's
                    // API key, so a change to any parameter changes the HMAC.
                    String stringToMac = appKey + jsonParamsAsString + appKey;
                    Logger.debug("stringToMac : %s", stringToMac);
                    String hmac = SdkUtils.computeHmac(stringToMac, database.getApiKey());
                    boolean result = false;
                    try {
                        URL url = new URL(urlstring);
                        HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("timestamp", appKey);
                        connection.setRequestProperty("hmac", hmac);

                        connection.setDoOutput(true);
                        connection.setDoInput(true);
                        connection.setUseCaches(false);
                        // The content type carries the same boundary that separates the parts
                        // written below.
                        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

                        OutputStream wr = connection.getOutputStream();

                        // Body layout: a leading CRLF, the file part with its name, filename, PNG
                        // type and byte length, the raw screenshot bytes, then the stringBody part
                        // holding the JSON text, and a closing boundary ending in two dashes.
                        wr.write("\r\n".getBytes());
                        wr.write(("--" + boundary + "\r\n").getBytes());
                        wr.write(("Content-Disposition: form-data; name=\"" + "file" + "\";filename=\"" + "screenshot.png" + "\"" + "\r\n").getBytes());
                        wr.write(("Content-Type: image/png" + "\r\n").getBytes());
                        wr.write(("Content-Length: " + screenshotData.data.length + "\r\n").getBytes());
                        wr.write("\r\n".getBytes());
                        wr.write(screenshotData.data);
                        wr.write("\r\n".getBytes());
                        wr.write(("--" + boundary + "\r\n").getBytes());
                        wr.write(("Content-Disposition: form-data; name=\"" + "stringBody" + "\"" + "\r\n").getBytes());
                        wr.write("\r\n".getBytes());
                        wr.write(jsonParamsAsString.getBytes());
                        wr.write("\r\n".getBytes());
                        wr.write(("--" + boundary + "--" + "\r\n").getBytes());
                        wr.flush();

                        int responseCode = connection.getResponseCode();

                        Logger.debug("response code %s", responseCode);

                        if (responseCode == 200) {
                            result = true;
                        } else {
                            // For a non-200 status the body is read and parsed as JSON to log its
                            // message field, or the raw text when it is not JSON.
                            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                            StringBuilder response = new StringBuilder();
                            String line;

                            while ((line = in.readLine()) != null) {
                                response.append(line);
                            }

                            String errorResponse = response.toString();
                            connection.disconnect();
                            JSONObject errorObj = null;

                            try {
                                errorObj = new JSONObject(errorResponse);
                            } catch (Exception e) {
                                Logger.error("Error 166 - Exception while parsing response. (%s)", e.getLocalizedMessage(), e);
                            }

                            if (errorObj == null) {
                                Logger.error("Error 167 - Failed to parse json response. (%s)", errorResponse);
                            } else {
                                String errorMessage = null;

                                try {
                                    errorMessage = errorObj.getString("message");
                                } catch (JSONException e) {
                                    Logger.debug("Error doesn't contain a message. (%s)", errorResponse);
                                }

                                Logger.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d", errorMessage == null ? "No message found" : errorMessage, responseCode);
                            }
                        }
                        connection.disconnect();
                    } catch (MalformedURLException e) {
                        Logger.error("Error 169 - MalformedURLException %s", e, e);
                    } catch (IOException e) {
                        Logger.error("Error 170 - IOException %s", e, e);
                    } catch (Exception e) {
                        Logger.error("Error 171c - Exception %s", e, e);
                    } finally {
                        // Runs whether the try ended normally or through any caught exception, so
                        // a caller with a callback hears back once for a request that passed the
                        // input checks.
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }
                    return;
                }

                // Each digit is 1 when its check passed: instance present, tag not null, tag not
                // empty, positions not null. An empty tag with positions present gives 1101; a
                // null tag with null positions gives 1000.
                final String errorCode = "" +
                        ((owner == null) ? 0 : 1) +
                        ((screenTag == null) ? 0 : 1) +
                        ((screenTag != null && !screenTag.isEmpty()) ? 1 : 0) +
                        ((stringPositions == null) ? 0 : 1);

                if (screenTag == null || screenTag.isEmpty()) {
                    Logger.error("Error 198 - No screenshot tag was specified.");
                }
                Logger.error("Error 199 - Uploading screen aborted. Additional error code: " + errorCode);
                callback.onResult(Boolean.FALSE);
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Takes positions only from the visible views and from stringKeys; no JSON position list is
     * passed on.
     */
    public void captureScreenshot(String screenTag, List<String> stringKeys, boolean useOCR, ResponseCallback callback) {
        this.captureScreenshotInternal(screenTag, stringKeys, useOCR, null, callback);
    }

    /**
     * Refuses in unit tests, and unless the app is a debug app, is in draft mode, runs
     * instrumentation tests or is detected by isFlutterApp; every refusal reports false to the
     * callback when one is given.
     */
    public void captureScreenshotInternal(String screenTag, List<String> stringKeys, boolean useOCR, String stringPositions, ResponseCallback callback) {
        if (SdkUtils.isUnitTest()) {
            if (callback != null) {
                callback.onResult(Boolean.FALSE);
            }
            Logger.warning("Warning 26 - captureScreenshot in unit tests not working.");
            return;
        }

        Logger.debug("captureScreenshot called with parameters screenTag: %s", screenTag);
        if ((this.dataSource != null && this.dataSource.isDebugApp()) || this.isDraftMode() || SdkUtils.isInstrumentationTest() || SdkUtils.isFlutterApp()) {
            this.captureScreenshotNoCheck(screenTag, stringKeys, useOCR, stringPositions, callback);
            return;
        }
        Logger.error("captureScreenshot can only be executed in draft mode or debug mode or while running UITests!");
        if (callback != null) {
            callback.onResult(Boolean.FALSE);
        }
    }

    /**
     * Requires a non-empty tag. It gathers positions from every view, adds each requested key the
     * resolver knows with its localized text and no coordinates, adds positions parsed from the
     * JSON string, then screenshots the views and hands everything to uploadScreen. Any exception
     * reports false.
     */
    public final void captureScreenshotOfView(List views, String screenTag, List<String> stringKeys, boolean useOCR, String stringPositions, ResponseCallback callback) {
        Logger.debug("captureScreenshotOfView called with parameters screenTag: %s", screenTag);
        if (screenTag == null || screenTag.isEmpty()) {
            Logger.error("No Label supplied! Supply a screen label to upload a screenshot.");
            if (callback != null) {
                callback.onResult(Boolean.FALSE);
            }
            return;
        }

        try {
            List<StringPosition> stringPositionList = new ArrayList<>();
            Context context = null;

            for (Object item : views) {
                // Each element is cast to View; the first view's context is used for the later key
                // lookups.
                View v = (View) item;
                stringPositionList.addAll(collectStringsInView(v));
                if (context == null) {
                    context = v.getContext();
                }
            }

            Logger.debug("number of stringPositions found %s", stringPositionList.size());

            // Positions added here use the two-argument StringPosition constructor, so their
            // coordinates are -1.
            if (stringKeys != null) {
                for (String s : stringKeys) {
                    if (s != null && !s.isEmpty() && localizer.hasKey(context, s)) {
                        stringPositionList.add(new StringPosition(s, localizer.localizeText(context, s, null)));
                    }
                }
            }

            if (stringPositions != null) {
                try {
                    // The JSON must be an object holding an ALStringPositions array; a parse
                    // failure logs and skips the remaining entries, but the upload still proceeds.
                    JSONArray jsonArray = new JSONObject(stringPositions).getJSONArray("ALStringPositions");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject pos = jsonArray.getJSONObject(i);

                        String key;
                        try {
                            key = pos.getString("key");
                            // A missing, empty or unknown key becomes null, so the entry is
                            // uploaded as plain text to be matched by its value.
                            if (key.isEmpty() || !localizer.hasKey(context, key)) {
                                key = null;
                            }
                        } catch (JSONException e) {
                            key = null;
                        }

                        String value = pos.getString("value");
                        int x = pos.getInt("x");
                        int y = pos.getInt("y");
                        int width = pos.getInt("width");
                        int height = pos.getInt("height");

                        // With ID mode off every parsed entry is kept, keyed or not; with it on
                        // only entries with a known key survive. For example a null key with ID
                        // mode on drops the entry.
                        boolean hasKey = showIdMode && key != null && localizer.hasKey(context, key);

                        if (!showIdMode || hasKey) {
                            stringPositionList.add(new StringPosition(key, value, x, y, width, height));
                        }
                    }
                } catch (JSONException e) {
                    Logger.error("Error Parsing string positions: %s - Error: %s", stringPositions, e.toString());
                }
            }

            this.uploadScreen(screenTag, stringPositionList, SdkUtils.takeScreenshot(views), useOCR, callback);
        } catch (Exception ex) {
            Logger.debug("Exception while capturing screenshot : %s", ex);
            if (callback != null) {
                callback.onResult(Boolean.FALSE);
            }
        }
    }

    /**
     * Debounces uploads: the first call arms the timer and later calls return false until onFinish
     * clears missingQueued, so the send happens one countdown after the first call, not the last.
     * Cancelling before start makes the countdown begin from full length. The timer is created in
     * initialize, which must have run.
     */
    public final synchronized boolean queueMissingTranslations() {
        Logger.verbose("Queue send missing Translations.");

        if (this.missingQueued) {
            Logger.debug("Already queued...");
            return false;
        }
        this.missingQueued = true;
        this.missingStringsTimer.cancel();
        this.missingStringsTimer.start();
        return true;
    }

    /**
     * Tries the proxy host first; if that update fails it retries once against serverHost with the
     * caller's listener, which then receives the second result. Without a proxy it goes straight
     * to serverHost. The listener is called on whichever thread ran the update.
     */
    public synchronized void updateLocalizations(final List<String> groups, final List<String> languages, final LocalizeListener callback) {
        String proxy = this.proxyHost;
        if (proxy != null) {
            final StringLocalizer self = this;
            updateWith(groups, languages, proxy, new LocalizeListener() {
                @Override
                public void onLocalizeFinished(boolean success) {
                    if (!success) {
                        self.updateWith(groups, languages, self.serverHost, callback);
                    } else if (callback != null) {
                        callback.onLocalizeFinished(true);
                    }
                }
            });
        } else {
            updateWith(groups, languages, this.serverHost, callback);
        }
    }

    /**
     * Persisted draft flag; an absent value reads as false.
     */
    public final boolean isInDraftModeSaved() {
        return dataSource.getPreferences().getBoolean("isInDraftMode", false);
    }

    /**
     * Needs a debug database, or it reports false at once. The request runs on the worker: it
     * picks groups and languages, attaches missing strings, asks for the version of each group per
     * language, chooses GET or POST, signs the JSON, sends it and loads the reply into the
     * database. The listener hears the result from the finally block.
     */
    public final synchronized void updateWith(final List<String> groups, final List<String> languages, final String serverHost, final LocalizeListener callback) {
        if (!this.database.isDebug()) {
            if (callback != null) {
                callback.onLocalizeFinished(false);
            }
            return;
        }

        Logger.verbose("update called with parameters groups: %s and languages: %s", groups, languages);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                List<String> localGroups;
                // Caller groups are copied; otherwise the shared updateGroups list is used as is.
                if (groups != null && groups.size() > 0) {
                    localGroups = new ArrayList<>();
                    localGroups.addAll(groups);
                } else {
                    localGroups = updateGroups;
                }

                List<String> requestedLangs;
                if (languages != null && languages.size() > 0) {
                    requestedLangs = languages;
                } else {
                    requestedLangs = updateLanguages;
                }
                // expandLanguages returns a new list, so languages added below for missing strings
                // do not alter the caller's list or updateLanguages.
                List<String> langs = expandLanguages(requestedLangs);

                Logger.debug("update will execute with groups: %s and languages: %s", localGroups, langs);

                HashMap<String, Object> parameters = new HashMap<>();

                boolean usePost;

                // Missing entries are read under their own lock, so storeMissingEntry and
                // fillMissingStrings cannot change them while the body is being built. They are
                // not cleared here. MissingStringsTimer removes the ones it sent after an update succeeds.
                synchronized (missingEntries) {
                    if (missingEntries.size() > 0) {
                        // send missing entries
                        JSONObject missingObject = new JSONObject();
                        try {
                            for (Map.Entry<String, HashMap<String, String>> object : missingEntries.entrySet()) {
                                HashMap<String, String> value = object.getValue();

                                JSONObject missingJSO = new JSONObject();
                                for (Map.Entry<String, String> k : value.entrySet()) {
                                    String v = k.getValue() != null ? k.getValue() : "";
                                    missingJSO.put(k.getKey(), v);
                                }
                                missingObject.put(object.getKey(), missingJSO);
                                // A language with missing strings is added to the request even
                                // when not asked for; missing fr entries while only de was
                                // requested adds fr.
                                if (!langs.contains(object.getKey())) {
                                    langs.add(object.getKey());
                                    Logger.debug("Add missing string lang which was not requested = " + object.getKey());
                                }
                            }
                        } catch (JSONException e) {
                            Logger.error("Error 164 - Error preparing Missing Strings. %s", e.getLocalizedMessage(), e);
                        }
                        parameters.put("missingEntries", missingObject);
                        Logger.debug("missing json %s", missingObject);

                        usePost = true;
                    } else {
                        usePost = false;
                    }
                }

                HashMap<String, HashMap<String, Integer>> requestedStrings = new HashMap<>();

                for (String lang : langs) {
                    HashMap<String, Integer> tmp = new HashMap<>();

                    for (String group : localGroups) {
                        // Draft mode asks for version 0 of every group; otherwise the stored
                        // version for that group and language is sent. With groups main and extra
                        // and languages de and fr this yields two languages, each with two group
                        // versions.
                        Integer version = 0;
                        if (!isDraftMode()) {
                            version = database.getInt(group, lang);
                        }
                        tmp.put(group, version);
                    }

                    requestedStrings.put(lang, tmp);
                }

                parameters.put("requestedData", requestedStrings);

                // A monthly report is due and the host is not on the allowed list, so the device
                // fields must travel in a POST body.
                if (shouldSendMau() && !isHostAllowed(serverHost)) {
                    usePost = true;
                }

                // Draft requests add returnDraft and are always sent as POST.
                if (isDraftMode()) {
                    parameters.put("returnDraft", Boolean.TRUE);
                    usePost = true;
                }

                // Device and app fields go in the POST body; a GET carries the same fields as
                // request headers below.
                if (usePost) {
                    parameters.put("deviceModel", SdkUtils.deviceModel);
                    parameters.put("genuine", SdkUtils.genuine);
                    parameters.put("platform", SdkUtils.platform);
                    parameters.put("operatingSystem", SdkUtils.operatingSystem);
                    parameters.put("bundleIdentifier", SdkUtils.bundleIdentifier);
                    parameters.put("bundleVersion", SdkUtils.bundleVersion);
                    parameters.put("did", SdkUtils.did);
                    parameters.put("deviceLanguage", dataSource.getDeviceLanguage());
                    parameters.put("deviceLanguageLong", dataSource.getDeviceLanguageLong());
                    parameters.put("deviceLocale", SdkUtils.deviceLocale);
                    parameters.put("sdkVersion", LocalizationSdk.getVersion());
                }

                // The update endpoint is v4, while the issue, screenshot and screen-tag requests
                // use v3.
                String urlstring1 = serverHost + "/v4/mobile-apps/sdk/" + database.getLanguage();
                String urlstring = isBranchEnabled() ? urlstring1 + "/branch/" + database.getBaseUrl() : urlstring1;

                JSONObject params = new JSONObject();

                // Same conversion as in createJiraIssue: requestedData, a map of language to group
                // versions, becomes nested JSON objects, while missingEntries is already a
                // JSONObject and returnDraft a Boolean, so both pass through unchanged.
                for (String key : parameters.keySet()) {
                    try {
                        Object value = parameters.get(key);
                        if (value instanceof List) {
                            JSONArray array = new JSONArray();
                            List l = (List) value;
                            for (Object o : l) {
                                if (o instanceof String) {
                                    array.put(o);
                                }
                            }
                            value = array;
                        } else if (value instanceof HashMap) {
                            JSONObject jsonObject = new JSONObject();
                            HashMap lValue = (HashMap) value;
                            for (Object ok : lValue.keySet()) {
                                if (ok instanceof String && lValue.get(ok) instanceof HashMap) {
                                    JSONObject jsonObject1 = new JSONObject();
                                    HashMap lValue2 = (HashMap) lValue.get(ok);
                                    for (Object in : lValue2.keySet()) {
                                        if (in instanceof String && lValue2.get(in) instanceof Integer) {
                                            jsonObject1.put((String) in, (Integer) lValue2.get(in));
                                        }
                                    }
                                    jsonObject.put((String) ok, jsonObject1);
                                }
                            }
                            value = jsonObject;
                        }
                        params.put(key, value);
                    } catch (JSONException e) {
                        Logger.error("Error 165 - Error creating JSONObject", e.getLocalizedMessage(), e);
                    }
                }

                // Rebuilds requestedData with the languages inserted in sorted order, so fr, de,
                // en are placed as de, en, fr before the body is signed; a JSONException here
                // keeps the unsorted object.
                try {
                    JSONObject requestedData = params.getJSONObject("requestedData");
                    List<String> sortedLanguages = new ArrayList<>();

                    Iterator iter = requestedData.keys();
                    while (iter.hasNext()) {
                        sortedLanguages.add(iter.next().toString());
                    }
                    Collections.sort(sortedLanguages);

                    JSONObject rData = new JSONObject();
                    for (String s : sortedLanguages) {
                        rData.put(s, requestedData.get(s));
                    }
                    params.put("requestedData", rData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // This exact string is what gets sent, either as the POST body or URL-encoded into
                // the query, so the signature covers what the server receives.
                String paramstring = JSONObjectInstrumentation.toString(params);
                String hmac = SdkUtils.computeHmac("213374411" + paramstring + "213374411", database.getApiKey());
                int errorId = -1;
                boolean result = false;

                try {
                    // GET sends the JSON as a URL-encoded params query parameter.
                    if (!usePost) {
                        urlstring = urlstring + "?params=" + URLEncoder.encode(paramstring, "UTF-8");
                    }
                    URL url = new URL(urlstring);
                    Logger.debug("sydalio host url '%s'", urlstring);

                    HttpURLConnection urlConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                    urlConnection.setRequestMethod(usePost ? "POST" : "GET");
                    // Because Accept-Encoding is set by hand, the reply may arrive
                    // gzip-compressed, so the reader below checks Content-Encoding and unwraps the
                    // stream itself.
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("timestamp", "213374411");
                    urlConnection.setRequestProperty("hmac", hmac);
                    // Reports the database's stored version code.
                    urlConnection.setRequestProperty("lastversion", Integer.toString(database.getVersionCode()));

                    if (usePost) {
                        urlConnection.setDoOutput(true);
                        urlConnection.setFixedLengthStreamingMode(paramstring.getBytes().length);

                        OutputStream out = urlConnection.getOutputStream();
                        out.write(paramstring.getBytes());
                        out.flush();
                    } else {
                        urlConnection.setRequestProperty("deviceModel", SdkUtils.deviceModel);
                        urlConnection.setRequestProperty("genuine", SdkUtils.genuine);
                        urlConnection.setRequestProperty("platform", SdkUtils.platform);
                        urlConnection.setRequestProperty("operatingSystem", SdkUtils.operatingSystem);
                        urlConnection.setRequestProperty("bundleIdentifier", SdkUtils.bundleIdentifier);
                        urlConnection.setRequestProperty("bundleVersion", SdkUtils.bundleVersion);
                        urlConnection.setRequestProperty("did", SdkUtils.did);
                        urlConnection.setRequestProperty("deviceLanguage", dataSource.getDeviceLanguage());
                        urlConnection.setRequestProperty("deviceLanguageLong", dataSource.getDeviceLanguageLong());
                        urlConnection.setRequestProperty("deviceLocale", SdkUtils.deviceLocale);
                        urlConnection.setRequestProperty("sdkVersion", LocalizationSdk.getVersion());
                    }

                    errorId = urlConnection.getResponseCode();
                    if (errorId == 200) {
                        JsonReader2 js;
                        if (urlConnection.getContentEncoding() != null && urlConnection.getContentEncoding().equals("gzip")) {
                            GZIPInputStream stream = new GZIPInputStream(urlConnection.getInputStream());
                            js = new JsonReader2(new InputStreamReader(stream, "UTF-8"));
                        } else {
                            js = new JsonReader2(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
                        }

                        // loadArchive reads the streamed JSON into the database and reports
                        // whether it succeeded; that becomes the listener's result.
                        result = database.loadArchive(js);

                        if (result) {
                            Logger.verbose("Response content length (in Bytes): %d", js.getContentLength());
                            // If a draft request succeeded but localizing is not possible, draft
                            // mode is switched off and that is persisted, so the next start does
                            // not come back in draft mode.
                            if (isDraftMode() && !canLocalize()) {
                                setGestureEnabled(false);
                                saveDraftMode();
                            }

                            // Only POST requests carry the device fields, so only they record the
                            // monthly report time.
                            if (usePost) {
                                saveLastMau();
                            }
                        }

                        // Runs on the first HTTP 200 in the process even if loading the archive
                        // failed; see isUploadEnabled.
                        if (isUploadEnabled) {
                            isUploadEnabled = false;
                            fillMissingStrings();
                        }
                    } else {
                        //Read server sided error message.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                        StringBuilder stringBuilder = new StringBuilder();
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                        String jsonError = stringBuilder.toString();
                        urlConnection.disconnect();
                        JSONObject errorObj;
                        try {
                            errorObj = new JSONObject(jsonError);
                        } catch (Exception e) {
                            Logger.error("Error 166 - Exception while parsing response. (%s, StatusCode = %d)", e.getLocalizedMessage(), errorId, e);
                            errorObj = null;
                        }

                        if (errorObj == null) {
                            Logger.error("Error 167 - Failed to parse json response. (%s, StatusCode = %d)", jsonError, errorId);
                        } else {
                            String errorMessage = null;
                            try {
                                errorMessage = errorObj.getString("message");
                            } catch (JSONException e) {
                                Logger.debug("Error doesn't contain a message. (%s, StatusCode = %d)", jsonError, errorId);
                            }
                            Logger.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d", errorMessage == null ? "No message found" : errorMessage, errorId);
                        }
                        result = false;
                    }
                    urlConnection.disconnect();
                } catch (MalformedURLException e) {
                    Logger.error("Error 169 - MalformedURLException %s - StatusCode %d", e, errorId, e);
                } catch (IOException e) {
                    Logger.error("Error 170 - IOException %s - StatusCode %d", e, errorId, e);
                    e.printStackTrace();
                } catch (Exception e) {
                    Logger.error("Error 171a - Exception %s - StatusCode %d", e, errorId, e);
                } finally {
                    // Runs for every outcome, including caught exceptions, so the listener is
                    // called once per run.
                    if (debugMode) {
                        debugMode = false;
                        Logger.info("%sinitialized!", result ? "successfully " : "");
                    }
                    if (callback != null) {
                        callback.onLocalizeFinished(result);
                    }
                }
            }
        };

        if (asyncEnabled) {
            this.postToWorker(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Persisted flag, false when absent; setLocalConvertedFlag writes it.
     */
    public boolean isLocalConverted() {
        return dataSource.getPreferences().getBoolean("isLocalConverted", false);
    }

    /**
     * Closes the overlay only when one exists and is active; otherwise it just logs.
     */
    public final void removeOverlay() {
        if (overlay != null && overlay.isActive()) {
            overlay.dismissOverlay();
            return;
        }
        Logger.debug("Overlay is not active! Can't remove it!");
    }

    /**
     * Turns the resolver's override on or off and records the flag that later resolvers receive
     * through getCustomLocaleFlag.
     */
    public void setDraftModeFlag(boolean value) {
        this.localizer.setOverrideEnabled(value);
        overlayActive = value;
    }

    /**
     * Checks run in order and the first failing one returns false: draft mode or force, allowed
     * key unless skipAllowStrings, ready database, language known to the database, non-null key,
     * non-empty key, byte length within maxIdLength. Line separators are then stripped, the first
     * value stored for a key is kept, and a new entry arms the send timer. Returns true only when
     * an entry was added.
     */
    public boolean storeMissingEntry(String language, String key, String value, boolean force) {
        if (!isDraftMode() && !force) {
            return false;
        }
        if (!skipAllowStrings && !SdkUtils.isKeyAllowed(key)) {
            return false;
        }
        if (!database.isReady()) {
            return false;
        }
        if (!database.hasKey(language)) {
            return false;
        }
        if (key == null) {
            return false;
        }
        if (key.isEmpty()) {
            // An empty key throws when crashOnEmptyUpload is set; otherwise it is skipped with a
            // warning.
            if (crashOnEmptyUpload) {
                throw new RuntimeException(String.format("The key with the value: '%s' for the language '%s' is empty. Contact Sydalio support for more information.", value, language));
            }
            Logger.warning("The key with the value: '%s' for the language '%s' is empty. Skipped for missing string upload.", value, language);
            return false;
        }
        try {
            // Length is measured in UTF-8 bytes, not characters: 500 characters of two bytes each
            // come to 1000 bytes and exceed 997.
            int length = key.getBytes("UTF-8").length;
            int maxLength = maxIdLength;
            if (length > maxLength) {
                Logger.error("You are using an ID that is to large to be uploaded to Sydalio since the maximum ID length is %d Bytes while yours is %d. Please shorten the ID: %s", maxLength, length, key);
                return false;
            }
            if (key.equals(value) && length > recommendedIdLength) {
                Logger.warning("Key %s is the same as the source text and contains whitespace or is a longer string than recommended. This can lead to localisation errors. Please consider using a shorter key for this text", key);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String lineSeparator = System.getProperty("line.separator");
        // Only the platform line separator is removed, joining the parts: a key a, separator, b
        // becomes ab and is stored with a warning, while a key made only of separators is
        // rejected.
        if (key.contains(lineSeparator)) {
            key = key.replace(lineSeparator, "");
            if (key.isEmpty()) {
                Logger.warning("storeMissingEntry key %s only consists of a new line, this is not supported", key);
                return false;
            }
            Logger.warning("storeMissingEntry key %s contains a new line, this is not supported, please use single line keys", key);
        }
        synchronized (missingEntries) {
            HashMap<String, String> entries = missingEntries.get(language);
            if (entries == null) {
                entries = new HashMap<>();
                missingEntries.put(language, entries);
            }
            // The first value stored for a key wins; a repeat returns false and leaves the stored
            // value in place.
            if (entries.containsKey(key)) {
                return false;
            }
            Logger.verbose("storeMissingEntry storing now : language %s, key %s, value %s, collect : %s", language, key, value, database.isReady());
            entries.put(key, value);
        }
        // Armed after leaving the map lock, since queueMissingTranslations takes this object's
        // lock instead.
        queueMissingTranslations();
        return true;
    }

    /**
     * Due when no time was stored or when the stored time falls in another calendar month or year:
     * a stored March time is not due in March of the same year but is due in March of the next.
     */
    public final boolean shouldSendMau() {
        long mauTime = dataSource.getPreferences().getLong("SydalioLastMAU", -1L);
        if (mauTime < 0L) {
            return true;
        }

        Calendar lastMau = Calendar.getInstance();
        lastMau.setTimeInMillis(mauTime);

        Calendar curr = Calendar.getInstance();
        boolean result = lastMau.get(Calendar.MONTH) != curr.get(Calendar.MONTH) || lastMau.get(Calendar.YEAR) != curr.get(Calendar.YEAR);

        Logger.debug("should send Mau now month: %s last month: %s , result : %s", curr.get(Calendar.MONTH), lastMau.get(Calendar.MONTH), result);
        return result;
    }

    /**
     * Returns true when it opened the overlay and false when it closed one.
     */
    public final boolean toggleOverlayNow() {
        if (overlay != null && overlay.isActive()) {
            this.removeOverlay();
            return false;
        }
        this.startOverlay();
        return true;
    }

    /**
     * Localizes the resource id with the builder's context and sets it as the title; the other
     * dialog helpers do the same for messages and buttons.
     */
    public AlertDialog.Builder localizeDialogTitle(AlertDialog.Builder builder, int resId) {
        return builder.setTitle(localizer.localize(builder.getContext(), resId));
    }

    /**
     * Under unit tests it only warns; otherwise the data source reloads its locale when it exists.
     */
    public void updateLocaleSettings() {
        if (SdkUtils.isUnitTest()) {
            Logger.warning("Warning 30 - Sydalio.updateLocaleSettings() is not working running Unit tests.");
            return;
        }

        if (this.dataSource != null) {
            this.dataSource.refreshLocale();
        }
    }

    public androidx.appcompat.app.AlertDialog.Builder localizeSupportDialogTitle(androidx.appcompat.app.AlertDialog.Builder builder, int resId) {
        return builder.setTitle(localizer.localize(builder.getContext(), resId));
    }

    /**
     * True stores the flag; false removes the key, which isLocalConverted then reads as false.
     * commit writes synchronously.
     */
    public void setLocalConvertedFlag(boolean isConverted) {
        SharedPreferences.Editor editor = this.dataSource.getPreferences().edit();
        if (isConverted) {
            editor.putBoolean("isLocalConverted", isConverted);
        } else {
            editor.remove("isLocalConverted");
        }
        editor.commit();
    }

    /**
     * Returns null instead of the builder when localizing throws, so a chained call on the result
     * must check for null.
     */
    public androidx.appcompat.app.AlertDialog.Builder localizeSupportDialogNegative(androidx.appcompat.app.AlertDialog.Builder builder, int resId, DialogInterface.OnClickListener listener) {
        try {
            return builder.setNegativeButton(localizer.localize(builder.getContext(), resId), listener);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * commit writes synchronously, so the flag is stored before the caller continues; saveLastMau
     * uses apply instead.
     */
    public final void saveDraftMode() {
        SharedPreferences.Editor editor = dataSource.getPreferences().edit();
        editor.putBoolean("isInDraftMode", isDraftMode());
        editor.commit();
    }

    /**
     * Stores the current time that shouldSendMau compares against; apply writes it in the
     * background.
     */
    public final void saveLastMau() {
        long millis = System.currentTimeMillis();
        SharedPreferences.Editor editor = dataSource.getPreferences().edit();
        editor.putLong("SydalioLastMAU", millis);
        editor.apply();
    }

    /**
     * Takes a menu resource id; localizeMenuWithFlag maps it to the menu's string id before
     * localizing.
     */
    public void localizeMenuById(int menuResId, Menu menu) {
        this.localizeMenuWithFlag(menuResId, menu, true);
    }

    /**
     * Once initialized, a call only refreshes the locale configuration. Before that, a call with a
     * context sets up logging and the view registry, runs initRunnable on the worker or inline,
     * then waits for it. The done flag is reset before posting so a finished earlier run cannot
     * end this wait early.
     */
    public void initContext(Context context) {
        Logger.verbose("Sydalio init");
        if (this.initialized) {
            Logger.verbose("Sydalio already initialized");
            this.updateLocaleConfig(context);
            return;
        }
        if (context == null) {
            Logger.error("Error 162 - context can not be null");
            return;
        }

        if (SdkUtils.isUnitTest()) {
            Logger.initForTest(context, false);
        } else {
            Logger.init(context);
        }

        // Must run before initRunnable, which reads its context back from the registry.
        this.viewRegistry.init(context);
        this.initRunnableDone = false;
        if (asyncEnabled) {
            this.postToWorker(this.initRunnable);
        } else {
            this.initRunnable.run();
        }

        // This blocks the caller until initialize has set the flag or the runnable has ended
        // without it. When asyncEnabled is false the runnable has already run inline, so the loop
        // falls through at once. Both are re-checked in a loop because a wakeup on its own does
        // not mean that initialize finished.
        synchronized (this.initRunnable) {
            try {
                while (!this.isInitialized() && !this.initRunnableDone) {
                    this.initRunnable.wait();
                }
            } catch (InterruptedException e) {
                // On interruption initialize runs on this thread unless initialization already
                // finished; it is synchronized and returns at once when initialized, so its setup
                // cannot run twice.
                Logger.info("Init interrupted: " + e.getMessage());
                if (!this.isInitialized()) {
                    this.initialize(context);
                }
            } catch (Exception e) {
                Logger.error("Error 173 - Sydalio initialization went wrong: " + e.getClass().getSimpleName() + " msg: " + e.getMessage());
            }
        }
    }

    /**
     * Same pattern as setActionBarSubtitle, with the title child at index 0 and setTitle.
     */
    public void localizeToolbarTitle(Toolbar actionBar, Object title) {
        try {
            View vs2 = actionBar.getChildAt(0);
            if (title instanceof Integer) {
                actionBar.setTitle(localizer.localize(actionBar.getContext(), (Integer) title));
                if (vs2 instanceof TextView) {
                    vs2.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, viewRegistry.getStringId(actionBar.getContext(), (Integer) title));
                }
            } else if (title instanceof CharSequence) {
                actionBar.setTitle((CharSequence) title);
            }
        } catch (Exception e) {
            Logger.error("Sydalio: setNativeActionBarTitle failed. ", e);
        }
    }

    /**
     * AndroidX counterpart of localizeToolbarTitle.
     */
    public void localizeSupportToolbarTitle(androidx.appcompat.widget.Toolbar toolbar, Object title) {
        try {
            View view = toolbar.getChildAt(0);
            if (title instanceof Integer) {
                toolbar.setTitle(this.localizer.localize(toolbar.getContext(), (Integer) title));
                if (view instanceof TextView) {
                    view.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, this.viewRegistry.getStringId(toolbar.getContext(), (Integer) title));
                }
            } else if (title instanceof CharSequence) {
                toolbar.setTitle((CharSequence) title);
            }
        } catch (Exception e) {
            Logger.error("Sydalio: setSupportActionBarTitle failed. ", e);
        }
    }

    /**
     * Dispatches on the runtime type, checking the AndroidX toolbar first; any other object is
     * ignored.
     */
    public void localizeToolbar(Object actionBar, Object title) {
        if (actionBar instanceof androidx.appcompat.widget.Toolbar) {
            this.localizeSupportToolbarTitle((androidx.appcompat.widget.Toolbar) actionBar, title);
        } else if (actionBar instanceof Toolbar) {
            this.localizeToolbarTitle((Toolbar) actionBar, title);
        }
    }

    /**
     * Needs a non-empty tag. Views must be read on the main thread, so a call from another thread
     * posts the capture there; on the main thread it runs at once with the current root views.
     */
    public final void captureScreenshotNoCheck(final String screenTag, final List<String> stringKeys, final boolean useOCR, final String stringPositions, final ResponseCallback callback) {
        Logger.debug("captureScreenshotNoCheck called with parameters screenTag: %s", screenTag);
        if (screenTag != null && !screenTag.isEmpty()) {
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                postDelayedOnMain(new Runnable() {
                    @Override
                    public void run() {
                        captureScreenshotOfView(SdkUtils.getRootViews(), screenTag, stringKeys, useOCR, stringPositions, callback);
                    }
                }, 0L);
                return;
            }
            captureScreenshotOfView(SdkUtils.getRootViews(), screenTag, stringKeys, useOCR, stringPositions, callback);
            return;
        }
        Logger.error("No tag supplied! Supply a screen tag to upload a screenshot.");
        if (callback != null) {
            callback.onResult(Boolean.FALSE);
        }
    }

    /**
     * Builds a StringPosition from the view's on-screen location and its current width and height,
     * so coordinates are absolute on the screen rather than relative to the parent.
     */
    public final StringPosition createPointF(String key, String value, View view) {
        int[] vLoc = new int[2];
        view.getLocationOnScreen(vLoc);

        int width = view.getWidth();
        int height = view.getHeight();
        int x = vLoc[0];
        int y = vLoc[1];

        return new StringPosition(key, value, x, y, width, height);
    }

    public AlertDialog.Builder localizeDialogMessage(AlertDialog.Builder builder, int resId) {
        return builder.setMessage(localizer.localize(builder.getContext(), resId));
    }

    /**
     * Parses the URL and tests whether its host ends with any allowed suffix, so api.host.test
     * matches host.test. A malformed URL is logged and then tested as an empty host.
     */
    public final boolean isHostAllowed(String host) {
        try {
            host = new URL(host).getHost();
        } catch (MalformedURLException ex) {
            Logger.error("Error 163 - Could not build url from host: %s", host, ex);
            host = "";
        }
        for (String allowedHost : allowedHosts) {
            if (host.endsWith(allowedHost)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null instead of the builder when localizing throws, so a chained call on the result
     * must check for null.
     */
    public AlertDialog.Builder localizeDialogNegative(AlertDialog.Builder builder, int resId, DialogInterface.OnClickListener listener) {
        try {
            return builder.setNegativeButton(localizer.localize(builder.getContext(), resId), listener);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public androidx.appcompat.app.AlertDialog.Builder localizeSupportDialogMessage(androidx.appcompat.app.AlertDialog.Builder builder, int resId) {
        return builder.setMessage(localizer.localize(builder.getContext(), resId));
    }

    /**
     * Same null-on-failure behavior as localizeDialogNegative, for the positive button.
     */
    public AlertDialog.Builder localizeDialogPositive(AlertDialog.Builder builder, int resId, DialogInterface.OnClickListener listener) {
        try {
            return builder.setPositiveButton(localizer.localize(builder.getContext(), resId), listener);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same null-on-failure behavior as localizeDialogNegative, for the AndroidX positive button.
     */
    public androidx.appcompat.app.AlertDialog.Builder localizeSupportDialogPositive(androidx.appcompat.app.AlertDialog.Builder builder, int resId, DialogInterface.OnClickListener listener) {
        try {
            return builder.setPositiveButton(localizer.localize(builder.getContext(), resId), listener);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same null-on-failure behavior as localizeDialogNegative, for the AndroidX neutral button.
     */
    public androidx.appcompat.app.AlertDialog.Builder localizeSupportDialogNeutral(androidx.appcompat.app.AlertDialog.Builder builder, int resId, DialogInterface.OnClickListener listener) {
        try {
            return builder.setNeutralButton(localizer.localize(builder.getContext(), resId), listener);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Reflects over generated R classes and reads every resource through the given Resources, so
     * the values reflect that object's locale. Strings map name to value, plurals map
     * name[category] to one sample per plural category, and arrays map name[index] to each
     * element. Names failing SdkUtils.isKeyAllowed are left out.
     */
    public final HashMap<String, String> collectResourceStrings(Resources resources, Class stringClass, Class stringPlurals, Class stringArrays) {
        HashMap<String, String> result = new HashMap<>();
        if (stringClass != null) {
            for (Field f : stringClass.getFields()) {
                String name = f.getName();
                int id;
                try {
                    // check if the string has been overridden with ID_SYDALIO_OVERRIDE_keyname
                    id = resources.getIdentifier("ID_SYDALIO_OVERRIDE_" + name, "string", this.viewRegistry.getResourcePackage());

                    // Without an override resource the field's id is used only if its resource
                    // entry name equals the field name; a field named title whose id belongs to
                    // app_title is dropped.
                    if (id == 0) {
                        id = f.getInt(stringClass);
                        if (!name.equals(resources.getResourceEntryName(id))) {
                            id = 0;
                        }
                    }
                } catch (IllegalAccessException e) {
                    // If the field cannot be read, the id is looked up by name in the registry's
                    // resource package.
                    id = resources.getIdentifier(name, "string", this.viewRegistry.getResourcePackage());
                } catch (Exception e) {
                    id = 0;
                }
                if (id != 0) {
                    String resultString;
                    try {
                        resultString = resources.getString(id);
                    } catch (Resources.NotFoundException e) {
                        Logger.debug(e.toString());
                        Logger.debug("Exception trying to get String with key(1) : %s and id : %s for locale : %s - %s", name, id, dataSource.getLocale(resources).getLanguage(), e.getMessage());
                        // A missing resource is recorded as an empty string rather than skipped.
                        resultString = "";
                    }
                    if (SdkUtils.isKeyAllowed(name)) {
                        result.put(name, resultString);
                    }
                }
            }
        }

        if (stringPlurals != null) {
            for (Field f : stringPlurals.getFields()) {
                String name = f.getName();
                int id;
                try {
                    id = f.getInt(stringPlurals);
                    if (!name.equals(resources.getResourceEntryName(id))) {
                        id = 0;
                    }
                } catch (Resources.NotFoundException e) {
                    // sometimes we will not find it
                    id = 0;
                } catch (IllegalAccessException e) {
                    id = resources.getIdentifier(name, "plurals", this.viewRegistry.getResourcePackage());
                } catch (Exception e) {
                    id = 0;
                }
                if (id != 0) {
                    // Sample counts: each is classified with the data source's plural rules and
                    // only the first count of each category is fetched, giving one string per
                    // category. If 0 falls in one category and 1 in another, 0 and 1 are fetched
                    // and every later count of those categories is skipped.
                    int[] amounts = {0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999, -1};
                    HashSet<LocalizationSdk.PluralCategory> set = new HashSet<>();
                    for (int i = 0; i < amounts.length; i++) {
                        int j = amounts[i];
                        LocalizationSdk.PluralCategory category = PluralRules.forLocaleInfo(this.dataSource, j);
                        if (!set.contains(category)) {
                            set.add(category);
                            String key = name + "[" + (String) PluralRules.pluralNames.get(category) + "]";
                            String resultString;
                            try {
                                resultString = resources.getQuantityString(id, j);
                            } catch (Resources.NotFoundException e) {
                                Logger.debug(e.toString());
                                Logger.debug("Exception trying to get String with key(2) : %s and id : %s for locale : %s - %s", name, id, dataSource.getLocale(resources).getLanguage(), e.getMessage());
                                resultString = "";
                            }
                            // The allow check uses the plain resource name, not the bracketed key.
                            if (SdkUtils.isKeyAllowed(name)) {
                                result.put(key, resultString);
                            }
                        }
                    }
                }
            }
        }

        if (stringArrays != null) {
            for (Field f : stringArrays.getFields()) {
                String name = f.getName();
                // Arrays are filtered before any lookup, unlike strings and plurals.
                if (!SdkUtils.isKeyAllowed(name)) {
                    continue;
                }
                int id;
                try {
                    id = f.getInt(stringArrays);
                    if (!name.equals(resources.getResourceEntryName(id))) {
                        id = 0;
                    }
                } catch (IllegalAccessException e) {
                    id = resources.getIdentifier(name, "array", this.viewRegistry.getResourcePackage());
                } catch (Exception e) {
                    id = 0;
                }

                if (id != 0) {
                    String[] resultString;
                    try {
                        resultString = resources.getStringArray(id);
                    } catch (Resources.NotFoundException e) {
                        Logger.debug(e.toString());
                        Logger.debug("Exception trying to get StringArray with key(3) : %s and id : %s for locale : %s - %s", name, id, dataSource.getLocale(resources).getLanguage(), e.getMessage());
                        resultString = null;
                    }
                    if (resultString != null) {
                        for (int j = 0; j < resultString.length; j++) {
                            // Each element gets its index as suffix: an array colors of three
                            // items yields colors[0], colors[1] and colors[2]; null elements are
                            // skipped.
                            String key = name + "[" + j + "]";
                            String value = resultString[j];
                            if (value != null) {
                                result.put(key, value);
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Refuses while an overlay is active. Otherwise it builds a new overlay from the context, data
     * source, draft flag, branch name and languages, with a bridge whose four callbacks route back
     * into createJiraIssue, the data source, captureScreenshot and loadScreenTags.
     */
    public final void startOverlay() {
        if (overlay != null && overlay.isActive()) {
            Logger.debug("Overlay is already active! Can't add!");
            return;
        }

        overlay = new OverlayManager(viewRegistry.getContext(), dataSource, this.isDraftMode(),
                database.getBaseUrl(), database.getLanguages(), new SdkBridge() {
            @Override
            public void setProjectCredentials(String summary, String description) {
                createJiraIssue(summary, description);
            }

            @Override
            public void setScreenTags(AppInfo appInfo) {
                dataSource.setAppInfo(appInfo);
            }

            @Override
            public void requestScreenTag(String screenTag, ResponseCallback callback) {
                // OCR is requested only when isFlutterApp reports true.
                captureScreenshot(screenTag, null, SdkUtils.isFlutterApp(), callback);
            }

            @Override
            public void requestScreenTags(ResponseCallback callback) {
                loadScreenTags(callback);
            }
        });
        overlay.addDraftMenu();
    }

    /**
     * Depth-first preorder: each item is followed by its submenu's items, so A with submenu A1 and
     * A2, followed by B, gives A, A1, A2, B.
     */
    public final List<MenuItem> collectMenuItems(Menu menu) {
        List<MenuItem> menuItems = new ArrayList<>();
        for (int iSize = 0; iSize < menu.size(); iSize++) {
            MenuItem item = menu.getItem(iSize);
            menuItems.add(item);
            if (item.hasSubMenu()) {
                menuItems.addAll(collectMenuItems(item.getSubMenu()));
            }
        }
        return menuItems;
    }

    /**
     * Shows the dialog from the main looper, starting the retry count at 1.
     */
    public final void showNotInitializedLater(final Context context) {
        postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                showNotInitializedError(context, 1);
            }
        }, 0L);
    }

    /**
     * Visits the view and all its descendants. For each it records the text, then the hint, and
     * for known menu widgets the menu titles, as StringPositions: under its key when the view
     * carries a known key tag, with an empty key when only text is available. A null view returns
     * null; an exception during the walk returns what was gathered so far.
     */
    public final List<StringPosition> collectStringsInView(View view) {
        if (view == null) {
            Logger.warning("collectStringsInView failed : view is null!");
            return null;
        }

        final List<StringPosition> resultList = new ArrayList<>();
        try {
            collectViewTree(view, true, new ResponseCallback() {
                @Override
                public void onResult(Object result) {
                    View currentView = (View) result;
                    // A class name containing AndroidComposeView marks the capture for OCR; see
                    // inTestCallback.
                    if (currentView.getClass().getName().contains("AndroidComposeView")) {
                        inTestCallback = true;
                    }

                    boolean isTextView = currentView instanceof TextView;
                    TextView textView = null;

                    String tagID = (String) currentView.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY);
                    // ID mode: the trimmed visible text is recorded as both key and value when the
                    // database has a base-language string under that text. Views other than
                    // TextView are asked through a public getText method found by reflection.
                    if (showIdMode) {
                        if (isTextView) {
                            textView = (TextView) currentView;
                        }
                        try {
                            CharSequence text;
                            if (isTextView) {
                                text = textView.getText();
                            } else {
                                text = (CharSequence) currentView.getClass().getMethod("getText").invoke(currentView);
                            }
                            if (text != null && database.getString(text.toString().trim(), database.getCountryCode()) != null) {
                                String textId = text.toString().trim();
                                resultList.add(createPointF(textId, textId, currentView));
                            }
                        } catch (Exception exception) {
                            Logger.debug("Screenshot Text Show Id Mode Exception: " + exception.toString());
                        }
                    } else if (tagID != null && localizer.hasKey(currentView.getContext(), tagID)) {
                        Logger.verbose("collect String from %s, tag for SYDALIO_TEXT_STRINGID_KEY is %s", currentView, tagID);
                        if (isTextView) {
                            textView = (TextView) currentView;
                        }
                        try {
                            CharSequence text;
                            if (isTextView) {
                                text = textView.getText();
                            } else {
                                text = (CharSequence) currentView.getClass().getMethod("getText").invoke(currentView);
                            }

                            if (text == null) {
                                text = "";
                            }
                            resultList.add(createPointF(tagID, text.toString(), currentView));
                        } catch (Exception exception) {
                            Logger.warning("Screenshot Text with key Exception: " + exception.toString());
                        }
                    } else {
                        if (isTextView) {
                            textView = (TextView) currentView;
                        }
                        try {
                            CharSequence text = null;

                            if (isTextView) {
                                text = textView.getText();
                            }

                            if (text != null) {
                                resultList.add(createPointF("", text.toString(), currentView));
                            }
                        } catch (Exception exception) {
                            Logger.warning("Screenshot Text without key Exception: " + exception.toString());
                        }
                    }

                    // Hint handling mirrors text handling, with the hint key tag and getHint.
                    String tagHintID = (String) currentView.getTag(R.id.SYDALIO_HINT_STRINGID_KEY);
                    // A view inside a TextInputLayout is measured through its parent, so the hint
                    // position uses the layout's bounds.
                    boolean addResult = SdkUtils.isClassNamed(currentView.getParent().getClass(), "TextInputLayout");

                    if (tagHintID != null && localizer.hasKey(currentView.getContext(), tagHintID)) {
                        Logger.verbose("collect String from %s, tag for SYDALIO_HINT_STRINGID_KEY is %s", currentView, tagHintID);

                        if (isTextView) {
                            textView = (TextView) currentView;
                        }

                        try {
                            CharSequence text;

                            if (isTextView) {
                                text = textView.getHint();
                            } else {
                                text = (CharSequence) currentView.getClass().getMethod("getHint").invoke(currentView);
                            }

                            if (text == null) {
                                text = "";
                            }

                            if (addResult) {
                                resultList.add(createPointF(tagHintID, text.toString(), (View) currentView.getParent()));
                            } else {
                                resultList.add(createPointF(tagHintID, text.toString(), currentView));
                            }
                        } catch (Exception exception) {
                            Logger.warning("Screenshot Hint with key Exception: " + exception.toString());
                        }
                    } else {
                        if (isTextView) {
                            textView = (TextView) currentView;
                        }

                        try {
                            CharSequence text = null;

                            if (isTextView) {
                                text = textView.getHint();
                            }

                            if (text != null) {
                                if (addResult) {
                                    resultList.add(createPointF("", text.toString(), (View) currentView.getParent()));
                                } else {
                                    resultList.add(createPointF("", text.toString(), currentView));
                                }
                            }
                        } catch (Exception exception) {
                            Logger.warning("Screenshot Hint without key Exception: " + exception.toString());
                        }
                    }

                    // ActionMenuItemView: finds the menu metadata from the view id's string id and
                    // reads the displayed title and condensed title from private fields by
                    // reflection, recording each under its metadata key. Any failure skips the
                    // view silently.
                    if (currentView.getClass().getSimpleName().equals("ActionMenuItemView")) {
                        try {
                            MenuModel meta = SdkUtils.meta.findMenu(viewRegistry.getStringId(currentView.getContext(), currentView.getId()));
                            if (meta != null) {
                                if (meta.getTitle() != null) {
                                    String title;
                                    try {
                                        Field mItemData = currentView.getClass().getDeclaredField("mItemData");
                                        mItemData.setAccessible(true);
                                        Object menuItemImpl = mItemData.get(currentView);
                                        Field mTitle = menuItemImpl.getClass().getDeclaredField("mTitle");
                                        mTitle.setAccessible(true);
                                        title = mTitle.get(menuItemImpl).toString();
                                    } catch (Exception ex) {
                                        title = null;
                                    }

                                    if (title != null) {
                                        resultList.add(createPointF(meta.getTitle(), title, currentView));
                                    }
                                }

                                if (meta.getCondensedTitle() != null) {
                                    String conTitle;
                                    try {
                                        Field mItemData = currentView.getClass().getDeclaredField("mItemData");
                                        mItemData.setAccessible(true);
                                        Object menuItemImpl = mItemData.get(currentView);
                                        Field mTitleCondensed = menuItemImpl.getClass().getDeclaredField("mTitleCondensed");
                                        mTitleCondensed.setAccessible(true);
                                        conTitle = mTitleCondensed.get(menuItemImpl).toString();
                                    } catch (Exception ex) {
                                        conTitle = null;
                                    }

                                    if (conTitle != null) {
                                        resultList.add(createPointF(meta.getCondensedTitle(), conTitle, currentView));
                                    }
                                }
                            }
                        } catch (Exception exc) {
                        }
                    }

                    // NavigationMenuView adds no positions itself. It pairs visible holders with
                    // the flattened menu items in order, taking the next item for every item view
                    // or plain TextView, and tags that text view with the metadata title key. The
                    // walk visits children after their parent, so those text views are then
                    // recorded through the key-tag branch.
                    if (currentView instanceof NavigationMenuView) {
                        try {
                            NavigationMenuView navView = (NavigationMenuView) currentView;
                            Menu menu = ((NavigationView) navView.getParent()).getMenu();

                            List<MenuItem> menuItems = collectMenuItems(menu);

                            for (int i = 0; i < navView.getChildCount(); ++i) {
                                RecyclerView.ViewHolder holder = ((NavigationMenuView) currentView).findViewHolderForAdapterPosition(i);
                                if (holder == null) {
                                    continue;
                                }

                                View holderView = holder.itemView;
                                TextView kView = null;

                                MenuItem item = null;
                                if (holderView instanceof NavigationMenuItemView) {
                                    item = menuItems.remove(0);
                                    NavigationMenuItemView menuItemView = (NavigationMenuItemView) holderView;
                                    for (int j = 0; j < menuItemView.getChildCount(); ++j) {
                                        View child = menuItemView.getChildAt(j);
                                        if (child instanceof TextView) {
                                            kView = (TextView) child;
                                        }
                                    }
                                } else if (holderView instanceof TextView) {
                                    item = menuItems.remove(0);
                                    kView = (TextView) holderView;
                                }

                                if (kView == null || item == null) {
                                    continue;
                                }

                                int id = item.getItemId();
                                String stringId = viewRegistry.getStringId(holderView.getContext(), id);
                                MenuModel meta = SdkUtils.meta.findMenu(stringId);
                                kView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, meta.getTitle());
                            }
                        } catch (Exception ex) {
                        }
                    }

                    // BottomNavigationItemView: reads the private large and small label TextViews
                    // by reflection for the metadata's title and condensed title keys.
                    if (currentView.getClass().getSimpleName().equals("BottomNavigationItemView")) {
                        try {
                            MenuModel meta = SdkUtils.meta.findMenu(viewRegistry.getStringId(currentView.getContext(), currentView.getId()));
                            if (meta != null) {
                                if (meta.getTitle() != null) {
                                    String title;
                                    try {
                                        Field largeLabel = currentView.getClass().getDeclaredField("mLargeLabel");
                                        largeLabel.setAccessible(true);
                                        title = ((TextView) largeLabel.get(currentView)).getText().toString();
                                    } catch (Exception ex) {
                                        title = null;
                                    }

                                    if (title != null) {
                                        resultList.add(createPointF(meta.getTitle(), title, currentView));
                                    }
                                }

                                if (meta.getCondensedTitle() != null) {
                                    String conTitle = null;
                                    try {
                                        Field smallLabel = currentView.getClass().getDeclaredField("mSmallLabel");
                                        smallLabel.setAccessible(true);
                                        conTitle = ((TextView) smallLabel.get(currentView)).getText().toString();
                                    } catch (Exception ex) {
                                    }

                                    if (conTitle != null) {
                                        resultList.add(createPointF(meta.getCondensedTitle(), conTitle, currentView));
                                    }
                                }
                            }
                        } catch (Exception exc) {
                        }
                    }
                }
            });
            return resultList;
        } catch (Exception ex) {
            Logger.warning("Exception while collecting strings : %s", ex);
            return resultList;
        }
    }

    /**
     * Dispatches like localizeToolbar, but to the subtitle setters.
     */
    public void localizeToolbarSubtitle(Object actionBar, Object title) {
        if (actionBar instanceof androidx.appcompat.widget.Toolbar) {
            this.setSupportActionBarSubtitle((androidx.appcompat.widget.Toolbar) actionBar, title);
        } else if (actionBar instanceof Toolbar) {
            this.setActionBarSubtitle((Toolbar) actionBar, title);
        }
    }

    // Adds the base, device and fallback languages; outside draft mode only languages known to the database are kept.
    public final List<String> expandLanguages(List<String> langs) {
        // For example, if the request normalizes to de-AT, the base language is en and the device
        // reports fr-CA and fr, the list becomes de-AT, en, fr-CA, fr, and then de is added as the
        // short form of de-AT; fr is not added again.
        ArrayList<String> result = new ArrayList<>();
        if (langs != null && langs.size() > 0) {
            for (String lang : langs) {
                result.add(SdkUtils.normalizeLanguage(lang));
            }
        }
        if (!result.contains(this.database.getCountryCode())) {
            result.add(this.database.getCountryCode());
        }
        if (!result.contains(this.dataSource.getDeviceLanguageLong())) {
            result.add(this.dataSource.getDeviceLanguageLong());
        }
        if (!result.contains(this.dataSource.getDeviceLanguage())) {
            result.add(this.dataSource.getDeviceLanguage());
        }

        List<String> additionalLangs = new ArrayList<>();
        for (String lang : result) {
            // zh-Hant-HK also brings in the alias configured for zh-Hant, or zh-Hant itself when
            // there is none.
            if (lang.equals("zh-Hant-HK")) {
                String aliasLang = "zh-Hant";
                if (dataSource.getLanguageAliases().containsKey("zh-Hant")) {
                    aliasLang = (String) dataSource.getLanguageAliases().get("zh-Hant");
                }
                if (!additionalLangs.contains(aliasLang)) {
                    additionalLangs.add(aliasLang);
                }
            }
            int idx = lang.indexOf("-");
            // The short form is the text before the first hyphen, so zh-Hant-HK also yields zh; a
            // tag starting with a hyphen yields none.
            if (idx > 0) {
                String shortLang = lang.substring(0, idx);
                if (!result.contains(shortLang) && !additionalLangs.contains(shortLang)) {
                    additionalLangs.add(shortLang);
                }
            }
        }

        result.addAll(additionalLangs);

        if (!isDraftMode()) {
            // remove all languages which are not in the database
            ArrayList<String> reducedLangs = new ArrayList<>();
            for (String lang : result) {
                if (database.hasKey(lang)) {
                    reducedLangs.add(lang);
                }
            }
            return reducedLangs;
        }
        return result;
    }

    /**
     * Pushes the state into the resolver, stores it, and closes any overlay when draft mode is
     * turned off. initialize calls it with the persisted flag before building the database.
     */
    public final void setGestureEnabled(boolean enabled) {
        StringResolver currentLocalizer = localizer;
        if (currentLocalizer != null) {
            currentLocalizer.setDraftMode(enabled);
        }
        draftMode = enabled;
        if (!enabled && overlay != null) {
            overlay.dismissOverlay();
        }
    }

    /**
     * Logs once here and passes false so localizeMenu does not log again.
     */
    public void localizeBottomNavigationMenu(int menuResId, Menu menu) {
        Logger.info("localize BottomNavigationMenu!");
        this.localizeMenuWithFlag(menuResId, menu, false);
    }

    public void localizeMenuWithFlag(int menuResId, Menu menu, boolean printLog) {
        this.localizeMenu(this.viewRegistry.getStringIdForMenu(menuResId), menu, printLog);
    }

    /**
     * Scans local resources for strings the server should learn about and stores them per language
     * in missingEntries, then arms the send timer. It first collects base-language values and a
     * second reference set, then, for every asset locale whose long tag the database knows, keeps
     * each string that differs from both. Returns false when a precondition fails and true
     * otherwise, even when nothing was found.
     */
    public final boolean fillMissingStrings() {
        Context context = viewRegistry.getContext();
        if (context == null) {
            Logger.error("Error 185 - No context set. Can't loop through local strings.");
            return false;
        }

        Logger.debug("fillMissingStringsFromLocalStrings");
        Logger.debug("base language %s", database.getCountryCode());

        boolean debugConnected = this.dataSource != null && this.dataSource.isDebugApp();

        // Needs the resource package, a ready database, and either draft mode or a debug app.
        if (resourcePackage == null || !database.isReady() || (!this.isDraftMode() && !debugConnected)) {
            Logger.debug("fillMissingStringsFromLocalStrings aborting - debugger connected %s ", debugConnected);
            return false;
        }

        // The map lock is held for the whole scan, so missing-string stores and update requests
        // wait until it ends.
        synchronized (missingEntries) {
            Class stringClass = null;
            boolean classes = false;

            String stringResource = this.resourcePackage + ".R$string";
            try {
                stringClass = Class.forName(stringResource);
                classes = true;
            } catch (ClassNotFoundException e) {
            }

            Class stringPlurals = null;
            String stringPluralsResource = this.resourcePackage + ".R$plurals";
            try {
                stringPlurals = Class.forName(stringPluralsResource);
                classes = true;
            } catch (ClassNotFoundException e) {
            }

            Class stringArrays = null;
            String stringArraysResource = this.resourcePackage + ".R$array";
            try {
                stringArrays = Class.forName(stringArraysResource);
                classes = true;
            } catch (ClassNotFoundException e) {
            }

            // Any one of the three R classes is enough to continue.
            if (!classes) {
                Logger.warning("Could not find any translatable Resources! You might need to check proguard settings in the Sydalio documentation.");
                return false;
            }

            Resources resources = context.getResources();
            AssetManager am = resources.getAssets();
            resources.getDisplayMetrics();
            Configuration config = new Configuration(resources.getConfiguration());

            // keyToBaseLangValue holds every string, plural and array value as resolved in the
            // base language.
            SdkUtils.setConfigLocale(config, SdkUtils.localeFromTag(database.getCountryCode()));
            HashMap<String, String> keyToBaseLangValue = this.collectResourceStrings(SdkUtils.createLocalizedContext(context, null, config).getResources(), stringClass, stringPlurals, stringArrays);

            Resources emptyResources = SdkUtils.createLocalizedContext(context, null, config).getResources();
            SdkUtils.setConfigLocale(config, new Locale(""));
            // keyToEmptyValue holds the values read through emptyResources and serves as the
            // second reference in the comparisons below.
            HashMap<String, String> keyToEmptyValue = this.collectResourceStrings(emptyResources, stringClass, stringPlurals, stringArrays);

            HashMap<String, HashMap<String, String>> languageOverrides = new HashMap<>();
            // Locales for which the app's packaged resources provide values, as reported by
            // AssetManager.
            String[] locales = am.getLocales();
            for (String locale : locales) {

                //store by locale / with country and language
                String[] langs = SdkUtils.splitLocale(locale);
                // The code treats index 0 as the short tag, index 1 as the long tag used with the
                // database, and a null at index 2 as a locale without a region.
                String langShort = langs[0];
                String langLong = langs[1];
                String country = langs[2];

                // Locales the database does not know are skipped.
                if (!database.hasKey(langLong)) {
                    continue;
                }

                Configuration localeConfig = new Configuration(resources.getConfiguration());
                // A language-only locale also gets a fresh map under its short tag, filled below
                // with its values; regional locales of that language processed later compare
                // against it, while those processed earlier find no map.
                if (country == null) {
                    // this locale has no country !
                    SdkUtils.setConfigLocale(localeConfig, new Locale(locale));
                    // add place in hashmap
                    languageOverrides.put(langShort, new HashMap<String, String>());
                } else {
                    SdkUtils.setConfigLocale(localeConfig, SdkUtils.localeFromTag(langLong));
                }

                Context localContext = SdkUtils.createLocalizedContext(context, null, localeConfig);
                Resources localResources = localContext.getResources();
                Logger.debug("going over local strings for locale : " + locale + " lang long: " + langLong);

                HashMap<String, String> missingForLocale = new HashMap<>();

                if (stringClass != null) {
                    for (Field f : stringClass.getFields()) {
                        String name = f.getName();
                        int id;
                        try {
                            // check if the string has been overridden with ID_SYDALIO_OVERRIDE_keyname
                            id = localResources.getIdentifier("ID_SYDALIO_OVERRIDE_" + name, "string", localContext.getPackageName());

                            if (id == 0) {
                                id = f.getInt(stringClass);
                                if (!name.equals(localResources.getResourceEntryName(id))) {
                                    id = 0;
                                }
                            }
                        } catch (IllegalAccessException e) {
                            id = localResources.getIdentifier(name, "string", localContext.getPackageName());
                        } catch (Exception e) {
                            id = 0;
                        }
                        if (id != 0) {
                            // A key with an override for this language is skipped entirely in
                            // regional locales; in a language-only locale its value is still
                            // stored for later comparisons but not reported.
                            boolean override = localizer.hasOverride(localContext, name, langLong);
                            if (override && country != null) {
                                continue;
                            }
                            String result = "";
                            try {
                                // A missing resource leaves the value empty, which then equals a
                                // blank reference and is not reported.
                                result = localResources.getString(id);
                            } catch (Resources.NotFoundException e) {
                                Logger.debug(e.toString());
                                Logger.debug("Exception trying to get String with key(4) : %s and id : %s for locale : %s - %s", name, id, langLong, e.getMessage());
                            }

                            String refStr = database.getCountryCode();
                            // A reference string from the plugin metadata replaces the resource
                            // value when one exists.
                            String stringFromReference = SdkUtils.meta.getReferenceString(langLong, name, refStr);
                            if (stringFromReference != null) {
                                result = stringFromReference;
                            }

                            String emptyValue = keyToEmptyValue.get(name);
                            String baseValue = keyToBaseLangValue.get(name);
                            HashMap<String, String> overrides = languageOverrides.get(langShort);

                            String overrideValue = null;
                            if (overrides != null) {
                                overrideValue = overrides.get(name);
                            }
                            if (overrideValue == null) {
                                overrideValue = "";
                            }
                            if (emptyValue == null) {
                                emptyValue = "";
                            }
                            if (baseValue == null) {
                                baseValue = "";
                            }

                            // A value is reported only when it differs from both references, so an
                            // untranslated string falling back to the base text is dropped: Hallo
                            // against base Hello is kept, Hello is not. For the base language the
                            // references are blanked, so every non-empty base string is reported.
                            if (langLong.contentEquals(database.getCountryCode())) {
                                // this is a base language do not compare to base language string
                                baseValue = "";
                                emptyValue = "";
                            }

                            if (!result.contentEquals(emptyValue) && !result.contentEquals(baseValue)) {
                                // Language-only locale: an allowed value is stored in the
                                // language's map even when an override then keeps it from being
                                // reported.
                                if (country == null) {
                                    if (!SdkUtils.isKeyAllowed(name)) {
                                        continue;
                                    }
                                    // The map exists here because the language-only branch above
                                    // created it for this short tag.
                                    overrides.put(name, result);
                                    if (override) {
                                        continue;
                                    }
                                } else {
                                    // Regional locale: a value equal to the one its language-only
                                    // locale gave is not reported again, so de-AT saying Hallo
                                    // like de is skipped.
                                    if (result.contentEquals(overrideValue)) {
                                        continue;
                                    }
                                    if (!SdkUtils.isKeyAllowed(name)) {
                                        continue;
                                    }
                                }
                                // Reported values are gathered per locale and stored together
                                // after all three resource kinds are done.
                                missingForLocale.put(name, result);
                            }
                        }
                    }
                }

                if (stringPlurals != null) {
                    for (Field f : stringPlurals.getFields()) {
                        String name = f.getName();
                        int id = 0;
                        try {
                            int idIn = f.getInt(stringPlurals);
                            if (name.equals(localResources.getResourceEntryName(idIn))) {
                                id = idIn;
                            }
                        } catch (IllegalAccessException e) {
                            id = localResources.getIdentifier(name, "plurals", localContext.getPackageName());
                        } catch (Exception e) {
                        }
                        if (id != 0) {
                            int[] amounts = {0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999, -1};
                            HashSet<LocalizationSdk.PluralCategory> set = new HashSet<>();
                            for (int i = 0; i < amounts.length; i++) {
                                int j = amounts[i];
                                // Plural categories here follow the rules for the locale being
                                // scanned, not the device's.
                                LocalizationSdk.PluralCategory category = PluralRules.forLocale(j, langLong, langShort);
                                if (!set.contains(category)) {
                                    set.add(category);
                                    String pluralName = name + "[" + (String) PluralRules.pluralNames.get(category) + "]";
                                    // Overrides, references and comparisons use the bracketed
                                    // plural key rather than the plain name.
                                    boolean override = localizer.hasOverride(localContext, pluralName, langLong);
                                    if (override && country != null) {
                                        continue;
                                    }
                                    String result = "";
                                    try {
                                        result = localResources.getQuantityString(id, j);
                                    } catch (Resources.NotFoundException e) {
                                        Logger.debug(e.toString());
                                        Logger.debug("Exception trying to get String with key(5) : %s and id : %s for locale : %s - %s", name, id, langLong, e.getMessage());
                                    }

                                    String refStr = database.getCountryCode();
                                    String stringFromReference = SdkUtils.meta.getReferenceString(langLong, pluralName, refStr);
                                    if (stringFromReference != null) {
                                        result = stringFromReference;
                                    }

                                    String emptyValue = keyToEmptyValue.get(pluralName);
                                    String baseValue = keyToBaseLangValue.get(pluralName);

                                    HashMap<String, String> overrides = languageOverrides.get(langShort);
                                    String overrideValue = null;
                                    if (overrides != null) {
                                        overrideValue = overrides.get(pluralName);
                                    }
                                    if (overrideValue == null) {
                                        overrideValue = "";
                                    }
                                    if (emptyValue == null) {
                                        emptyValue = "";
                                    }
                                    if (baseValue == null) {
                                        baseValue = "";
                                    }

                                    if (langLong.contentEquals(database.getCountryCode())) {
                                        // this is a base language do not compare to base language string
                                        emptyValue = "";
                                        baseValue = "";
                                    }

                                    if (!result.contentEquals(emptyValue) && !result.contentEquals(baseValue)) {
                                        if (country == null) {
                                            if (!SdkUtils.isKeyAllowed(name)) {
                                                continue;
                                            }
                                            if (overrides != null) {
                                                overrides.put(pluralName, result);
                                            }
                                            if (override) {
                                                continue;
                                            }
                                        } else {
                                            if (result.contentEquals(overrideValue)) {
                                                continue;
                                            }
                                            if (!SdkUtils.isKeyAllowed(name)) {
                                                continue;
                                            }
                                        }
                                        missingForLocale.put(pluralName, result);
                                    }
                                }
                            }
                        }
                    }
                }

                // Arrays skip disallowed names before lookup and compare element by element under
                // name[index] keys, with the same reference and override rules as strings.
                if (stringArrays != null) {
                    for (Field f : stringArrays.getFields()) {
                        String name = f.getName();
                        if (!SdkUtils.isKeyAllowed(name)) {
                            continue;
                        }
                        int id = 0;
                        try {
                            int idIn = f.getInt(stringArrays);
                            if (name.equals(localResources.getResourceEntryName(idIn))) {
                                id = idIn;
                            }
                        } catch (IllegalAccessException e) {
                            id = localResources.getIdentifier(name, "array", localContext.getPackageName());
                        } catch (Exception e) {
                        }

                        if (id != 0) {
                            String[] result = null;
                            try {
                                result = localResources.getStringArray(id);
                            } catch (Resources.NotFoundException e) {
                                Logger.debug(e.toString());
                                Logger.debug("Exception trying to get StringArray with key(6) : %s and id : %s for locale : %s - %s", name, id, dataSource.getLocale(localResources).getLanguage(), e.getMessage());
                            }
                            if (result != null) {
                                for (int j = 0; j < result.length; j++) {
                                    String key = name + "[" + j + "]";
                                    boolean override = localizer.hasOverride(localContext, key, langLong);
                                    if (override && country != null) {
                                        continue;
                                    }
                                    String emptyValue = keyToEmptyValue.get(key);
                                    String baseValue = keyToBaseLangValue.get(key);

                                    HashMap<String, String> overrides = languageOverrides.get(langShort);
                                    String overrideValue = null;
                                    if (overrides != null) {
                                        overrideValue = overrides.get(key);
                                    }
                                    if (overrideValue == null) {
                                        overrideValue = "";
                                    }
                                    if (emptyValue == null) {
                                        emptyValue = "";
                                    }
                                    if (baseValue == null) {
                                        baseValue = "";
                                    }
                                    if (langLong.contentEquals(database.getCountryCode())) {
                                        // this is a base language do not compare to base language string
                                        emptyValue = "";
                                        baseValue = "";
                                    }

                                    String value = result[j];
                                    String stringFromReference = SdkUtils.meta.getReferenceString(langLong, key, database.getCountryCode());
                                    if (stringFromReference != null) {
                                        value = stringFromReference;
                                    }
                                    // The reference string is applied before this check, so a
                                    // reference can supply an element the resource lacks.
                                    if (value == null) {
                                        continue;
                                    }

                                    if (!value.contentEquals(emptyValue) && !value.contentEquals(baseValue)) {
                                        if (country == null) {
                                            if (!SdkUtils.isKeyAllowed(name)) {
                                                continue;
                                            }
                                            if (overrides != null) {
                                                overrides.put(key, value);
                                            }
                                            if (override) {
                                                continue;
                                            }
                                        } else {
                                            if (value.contentEquals(overrideValue)) {
                                                continue;
                                            }
                                            if (!SdkUtils.isKeyAllowed(name)) {
                                                continue;
                                            }
                                        }
                                        missingForLocale.put(key, value);
                                    }
                                }
                            }
                        }
                    }
                }

                // Only non-empty results are stored, and put replaces any map already held for
                // that language tag, including entries stored by storeMissingEntry.
                if (!missingForLocale.isEmpty()) {
                    missingEntries.put(langLong, missingForLocale);
                }
            }
        }
        // Arms the send timer when any language has entries, whether or not this scan added them.
        if (missingEntries.size() > 0) {
            this.queueMissingTranslations();
        }

        return true;
    }

    /**
     * Returns false when both the Resources and the LocaleList are the same objects as last time.
     * Otherwise it hands the new Resources to the data source, remembers both, and returns true.
     * Configuration.getLocales requires API level 24.
     */
    public boolean updateLocaleConfig(Context context) {
        Resources res = context.getResources();
        Resources lastRes = this.lastResources.get();
        LocaleList localeList = res.getConfiguration().getLocales();
        LocaleList lastLocaleList = this.lastLocales.get();
        if (res == lastRes && localeList == lastLocaleList) {
            return false;
        }
        if (dataSource != null) {
            dataSource.updateResources(res);
        }
        lastResources = new WeakReference<>(res);
        lastLocales = new WeakReference<>(localeList);
        return true;
    }

    /**
     * Built once and reused. It throws unless initialization finished and the database is in debug
     * mode. Dismissing closes the overlay; saving stores the new app info, applies the gesture
     * choice as draft state and persists it.
     */
    public DraftModeDialog getDraftDialog() {
        if (draftDialog == null) {
            if (!this.isInitialized() || database == null || !database.isDebug()) {
                throw new RuntimeException("Error 200 - Draft Mode Dialog cannot be opened if Sydalio is not fully initialised.");
            }
            final StringLocalizer self = this;
            draftDialog = new DraftModeDialog(database, isDraftMode(), database.getBaseUrl(), database.getLanguages(), new DraftModeDialogListener() {
                @Override
                public void onDismiss() {
                    self.removeOverlay();
                }

                @Override
                public void onSave(boolean autoGesture, AppInfo newAppInfo) {
                    assert dataSource != null;
                    dataSource.setAppInfo(newAppInfo);
                    self.setGestureEnabled(autoGesture);
                    self.saveDraftMode();
                }
            });
        }
        return draftDialog;
    }

    /**
     * Runs on a fresh executor: a signed GET with an empty JSON params object, where HTTP 200
     * yields a JSON array of tag strings. The callback gets the list, or null on any other status
     * or failure, from the finally block.
     */
    public final void loadScreenTags(final ResponseCallback callback) {
        Logger.debug("loadScreenTags called");
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                StringLocalizer owner = StringLocalizer.this;

                if (owner == null) {
                    Logger.warning("Loading screen tags aborted.");
                    return;
                }

                String baseUrl = serverHost;
                String urlstring;

                if (!isBranchEnabled()) {
                    urlstring = baseUrl + "/v3/mobile-apps/sdk/" + owner.database.getLanguage() + "/screenTag";
                } else {
                    urlstring = baseUrl + "/v3/mobile-apps/sdk/" + owner.database.getLanguage() + "/branch/"
                            + database.getBaseUrl() + "/screenTag";
                }

                JSONObject jsonParams = new JSONObject();

                // Timestamp in whole seconds, placed in the header and around the body in the
                // signed string, as in uploadScreen.
                String appKey = Long.toString(Calendar.getInstance().getTimeInMillis() / 1000L);
                String jsonParamsAsString = JSONObjectInstrumentation.toString(jsonParams);
                Logger.debug("paramstring : %s", jsonParamsAsString);
                String hmac = SdkUtils.computeHmac(appKey + jsonParamsAsString + appKey, owner.database.getApiKey());

                List<String> screenTags = null;

                try {
                    String urlWithParams = urlstring + "?params=" + URLEncoder.encode(jsonParamsAsString, "UTF-8");

                    HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(new URL(urlWithParams).openConnection());
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("timestamp", appKey);
                    connection.setRequestProperty("hmac", hmac);

                    int responseCode = connection.getResponseCode();

                    if (responseCode == 200) {
                        Logger.debug("parsing screenTags...");
                        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                        String line;
                        StringBuilder response = new StringBuilder();
                        while ((line = in.readLine()) != null) {
                            response.append(line);
                            // Lines are joined with newlines, which the JSON parser treats as
                            // whitespace.
                            response.append('\n');
                        }

                        Logger.debug("response %s", response.toString());
                        JSONArray jsonArray = new JSONArray(response.toString());
                        screenTags = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            Logger.debug("screenTag %s", jsonArray.getString(i));
                            screenTags.add(jsonArray.getString(i));
                        }
                    } else {
                        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = in.readLine()) != null) {
                            response.append(line);
                        }
                        String errorResponse = response.toString();
                        connection.disconnect();
                        JSONObject errorObj;

                        try {
                            errorObj = new JSONObject(errorResponse);
                        } catch (Exception parseException) {
                            Logger.error("Error 166 - Exception while parsing response. (%s)", parseException.getLocalizedMessage(), parseException);
                            errorObj = null;
                        }

                        if (errorObj == null) {
                            Logger.error("Error 167 - Failed to parse json response. (%s)", errorResponse);
                        } else {
                            String errorMessage;

                            try {
                                errorMessage = errorObj.getString("message");
                            } catch (JSONException messageException) {
                                Logger.debug("Error doesn't contain a message. (%s)", errorResponse);
                                errorMessage = null;
                            }

                            Logger.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d", errorMessage == null ? "No message found" : errorMessage, responseCode);
                        }
                    }
                    connection.disconnect();
                } catch (MalformedURLException malformedException) {
                    Logger.error("Error 169 - MalformedURLException %s", malformedException, malformedException);
                } catch (IOException ioException) {
                    Logger.error("Error 170 - IOException %s", ioException, ioException);
                } catch (Exception exception) {
                    Logger.error("Error 171d - Exception %s", exception, exception);
                } finally {
                    if (callback != null) {
                        callback.onResult(screenTags);
                    }
                }
            }
        });
    }

    /**
     * Synchronized and returns at once when already initialized. Robolectric gets an empty
     * settings store and a resolver without a data source; other unit tests only set the flag.
     * Otherwise it builds the data source, rebuilds the inflation interceptor chain, reads
     * manifest metadata, builds the database and resolver, and registers the gesture detector;
     * initialized is set at the very end.
     */
    public final synchronized void initialize(Context context) {
        Logger.verbose("Sydalio _init");

        if (this.initialized) {
            Logger.debug("Sydalio.init called twice.");
            return;
        }

        if (SdkUtils.isRobolectric()) {
            this.initialized = true;
            this.database = new EmptySdkSettings();
            dataSource = null;
            this.localizer = new StringResolver(viewRegistry, dataSource, database, showIdMode, draftMode, getCustomLocaleFlag());
            return;
        }
        if (SdkUtils.isUnitTest()) {
            this.initialized = true;
            return;
        }

        this.dataSource = new SdkUtils(this.viewRegistry);
        // The SDK's four interceptors go first, followed by the interceptors of the current
        // ViewPump configuration, and the rebuilt chain replaces that configuration.
        List modules = ViewPump.get().interceptors();
        ViewPump.Builder builder = ViewPump.builder()
                .addInterceptor(new TextAttributeInterceptor())
                .addInterceptor(new ToolbarAttributeInterceptor())
                .addInterceptor(new BottomNavigationInflater())
                .addInterceptor(new HintAttributeInterceptor());
        for (int i = 0; i < modules.size(); ++i) {
            builder.addInterceptor((Interceptor) modules.get(i));
        }
        ViewPump.init(builder.build());

        Logger.info("Version: %s", LocalizationSdk.getVersion());

        // Fixed host suffixes used by isHostAllowed.
        this.allowedHosts = new ArrayList<>();
        this.allowedHosts.add("allowed-proxy.example");
        this.allowedHosts.add("allowed-dev.example");

        // Ten-second debounce for sending missing strings.
        this.missingStringsTimer = new MissingStringsTimer(10000L, this);
        // Only debuggable builds enable WebView debugging, and the call is posted to the main
        // looper.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Activate Chrome Dev Tools to debug your Webviews.
            postDelayedOnMain(new Runnable() {
                @Override
                public void run() {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }, 0L);
        }

        // Load Sydalio log level from manifest
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                String logLevel = applicationInfo.metaData.getString("SydalioLogLevel");
                if (logLevel != null) {
                    Logger.info("Sydalio Setting found: %s value: %s", "SydalioLogLevel", logLevel);
                }
                Logger.setLevel(logLevel);
            }
        } catch (Exception ex) {
            Logger.debug("Error getting loglevel. %s", ex.getMessage());
        }

        Logger.debug("LogLevel: %d", Logger.logLevel);

        // do not remove, this initializes the draft mode vars!
        this.setGestureEnabled(this.isInDraftModeSaved());

        // Must follow setGestureEnabled, since the database is built with the draft flag that call
        // sets.
        this.database = new SettingsCache(context, this.draftMode, this.dataSource.getAppIdentifier());
        this.localizer = new StringResolver(this.viewRegistry, dataSource, this.database, showIdMode, draftMode, getCustomLocaleFlag());
        this.localizer.localizeText(context, "Sydalio_DBTest_1337", null);

        PluginMetadata meta = SdkUtils.meta;

        if (meta.getPluginVersions() != null) {
            Iterator iterator = meta.getPluginVersions().iterator();
            while (iterator.hasNext()) {
                ModuleVersion moduleVersion = (ModuleVersion) iterator.next();
                Logger.info("Plugin version: %s Module: '%s'", moduleVersion.version, moduleVersion.name);
            }
        }

        // Logs warnings when plugin modules, or SDK and plugin versions, disagree; initialization
        // continues either way.
        if (!SdkUtils.isPluginVersionAligned() || !SdkUtils.isSdkVersionAligned()) {
            if (SdkUtils.meta.getPluginVersions() != null) {
                Logger.warning("All Modules should use the same Sydalio plugin version!");
            }
            Logger.warning("Sydalio SDK version and Sydalio plugin version should be equal!");
        }

        // All manifest-driven settings are read only for a debug database; otherwise the
        // not-initialized dialog is shown.
        if (this.database.isDebug()) {
            updateGroups = new ArrayList<>();
            updateGroups.add("main");
            updateLanguages = new ArrayList<>();

            // The R classes are looked up under the package from plugin metadata, falling back to
            // the application's own package.
            resourcePackage = SdkUtils.toResourcePackage(SdkUtils.meta.getPackageName());
            if (resourcePackage == null) {
                resourcePackage = SdkUtils.toResourcePackage(context.getApplicationContext().getPackageName());
            }

            if (!this.isDraftMode() && !this.dataSource.isDebugApp()) {
                Logger.info("Strings will NOT be uploaded. Neither the debugger is connected nor the app is in draft mode!");
            }

            Logger.verbose("App is in debug mode: %s", this.dataSource.isDebugApp());
            Logger.verbose("App is in showIdMode: %s", this.showIdMode);
            Logger.verbose("App is in draftMode: %s", this.draftMode);

            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    String groupsStr = applicationInfo.metaData.getString("SydalioUpdateGroups");
                    if (groupsStr != null && groupsStr.length() > 0) {
                        // Comma list, trimmed and de-duplicated onto main: main, extra ,main gives
                        // main and extra.
                        String[] groups = groupsStr.split(",");
                        for (String group : groups) {
                            String t = group.trim();
                            if (!updateGroups.contains(t)) {
                                updateGroups.add(t);
                            }
                        }
                        Logger.info("Sydalio Setting found: %s value: %s", "SydalioUpdateGroups", groupsStr);
                    }
                }
            } catch (Exception ex) {
                Logger.debug("Error trying to read SydalioUpdateGroups. %s", ex.getMessage());
            }

            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    String langsStr = applicationInfo.metaData.getString("SydalioUpdateLanguages");
                    if (langsStr != null && langsStr.length() > 0) {
                        String[] langs = langsStr.split(",");
                        for (String l : langs) {
                            String t = l.trim();
                            if (!updateLanguages.contains(t)) {
                                updateLanguages.add(t);
                            }
                        }
                        Logger.info("Sydalio Setting found: %s value: %s", "SydalioUpdateLanguages", langsStr);
                    }
                }
            } catch (Exception ex) {
                Logger.debug("Error trying to read SydalioUpdateLanguages. %s", ex.getMessage());
            }

            // load from manifest
            serverHost = "https://sdkapicdn.sydalio.com";
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    String host = applicationInfo.metaData.getString("SydalioHost");
                    if (host != null) {
                        Logger.info("Sydalio Setting found: %s value: %s", "SydalioHost", host);
                        serverHost = host;
                    }
                }
            } catch (Exception ex) {
                serverHost = "https://sdkapicdn.sydalio.com";
            }

            // now for the proxy setting
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    String host = applicationInfo.metaData.getString("SydalioProxyHost");
                    if (host != null) {
                        Logger.info("Sydalio Setting found: %s value: %s", "SydalioProxyHost", host);
                        proxyHost = host;
                    }
                }
            } catch (Exception ex) {
                proxyHost = null;
            }

            // load setting for Webviews from manifest
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    // Bundle.getBoolean gives false for a missing key, so an absent entry sets
                    // this setting to false; the same holds for the other settings below read with
                    // getBoolean alone.
                    boolean translate = applicationInfo.metaData.getBoolean("SydalioTranslateWebViews");
                    if (translate != this.translateWebViews) {
                        this.translateWebViews = translate;
                        Logger.info("Sydalio Setting found: %s value: %s", "SydalioTranslateWebViews", translate);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }

            // load setting for persistent set language from manifest
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    boolean setPers = applicationInfo.metaData.getBoolean("SydalioPersistentSetLanguage");
                    if (setPers != this.persistentSetLanguage) {
                        this.persistentSetLanguage = setPers;
                        Logger.info("Sydalio Setting found: %s value: %s", "SydalioPersistentSetLanguage", setPers);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }

            // load setting for layout changes from manifest
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    boolean mListenOnLayoutChange = applicationInfo.metaData.getBoolean("SydalioListenOnLayoutChange");
                    if (mListenOnLayoutChange != this.listenOnLayoutChange) {
                        this.listenOnLayoutChange = mListenOnLayoutChange;
                        Logger.info("Sydalio Setting found: %s value: %s", "SydalioListenOnLayoutChange", mListenOnLayoutChange);
                    }
                }
            } catch (Exception ex) {
            }

            // load setting for logging GetString from manifest
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    boolean mLogGetString = applicationInfo.metaData.getBoolean("SydalioLogGetString");
                    if (mLogGetString != this.logGetString) {
                        this.logGetString = mLogGetString;
                        Logger.info("Sydalio Setting found: %s value: %s", "SydalioLogGetString", mLogGetString);
                    }
                }
            } catch (Exception ex) {
            }

            // load setting for log print error stacktrace
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    boolean mLogPrintError = applicationInfo.metaData.getBoolean("SydalioLogPrintError");
                    if (mLogPrintError != Logger.logPrintError) {
                        Logger.info("Sydalio Setting found: %s value: %s", "SydalioLogPrintError", mLogPrintError);
                        Logger.logPrintError = mLogPrintError;
                    }
                }
            } catch (Exception ex) {
            }

            // load setting for the initial update
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
                // Checked with containsKey, so an absent entry keeps the current value, unlike the
                // settings above.
                if (applicationInfo.metaData != null && applicationInfo.metaData.containsKey("SydalioInitialUpdate")) {
                    boolean initUp = applicationInfo.metaData.getBoolean("SydalioInitialUpdate");
                    Logger.info("Sydalio Setting found: %s value: %s", "SydalioInitialUpdate", initUp);
                    initialUpdate = initUp;
                }
            } catch (Exception ex) {
            }

            // crash on empty key or not
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null && applicationInfo.metaData.containsKey("SydalioCrashOnEmptyStringUpload")) {
                    boolean val = applicationInfo.metaData.getBoolean("SydalioCrashOnEmptyStringUpload");
                    Logger.info("Sydalio Setting found: %s value: %s", "SydalioCrashOnEmptyStringUpload", val);
                    crashOnEmptyUpload = val;
                }
            } catch (Exception ex) {
            }

            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null && applicationInfo.metaData.containsKey("SydalioDraftModeEnabled")) {
                    boolean gateEnabled = applicationInfo.metaData.getBoolean("SydalioDraftModeEnabled");
                    Logger.info("Sydalio Setting found: %s value: %s", "SydalioDraftModeEnabled", gateEnabled);
                    draftModeEnabled = gateEnabled;
                }
            } catch (Exception ex) {
            }

            // && binds before ||: the allow-list setting is read when plugin metadata exists, or
            // when neither isReactNativeApp nor isFlutterApp reports true; otherwise the filter is
            // skipped outright.
            if (SdkUtils.meta.isMetaFound() || !SdkUtils.isReactNativeApp() && !SdkUtils.isFlutterApp()) {
                // load setting skipping allow strings
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(viewRegistry.getPackageName(context), PackageManager.GET_META_DATA);
                    if (applicationInfo.metaData != null) {
                        boolean skipAllow = applicationInfo.metaData.getBoolean("SydalioSkipAllowStrings");
                        if (skipAllow != this.skipAllowStrings) {
                            this.skipAllowStrings = skipAllow;
                            Logger.info("Sydalio Setting found: %s value: %s", "SydalioSkipAllowStrings", skipAllow);
                        }
                    }
                } catch (Exception ex) {
                }
            } else {
                this.skipAllowStrings = true;
                Logger.info("Skipping allow strings because vanilla React Native or Flutter app");
            }
            Logger.verbose("Current Language: %s", this.dataSource.getDeviceLanguageLong());
        } else if (!this.database.isDebug()) {
            showNotInitializedLater(dataSource.getContext());
        }

        // Single-touch mode needs one matching swipe; otherwise two fingers must swipe together.
        if (SdkUtils.isSingleTouchMode()) {
            gestureListeners.add(new GestureDetector(1));
        } else {
            gestureListeners.add(new GestureDetector(2));
        }

        // Paired by index with the detector above; a completed gesture toggles the overlay.
        gestureCallbacks.add(new ResponseCallback() {
            @Override
            public void onResult(Object result) {
                Logger.debug("Executing gesture callback - toggleOverlay");
                toggleOverlayNow();
            }
        });

        // Records in preferences that initialization ran.
        SharedPreferences.Editor editor = this.dataSource.getPreferences().edit();
        editor.putBoolean("SydalioInitHasRun", true);
        editor.apply();

        Logger.verbose("_init done");
        // Set last, so threads waiting in initContext see it only after all setup is done.
        this.initialized = true;
    }

    public boolean isOverlayActive() {
        return overlayActive;
    }

    /**
     * Retries with the data source's context while no context is available: counts 1 through 3
     * schedule another try, so at most four attempts occur, 2 ms apart. The out-of-memory archive
     * error shows a cancellable dialog with OK; any other case shows a non-cancellable
     * outdated-settings dialog with no buttons.
     */
    public final void showNotInitializedError(Context context, final int count) {
        Logger.debug("showNotInitializedError called, count: " + count);
        if (context == null) {
            Logger.error("Failed to show error dialog! count: " + count);

            if (count <= 3) {
                postDelayedOnMain(new Runnable() {
                    @Override
                    public void run() {
                        showNotInitializedError(dataSource.getContext(), count + 1);
                    }
                }, 2L);
            }
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (TarExtractor.lastError == TarExtractor.ArchiveError.NO_MEMORY_LEFT) {
            builder.setCancelable(true);
            builder.setMessage(viewRegistry.getTranslatedString(context, R.string.ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR));
            builder.setTitle(viewRegistry.getTranslatedString(context, R.string.ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE));
            builder.setPositiveButton("OK", null);
        } else {
            builder.setCancelable(false);
            builder.setMessage(viewRegistry.getTranslatedString(context, R.string.ID_SYDALIO_SETTINGS_FILE_OUTDATED));
            builder.setTitle(viewRegistry.getTranslatedString(context, R.string.ID_SYDALIO_TITLE_ERROR));
        }

        builder.show();
    }

    /**
     * Ignored unless the database is in debug mode and canLocalize holds. A down with exactly the
     * required pointer count, one in single-touch mode and four otherwise, starts the draft
     * dialog's gesture, and any up finishes it. Every event is then fed to each gesture listener,
     * and a completed one fires its paired callback.
     */
    public void dispatchTouchEvent(MotionEvent ev, Activity activity) {
        if (!this.database.isDebug() || !this.canLocalize()) {
            return;
        }

        int actionCode = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                int requiredPointers = 1;
                if (!SdkUtils.isSingleTouchMode()) {
                    requiredPointers = 4;
                }

                if (ev.getPointerCount() == requiredPointers) {
                    getDraftDialog().startGesture(activity);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                getDraftDialog().finishGesture();
                break;
        }

        for (int index = 0; index < gestureListeners.size(); index++) {
            GestureListener listener = gestureListeners.get(index);
            listener.onTouchEvent(ev);
            if (listener.isGestureComplete()) {
                this.gestureCallbacks.get(index).onResult(null);
            }
        }
    }

    /**
     * TextViews are handled directly, other views through public getHint and setHint found by
     * reflection; the current hint is passed as the fallback text. The hint key tag is set only
     * when localizing succeeded.
     */
    public void localizeViewHint(View view, int resourceId) {
        Context context = view.getContext();
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            CharSequence hint = t.getHint();
            t.setHint(this.localizer.localizeHint(context, resourceId, hint != null ? hint.toString() : ""));
        } else {
            try {
                Class clazz = view.getClass();
                CharSequence hint = (CharSequence) clazz.getMethod("getHint").invoke(view);

                Method method = clazz.getMethod("setHint", CharSequence.class);
                method.invoke(view, this.localizer.localizeHint(context, resourceId, hint.toString()));
            } catch (Exception ex) {
                Logger.warning("Error localizing view (hint) : %s", ex.toString());
                ex.printStackTrace();
                return;
            }
        }

        view.setTag(R.id.SYDALIO_HINT_STRINGID_KEY, this.viewRegistry.getHintId(context, resourceId));
    }

    /**
     * Both debug and draft must hold; the upload, screen-tag and update URLs then address the
     * branch named by database.getBaseUrl.
     */
    public boolean isBranchEnabled() {
        return database.isDebug() && database.isDraftMode();
    }

    /**
     * Preorder depth-first walk: the callback sees a parent before its children. ignore is passed
     * down unchanged.
     */
    public final void collectViewTree(View view, boolean ignore, ResponseCallback callback) {
        callback.onResult(view);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                collectViewTree(viewGroup.getChildAt(i), ignore, callback);
            }
        }
    }

    /**
     * The current text is the fallback passed to localizeHint; the view is then tagged with the
     * string key so screenshots can report it.
     */
    public void localizeTextView(TextView view, int resourceId) {
        CharSequence text = view.getText();
        view.setText(this.localizer.localizeHint(view.getContext(), resourceId, text != null ? text.toString() : ""));
        view.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, this.viewRegistry.getStringId(view.getContext(), resourceId));
    }

    public boolean getCustomLocaleFlag() {
        return overlayActive;
    }

    /**
     * Recognizes gestureCount fingers each swiping vertically more than 270 px within 800 ms
     * without pausing; see trackPointer and TouchTracker.
     */
    public class GestureDetector implements GestureListener {
        public int matchedCount = 0;
        public int activePointers = 0;
        public Map<Integer, TouchTracker> touchTrackers = new HashMap<>();
        public int gestureCount;
        public float swipeDistance;
        public long swipeTimeout;

        public GestureDetector(int gestureCount) {
            this.gestureCount = gestureCount;
            swipeDistance = 270.0F;
            swipeTimeout = 800L;
        }

        /**
         * Counts trackers marked as a match; when the count equals gestureCount it returns true
         * and zeroes activePointers. matchedCount restarts from zero on every call, and outside
         * draft mode both counters are reset.
         */
        @Override
        public boolean isGestureComplete() {
            if (!isDraftMode()) {
                this.matchedCount = 0;
                this.activePointers = 0;
                return false;
            }

            for (Integer pid : touchTrackers.keySet()) {
                if (touchTrackers.get(pid).isMatch) {
                    ++matchedCount;
                }
            }

            // With two fingers, once both trackers are matched during a move this returns true;
            // activePointers is now 0, so the next event no longer equals gestureCount and the
            // trackers are cleared, which keeps the gesture from firing twice.
            if (gestureCount == matchedCount) {
                matchedCount = 0;
                activePointers = 0;
                return true;
            }
            matchedCount = 0;
            return false;
        }

        /**
         * Tracks only while exactly gestureCount pointers are down; any other count clears the
         * trackers. Historical samples are fed before the current ones, and on a release the
         * released pointer's tracker is removed.
         */
        @Override
        public void onTouchEvent(MotionEvent ev) {
            if (!isDraftMode()) {
                Logger.debug("not in draft mode, skipping gesture check");
                return;
            }

            boolean removePointer = false;

            int actionCode = ev.getAction() & MotionEvent.ACTION_MASK;

            if (actionCode == MotionEvent.ACTION_DOWN || actionCode == MotionEvent.ACTION_POINTER_DOWN) {
                activePointers += 1;
            } else if (actionCode == MotionEvent.ACTION_POINTER_UP
                    || actionCode == MotionEvent.ACTION_UP
                    || actionCode == MotionEvent.ACTION_CANCEL) {
                removePointer = true;
            }

            // With gestureCount 2, a third finger makes activePointers 3, so tracking stops and
            // the trackers are cleared; lifting it brings the count back to 2.
            if (activePointers != gestureCount) {
                if (removePointer && activePointers > 0) {
                    activePointers -= 1;
                }

                touchTrackers.clear();
                return;
            }

            int historySize = ev.getHistorySize();
            int pointerCount = ev.getPointerCount();
            for (int histIndex = 0; histIndex < historySize; ++histIndex) {
                for (int pointerIndex = 0; pointerIndex < pointerCount; ++pointerIndex) {
                    trackPointer(ev.getPointerId(pointerIndex), ev.getHistoricalX(pointerIndex, histIndex), ev.getHistoricalY(pointerIndex, histIndex), ev.getHistoricalEventTime(histIndex));
                }
            }
            for (int pointerIndex = 0; pointerIndex < pointerCount; ++pointerIndex) {
                trackPointer(ev.getPointerId(pointerIndex), ev.getX(pointerIndex), ev.getY(pointerIndex), ev.getEventTime());
            }

            if (removePointer) {
                // find release pointer
                int pointerIndex = ev.getActionIndex();
                int pointerId;
                // If the action index is out of range, the released pointer is taken to be a
                // tracked id no longer present in the event.
                if (pointerIndex >= ev.getPointerCount()) {
                    pointerId = -1;
                    for (Integer p : touchTrackers.keySet()) {
                        if (ev.findPointerIndex(p) < 0) {
                            pointerId = p;
                        }
                    }
                } else {
                    pointerId = ev.getPointerId(pointerIndex);
                }

                if (activePointers > 0) {
                    activePointers -= 1;
                }

                if (!touchTrackers.containsKey(pointerId)) {
                    Logger.debug("Error :  touchtracker not found!");
                    return;
                }

                TouchTracker tracker = touchTrackers.get(pointerId);
                // These values are only logged.
                float swipeTime = ev.getEventTime() - tracker.startTime;
                float swipeDist = Math.abs(ev.getY() - tracker.startPoint.y);

                Logger.debug("  pointer %d: (%f,%f), continuous %s, ismatch %s, swipeTime %s, swipeDist %s",
                        pointerId, ev.getX(), ev.getY(), tracker.continuous, tracker.isMatch, swipeTime, swipeDist);

                touchTrackers.remove(Integer.valueOf(pointerId));
            }
        }

        /**
         * Creates a tracker at the first sample, updates it, and marks a match when the tracker
         * never paused and the vertical distance from the start exceeds swipeDistance within
         * swipeTimeout. Start y 100 at 0 ms and y 400 at 500 ms gives 300 px in 500 ms, a match;
         * horizontal movement does not count.
         */
        public final void trackPointer(int pointerId, float x, float y, long time) {
            TouchTracker tracker = touchTrackers.get(pointerId);
            if (tracker == null) {
                tracker = new TouchTracker(new PointF(x, y), time);
                touchTrackers.put(pointerId, tracker);
            }

            tracker.updatePosition(x, y, time);

            float swipeTime = time - tracker.startTime;
            float swipeDist = Math.abs(y - tracker.startPoint.y);
            if (tracker.continuous && swipeTime < swipeTimeout && swipeDist > swipeDistance) {
                Logger.verbose("This is a swipe %s", Math.signum(y - tracker.startPoint.y));
                tracker.isMatch = true;
            }
        }
    }

    /**
     * Contract used by dispatchTouchEvent: each event goes to onTouchEvent, then isGestureComplete
     * is asked.
     */
    public interface GestureListener {
        boolean isGestureComplete();

        void onTouchEvent(MotionEvent ev);
    }

    /**
     * Start point and time of one pointer plus pause detection: once the pointer stays at the same
     * coordinates for more than 100 ms it stops being continuous and cannot match again.
     */
    public class TouchTracker {
        public long lastStillTime = -1L;
        public boolean continuous = true;
        public boolean isMatch = false;
        public PointF startPoint;
        public long startTime;
        public long stillTimeout;
        public float lastX;
        public float lastY;

        public TouchTracker(PointF point, long time) {
            startPoint = point;
            startTime = time;
            stillTimeout = 100L;
            lastX = point.x;
            lastY = point.y;
        }

        /**
         * Identical coordinates at 1000 ms and 1150 ms start the still clock at 1000 and pass 100
         * ms, so continuous becomes false; any movement before then resets the clock. A still time
         * of 0 is not counted.
         */
        public void updatePosition(float x, float y, long time) {
            if (x == lastX && y == lastY) {
                if (lastStillTime < 0L) {
                    lastStillTime = time;
                }
            } else {
                lastStillTime = -1L;
            }

            if (lastStillTime > 0L && time - lastStillTime > stillTimeout) {
                continuous = false;
            }
            lastX = x;
            lastY = y;
        }
    }

    /**
     * Fires once when the countdown ends, and onTick does nothing. If entries exist it runs an
     * update whose request carries them. The entries present when it fires are removed only when
     * that update succeeds, so after a failed upload they stay for the next round, and entries
     * stored in the meantime stay for the next one.
     */
    public class MissingStringsTimer extends CountDownTimer {
        public StringLocalizer owner;

        /**
         * Ticks every second, but onTick does nothing; only the end of the countdown matters.
         */
        public MissingStringsTimer(long millisInFuture, StringLocalizer owner) {
            // count down in milliseconds, intervals of 1000 ms (1 second)
            super(millisInFuture, 1000L);
            this.owner = owner;
        }

        @Override
        public void onFinish() {
            int count;
            // The key sets are copied under the lock so only these keys are removed after success,
            // and the update is started outside the lock because updateWith takes it itself.
            final HashMap<String, HashSet<String>> sent = new HashMap<>();
            synchronized (owner.missingEntries) {
                count = owner.missingEntries.size();
                for (Map.Entry<String, HashMap<String, String>> entry : owner.missingEntries.entrySet()) {
                    sent.put(entry.getKey(), new HashSet<>(entry.getValue().keySet()));
                }
            }
            if (count > 0) {
                Logger.verbose("Send missing Translations.");
                owner.updateLocalizations(null, null, new LocalizeListener() {
                    @Override
                    public void onLocalizeFinished(boolean success) {
                        if (success) {
                            synchronized (owner.missingEntries) {
                                Logger.info("Updated missing Translations.");
                                for (Map.Entry<String, HashSet<String>> entry : sent.entrySet()) {
                                    HashMap<String, String> entries = owner.missingEntries.get(entry.getKey());
                                    if (entries != null) {
                                        entries.keySet().removeAll(entry.getValue());
                                        if (entries.isEmpty()) {
                                            owner.missingEntries.remove(entry.getKey());
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
            // Cleared as soon as the update is started, not when it ends, so strings stored
            // meanwhile can arm another countdown.
            owner.missingQueued = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Key, text and on-screen rectangle of one string; -1 coordinates mark a position that is not
     * known.
     */
    public class StringPosition {
        public int x;
        public int y;
        public int width;
        public int height;
        public String key;
        public String value;

        public StringPosition(String key, String value) {
            this.x = -1;
            this.y = -1;
            this.width = -1;
            this.height = -1;
            this.key = key;
            this.value = value;
        }

        public StringPosition(String key, String value, int x, int y, int width, int height) {
            this.key = key;
            this.value = value;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        /**
         * Multi-line form for logging, one field per line.
         */
        @Override
        public String toString() {
            return this.getClass().getSimpleName() + System.getProperty("line.separator") +
                    "key : " + key + System.getProperty("line.separator") +
                    "value : " + value + System.getProperty("line.separator") +
                    "x : " + x + System.getProperty("line.separator") +
                    "y : " + y + System.getProperty("line.separator") +
                    "width : " + width + System.getProperty("line.separator") +
                    "height : " + height;
        }
    }
}
