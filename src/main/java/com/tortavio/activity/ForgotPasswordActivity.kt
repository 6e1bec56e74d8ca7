package com.tortavio.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.tortavio.databinding.ForgotPasswordFrameBinding
import app.graphics.hideKeyboard
import sydalio.sdk.Translations
import analytics2.ScreenName
import com.tortavio.R
import com.tortavio.fragment.ForgotPasswordFragment
import com.tortavio.viewmodel.activities.ForgotPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity<ForgotPasswordViewModel>() {

    private lateinit var binding: ForgotPasswordFrameBinding
    override var screenName: ScreenName = ScreenName.EMPTY

    /**
     * Gets the Throwable that caused the password reset to fail and sets it to null.
     *
     * @return [Throwable] or null if password reset hasn't failed or already read
     */
    var passwordResetFailedThrowable: Throwable? = null
        get() = field.also {
            // Reading clears the value, so the error is delivered once and any later read returns
            // null.
            field = null
        }
        private set
    var shouldUseTransitions = true

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun initializeViewModel(): ForgotPasswordViewModel {
        return viewModels<ForgotPasswordViewModel>().value
    }

    private fun onBackPressedHandler() {
        // The first fragment is put on the back stack in onCreate, so a count of 1 means only the
        // root screen remains. Popping it would leave an empty container, so back goes to the
        // dispatcher, whose callback finishes the activity.
        if (supportFragmentManager.backStackEntryCount == 1) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Navigate back from current fragment. If this was the last item on back stack then
     * exit the activity
     */
    fun navigateBack() {
        onBackPressedHandler()
    }

    /**
     * Navigate from the current fragment to the next fragment.
     * @see FragmentTransaction.setTransition
     * @param nextFragment is the next fragment.
     * @param nextFragmentTag is the tag of the next fragment.
     */
    fun nextFragment(nextFragment: Fragment, nextFragmentTag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // The flag only toggles the fade; both branches replace the content and push onto the back
        // stack the same way.
        if (shouldUseTransitions) {
            transaction
                .replace(
                    R.id.content,
                    nextFragment,
                    nextFragmentTag
                )
                .addToBackStack(null)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        } else {
            transaction
                .replace(
                    R.id.content,
                    nextFragment,
                    nextFragmentTag
                )
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgotPasswordFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fragment = ForgotPasswordFragment.newInstance()
        // After recreation the fragment manager restores the fragment and back stack itself, so
        // adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.content,
                    fragment,
                    "forgotPassword"
                )
                .addToBackStack(null)
                .commit()
        }
        // This callback is enabled from the start and always finishes the activity, so a system
        // back press exits from any depth. Only navigateBack pops single fragments.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding.container.apply {
                        hideKeyboard()
                    }
                    finish()
                }
            }
        )
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * The part of the window that the system bars and the keyboard leave visible.
     */
    fun getVisibleScreenArea(): Rect {
        val visibleArea = Rect()
        window.decorView.getWindowVisibleDisplayFrame(visibleArea)
        return visibleArea
    }

    /**
     * Saves the Throwable form Password Reset error and navigates back.
     *
     * @param throwable The Throwable from reset password fail
     */
    fun setPasswordResetFailedThrowableAndNavigateBack(throwable: Throwable) {
        // Stored before navigating so the screen shown next can read it.
        passwordResetFailedThrowable = throwable
        onBackPressedHandler()
    }
}
