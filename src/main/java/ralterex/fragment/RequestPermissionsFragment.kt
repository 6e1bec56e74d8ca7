/*
 * Walks the user through up to two prompts before a map workout, background location first and
 * then exemption from battery optimisation, and then hands control to the host activity's
 * countdown fragment. The requesting field records which prompt is on screen, and it decides what
 * the two buttons do. The title button records the prompt as asked and moves on. The footer button
 * opens the system permission dialog or the app's settings page. Flags set before leaving for
 * settings are consumed in onResume when the user returns. Preferences mark each prompt as asked,
 * so it is not shown again on a later visit.
 */
package ralterex.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics2.ScreenName
import app.binding.CoordinatorContentBinding
import app.ble.device.EdgeToEdgeUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.tortavio.R
import com.tortavio.util.classes.PermissionHandler
import dagger.hilt.android.AndroidEntryPoint
import ralterex.activity.MapWorkoutActivity
import ralterex.viewmodel.RequestPermissionsViewModel
import sydalio.sdk.Translations

@AndroidEntryPoint
class RequestPermissionsFragment : Hilt_RequestPermissionsFragment<RequestPermissionsViewModel>() {
    override val viewModel: RequestPermissionsViewModel by viewModels()
    override var screenName: ScreenName = ScreenName.SETTINGS

    private var _binding: CoordinatorContentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var activityCallback: MapWorkoutActivity? = null

    /**
     * Holds REQUESTING_LOCATION_PERMISSION or REQUESTING_BATTERY and is switched by the two
     * setupUI methods.
     */
    private var requesting = REQUESTING_LOCATION_PERMISSION
    /**
     * Set just before opening the settings page, so onResume can tell a return from settings apart
     * from an ordinary resume.
     */
    private var waitingBackgroundPermission = false
    private var waitingBatteryUnrestricted = false

    /**
     * Registered at construction, because result launchers must be registered before the fragment
     * is started. The grant result is ignored: granted or denied, the prompt is marked as asked
     * and the flow moves to the battery step.
     */
    private val backgroundLocationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        viewModel.userPreferenceManager.setIsRequestedLocationBackground(true)
        setupUIRequestBattery()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a MapWorkoutActivity; any other host makes this cast throw.
        activityCallback = context as MapWorkoutActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CoordinatorContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        activityCallback = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // On R and later the background-location path goes through the settings page, so coming
        // back counts as asked whatever the user chose there. The battery flag is checked only
        // when the background flag did not apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && waitingBackgroundPermission) {
            waitingBackgroundPermission = false
            viewModel.userPreferenceManager.setIsRequestedLocationBackground(true)
            setupUIRequestBattery()
        } else if (waitingBatteryUnrestricted) {
            waitingBatteryUnrestricted = false
            viewModel.userPreferenceManager.setIsRequestedBattery(true)
            activityCallback?.replaceCountdownFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.let { EdgeToEdgeUtils.applyEdgeToEdge(it, false, false) }

        // Acknowledge without granting: marks the current prompt as asked so the flow will not
        // show it again, then advances.
        binding.title.setOnClickListener {
            if (requesting == REQUESTING_LOCATION_PERMISSION) {
                viewModel.userPreferenceManager.setIsRequestedLocationBackground(true)
                setupUIRequestBattery()
            } else {
                viewModel.userPreferenceManager.setIsRequestedBattery(true)
                activityCallback?.replaceCountdownFragment()
            }
        }

        binding.footer.setOnClickListener {
            if (requesting == REQUESTING_LOCATION_PERMISSION) {
                // Below R, including Q, the runtime dialog is used directly; from R onward the
                // user is sent to the app settings page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    waitingBackgroundPermission = true
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", activityCallback?.packageName, null)
                    startActivity(intent)
                } else {
                    backgroundLocationPermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            } else {
                waitingBatteryUnrestricted = true
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activityCallback?.packageName, null)
                startActivity(intent)
            }
        }

        // Chooses the first screen. A prompt is shown only if its permission is missing and it has
        // never been asked. For example, with background location granted, battery optimisation
        // still on and the battery prompt never asked, the battery screen appears.
        if (!PermissionHandler.hasPermission(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) && !viewModel.userPreferenceManager.getIsRequestedLocationBackground()) {
            setupUIRequestLocationPermission()
        } else if (!isBatteryUnrestricted() && !viewModel.userPreferenceManager.getIsRequestedBattery()) {
            setupUIRequestBattery()
        } else {
            activityCallback?.replaceCountdownFragment()
        }
    }

    private fun isBatteryUnrestricted(): Boolean {
        // Requires the fragment to be attached; with a null activityCallback the cast to non-null
        // PowerManager throws.
        val powerManager = activityCallback?.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(activityCallback?.packageName)
    }

    private fun setupUIRequestBattery() {
        // Also reached right after the location step, so the battery screen is skipped when the
        // app is already exempt or the prompt was asked before.
        if (isBatteryUnrestricted() || viewModel.userPreferenceManager.getIsRequestedBattery()) {
            activityCallback?.replaceCountdownFragment()
            return
        }
        binding.icon.setImageResource(R.drawable.ic_battery)
        binding.caption.text = Translations.translateObject(this, R.string.enable_power)
        binding.title.text = Translations.translateObject(this, R.string.common_got_it_exclamation)
        binding.footer.text = Translations.translateObject(this, R.string.menu_settings)
        binding.subtitle.text = HtmlCompat.fromHtml(Translations.translateObject(this, R.string.allow_background_enabled_subtitle), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Set last, so the button handlers switch to the battery actions only once the screen
        // shows them.
        requesting = REQUESTING_BATTERY
    }

    private fun setupUIRequestLocationPermission() {
        binding.icon.setImageResource(R.drawable.ic_map_location)
        binding.caption.text = Translations.translateObject(this, R.string.enable_location)
        // Only on Q does the footer read "all the time". That fits the Q runtime dialog, which the
        // footer launches there because Q is below R.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            binding.title.text = Translations.translateObject(this, R.string.ok)
            binding.footer.text = Translations.translateObject(this, R.string.all_the_time)
            binding.subtitle.text = HtmlCompat.fromHtml(Translations.translateObject(this, R.string.allow_location_services_subtitle), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            binding.title.text = Translations.translateObject(this, R.string.common_got_it_exclamation)
            binding.footer.text = Translations.translateObject(this, R.string.menu_settings)
            binding.subtitle.text = HtmlCompat.fromHtml(Translations.translateObject(this, R.string.allow_location_enabled_subtitle), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        requesting = REQUESTING_LOCATION_PERMISSION
    }

    companion object {
        const val REQUESTING_LOCATION_PERMISSION = 1
        const val REQUESTING_BATTERY = 2
    }
}
