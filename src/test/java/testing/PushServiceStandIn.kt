// Stands in for the push service's registration (Google Play services' Firebase Cloud Messaging token call), which needs the Play services app that Robolectric lacks.
package testing

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID

/**
 * Firebase messaging asks Play services for a token when its store holds none; the push service makes
 * a new one. The library keeps it in the app's store, so an install has one token until the app's data goes.
 */
@Implements(className = "com.google.firebase.messaging.GmsRpc")
class ShadowGmsRpc {
    @Implementation
    protected fun getToken(): Task<String> = Tasks.forResult("${UUID.randomUUID()}:push")
}
