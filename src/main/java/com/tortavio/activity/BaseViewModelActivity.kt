/*
 * Gives its activities a shared lifecycle. The base context and each inflated view pass through
 * Translations, and the window goes edge to edge with transparent system bars. onCreate then
 * builds the view model through the subclass hook and reports the screen to analytics. While the
 * activity is started, it listens on the view model's signed-out publisher, and a success result
 * restarts the app at WelcomeActivity in a fresh task.
 */
package com.tortavio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.tortavio.data.OtfResult
import com.tortavio.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import sydalio.sdk.Translations

abstract class BaseViewModelActivity : AbstractBaseActivity() {
    private var signedOutDisposable: Disposable? = null
    /**
     * Set in onCreate, and onStart reads it, so it must be assigned before the activity starts or
     * the lateinit access throws.
     */
    lateinit var viewModel: BaseViewModel

    abstract fun initializeViewModel(): BaseViewModel

    override fun attachBaseContext(newBase: Context?) {
        val contextWrapper = Translations.createContextWrapper(newBase)
        super.attachBaseContext(contextWrapper)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Same scrim color in light and dark mode for both system bars
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                Color.Transparent.toArgb(),
                Color.Transparent.toArgb()
            ),
            statusBarStyle = SystemBarStyle.auto(
                Color.Transparent.toArgb(),
                Color.Transparent.toArgb()
            )
        )
        super.onCreate(savedInstanceState)
        viewModel = initializeViewModel()
        viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onStart() {
        super.onStart()
        // Subscribed on every start and disposed on every stop, so a sign-out is acted on only
        // while the activity is started.
        signedOutDisposable = viewModel.signedOutPublisher.subscribe { response: OtfResult<*, *> ->
            navigateToWelcome(response)
        }
    }

    override fun onStop() {
        super.onStop()
        if (signedOutDisposable != null && !signedOutDisposable!!.isDisposed) {
            signedOutDisposable!!.dispose()
        }
    }

    private fun navigateToWelcome(result: OtfResult<*, *>) {
        if (result is OtfResult.Success<*>) {
            val intent = Intent(this, WelcomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity of the current task, so
            // back cannot return to the signed-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
}
