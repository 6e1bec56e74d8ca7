/*
 * Acts as the screen that stands between sign-in and the rest of the app. It observes the view
 * model's gatekeeper result and caches the state it returns. It then walks that state's
 * requirement flags in a fixed priority order and launches one child screen for the first unmet
 * requirement. When that child reports success, the matching flag is cleared in the cached state
 * and the check runs again. Once no branch applies, it routes to a shortcut target, the
 * announcements screen or home, and closes the task. A load error shows a dialog that offers a
 * retry or gives up.
 */
package com.tortavio.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.google.common.annotations.VisibleForTesting
import com.tortavio.AppShortcutManager
import com.tortavio.R
import com.tortavio.additionalinfo.AdditionalInformationActivity
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.OtfResult
import com.tortavio.data.remote.GateKeeperLiveDataResponse
import com.tortavio.viewmodel.activities.GatekeeperViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics2.CrashUserTracker
import analytics2.ScreenName
import app.ble.device.NetworkChecker
import app.ble.device.getAppVersionName
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.createContextWrapper
import sydalio.sdk.Translations.initView

@AndroidEntryPoint
class GatekeeperActivity : Hilt_GatekeeperActivity<GatekeeperViewModel>() {
  /**
   * Empty screen name for this screen.
   */
  override var screenName: ScreenName = ScreenName.EMPTY
  @Inject lateinit var crashlyticsManager: CrashUserTracker

  @Inject lateinit var newRelicAttributeManager: NewRelicAttributeManager

  private var currentAlert: AlertDialog? = null

  /**
   * The getter is visible to tests while the setter stays private; the field holds the last
   * successful response, and each completed requirement is cleared in it.
   */
  @get:VisibleForTesting var gateKeeperState: GateKeeperLiveDataResponse? = null
    private set

  /** Reusable Functions**/
  private fun updateGateKeeperState(updateTask: ((GateKeeperLiveDataResponse) -> GateKeeperLiveDataResponse?)?) {
    gateKeeperState?.let {
      gateKeeperState = updateTask?.invoke(it)
    }
  }

