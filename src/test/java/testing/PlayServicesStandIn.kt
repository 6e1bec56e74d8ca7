// Stands in for Google Play services' map and fused location, which need the Play services app that Robolectric lacks.
package testing

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/** A map that draws nothing: every call is taken, and what it returns is again such a stand-in. */
private fun <T> blank(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
    val returns = method.returnType
    // Object's own methods are answered first so a blank can be compared and hashed by identity.
    // After that the return type decides: camera queries get a fixed position, boolean, float and
    // int calls get false or zero instead of null, and interface types get another blank.
    when {
        method.name == "equals" -> proxy === args?.get(0)
        method.name == "hashCode" -> System.identityHashCode(proxy)
        method.name == "toString" -> "blank ${type.simpleName}"
        // The position is latitude 0, longitude 0 at zoom 16 with no tilt or bearing, the same on
        // every call.
        returns == CameraPosition::class.java -> CameraPosition(LatLng(0.0, 0.0), 16f, 0f, 0f)
        returns == java.lang.Boolean.TYPE -> false
        returns == java.lang.Float.TYPE -> 0f
        returns == java.lang.Integer.TYPE -> 0
        // Each call makes a new proxy, so chained delegate calls never meet null, and two results
        // of the same call are not equal to each other.
        returns.isInterface -> blank(returns)
        else -> null
    }
})

/** The map fragment hands out a blank map as soon as it is asked for one. */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        CameraUpdateFactory.zza(blank(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(blank(zzi::class.java))
        // The callback is posted, not run, so it comes only after getMapAsync returns, once the
        // main looper runs (as in AppTest.settle). Its GoogleMap wraps a fresh blank delegate on
        // each request.
        Handler(Looper.getMainLooper()).post { callback.onMapReady(GoogleMap(blank(IGoogleMapDelegate::class.java))) }
    }
}

/** The fused location client passes on what the device's LocationManager (Robolectric's shadow) reports from GPS. */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Each client gets its own map, so removeLocationUpdates must go through the same
            // client that requested the updates.
            val listeners = mutableMapOf<LocationCallback, LocationListener>()
            val type = FusedLocationProviderClient::class.java
            // Every call on the client lands in this handler and is told apart by method name. A
            // call that passes a PendingIntent or a listener instead of a LocationCallback leaves
            // callback null and falls through to the Task branch.
            return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                val callback = args?.firstOrNull { it is LocationCallback } as LocationCallback?
                when {
                    method.name == "equals" -> proxy === args?.get(0)
                    method.name == "hashCode" -> System.identityHashCode(proxy)
                    // This is the last fix the shadow LocationManager holds for GPS, or null if it
                    // has none, inside an already completed Task.
                    method.name == "getLastLocation" -> Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                    method.name == "requestLocationUpdates" && callback != null -> {
                        // Each reported Location reaches the callback as a one-element
                        // LocationResult.
                        val listener = LocationListener { location: Location -> callback.onLocationResult(LocationResult.create(listOf(location))) }
                        listeners[callback] = listener
                        // With a minimum time of 0 and a minimum distance of 0, every location the
                        // manager reports is passed on. Delivery uses the Looper argument when the
                        // call has one, else the main looper.
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, args.firstOrNull { it is Looper } as Looper? ?: Looper.getMainLooper())
                        Tasks.forResult(null)
                    }
                    method.name == "removeLocationUpdates" && callback != null -> {
                        // A callback that was never registered here changes nothing, and the Task
                        // still completes.
                        listeners.remove(callback)?.let { manager.removeUpdates(it) }
                        Tasks.forResult(null)
                    }
                    // Any other method that returns a Task gets a completed one with a null
                    // result. Methods of other return types return null.
                    method.returnType == Task::class.java -> Tasks.forResult(null)
                    else -> null
                }
            })
        }
    }
}
