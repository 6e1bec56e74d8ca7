package sydalio.sdk;

import android.util.Log;

/**
 * The log calls of the overlays, the settings cache and the inflation helpers; they share
 * Logger's level and output.
 */
public abstract class Logger2 {

    public static void verbose(String message, Object... args) {
        Logger.write(Log.VERBOSE, message, args);
    }

    public static void debug(String message, Object... args) {
        Logger.write(Log.DEBUG, message, args);
    }

    public static void log(String message, Object... args) {
        Logger.write(Log.DEBUG, message, args);
    }

    public static void info(String message, Object... args) {
        Logger.write(Log.INFO, message, args);
    }

    public static void warn(String message, Object... args) {
        Logger.write(Log.WARN, message, args);
    }

    public static void warning(String message, Object... args) {
        Logger.write(Log.WARN, message, args);
    }

    public static void error(String message, Object... args) {
        Logger.write(Log.ERROR, message, args);
    }
}
