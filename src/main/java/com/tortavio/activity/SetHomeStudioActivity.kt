/*
 * Lets the user read an explanation or go on to set a home studio, and passes the outcome back to
 * the caller. The primary button calls showMap, which opens the location primer when the view
 * model reports its flag as set, and the studio search otherwise. After opening the primer it
 * clears that flag. So when the primer returns RESULT_FIRST_USER, the second showMap call goes to
 * the studio search. The search result either closes the affinity's activities or is returned to
 * the caller.
 */
package com.tortavio.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import analytics2.ScreenName
import androidx.activity.viewModels
import app.binding.ActivitySetHomeStudioBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import com.google.common.annotations.VisibleForTesting
import com.tortavio.viewmodel.activities.SetHomeStudioViewModel
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class SetHomeStudioActivity : Hilt_SetHomeStudioActivity<SetHomeStudioViewModel>() {
    override fun initializeViewModel(): SetHomeStudioViewModel {
        val viewModel: SetHomeStudioViewModel by viewModels()
        return viewModel
    }

    // Analytics
    override var screenName = ScreenName.MAX_HR_ZONES
    override val analyticsScreenName = "profile:myaccount:homestudio"
    override val analyticsScreenSection = "Profile"
    override val analyticsScreenSubsection = "MyAccount"

    // View binding
    @get:VisibleForTesting
    lateinit var binding: ActivitySetHomeStudioBinding
        private set

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    private val locationPrimerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_FIRST_USER) {
                showMap()
            }
        }
    private val searchStudiosResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult.resultCode) {
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity.
                Activity.RESULT_CANCELED -> finishAffinity()
                // Passes RESULT_FIRST_USER on to this activity's caller. Any other result code
                // leaves the screen open.
                Activity.RESULT_FIRST_USER -> finishWithResult(Activity.RESULT_FIRST_USER)
            }
        }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetHomeStudioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Adjust padding when window insets change
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // Set action for the explanation button
        binding.secondaryButton.setOnClickListener {
            showExplanation()
        }

        // Set action for the set button
        binding.primaryButton.setOnClickListener {
            showMap()
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Sets the given code with an empty Intent as the result data, then finishes.
     */
    private fun finishWithResult(requirementResult: Int) {
        setResult(requirementResult, Intent())
        finish()
    }

    private fun showExplanation() {
        val intent = Intent(this, HomeStudioExplainedActivity::class.java)
        startActivity(intent)
    }

    private fun showMap() {
        if (viewModel.isHomeStudioSet()) {
            val intent = Intent(this, LocationPrimerActivity::class.java)
            intent.putExtra("set_home_studio", true)
            locationPrimerResultLauncher.launch(intent)
            // The flag is cleared right after the primer is launched, so the next showMap call
            // takes the search branch.
            viewModel.setHomeStudioSet(false)
        } else {
            val intent = Intent(this, SearchStudiosActivity::class.java)
            intent.putExtra("set_home_studio", true)
            searchStudiosResultLauncher.launch(intent)
        }
    }

    /**
     * The View parameter gives this method the signature that android:onClick in layouts requires.
     * Routing through the dispatcher lets any registered back callbacks run before the default
     * finish.
     */
    fun navigateBack(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }
}
