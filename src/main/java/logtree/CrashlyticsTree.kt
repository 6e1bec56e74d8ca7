package logtree

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import timber.log.Timber

/**
 * Adds INFO and higher log lines to the Crashlytics log, and records the throwables of errors as
 * non-fatals.
 */
class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < Log.INFO) return
        Firebase.crashlytics.log(message)
        if (priority >= Log.ERROR && t != null) {
            Firebase.crashlytics.recordException(t)
        }
    }
}
