/*
 * Runs a step-by-step flow that collects the member details that are missing. A primer fragment
 * goes into first_frame first, and each later step replaces it. The view model decides the ordered
 * list of steps. Fragments report their values through the AdditionalInfoView setters, which fill
 * the shared update request, and they advance the flow by calling progressToNextFragment. On the
 * last step the request is submitted. The member-details observer then either shakes the button
 * and shows an error, or finishes toward the destination passed in the launching intent. onCreate
 * must set destination and navigationStack before any fragment can route.
 */
package com.tortavio.additionalinfo

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.binding.LoadingBinding
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.activity.BuyClassesActivity
import com.tortavio.data.OtfResult
import com.tortavio.data.remote.CognitoNetworkException
import com.tortavio.data.remote.OtfInvalidRequestException
import com.tortavio.view.LoadingButton
import dagger.hilt.android.AndroidEntryPoint
import app.graphics.hideKeyboard
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import sydalio.sdk.Translations

@AndroidEntryPoint
class AdditionalInformationActivity :
    Hilt_AdditionalInformationActivity<AdditionalInformationViewModel>(),
    AdditionalInfoView {

    override val analyticsScreenName: String = "profile:myaccount:moreinfo"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "MyAccount"

    override var screenName: ScreenName = ScreenName.EMPTY

    /**
     * Assigned in onCreate. It is read-only from outside and exposed so tests can inspect the
     * views.
     */
    @get:VisibleForTesting
    lateinit var binding: LoadingBinding
        private set

    /**
     * Cloned from the content layout in onCreate. displayProgressBar and hideProgressBar both edit
     * this same set, so each edit builds on the constraints the previous one left.
     */
    private var progressBarConstraints = ConstraintSet()

    /**
     * Supplied by the current fragment through setProgressButton. It stays null until then, so
     * every use is a safe call.
     */
    var nextButton: LoadingButton? = null

    override fun initializeViewModel(): AdditionalInformationViewModel {
        // The viewModels delegate scopes the model to this activity, so navigationStack and
        // updateRequest survive configuration changes.
        val viewModel: AdditionalInformationViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by Translations before super runs, so the activity resolves
        // resources through the wrapper.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun navigateBack(view: View) {
        // The primer is added without addToBackStack, so the count is 0 while it shows. Back on
        // the primer cancels the activity. Back on a later step pops to the previous step.
        if (supportFragmentManager.backStackEntryCount > 0) {
            view.hideKeyboard()
            supportFragmentManager.popBackStackImmediate()
        } else {
            finishWithResult(RESULT_CANCELED)
        }
    }

    private fun getDestination(): String {
        // Returns an empty string when the extra is absent. No branch of finishToDestination
        // matches it then.
        return intent.extras?.getString(FINISHING_ACTIVITY_EXTRA) ?: ""
    }

    private fun shouldForceGender() = intent.extras?.getBoolean(FORCE_GENDER_EXTRA) ?: false

    override fun newFragmentActive(screenName: ScreenName) {
        // The cast throws if first_frame holds no AdditionalInfoBaseFragment.
        val frag = getCurrentFragment() as AdditionalInfoBaseFragment
        // The primer is not in navigationStack, so its index is -1 and progress is 0. With steps
        // [name, phone], showing phone gives (1+1)/2 = 1.0, which is 100%.
        setBarProgress(viewModel.calculateProgress(frag))

        if (screenName == ScreenName.ADDITIONAL_INFORMATION_COMPLETE) {
            hideProgressBar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.destination = getDestination()

        // Captures the layout's starting constraints for the progress bar animations to modify.
        progressBarConstraints.clone(binding.content)

        // Recomputed from the member snapshot on every onCreate, including after recreation.
        viewModel.navigationStack = viewModel.getMissingFields(shouldForceGender())

        viewModel.memberDetailsLiveData.observe(this) { memberDetailResponse ->
            if (viewModel.isCurrentFragment(getCurrentFragmentTag())) {
                when (memberDetailResponse) {
                    is OtfResult.Success -> {
                        nextButton?.requestShake(false)
                        finishToDestination()
                    }
                    is OtfResult.Error -> {
                        nextButton?.requestShake(true)

                        // Only these two error types show the dialog. Any other error only shakes
                        // the button.
                        if (memberDetailResponse.error is OtfInvalidRequestException) {
                            showErrorDialog()
                        } else if (memberDetailResponse.error is CognitoNetworkException) {
                            showErrorDialog()
                        }
                    }
                    else -> {}
                }
            }
        }

        // On recreation the fragment manager restores the existing fragments, so the primer is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.first_frame,
                    AdditionalInfoPrimerFragment.newInstance(getDestination() == "GATEKEEPER"),
                    "primer"
                )
                .commit()

        }

        KeyboardVisibilityEvent.setEventListener(this) { isKeyboardActive ->
            when (isKeyboardActive) {
                // The second frame is hidden while the keyboard is up and shown again when it
                // closes.
                true -> binding.secondFrame.visibility = View.GONE
                false -> binding.secondFrame.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.memberDetailsLiveData.removeObservers(this)
    }

    /**
     * Called by fragments when their step is done.
     */
    override fun progressToNextFragment() {
        routeToNextFragment()
    }

    override fun setGender(gender: String) {
        viewModel.updateRequest.gender = gender
    }

    override fun setBirthday(birthDate: String) {
        viewModel.updateRequest.birthDay = birthDate
    }

    override fun setPhoneNumber(phoneNumber: String) {
        viewModel.updateRequest.phoneNumber = phoneNumber
    }

    override fun setName(firstName: String, lastName: String) {
        viewModel.updateRequest.firstName = firstName
        viewModel.updateRequest.lastName = lastName
    }

    override fun setProgressButton(nextButton: LoadingButton) {
        this.nextButton = nextButton
    }

    private fun routeToNextFragment() {
        val currentFragName = getCurrentFragmentTag()
        when {
            // On the last step, the flow submits instead of navigating. The outcome arrives
            // through the memberDetailsLiveData observer in onCreate.
            viewModel.isCurrentFragment(currentFragName) -> {
                nextButton?.startLoading()
                updateMember()
            }
            else -> {
                val frag = viewModel.getNextFragment(currentFragName)

                // The bar slides in only when leaving the primer and there is more than one step.
                // A single-step flow never shows it.
                if (currentFragName == "primer" && !viewModel.isSingleStep()) {
                    displayProgressBar()
                }
                transitionToNewFragment(frag)
            }
        }
    }

    private fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.first_frame)
    }

    private fun getCurrentFragmentTag(): String {
        return viewModel.getFragmentTag(getCurrentFragment() as AdditionalInfoBaseFragment)
    }

    private fun updateMember() {
        viewModel.updateMember()
    }

    private fun transitionToNewFragment(fragment: Fragment) {
        // Each step is added to the back stack, which lets navigateBack pop it. The four
        // animations are enter, exit, pop-enter and pop-exit, in that order.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(R.id.first_frame, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun setBarProgress(currentStep: Float) {
        // currentStep is a fraction from 0 to 1; for example, 0.5 becomes 50.
        val barProgress = currentStep * 100
        binding.progressBar.setProgress(barProgress.toInt(), true)
    }

    private fun displayProgressBar() {
        val transition = ChangeBounds()
        // Dropping the top anchor and pinning the bottom to the parent's bottom brings the bar
        // into view. beginDelayedTransition runs before applyTo so that ChangeBounds animates the
        // move over 600 ms.
        progressBarConstraints.clear(R.id.progress_bar, ConstraintSet.TOP)
        progressBarConstraints.connect(R.id.progress_bar, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        transition.interpolator = AccelerateInterpolator()
        transition.duration = 600
        TransitionManager.beginDelayedTransition(binding.content, transition)
        progressBarConstraints.applyTo(binding.content)
    }

    private fun hideProgressBar() {
        val transition = ChangeBounds()
        progressBarConstraints.clear(R.id.progress_bar, ConstraintSet.BOTTOM)
        // Pinning the bar's top to the parent's bottom pushes it below the visible area.
        progressBarConstraints.connect(R.id.progress_bar, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        transition.interpolator = AccelerateInterpolator()
        transition.duration = 600
        TransitionManager.beginDelayedTransition(binding.content, transition)
        progressBarConstraints.applyTo(binding.content)
    }

    private fun showErrorDialog() {
        // The dialog's title and message are both passed through Translations before it is shown.
        Translations.translateDialogMessageBuilder(
            Translations.translateDialogTitleBuilder(AlertDialog.Builder(this, R.style.Widget_Otf_AlertDialog), R.string.server_error),
            R.string.try_again_later
        )
            .setPositiveButton(getText(R.string.ok_button)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Depending on where the activity was called to launch, finish the activity for a certain action
     */
    private fun finishToDestination() {
        // GATEKEEPER returns result code 1. BOOK_OR_WAITLIST returns BOOKING_RESULT carrying every
        // extra from the launching intent. BUY_CLASSES opens BuyClassesActivity.
        when (getDestination()) {
            "GATEKEEPER" -> finishWithResult(1)
            "BOOK_OR_WAITLIST" -> {
                val bookingData = Intent()
                bookingData.putExtras(intent)
                setResult(BOOKING_RESULT, bookingData)
                finish()
            }
            "BILLING_INFO" -> {
                // No action for this destination
            }
            "BUY_CLASSES" -> startActivity(Intent(this, BuyClassesActivity::class.java))
        }

        // Finish regardless of destination
        finish()
    }

    private fun finishWithResult(resultCode: Int) {
        // The result intent is empty; only the code carries meaning.
        val result = Intent()
        setResult(resultCode, result)
        finish()
    }

    companion object {
        /**
         * Intent extra keys read by getDestination and shouldForceGender.
         */
        const val FINISHING_ACTIVITY_EXTRA = "finishing_activity_extra"
        const val FORCE_GENDER_EXTRA = "force_gender_extra"

        const val BOOKING_CLASS_ID_EXTRA = "class_id_extra"
        const val BOOKING_CLASS_WAITLIST = "booking_class_waitlist"

        /**
         * Result code returned for the BOOK_OR_WAITLIST destination.
         */
        const val BOOKING_RESULT = 84
    }
}
