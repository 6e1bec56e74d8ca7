package run

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.CalendarStub
import java.time.Duration

/**
 * The device's part of a process start that Robolectric leaves out: the content providers of the
 * manifest are created before Application.onCreate, highest initOrder first, as Android does (the
 * Firebase libraries initialise through theirs). Use it with @LazyApplication(LazyLoad.ON), so the
 * application is created here and not before the test starts.
 * Frames come at the display's pace (one each 16 ms of the main looper's clock), not whenever one is
 * asked for: a view that asks for the next frame in each frame (the splash screen's keep-on-screen
 * condition) would otherwise never let the looper go idle.
 * The device is online: its active network offers internet access, as the app checks before it
 * blames a failure on the connection.
 * A new process holds nothing in memory: the AWS SDK's key-value stores (where the sign-in keeps its
 * session; without a key store they live only in a static cache that outlasts a test) start empty.
 * The phone's calendar provider, which Robolectric lacks, is the stand-in stubs.CalendarStub.
 * The phone's battery reports a level (full), where Robolectric's reports none.
 */
object Device {

    fun startApp(): Application {
        // Android's runtime ends the process on an uncaught exception once the app's handlers (Crashlytics)
        // have run; without it Crashlytics ends the JVM. Here the exception goes on to the test instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                forgetSession(app)
                goOnline(app)
                shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 100)
                installProviders(app)
            }
        }
        return ApplicationProvider.getApplicationContext()
    }

    private fun forgetSession(app: Application) {
        listOf("CognitoIdentityProviderCache", "com.amazonaws.android.auth").forEach { AWSKeyValueStore(app, it, true).clear() }
    }

    private fun goOnline(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    private fun installProviders(app: Application) {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        Robolectric.setupContentProvider(CalendarStub::class.java, CalendarContract.AUTHORITY)
    }
}
