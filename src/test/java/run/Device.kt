package run

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The device's part of a process start that Robolectric leaves out: the content providers of the
 * manifest are created before Application.onCreate, highest initOrder first, as Android does (the
 * Firebase libraries initialise through theirs). Use it with @LazyApplication(LazyLoad.ON), so the
 * application is created here and not before the test starts.
 * Frames come at the display's pace (one each 16 ms of the main looper's clock), not whenever one is
 * asked for: a view that asks for the next frame in each frame (the splash screen's keep-on-screen
 * condition) would otherwise never let the looper go idle.
 */
object Device {

    fun startApp(): Application {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) installProviders(app)
        }
        return ApplicationProvider.getApplicationContext()
    }

    private fun installProviders(app: Application) {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }
}
