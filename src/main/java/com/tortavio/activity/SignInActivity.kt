/*
 * Runs the sign-in screen: the e-mail and password fields feed signIn2 on the view model, and an
 * observed sign-in result drives the UI. Loading clears old errors and starts the button spinner.
 * Error only shakes the button; once that animation ends, onErrorAnimationEnd either offers
 * account creation for an unknown user or shows the error. Success tracks the event and opens the
 * gatekeeper screen, whose result decides whether home starts in a fresh task. Text comes through
 * Translations, which wraps the base context and sees each inflated view, and binding must be
 * inflated in onCreate before any listener reads it.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import app.binding.SignInBinding
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.util.classes.DialogHelper
import com.tortavio.view.LoadingButton
import com.tortavio.viewmodel.activities.SignInViewModel
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import app.graphics.InsetEdge
import app.graphics.addErrorClearingWatcher
import app.graphics.anchorToView
import app.graphics.hideErrorWithAnimation
import app.graphics.hideKeyboard
import app.graphics.setButtonKeyboardBehavior
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setUpLayoutClickFocus
import app.graphics.setHeaderScrollListener
import app.graphics.setUpTextInputField
import app.graphics.showError
import app.graphics.styleInputField
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity<SignInViewModel>(), LoadingButton.ResultListener {
    /**
     * Used only for the create-account confirmation dialog in onErrorAnimationEnd.
     */
    private val alertDelegate = DialogHelper()
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "AccountAccess"
    override val analyticsScreenName: String = "profile:accountaccess:signin"
    override var screenName: ScreenName = ScreenName.TEMPLATE_SCREEN

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SignInBinding
        private set

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. Only result code 97 is acted on; any other result leaves the user
     * on this screen.
     */
    private val gatekeeperResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 97) {
                val intent = Intent(this, HomeV2Activity::class.java)
                Intent.makeMainActivity(intent.component)
                // NEW_TASK with CLEAR_TASK empties the current task, so Back from home cannot
                // return to sign-in.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }



    override fun initializeViewModel(): SignInViewModel {
        // The viewModels() delegate scopes the instance to this activity, so it survives
        // configuration changes.
        val vm: SignInViewModel by viewModels()
        return vm
    }

    /**
     * Wrapping before super makes every later resource lookup go through the Translations context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Each view name passes through Translations before the default inflation creates it.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.coordinatorRoot.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
            true
        )
        // Runs on every onCreate, including recreation after a configuration change.
        viewModel.clearRepositories()

        // Tapping the title opens account creation with the typed e-mail under
        // "populated_email_extra", the same key the not-found dialog uses.
        binding.title.setOnClickListener {
            val intent = Intent(this, CreateAccountActivity::class.java).apply {
                putExtra(
                    "populated_email_extra",
                    binding.emailInput.text.toString()
                )
            }
            startActivity(intent)
        }

        // Only the Done action submits; returning false for other actions keeps their default
        // handling.
        binding.passwordInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signIn(v)
                true
            } else false
        }

        binding.apply {

            // Both watchers get the same three views, so typing in either field clears the shared
            // error state.
            emailInput.addErrorClearingWatcher(
                subtitle,
                emailContainer,
                passwordContainer
            )
            passwordInput.addErrorClearingWatcher(
                subtitle,
                emailContainer,
                passwordContainer
            )
            emailLayout.setUpTextInputField(emailInput)
            passwordLayout.setUpLayoutClickFocus(passwordInput)

            loadingButton.setListener(this@SignInActivity)

            // Tapping the content frame acts like the Back button.
            contentFrame.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            submitButton.setOnClickListener {forgotPassword()}

            loadingButton.setOnClickListener { signIn(it) }

            viewModel.apply {
                getSignInResult().observe(this@SignInActivity) {
                    // Loading clears errors first so an earlier message is not shown during the
                    // new attempt; Error only shakes, since the message appears after the shake
                    // animation ends.
                    when (it) {
                        is OtfResult.Loading-> {
                            clearErrors()
                            loadingButton.startLoading()
                        }

                        is OtfResult.Error -> {loadingButton.requestShake(true)}
                        is OtfResult.Success -> {
                            viewModel.trackSignInEvent()
                            onIdle()
                            gatekeeperResultLauncher.launch(
                                Intent(
                                    this@SignInActivity,
                                    GatekeeperActivity::class.java
                                )
                            )

                        }
                    }
                }
                // The boolean status enables or disables both inputs together.
                getSignInStatus().observe(this@SignInActivity) {
                    emailInput.setEnabled(it)
                    passwordInput.setEnabled(it)
                }
            }
            // Prefills the e-mail with the username the view model returns.
            emailInput.setText(viewModel.getUsername())
            scrollView.setHeaderScrollListener(headerBinding.root, divider)
            overlay.anchorToView(
                R.id.scrollView,
                resources.getDimensionPixelSize(R.dimen.space16)
            )
            setButtonKeyboardBehavior(
                overlay,
                headerBinding.root,
                scrollView,
                R.id.scrollView,
                resources.getDimensionPixelSize(R.dimen.space16)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the result observer is removed here; the status observer goes away when the
        // lifecycle reaches DESTROYED.
        viewModel.getSignInResult().removeObservers(this@SignInActivity)
    }

    private fun forgotPassword() {
        val forgotIntent = Intent(this, ForgotPasswordActivity::class.java)
        startActivity(forgotIntent)
        // Both fields are emptied after the forgot-password screen starts, so coming back shows
        // blank inputs.
        binding.emailInput.setText("")
        binding.passwordInput.setText("")
    }

    override fun onSuccessAnimationEnd() {
        val intent = Intent(this, HomeV2Activity::class.java)
        startActivity(intent)
        // finishAffinity also closes activities below this one that share its task affinity.
        finishAffinity()
    }

    override fun onErrorAnimationEnd() {
        // Skips the dialog or error display when the activity is already closing.
        if (!isFinishing) {
            // Reads the current value, so if a newer Loading or Success has replaced the error,
            // nothing is shown.
            val eventResult = viewModel.getSignInResult().value
            if (eventResult is OtfResult.Error) {
                // No account for this e-mail: offer to create one
                if (eventResult.error is UserNotFoundException) {
                    viewModel.trackSecondaryAction()
                    alertDelegate.showConfirmDialog(
                        this@SignInActivity,
                        Translations.translateObject(this@SignInActivity, R.string.create_account_prompt_title),
                        Translations.translateObject(this@SignInActivity, R.string.create_account_prompt_message),
                        Translations.translateObject(this@SignInActivity, R.string.create_account_prompt_positive),
                        { dialog, which ->
                            dialog.dismiss()
                            // Finishing first drops sign-in from the back stack; the e-mail text
                            // is still readable because the views are not yet destroyed.
                            finish()
                            val intent = Intent(this@SignInActivity, CreateAccountActivity::class.java).apply {
                                putExtra(
                                    "populated_email_extra",
                                    binding.emailInput.text.toString()
                                )
                            }
                            startActivity(intent)
                        })
                } else {
                    viewModel.trackErrorEvent()
                    binding.subtitle.showError(eventResult.error)
                    showErrors()
                }
            }
        }
    }

    private fun showErrors() {
        binding.emailContainer.styleInputField()
        binding.passwordContainer.styleInputField()
    }



    private fun clearErrors(){
        // INVISIBLE rather than GONE keeps the subtitle's space, so the layout does not jump.
        binding.subtitle.visibility = View.INVISIBLE
        binding.subtitle.hideErrorWithAnimation(
            binding.emailContainer,
            binding.passwordContainer,
            )
    }

    /**
     * Raw text is passed without trimming or empty checks, so an empty field reaches signIn2 as an
     * empty string. The keyboard is hidden from whichever view triggered the call.
     */
    private fun signIn(view: View) {
        val username = binding.emailInput.text.toString()
        val password = binding.passwordInput.text.toString()
        viewModel.signIn2(username, password)
        view.hideKeyboard()
    }
}
