package sydalio.sdk;

import android.content.Context;
import android.util.Log;

import java.util.IllegalFormatException;

/**
 * The localizer's log. Messages below logLevel are dropped. Under unit tests without an Android
 * log the lines go to standard output instead.
 */
public abstract class Logger {

    public static final String TAG = "Sydalio";

    public static int logLevel = Log.WARN;
    public static boolean logPrintError = false;
    public static boolean console = false;

    public static void reset() {
        logLevel = Log.WARN;
        logPrintError = false;
        console = false;
    }

    public static void init(Context context) {
        console = false;
    }

    public static void initForTest(Context context, boolean toConsole) {
        console = toConsole;
        logLevel = Log.DEBUG;
    }

    /**
     * Takes the names used in the manifest setting SydalioLogLevel; null or an unknown name keeps
     * the current level.
     */
    public static void setLevel(String level) {
        if (level == null) {
            return;
        }
        switch (level.toLowerCase()) {
            case "verbose":
                logLevel = Log.VERBOSE;
                break;
            case "debug":
                logLevel = Log.DEBUG;
                break;
            case "info":
                logLevel = Log.INFO;
                break;
            case "warning":
            case "warn":
                logLevel = Log.WARN;
                break;
            case "error":
                logLevel = Log.ERROR;
                break;
            case "none":
                logLevel = Log.ASSERT;
                break;
        }
    }

    public static void verbose(String message, Object... args) {
        write(Log.VERBOSE, message, args);
    }

    public static void debug(String message, Object... args) {
        write(Log.DEBUG, message, args);
    }

    public static void info(String message, Object... args) {
        write(Log.INFO, message, args);
    }

    public static void warning(String message, Object... args) {
        write(Log.WARN, message, args);
    }

    public static void error(String message, Object... args) {
        write(Log.ERROR, message, args);
    }

    /**
     * The arguments fill the message's format specifiers; a Throwable given as the last argument
     * is printed with its stack trace only while logPrintError is set.
     */
    public static void write(int level, String message, Object... args) {
        if (level < logLevel) {
            return;
        }
        String text = String.valueOf(message);
        if (args != null && args.length > 0) {
            try {
                text = String.format(text, args);
            } catch (IllegalFormatException e) {
                // the message is logged as given
            }
        }
        Throwable throwable = null;
        if (logPrintError && args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            throwable = (Throwable) args[args.length - 1];
        }
        if (console) {
            System.out.println(TAG + ": " + text);
            if (throwable != null) {
                throwable.printStackTrace(System.out);
            }
            return;
        }
        if (throwable != null) {
            text = text + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(level, TAG, text);
    }
}
