/*
 * Tags Firebase Crashlytics reports with a user identifier through setUserId.
 */
package analytics2

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class CrashUserTracker {
    fun setUserId(identifier: String) = Firebase.crashlytics.setUserId(identifier)
}