  /**
   * Each launcher below follows the same pattern: success clears one flag and re-runs the check,
   * and failure ends the flow. REQUIREMENT_FAILURE is 0, which equals Activity.RESULT_CANCELED, so
   * a child closed without setting a result takes the failure branch. RESULT_OK (-1) matches
   * neither branch and does nothing.
   */
  private val termsResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
      when (activityResult.resultCode) {
        REQUIREMENT_SUCCESS -> {
          updateGateKeeperState(::onTermsCompletion)
          checkOrGetRequirements(optInUpdated = false)
        }

        // Declining the terms signs the member out instead of only closing the task.
        REQUIREMENT_FAILURE -> viewModel.signOut2()
      }
    }

  private fun onTermsCompletion(gateKeeperState: GateKeeperLiveDataResponse): GateKeeperLiveDataResponse =
    gateKeeperState.updateState(
      needToDisplayTerms = false
    )

  private val permissionsResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
      when (activityResult.resultCode) {
        REQUIREMENT_SUCCESS -> {
          updateGateKeeperState(::onPermissionsCompletion)
          checkOrGetRequirements(optInUpdated = false)
        }

        REQUIREMENT_FAILURE -> finishAffinity()
      }
    }

  private fun onPermissionsCompletion(gateKeeperState: GateKeeperLiveDataResponse): GateKeeperLiveDataResponse =
    gateKeeperState.updateState(
      needToDisplayPermissions = false
    )

  private val notificationsResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
      when (activityResult.resultCode) {
        REQUIREMENT_SUCCESS -> {
          updateGateKeeperState(::onNotificationSettingsCompletion)
          // The value true keeps the opt-in reconnect branch from firing on the re-check that
          // follows.
          checkOrGetRequirements(optInUpdated = true)
        }

        REQUIREMENT_FAILURE -> finishAffinity()
      }
    }

  private val optInReconnectResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
      when (activityResult.resultCode) {
        REQUIREMENT_SUCCESS -> {
          updateGateKeeperState(::onNotificationSettingsCompletion)
          checkOrGetRequirements(optInUpdated = true)
        }

        REQUIREMENT_FAILURE -> finishAffinity()
      }
    }

  private fun onNotificationSettingsCompletion(gateKeeperState: GateKeeperLiveDataResponse): GateKeeperLiveDataResponse =
    gateKeeperState.updateState(
      needToDisplayNotificationPreferences = false
    )

  private val setHomeStudioResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
      when (activityResult.resultCode) {
        REQUIREMENT_SUCCESS -> {
          updateGateKeeperState(::onSetHomeStudioCompletion)
          checkOrGetRequirements(optInUpdated = false)
        }

        REQUIREMENT_FAILURE -> finishAffinity()
      }
    }

  private fun onSetHomeStudioCompletion(gateKeeperState: GateKeeperLiveDataResponse): GateKeeperLiveDataResponse =
    gateKeeperState.updateState(
      needToSetHomeStudio = false
    )

  private val additionalInformationResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
      when (activityResult.resultCode) {
        REQUIREMENT_SUCCESS -> {
          updateGateKeeperState(::onAdditionalInfoCompletion)
          checkOrGetRequirements(optInUpdated = false)
        }

        REQUIREMENT_FAILURE -> finishAffinity()
      }
    }

  private fun onAdditionalInfoCompletion(gateKeeperState: GateKeeperLiveDataResponse): GateKeeperLiveDataResponse =
    gateKeeperState.updateState(
      needAdditionalInfo = false
    )

    override fun initializeViewModel() = viewModels<GatekeeperViewModel>().value

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Each success records the member UUID in the crash and New Relic trackers, caches the state
    // and checks requirements with the opt-in flag false.
    viewModel.getGatekeeperLiveData().observe(this) { gatekeeperLiveDataResponse ->
      when (gatekeeperLiveDataResponse) {
        is OtfResult.Error -> displayCriticalMemberDetailError(gatekeeperLiveDataResponse.error)
        is OtfResult.Success -> {
          val getGateKeeperState = gatekeeperLiveDataResponse.value
          val uuid = getGateKeeperState.memberUuid
          viewModel.observePushToken(uuid)
          crashlyticsManager.setUserId(uuid)
          newRelicAttributeManager.setMemberUuid(uuid)
          this@GatekeeperActivity.gateKeeperState = getGateKeeperState
          checkLoginRequirements(getGateKeeperState, false)
          viewModel.trackMemberUuidIfValid(uuid)
        }
        else -> {}
      }
    }
    // Starts the first fetch; its result reaches the observer above.
    viewModel.checkGateKeeperRequirements(getAppVersionName(this@GatekeeperActivity))

    // An enabled callback that does nothing takes over the back button, so the user can't leave
    // until the requirements are resolved.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        // Do nothing
      }
    })
  }

  override fun onCreateView(
    name: String,
    context: Context,
    attrs: AttributeSet
  ): View? {
    // Passes each view inflated by this activity to initView before the default creation.
    initView(name, context, attrs)
    return super.onCreateView(name, context, attrs)
  }

  override fun onDestroy() {
    // Dismissing the alert here stops a dialog from outliving its window.
    viewModel.getGatekeeperLiveData().removeObservers(this)
    currentAlert?.dismiss()
    super.onDestroy()
  }

  private fun launchSetHomeStudio() {
    viewModel.reset()
    val intent = Intent(this@GatekeeperActivity, SetHomeStudioActivity::class.java)
    setHomeStudioResultLauncher.launch(intent)
  }

  private fun checkLoginRequirements(
    gateKeeperLiveDataResponse: GateKeeperLiveDataResponse,
    optInUpdated: Boolean
  ) {
    // The branches run in priority order and only the first match runs. For example, with both
    // terms and home studio pending, terms opens first. Its success clears needToDisplayTerms, and
    // the re-check then reaches home studio.
    when {
      gateKeeperLiveDataResponse.needToUpgrade -> {
        // Closes every activity in the task, then shows the upgrade screen in its place.
        finishAffinity()
        startActivity(
          Intent(
            this@GatekeeperActivity,
            ForceUpgradeActivity::class.java
          )
        )
      }

      gateKeeperLiveDataResponse.needToDisplayTerms -> {
        viewModel.reset()
        val intent = Intent(this@GatekeeperActivity, TermsActivity::class.java)
        // An empty URL is sent when there is no agreement to sign, and the title extra is added
        // only for updated terms.
        intent.putExtra(
          "terms_url",
          gateKeeperLiveDataResponse.userAgreementToSign?.fileUrl ?: ""
        )
        if (gateKeeperLiveDataResponse.updatedTerms) {
          intent.putExtra("title", true)
        }
        termsResultLauncher.launch(intent)
      }

      gateKeeperLiveDataResponse.needToDisplayPermissions -> {
        viewModel.reset()
        val intent = Intent(this@GatekeeperActivity, PermissionsActivity::class.java)
        intent.putExtra("launch_from_gate_keeper", true)
        permissionsResultLauncher.launch(intent)
      }

      gateKeeperLiveDataResponse.needToSetHomeStudio -> {
        launchSetHomeStudio()
      }

      gateKeeperLiveDataResponse.needAdditionalInfo -> {
        launchAdditionalInfo()
      }

      // This branch checks a view model value instead of a flag on the response. The UUID extra
      // falls back to an empty string.
      viewModel.isLocationShared() -> {
        viewModel.setUnitSystemFromLocale()
        viewModel.reset()
        val intent = Intent(this@GatekeeperActivity, NotificationsActivity::class.java)
        intent.putExtra(
          "notification_uuid",
          gateKeeperLiveDataResponse.latestNotificationTerms?.termsConditionsUUID ?: ""
        )
        notificationsResultLauncher.launch(intent)
      }

      // Skipped whenever the check follows a notifications or opt-in success.
      !optInUpdated && gateKeeperLiveDataResponse.needToDisplayNotificationPreferences -> {
        viewModel.reset()
        val intent = Intent(this@GatekeeperActivity, OptInReconnectActivity::class.java)
        intent.putExtra("reconnect_type", gateKeeperLiveDataResponse.requiredPreferenceType)
        optInReconnectResultLauncher.launch(intent)
      }

      else -> {
        allRequirementsMet()
      }
    }
  }

  private fun launchAdditionalInfo() {
    viewModel.reset()
    val intent = Intent(this@GatekeeperActivity, AdditionalInformationActivity::class.java)
    // Tells the additional info screen which flow opened it and forces the gender field.
    intent.putExtra("finishing_activity_extra", "GATEKEEPER")
    intent.putExtra("force_gender_extra", true)
    additionalInformationResultLauncher.launch(intent)
  }

  /**
   * Uses the cached state when there is one. Otherwise it asks the view model to fetch again, and
   * that answer returns through the onCreate observer.
   */
  private fun checkOrGetRequirements(optInUpdated: Boolean) =
    gateKeeperState?.let { state ->
      checkLoginRequirements(state, optInUpdated)
    } ?: viewModel.checkGateKeeperRequirements(getAppVersionName(this@GatekeeperActivity))

  /**
   * Finishes only this activity and returns VALIDATION_FAILURE to the caller.
   */
  private fun requirementsFulfillmentError() {
    setResult(VALIDATION_FAILURE)
    viewModel.reset()
    activity@ this.finish()
  }

  private fun displayCriticalMemberDetailError(throwable: Throwable) {
    val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
    // Shows the error's own message when a network is present, and otherwise the no-internet text.
    val error = if (NetworkChecker().isNetworkAvailable(this)) {
      throwable.localizedMessage
    } else {
      translateObject(this, R.string.text_internet_not_available)
    }
    // The alert is kept so onDestroy can dismiss it.
    currentAlert = builder.setTitle(translateObject(this, R.string.cannot_sign_in_title))
      .setMessage(
        translateObject(this, R.string.cannot_sign_in_message).format(error)
      )
      .setNegativeButton(
        translateObject(this, R.string.text_speak_to_a_member),
        DialogInterface.OnClickListener { dialog, _ ->
          viewModel.checkGateKeeperRequirements(getAppVersionName(this@GatekeeperActivity))
          dialog.dismiss()
        })
      .setPositiveButton(
        translateObject(this, R.string.text_dismiss),
        DialogInterface.OnClickListener { dialog, _ ->
          requirementsFulfillmentError()
          dialog.cancel()
        })
      .show()
  }

  /**
   * Closes this activity together with every activity below it in the task.
   */
  private fun finishGatekeeper() {
    setResult(REQUIREMENT_FAILURE)
    activity@ this.finishAffinity()
  }

  private fun allRequirementsMet() {
    setResult(VALIDATION_SUCCESS)
    // Only the book and start-workout shortcut actions are routed to routeShortcuts; any other
    // action goes through announcements.
    if (intent.action == AppShortcutManager.ACTION_BOOK || intent.action == AppShortcutManager.ACTION_START_WORKOUT) routeShortcuts()
    else navigateToAnnouncements()
    finishGatekeeper()
  }

  private fun navigateToAnnouncements() {
    val announcements = viewModel.getPendingAnnouncements()
    // Pending announcements are shown first. Otherwise home opens, carrying the class, studio ID
    // and studio name copied from the launching intent. Any extra that is missing arrives as null.
    if (announcements.isNotEmpty()) {
      viewModel.handleAnnouncements(announcements)
      val intent = Intent(this, AnnouncementActivity::class.java)
      intent.putParcelableArrayListExtra("announcement_type", announcements)
      startActivity(intent)
    } else {
      val intent = Intent(this, HomeV2Activity::class.java)
      intent.putExtra("classId", getIntent().getStringExtra("classId"))
      intent.putExtra("studioId", getIntent().getStringExtra("studioId"))
      intent.putExtra(
        "studioName",
        getIntent().getStringExtra("studioName")
      )
      startActivity(intent)
    }
  }

  /**
   * Routes app shortcut actions to their screens
   */
  private fun routeShortcuts() {
    when (intent.action) {

      "com.tortavio.intent.booking" -> {
        val mainIntent = Intent(this, HomeV2Activity::class.java).apply {
          action = "com.tortavio.intent.booking"
        }
        Intent.makeMainActivity(mainIntent.component)
        // NEW_TASK combined with CLEAR_TASK empties the task, so home becomes its root.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mainIntent)
        return
      }

      "com.tortavio.intent.startworkout" -> {
        // Launching both intents builds a back stack, so pressing back on the workout picker
        // returns to home.
        startActivities(
          arrayOf<Intent>(
            Intent(this, HomeV2Activity::class.java).setAction(Intent.ACTION_VIEW),
            Intent(this, SelectWorkoutActivity::class.java).setAction(Intent.ACTION_VIEW)
          )
        )
        return
      }
    }
    // Reached only when the action matches neither literal above. Accepted terms open permissions
    // here, and otherwise announcements open and the task closes.
    if (viewModel.isTermsAccepted()) {
      val intent = Intent(this@GatekeeperActivity, PermissionsActivity::class.java)
      intent.putExtra("launch_from_gate_keeper", true)
      permissionsResultLauncher.launch(intent)
    } else {
      navigateToAnnouncements()
      finishGatekeeper()
    }
  }

  override fun attachBaseContext(newBase: Context) {
    // Wraps the base context before the framework uses it.
    super.attachBaseContext(createContextWrapper(newBase))
  }

  companion object {
    /** Public Constants for results**/
    const val REQUIREMENT_FAILURE = 0
    const val REQUIREMENT_SUCCESS = 1
    const val VALIDATION_FAILURE = 98
    const val VALIDATION_SUCCESS = 97
  }
}
