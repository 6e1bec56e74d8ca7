/*
 * Hosts the credit-card screens in the shared container layout. On a fresh launch, onCreate adds
 * CreditCardFragment as the root. On every creation it copies the ICON_MODE and CHANGE_CARD intent
 * extras into public flags. Further screens are pushed with nextFragment. Back handling, whether
 * from the system or from navigateBack, closes the whole activity. Contexts and inflated views are
 * routed through Translations.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.binding.AccountFlowBaseLayoutBinding
import com.tortavio.R
import com.tortavio.fragment.creditCard.CreditCardFragment
import com.tortavio.viewmodel.activities.CreditCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.graphics.hideKeyboard
import sydalio.sdk.Translations

@AndroidEntryPoint
class CreditCardActivity : Hilt_CreditCardActivity<CreditCardViewModel>() {

    private lateinit var binding: AccountFlowBaseLayoutBinding

    override var screenName: ScreenName = ScreenName.EMPTY
    override val analyticsScreenName: String = "profile:billing:creditcard"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "Billing"




    /**
     * Checked only at push time in nextFragment, where it chooses whether a fade is added.
     */
    private var shouldUseTransitions: Boolean = true

    override fun initializeViewModel(): CreditCardViewModel {
        val viewModel: CreditCardViewModel by viewModels()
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
     * Starts true and is overwritten in onCreate from ICON_MODE, which also defaults to true.
     */
    var iconMode: Boolean = true

    /**
     * Starts false and is overwritten in onCreate from CHANGE_CARD.
     */
    var changeCardMode: Boolean = false

    /**
     * The enabled back callback intercepts this dispatch and finishes, so any pushed screens are
     * discarded together rather than popped one by one.
     */
    fun navigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun nextFragment(nextFragment: Fragment, nextFragmentTag: String) {
        // Both branches replace the container and push onto the back stack; they differ only in
        // the fade. A plain commit throws if called after the activity's state is saved.
        val transaction = supportFragmentManager.beginTransaction()
        if (shouldUseTransitions) {
            transaction
                .replace(R.id.content, nextFragment, nextFragmentTag)
                .addToBackStack(null)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        } else {
            transaction
                .replace(R.id.content, nextFragment, nextFragmentTag)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountFlowBaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The root fragment is not put on the back stack, unlike the screens pushed later.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content, CreditCardFragment.newInstance(), "creditCard")
                .commit()
        }

        // read the mode intent extras; icon mode stays on unless the caller turns it off
        iconMode = intent.getBooleanExtra("ICON_MODE", true)
        // These extras are read again on recreation, and the intent is kept, so both flags come
        // back with the same values.
        changeCardMode = intent.getBooleanExtra("CHANGE_CARD", false)

        // Registered with this activity as owner, so it is removed when the activity is destroyed.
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
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        const val CREDIT_CARD_RESULT = 11
    }
}
