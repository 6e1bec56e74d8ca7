/*
 * Shows the details of one studio. onCreate first passes the intent extras to the view model, then
 * builds the screen from the view model's state: the name, the address, and which action buttons
 * are visible. The buttons start dial, email and map intents, and one toggles the favorite state.
 * The phone number arrives through observed live data after setup, so the call button's visibility
 * can change later.
 */
package com.tortavio.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.binding.ScrollDetailBinding
import app.graphics.InsetEdge
import app.graphics.setInsetMarginOffsetsListener
import analytics2.ScreenName
import androidx.core.view.WindowInsetsCompat
import com.tortavio.data.local.StudioDetailModel
import com.tortavio.viewmodel.activities.StudioDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class StudioDetailActivity : Hilt_StudioDetailActivity<StudioDetailViewModel>() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScrollDetailBinding
        private set

    override val analyticsScreenName: String = "bookclasses:locations:detail"
    override val analyticsScreenSection: String = "BookClasses"
    override val analyticsScreenSubsection: String = "Locations"
    override var screenName = ScreenName.STUDIO_DETAIL
    override fun initializeViewModel(): StudioDetailViewModel = viewModels<StudioDetailViewModel>().value

    /**
     * Built in onCreate from both address lines; getDirections uses it as the map query text.
     */
    lateinit var studioAddress: String

    companion object {
        const val STUDIO_EXTRA = "studioIndex"
        const val STUDIO_DETAIL_MODEL = "studioDetailModel"
        const val IS_MY_STUDIO = "isMyStudio"
        const val FROM_BASE = "fromBase"
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    /**
     * Every view this activity inflates passes through Translations.initView before normal
     * creation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Covers the pre-API-33 getParcelableExtra overload used below.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScrollDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.root.setInsetMarginOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // Extras must reach the view model before the binding block below, because that block
        // reads flags and address data that these calls set. selectStudio runs only when the extra
        // is present, so its default of 0 is never applied on its own.
        intent.apply {
            val model: StudioDetailModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(STUDIO_DETAIL_MODEL, StudioDetailModel::class.java)
            } else getParcelableExtra(STUDIO_DETAIL_MODEL)
            viewModel.setUseMyStudios(getBooleanExtra(IS_MY_STUDIO, false))
            viewModel.setStudioSelected(getBooleanExtra(FROM_BASE, false))
            model?.let { viewModel.loadStudioDetails(it) }
            if (hasExtra(STUDIO_EXTRA)) viewModel.selectStudio(getIntExtra(STUDIO_EXTRA, 0))
        }

        binding.apply {
            // The directions button appears only when coordinates exist, so getDirections is
            // reachable only with a non-null location.
            secondaryButton.isVisible = viewModel.getLatLng() != null
            // The favorite toggle is hidden for the home studio and when the studio-selected flag
            // from FROM_BASE is true.
            quaternaryButton.isVisible = !viewModel.isHomeStudio() && !viewModel.isStudioSelected()
            quaternaryButton.isSelected = viewModel.isFavorited()

            titleText.isVisible = viewModel.getAddressLineOne().isNotEmpty()
            subtitleText.isVisible = viewModel.getAddressLineTwo().isNotEmpty()
            heroImage.isVisible = viewModel.isHomeStudio()
            // Two conditions are needed: some installed app must handle mailto and the studio must
            // have an email.
            tertiaryButton.isVisible = emailAppEnabled() && viewModel.getEmail().isNotEmpty()
            bottomText.text = viewModel.getStudioName()
            titleText.text = viewModel.getAddressLineOne()
            subtitleText.text = viewModel.getAddressLineTwo()
            secondaryButton.setOnClickListener { getDirections() }
            primaryButton.setOnClickListener { callStudio() }
            tertiaryButton.setOnClickListener { emailStudio() }
            closeButton.setOnClickListener { finish() }
            quaternaryButton.setOnClickListener { toggleFavoriteStudio() }
        }
        // For example, "12 Main St" and "Springfield" give "12 Main St, Springfield". An empty
        // second line still leaves the trailing ", ".
        studioAddress = String.format("%s, %s", viewModel.getAddressLineOne(), viewModel.getAddressLineTwo())
        binding.contentLayout.contentDescription = studioAddress

        // Phone number: the call button is hidden while it is empty
        viewModel.getResultLiveData().observe(this) {
            // An empty number hides the call button and clears the footer.
            binding.primaryButton.isVisible = it.isNotEmpty()
            binding.footerText.text = it
        }
    }

    private fun callStudio() {
        // If no number has been delivered yet, the tap does nothing and nothing is logged.
        viewModel.getResultLiveData().value?.let { phoneNumber ->
            val phoneIntent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("tel:$phoneNumber") }
            viewModel.logCallStudio()
            startActivity(phoneIntent)
        }
    }

    @Suppress("DEPRECATION")
    private fun emailAppEnabled(): Boolean {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        // Both branches pass flags of 0; any matching activity counts as an available email app.
        val activities = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(emailIntent, PackageManager.ResolveInfoFlags.of(0))
        } else {
            packageManager.queryIntentActivities(emailIntent, 0)
        }
        return activities.size != 0
    }

    private fun emailStudio() {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(viewModel.getEmail()))
        }
        // The email tap is logged even when no activity resolves and nothing starts.
        viewModel.logEmailStudio()
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(emailIntent)
        }
    }

    private fun getDirections() {
        // For example, latitude 40.7 and longitude -74.0 give "geo:40.7,-74.0?q=" plus the
        // percent-encoded address, so its spaces and commas don't break the URI.
        val location = Uri.parse("geo:${viewModel.getLatLng()?.latitude},${viewModel.getLatLng()?.longitude}?q=${Uri.encode(studioAddress)}")
        // The intent is limited to this one maps package.
        val mapIntent = Intent(Intent.ACTION_VIEW, location).apply { `package` = "com.google.android.apps.maps" }
        viewModel.logGetDirections()
        startActivity(mapIntent)
    }

    /**
     * The add or remove call depends on the current state. The local flag flips only after that
     * call, and the button's selected state then mirrors the new flag.
     */
    private fun toggleFavoriteStudio() {
        if (viewModel.isFavorited()) {
            viewModel.removeFavoriteStudio()
        } else {
            viewModel.addFavoriteStudio()
        }
        viewModel.setFavorited(!viewModel.isFavorited())
        binding.quaternaryButton.isSelected = viewModel.isFavorited()
    }
}
