/*
 * Routes the app on start-up. The view model checks the session: if it is valid, the logo fades in
 * and, after a configured delay, a gatekeeper screen is started for a result whose code picks the
 * home screen or sign-out; if it is invalid, sign-out leads to the welcome screen. onCreate must
 * register the result launcher before route() runs, so the launcher exists by the time the delayed
 * gatekeeper launch fires. The view binding, the launcher and the view model are shared by these
 * steps.
 */
package com.tortavio.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelLazy
import com.tortavio.databinding.ActivitySplashBinding
import analytics2.ScreenName
import com.newrelic.agent.android.NewRelic
import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.viewmodel.activities.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sydalio.sdk.Translations

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashViewModel>() {

    private var gatekeeperResultLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var newRelicAttributeManager: NewRelicAttributeManager
    /**
     * Starts as EMPTY and is not changed anywhere in this class.
     */
    override var screenName: ScreenName = ScreenName.EMPTY

    override fun initializeViewModel(): SplashViewModel {
        // Resolves the view model lazily from this activity's own store and default factory;
        // reading it in the return line creates it, or reuses the existing instance after a
        // configuration change.
        val companion: SplashViewModel by ViewModelLazy(
            viewModelClass = SplashViewModel::class,
            storeProducer = { viewModelStore },
            factoryProducer = { defaultViewModelProviderFactory },
            extrasProducer = { defaultViewModelCreationExtras }
        )
        return companion
    }

    private fun continueToHomeScreen() {
        Intent(this@SplashActivity, HomeV2Activity::class.java).apply {
            // Copies the three class and studio extras from the incoming intent; any missing extra
            // is forwarded as null.
            putExtra("classId", intent.getStringExtra("classId"))
            putExtra("studioId", intent.getStringExtra("studioId"))
            putExtra("studioName", intent.getStringExtra("studioName"))
            Intent.makeMainActivity(this.component)
            // CLEAR_TASK together with NEW_TASK makes the home screen the only activity in the
            // task, so Back cannot return to the splash or gatekeeper screens.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
            finish()
        }
    }

    private fun initGatekeeperResultLauncher() {
        // The null check ensures only one launcher is registered. Registration has to happen
        // before the activity reaches STARTED, which is why onCreate calls this.
        if (gatekeeperResultLauncher == null) {
            gatekeeperResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                // Gatekeeper reports 97 to continue to home, 98 to sign out
                when (result.resultCode) {
                    97 -> {
                        continueToHomeScreen()
                    }
                    98 -> {
                        signOut()
                    }
                }
                // Runs for every result code, including codes other than 97 and 98, which trigger
                // no navigation.
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down_out)
            }
        }
    }

    private fun launchGateKeeper() {
        Intent(this@SplashActivity, GatekeeperActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
            // Extras are forwarded only when the app was opened with an action other than MAIN; a
            // plain launcher start sends the gatekeeper no action and no extras.
            if (intent.action != Intent.ACTION_MAIN) {
                action = intent.action
                putExtra("classId", intent.getStringExtra("classId"))
                putExtra("studioId", intent.getStringExtra("studioId"))
                putExtra("studioName", intent.getStringExtra("studioName"))
            }
            // The safe call skips the launch if the launcher has already been cleared in
            // onDestroy.
            gatekeeperResultLauncher?.launch(this)
        }
    }

    private fun launchShortcut() {
        Intent(this@SplashActivity, HomeV2Activity::class.java).apply {
            // Unlike continueToHomeScreen, this passes only the incoming action and none of the
            // extras.
            action = intent.action
            Intent.makeMainActivity(this.component)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
            finish()
        }
    }

    private fun launchWelcomeScreen() {
        Intent(this@SplashActivity, WelcomeActivity::class.java).apply {
            startActivity(this)
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Every resource lookup in this activity goes through the Translations wrapper.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Lets Translations see each view as it is inflated, before the normal view creation runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the system splash screen visible while routing
        installSplashScreen().setKeepOnScreenCondition { true }

        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hands the view model its context before route() asks it to check the session.
        viewModel.onContextReady(this)
        // Hides the logo so that onValidateSession can fade it in.
        binding.image.alpha = 0f

        initGatekeeperResultLauncher()
        route()

        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN")
            .withCrashReportingEnabled(false)
            .start(this@SplashActivity.application)
    }

    private fun onValidateSession() {
        binding.image.visibility = View.VISIBLE
        // Fades the logo from 0 to full opacity over 250 ms.
        binding.image.animate().alpha(1f).setListener(null).setDuration(250L)
        // The delay comes from the splash_time integer resource; for example, a value of 1500
        // means the gatekeeper opens 1.5 s after the fade starts.
        Handler(Looper.getMainLooper()).postDelayed(
            { launchGateKeeper() },
            resources.getInteger(R.integer.splash_time).toLong()
        )
    }

    private fun route() {
        viewModel.checkSessionValid { isSessionValid ->
            if (isSessionValid) {
                onValidateSession()
            } else {
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down_out)
                signOut()
            }
        }
    }

    private fun signOut() {
        // Notifies the view model first, then delays the welcome screen by 500 ms.
        viewModel.onSplashComplete()
        viewModel.handleTokenFailure()
        Handler(Looper.getMainLooper()).postDelayed({
            launchWelcomeScreen()
        }, 500)
    }

    override fun onDestroy() {
        if (gatekeeperResultLauncher != null) gatekeeperResultLauncher = null
        super.onDestroy()
    }
}
