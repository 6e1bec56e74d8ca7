/*
 * Runs the create-account flow inside one shared container. On a fresh launch only, onCreate
 * inflates the layout and adds the first step, seeded with an email taken from the launching
 * intent. Later steps are swapped in through nextFragment. navigateBack either pops one step or,
 * on the first step, sends a back press that the registered callback turns into finishing the
 * activity. The base context and every inflated view pass through Translations.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.binding.AccountFlowBaseLayoutBinding
import com.tortavio.R
import com.tortavio.fragment.CreateAccountFragment
import com.tortavio.viewmodel.activities.CreateAccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.graphics.hideKeyboard
import sydalio.sdk.Translations

@AndroidEntryPoint
class CreateAccountActivity : Hilt_CreateAccountActivity<CreateAccountViewModel>() {

    /**
     * Assigned in onCreate before anything else reads it, including the back callback's keyboard
     * hiding.
     */
    private lateinit var binding: AccountFlowBaseLayoutBinding

    override var screenName: ScreenName = ScreenName.EMPTY
    override val analyticsScreenName: String = "profile:accountaccess:createaccount"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "AccountAccess"


    /**
     * Read in nextFragment, so a change affects only steps pushed afterwards.
     */
    private var shouldUseTransitions: Boolean = true

    override fun initializeViewModel(): CreateAccountViewModel {
        val viewModel: CreateAccountViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Translations.createContextWrapper(base))
    }

    fun getShouldUseTransitions(): Boolean {
        return shouldUseTransitions
    }

    fun setShouldUseTransitions(shouldUseTransitions: Boolean) {
        this.shouldUseTransitions = shouldUseTransitions
    }

    /**
     * The first step is also on the back stack, so a count of 1 means only that step is showing.
     * Popping it would leave an empty container, so the back callback finishes the activity
     * instead. With 3 entries, one step is popped synchronously, which leaves 2.
     */
    fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Finishing here keeps back navigation from sign-in from returning to this screen.
     */
    fun navigateToSignIn(view: View?) {
        val signInIntent = Intent(this, SignInActivity::class.java)
        startActivity(signInIntent)
        finish()
    }

    /**
     * Each step is pushed with a null back-stack name, so navigateBack unwinds exactly one step at
     * a time.
     */
    fun nextFragment(nextFragment: Fragment, nextFragmentTag: String) {

        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.content, nextFragment, nextFragmentTag)
            .addToBackStack(null)
        if (shouldUseTransitions) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
        // This commits even after the activity's state is saved, so the step may not survive a
        // process restore.
        transaction.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountFlowBaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the FragmentManager restores the existing steps itself, so adding again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty string, so the fragment always gets a non-null
            // value.
            val populatedEmail = intent.getStringExtra(POPULATED_EMAIL_EXTRA) ?: ""
            supportFragmentManager.beginTransaction()
                .add(R.id.content, CreateAccountFragment.newInstance(populatedEmail), "createAccount")
                .addToBackStack(null)
                .commit()
        }

        // This callback is enabled and tied to this activity's lifecycle, so it takes every system
        // back press. Any back press closes the whole flow rather than popping a step.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.content.hideKeyboard()
                finish()
            }
        })
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Translations sees each view being created by name before the default inflation runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        const val POPULATED_EMAIL_EXTRA = "populated_email_extra"
    }
}
