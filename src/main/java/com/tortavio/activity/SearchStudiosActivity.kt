/*
 * Shows studios on a map with two swipeable shelves: search results along the bottom and the
 * user's own studios in a bottom sheet above them. onCreate builds both shelves and their LiveData
 * observers before it asks for the map, because onMapReady then builds the MarkerCoordinator from
 * those shelves and starts location display. Searches (typed address, search-this-area or the
 * first nearby search) go to the view model, which answers with OtfResult Loading, Success or
 * Error values that the observers turn into placeholder, empty or real shelf items and marker
 * updates. The bottom sheet's state decides which shelf is primary, and the activity ends either
 * by returning the chosen studio ids to the caller or, in set-home-studio mode, by submitting a
 * home studio.
 */
package com.tortavio.activity

import com.tortavio.adapter.StudioResultsShelfAdapter
import analytics2.ScreenName
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.data.local.StudioDetailModel
import com.tortavio.data.remote.viewmodel.LoadingResultsShelfItem
import com.tortavio.data.remote.viewmodel.NoResultsShelfItem
import com.tortavio.data.remote.viewmodel.SearchResult
import com.tortavio.data.remote.viewmodel.StudioResultViewModel
import com.tortavio.util.classes.DialogHelper
import com.tortavio.viewmodel.activities.SearchStudiosViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ExercisePagerBinding
import com.tortavio.databinding.HomeStudiosBottomDrawerBinding
import androidx.core.content.ContextCompat
import app.ble.device.EdgeToEdgeUtils
import app.graphics.InsetEdge
import app.graphics.collapseBottomSheet
import app.graphics.dpToPx
import app.graphics.getMapStyle
import app.graphics.hasPermission
import app.graphics.hideKeyboard
import app.graphics.isGpsEnabled
import app.graphics.setInsetMarginOffsetsListener
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import logging.Logger
import com.tortavio.searchstudios.MarkerCoordinator
import com.tortavio.viewholder.SearchStudioResultListener
import java.util.Locale
import kotlin.math.abs
import sydalio.sdk.Translations

/**
 * Hilt entry point whose base class is typed by the view model that initializeViewModel supplies;
 * it also handles map readiness, camera-move starts and the shelf item callbacks, and both shelf
 * adapters are constructed with this activity.
 */
@AndroidEntryPoint
class SearchStudiosActivity : Hilt_SearchStudiosActivity<SearchStudiosViewModel>(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, SearchStudioResultListener {
    companion object {

        /**
         * Extra keys and result code for the Intent that viewClassesForCurrentStudio and
         * viewClassesForMyStudios return through setResult before finishing.
         */
        const val SEARCH_SEARCH_MY_STUDIOS_KEY = "isMyStudiosSearch"
        const val SEARCH_STUDIO_CLASSES_TO_SEARCH_KEY = "classesToSearch"
        const val SEARCH_STUDIO_STUDIO_NAME_KEY = "studioName"
        const val SEARCH_STUDIO_VIEW_CLASSES_RESULT_CODE = 0

        /**
         * Studio index read in onCreate in set-home-studio mode and written by showStudioDetails
         * with the current shelf position.
         */
        const val KEY_CURRENT_STUDIO = "studioIndex"
        /**
         * Int array extra that onCreate turns into currentClassFilters when present.
         */
        const val KEY_CLASS_FILTERS = "classFilters"
    }

    /**
     * Assigned in onCreate; as a lateinit property, reading it earlier throws.
     */
    lateinit var binding: ExercisePagerBinding
        private set
    /**
     * Null until onMapReady, so map calls made before then do nothing.
     */
    private var map: GoogleMap? = null
    private lateinit var mapFragment: SupportMapFragment

    /**
     * Always binding.viewPager, set in setupStudioResultsShelf.
     */
    private lateinit var resultsShelf: ViewPager
    private lateinit var resultsAdapter: StudioResultsShelfAdapter

    /**
     * Always binding.toolbar.homeStudioShelf, set in setupMyStudioShelf.
     */
    private lateinit var myStudiosShelf: ViewPager
    private lateinit var myStudiosAdapter: StudioResultsShelfAdapter

    /**
     * Its expanded or collapsed state chooses the primary shelf through setBookClassesTracked in
     * onStateChanged.
     */
    private lateinit var myStudiosBottomSheet: BottomSheetBehavior<View>
    private lateinit var myStudiosShelfContainer: View
    /**
     * Created in onMapReady before map is assigned, so code that checks map != null can rely on it
     * being initialised.
     */
    lateinit var markerCoordinator: MarkerCoordinator
        private set

    /**
     * Set by user gestures on the map and cleared by a tap on the my-location button.
     */
    private var hasCameraMovedOffMyLocation = false
    /**
     * Set once a permission result for this screen arrives, so onStart does not ask again.
     */
    private var permissionRequested = false
    private lateinit var locationClient: FusedLocationProviderClient

    /**
     * Becomes true only when the slide-in animation ends; it stops showBottomShelf from repeating
     * and lets onSlide move the results shelf.
     */
    private var isStudiosResultsShelfShown = false

    /**
     * Read from the "set_home_studio" extra; it hides the my studios shelf and routes viewClasses
     * to setHomeStudio.
     */
    private var setHomeStudioMode = false

    private var currentClassFilters: Set<Int>? = null

    /**
     * Lazy, so the first read fixes the value for the life of the activity; onCreate sets
     * setHomeStudioMode before super.onCreate so that any early read already sees the mode.
     */
    override val analyticsScreenName: String? by lazy {
        if (setHomeStudioMode) {
            null
        } else {
            "bookclasses:locations:search"
        }
    }
    override val analyticsScreenSection = "BookClasses"
    override val analyticsScreenSubsection = "Locations"
    private val alertDelegate = DialogHelper()
    override var screenName: ScreenName = ScreenName.STUDIO_SEARCH
    private var firstEntryToMap = true
    /**
     * Two loading cards shown while a search is in flight; emptyShelfItems is the single
     * no-results card used on empty or failed searches.
     */
    private val loadingShelfItems = listOf(
        LoadingResultsShelfItem,
        LoadingResultsShelfItem
    )
    private val emptyShelfItems = listOf(
        NoResultsShelfItem
    )

    override fun initializeViewModel(): SearchStudiosViewModel {
        // The viewModels delegate creates the view model on first access and scopes it to this
        // activity.
        val vm by viewModels<SearchStudiosViewModel>()
        return vm
    }

    private fun back() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // finish.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun clearText() {
        binding.searchField.setText("")
    }

    /**
     * Shown for each non-null value of the view model's error LiveData.
     */
    private fun displayMaxFavoritedStudiosAlert(message: String?) {
        AlertDialog.Builder(this, R.style.BaseDialogTheme)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Needs both location permissions and GPS; otherwise the my-location layer is turned off. It
     * is called from onStart, onMapReady and the permission result, so it can run before the map
     * exists; the location callback still runs then.
     */
    private fun enableUserLocationDisplay() {
        if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && isGpsEnabled()
        ) {
            map?.isMyLocationEnabled = true

            // The first nearby search and camera move happen once. firstEntryToMap is cleared only
            // inside the success callback after a location arrived, a search started and the map
            // was ready, so a null last location or a missing map leaves it set and the next call
            // tries again.
            if (firstEntryToMap) {
                locationClient.lastLocation.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        val latlng = LatLng(location.latitude, location.longitude)
                        viewModel.setUserLocation(latlng)

                        myStudiosAdapter.lastKnownUserLocation = latlng
                        resultsAdapter.lastKnownUserLocation = latlng

                        // True when the my studios search has produced a result that is no longer
                        // Loading.
                        val userSearchCurrent =
                            viewModel.getMyStudiosLiveData().value != null && viewModel.getMyStudiosLiveData().value !is OtfResult.Loading

                        // A nearby search starts unless the results search is loading while my
                        // studios has not settled; for example, results Loading and my studios
                        // Success still search, while both Loading skips it.
                        if (viewModel.getStudiosLiveData().lastValue !is OtfResult.Loading || userSearchCurrent) {
                            viewModel.searchStudiosWithFavorites(30f, latlng)

                            map?.moveCamera(
                                CameraUpdateFactory
                                    .newLatLngZoom(latlng, 10f)
                            )

                            // Stays true when the map was not ready yet, so a later call from
                            // onMapReady repeats the search and moves the camera.
                            firstEntryToMap = map == null
                        }
                    }
                }

                // Runs on every call while firstEntryToMap is set, without waiting for the
                // location.
                if (!styleMyLocationButton(mapFragment)) {
                    Logger.log("Could not find My Location Button view from MapFragment.")
                }
            }
        } else {
            map?.isMyLocationEnabled = false
        }
    }

    /**
     * isBookClassesTracked is true while the bottom sheet is expanded, so the my studios shelf is
     * active then.
     */
    private fun getActiveShelf(): ViewPager {
        val isMyStudioList = viewModel.isBookClassesTracked()
        return if (isMyStudioList) {
            myStudiosShelf
        } else {
            binding.viewPager
        }
    }

    private fun getCurrentViewDiameter(projection: Projection): Float {
        return getCurrentViewDiameterWidthInMiles(projection.visibleRegion)
    }

    /**
     * Measures the top edge of the visible region, from the far-left to the far-right corner;
     * distanceBetween writes metres into index 0, and the array has room for the bearings it may
     * add.
     */
    private fun getCurrentViewDiameterWidthInMiles(visableRegion: VisibleRegion): Float {
        val distance = FloatArray(3)

        Location.distanceBetween(
            visableRegion.farLeft.latitude,
            visableRegion.farLeft.longitude,
            visableRegion.farRight.latitude,
            visableRegion.farRight.longitude,
            distance
        )
        // metres to miles
        return distance[0] * 0.000621371f
    }

    /**
     * Showing the my studios shelf raises the results shelf by one shelf height on top of the base
     * margin, so the two do not overlap.
     */
    private fun hideShowMyStudiosShelf(shouldHide: Boolean) {
        var bottomMargin = resources.getDimensionPixelSize(R.dimen.near_shelf_margin)
        if (!shouldHide) {
            bottomMargin += resources.getDimensionPixelSize(R.dimen.search_shelf_height)
        }
        val lp = resultsShelf.layoutParams as MarginLayoutParams
        lp.bottomMargin = bottomMargin

        myStudiosShelfContainer.visibility = if (shouldHide) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHomeStudioMode = intent.getBooleanExtra("set_home_studio", false)
        // Mode is read first so that the base onCreate and the lazy analytics name see it.
        super.onCreate(savedInstanceState)
        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)
        binding = ExercisePagerBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The search bar is padded below the status bar and the drawer is kept above the
        // navigation bar by insets listeners.
        binding.searchBarContainer.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.statusBars(),
            arrayOf(InsetEdge.TOP),
            consumeInsets
        )
        binding.bottomDrawerView.setInsetMarginOffsetsListener(
            WindowInsetsCompat.Type.navigationBars(),
            arrayOf(InsetEdge.BOTTOM),
            consumeInsets
        )
        binding.bottomContentLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.navigationBars(),
            arrayOf(InsetEdge.BOTTOM)
        )

        // Set-home-studio mode preselects the studio passed in, hides the overlay and gives the
        // search field its start padding.
        if (setHomeStudioMode) {
            viewModel.selectStudio(intent.getIntExtra(KEY_CURRENT_STUDIO, 0))
            binding.overlayView.visibility = View.GONE
            binding.searchField.setPadding(
                baseContext.resources.getDimensionPixelSize(R.dimen.search_field_start_padding),
                binding.searchField.paddingTop,
                binding.searchField.paddingRight,
                binding.searchField.paddingBottom
            )
        }

        locationClient = LocationServices.getFusedLocationProviderClient(this)

        viewModel.getErrorLiveData().observe(this) { error ->
            error?.let {
                displayMaxFavoritedStudiosAlert(error.message)
            }
        }

        // Every locale other than US uses the result title text size for the search field.
        if (Locale.getDefault() != Locale.US) {
            binding.searchField.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.studio_result_item_title_text_size)
            )
        }

        // Both shelves and the bottom sheet must exist before getMapAsync, because onMapReady
        // passes them to the MarkerCoordinator.
        setupStudioResultsShelf()
        setupMyStudioShelf()

        // The button only appears after a gesture moves the camera, and it does nothing while map
        // is still null.
        binding.searchThisAreaButton.setOnClickListener {
            map?.let {
                searchThisArea(it)
            }
        }

        binding.backButton.setOnClickListener {
            back()
        }
        binding.clearButton.setOnClickListener {
            clearText()
        }
        val mf = supportFragmentManager.findFragmentById(R.id.studio_map)
        // Throws a ClassCastException if the studio_map fragment is not a SupportMapFragment.
        mapFragment = mf as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        // The IME search action runs an address search, collapses the my studios sheet and hides
        // the keyboard; returning true consumes the action, while other actions return false and
        // keep their default handling.
        binding.searchField.setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = binding.searchField.text.toString()
                val allStudios = getString(R.string.all_studios)
                viewModel.searchAddress(query, allStudios)

                // The shelf is faded out only when the sheet is not already collapsed.
                if (myStudiosBottomSheet.state != BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.toolbar.homeStudioShelf.animate().alpha(0f).setDuration(200).start()
                }

                myStudiosBottomSheet.collapseBottomSheet()
                view.hideKeyboard()
                true
            } else {
                false
            }
        })


        val filters = intent.getIntArrayExtra(KEY_CLASS_FILTERS)
        if (filters != null) {
            currentClassFilters = filters.toSet()
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Each inflated view is passed to Translations before the normal view creation.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Selects the studio on the results shelf, then asks for confirmation; on OK the tapped button
     * is disabled while the home studio is submitted, and success returns result 1 and finishes.
     * On failure a retry dialog calls setHomeStudio again, which reselects whatever item the shelf
     * shows at that moment.
     */
    private fun setHomeStudio(view: View) {
        viewModel.selectStudio(resultsShelf.currentItem)
        // The view is the shelf item's action button that was tapped (the result card's view_classes_button).
        val progressView = view as TextView

        val p_ =
            { dialog: DialogInterface, which: Int ->
                progressView.isEnabled = false; viewModel.submitHomeStudio({
                progressView.isEnabled = true
                setResult(1)
                finish()
            }, { error ->
                Logger.logError(error, "Unable to set home studio")
                // Falls back to the homeLocation string when the error has no message.
                val errorMsg = error.message ?: getString(R.string.homeLocation)
                // No dialog is shown once the activity is finishing.
                if (!isFinishing) {
                    showRetryAlertDialog(view, errorMsg)
                }
                progressView.isEnabled = true
            })
                dialog.dismiss()
            }

        // Uses the generic message when no studio name is selected, otherwise the full message
        // with the name filled in.
        val message =
            if (viewModel.getSelectedStudioName().isEmpty()) getString(R.string.set_home_studio_location_message) else getString(
                R.string.set_home_studio_location_message_full_message, viewModel.getSelectedStudioName()
            )
        alertDelegate.showConfirmDialog(
            this, getString(R.string.set_home_studio_location_title), message, getString(R.string.ok), p_
        )
    }

    private fun setupMyStudioShelf() {
        val vp = binding.toolbar.homeStudioShelf
        vp.pageMargin = vp.resources.getDimensionPixelSize(R.dimen.rvMargin)
        myStudiosAdapter =
            StudioResultsShelfAdapter(
                this, setHomeStudioMode
            )
        myStudiosAdapter.userUnitLocale = viewModel.getLocaleSettings()
        vp.adapter = myStudiosAdapter
        // Keeps up to 50 pages on each side of the current one alive.
        vp.offscreenPageLimit = 50
        vp.addOnPageChangeListener(myStudiosAdapter)

        // Runs after every layout pass, so the map padding follows shelf size and visibility
        // changes.
        vp.viewTreeObserver.addOnGlobalLayoutListener {
            adjustBottomPaddingOfMap()
        }

        myStudiosShelf = vp

        binding.toolbar.drawerCollapsedGroup.setOnClickListener { toggleMyStudiosShelf() }
        binding.toolbar.viewClassShelf.setOnClickListener { viewClassesForMyStudios() }

        myStudiosBottomSheet = BottomSheetBehavior.from(binding.toolbar.root)
        myStudiosShelfContainer = binding.toolbar.root
        // In set-home-studio mode the shelf stays hidden, and neither the observer nor the refresh
        // is set up.
        if (setHomeStudioMode) {
            hideShowMyStudiosShelf(true)
            return
        }

        // Loading and Success update the shelf at once; Error waits for the animation delay before
        // showing the no-results card.
        viewModel.getMyStudiosLiveData().observe(this) { myStudio ->
            val animDelayInMs =
                resources.getInteger(R.integer.search_studios_shelf_anim_delay_in_ms).toLong()
            when (myStudio) {
                is OtfResult.Success -> {
                    hideShowMyStudiosShelf(false)
                    myStudiosAdapter.setStudioData(myStudio.value.data, myStudio.value.isFreshSearch)
                    // A fresh search jumps to the first page, otherwise the page shown before the
                    // update is kept.
                    retainShelfPosition(myStudiosShelf, myStudiosAdapter, myStudio.value)
                    // Markers are refreshed only once the map, and so the coordinator, exists;
                    // onMapReady does not replay earlier data.
                    map?.let {
                        markerCoordinator.notifyDataChanged(myStudiosAdapter)
                    }
                }

                is OtfResult.Error -> {
                    myStudiosShelf.postDelayed({
                        hideShowMyStudiosShelf(false)
                        myStudiosAdapter.setStudioData(emptyShelfItems)
                    }, animDelayInMs)
                }

                is OtfResult.Loading -> {
                    hideShowMyStudiosShelf(false)
                    myStudiosAdapter.setStudioData(loadingShelfItems)
                }
            }
        }

        // Called after the observer is attached, so its first result reaches the shelf.
        viewModel.refreshMyStudios()
    }

    private fun setupStudioResultsShelf() {
        val vp = binding.viewPager
        vp.pageMargin = vp.resources.getDimensionPixelSize(R.dimen.rvMargin)
        resultsAdapter = StudioResultsShelfAdapter(
            this, setHomeStudioMode
        )
        resultsAdapter.userUnitLocale = viewModel.getLocaleSettings()
        vp.adapter = resultsAdapter
        vp.offscreenPageLimit = 50
        vp.addOnPageChangeListener(resultsAdapter)

        vp.viewTreeObserver.addOnGlobalLayoutListener {
            adjustBottomPaddingOfMap()
        }

        resultsShelf = vp

        // Loading shows placeholders immediately, while Success and Error wait for the animation
        // delay before they replace them.
        viewModel.getStudiosLiveData().observe(this) { result ->
            val animDelayInMs =
                resources.getInteger(R.integer.search_studios_shelf_anim_delay_in_ms).toLong()
            when (result) {
                is OtfResult.Success -> {
                    // An empty success is shown like an error, but the markers are still refreshed
                    // so old ones are cleared.
                    if (result.value.data.isEmpty()) {
                        resultsShelf.postDelayed({
                            resultsAdapter.setStudioData(emptyShelfItems)
                            map?.let {
                                markerCoordinator.notifyDataChanged(resultsAdapter)
                            }
                            showBottomShelf()
                        }, animDelayInMs)
                    } else {
                        resultsShelf.postDelayed({
                            resultsAdapter.setStudioData(result.value.data, result.value.isFreshSearch)
                            retainShelfPosition(resultsShelf, resultsAdapter, result.value)
                            map?.let {
                                markerCoordinator.notifyDataChanged(resultsAdapter)
                            }
                            showBottomShelf()
                        }, animDelayInMs)
                    }
                }

                is OtfResult.Error -> {
                    resultsShelf.postDelayed({
                        resultsAdapter.setStudioData(emptyShelfItems)
                        showBottomShelf()
                    }, animDelayInMs)
                }

                is OtfResult.Loading -> {
                    resultsAdapter.setStudioData(loadingShelfItems)
                    showBottomShelf()
                }
            }
        }
    }

    /**
     * Slides the results shelf up from 500 px below its place to 0 and marks it shown when the
     * animation ends.
     */
    private fun showBottomShelf() {
        if (isStudiosResultsShelfShown) {
            return
        }

        ValueAnimator.ofFloat(500f, 0f).apply {
            addUpdateListener { anim ->
                resultsShelf.translationY = anim.animatedValue as Float
                // Requests layout on each frame so the global layout listener recomputes the map
                // padding as the shelf moves.
                resultsShelf.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isStudiosResultsShelfShown = true
                }
            })
            start()
        }
    }

    private fun showRetryAlertDialog(view: View, message: String) {
        AlertDialog.Builder(this, R.style.BaseDialogTheme)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                setHomeStudio(view)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }

    @SuppressLint("ResourceType")
    private fun styleMyLocationButton(fragment: SupportMapFragment): Boolean {
        // The map's built-in location button is found by its internal view ids
        val locationButton =
            (fragment.view?.findViewById<View?>(1)?.parent as? View)?.findViewById<ImageView?>(2)
        if (locationButton != null) {
            locationButton.background =
                ContextCompat.getDrawable(locationButton.context, R.drawable.oval_blue_fill)
            locationButton.setImageResource(R.drawable.my_location)
            val params = locationButton.layoutParams as? RelativeLayout.LayoutParams
            params?.rightMargin = locationButton.resources.getDimension(R.dimen.screen_margin_padding)
                .toInt()
            locationButton.layoutParams = params
            locationButton.resources.getDimension(R.dimen.myLocationPadding).toInt().let {
                locationButton.setPadding(it, it, it, it)
            }
        } else {
            return false
        }
        return true
    }

    private fun toggleMyStudiosShelf() {
        // Only the expanded and collapsed states toggle; dragging, settling and other states are
        // ignored.
        when (myStudiosBottomSheet.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                myStudiosBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.toolbar.homeStudioShelf.animate().alpha(0f).setDuration(200).start()
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                myStudiosBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                binding.toolbar.homeStudioShelf.animate().alpha(1f).start()
            }
        }
    }

    /**
     * Takes the studio on the active shelf; loading or no-results cards do not cast to
     * StudioResultViewModel, and an empty id and name are returned then.
     */
    private fun viewClassesForCurrentStudio() {
        val isMyStudios = viewModel.isBookClassesTracked()
        val studioModel: StudioResultViewModel?
        if (isMyStudios) {
            studioModel = myStudiosAdapter.studiosData[myStudiosShelf.currentItem] as? StudioResultViewModel
        } else {
            studioModel = resultsAdapter.studiosData[resultsShelf.currentItem] as? StudioResultViewModel
        }

        val studioId = studioModel?.studioId ?: ""
        val studioName = studioModel?.studioName ?: ""

        val intent = Intent().apply {
            putStringArrayListExtra(SEARCH_STUDIO_CLASSES_TO_SEARCH_KEY, arrayListOf(studioId))
            putExtra(SEARCH_SEARCH_MY_STUDIOS_KEY, false)
            putExtra(SEARCH_STUDIO_STUDIO_NAME_KEY, studioName)
        }
        setResult(SEARCH_STUDIO_VIEW_CLASSES_RESULT_CODE, intent)
        finish()

    }

    /**
     * Returns the ids of all my studios as the search result while the shelf header is shown,
     * otherwise toggles the my studios shelf.
     */
    private fun viewClassesForMyStudios() {
        // onSlide sets the header alpha to 1 minus the slide offset, so it is exactly 1 while the
        // sheet is collapsed.
        if (binding.toolbar.myStudiosHeader.alpha == 1f) {
            // filterIsInstance drops loading and no-results cards, leaving only real studio ids.
            val myStudiosToQuery = myStudiosAdapter.studiosData.filterIsInstance<StudioResultViewModel>()
                .map { it.studioId }

            val intent = Intent().apply {
                putStringArrayListExtra(
                    SEARCH_STUDIO_CLASSES_TO_SEARCH_KEY, ArrayList(myStudiosToQuery)
                )
                putExtra(SEARCH_SEARCH_MY_STUDIOS_KEY, true)
                putExtra(SEARCH_STUDIO_STUDIO_NAME_KEY, getString(R.string.my_studios))
            }

            setResult(SEARCH_STUDIO_VIEW_CLASSES_RESULT_CODE, intent)
            finish()
        } else {
            toggleMyStudiosShelf()
        }
    }

    override fun addFavoriteStudio(newFavStudio: StudioResultViewModel) {
        viewModel.addFavorite(newFavStudio)
    }

    /**
     * Pads the map so its controls and markers stay above whichever bottom shelf reaches higher.
     * For example, a 300 px results shelf moved down 100 px shows 200 px; with a 40 px margin that
     * is 240, which beats a my studios height of 180, so the bottom padding is 240 plus the
     * drawer's margin.
     */
    fun adjustBottomPaddingOfMap() {
        // Translation is subtracted so a shelf still sliding in or pushed down by the sheet counts
        // only its visible part.
        val resultsShelfVisible = resultsShelf.height - resultsShelf.translationY.toInt()
        val resultsShelfBMargin =
            (resultsShelf.layoutParams as MarginLayoutParams).bottomMargin + resultsShelfVisible
        val myStudioStateHeight = myStudiosShelfContainer.height - myStudiosShelfContainer.top
        val myStudioContainerPaddingY = binding.searchBarContainer.paddingTop
        val separatorBMargin =
            (binding.bottomDrawerView.layoutParams as MarginLayoutParams).bottomMargin
        if (resultsShelfBMargin >= myStudioStateHeight) {
            map?.setPadding(
                16.dpToPx(),
                104.dpToPx() + myStudioContainerPaddingY,
                0.dpToPx(),
                resultsShelfBMargin + separatorBMargin,
            )
        } else {
            map?.setPadding(
                16.dpToPx(),
                104.dpToPx() + myStudioContainerPaddingY,
                0.dpToPx(),
                myStudioStateHeight + separatorBMargin,
            )
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only user gestures count; camera moves made by code do not show the button.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            hasCameraMovedOffMyLocation = true
            binding.searchThisAreaButton.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // The error is cleared and its observer removed so a stored error is not shown again.
        viewModel.clearError()
        viewModel.getErrorLiveData().removeObservers(this)
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The coordinator is built before map is assigned, so observers that check map never see
        // an uninitialised coordinator.
        setupMarkerCoordinator(googleMap)

        map = googleMap
        // Any earlier style is reset before the custom style, if any, is applied.
        googleMap.setMapStyle(null)

        map?.apply {
            this@SearchStudiosActivity.getMapStyle()
                ?.let {
                    this.setMapStyle(it)
                }
            uiSettings.isCompassEnabled = false
            uiSettings.isMapToolbarEnabled = false
            adjustBottomPaddingOfMap()
            // Starting camera until the user's location arrives in enableUserLocationDisplay.
            this.moveCamera(
                CameraUpdateFactory
                    .newLatLng(LatLng(39.8283, -98.5795))
            )

            setOnCameraMoveStartedListener(this@SearchStudiosActivity)
            // If the camera has not been moved off the user's location, returning true consumes
            // the tap and the map does not recenter; otherwise the search button shows, the flag
            // clears and returning false lets the map recenter.
            setOnMyLocationButtonClickListener {
                if (!hasCameraMovedOffMyLocation) {
                    return@setOnMyLocationButtonClickListener true
                }
                binding.searchThisAreaButton.visibility = View.VISIBLE
                hasCameraMovedOffMyLocation = false
                return@setOnMyLocationButtonClickListener false
            }
        }

        // Called last so that a location callback finds the map ready and can move the camera.
        enableUserLocationDisplay()
    }

    override fun onPause() {
        super.onPause()
        // The results observer is removed only when the activity is finishing, not on an ordinary
        // pause.
        if (isFinishing) {
            viewModel.getStudiosLiveData().removeObservers(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Matches the code sent by requestLocationPermissions; only the first permission's result
        // is checked.
        if (requestCode == 3409) {
            permissionRequested = true
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableUserLocationDisplay()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A held fine permission turns on location display; otherwise permissions are requested
        // once per activity, and only when the view model's preference allows it.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            enableUserLocationDisplay()
        } else if (!permissionRequested && viewModel.isPreferenceEnabled()) {
            requestLocationPermissions()
        }
    }

    private fun requestLocationPermissions() {
        // Coarse location is added to the request only on Android 12 and later.
        ArrayList<String>().apply {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }.toTypedArray().also { permissions ->
            ActivityCompat.requestPermissions(
                this, permissions, 3409
            )
        }
    }

    private fun retainShelfPosition(
        shelf: ViewPager,
        adapter: StudioResultsShelfAdapter,
        result: SearchResult<*>
    ) {
        // The jump is not animated, so new data does not visibly scroll the shelf.
        if (result.isFreshSearch) {
            shelf.setCurrentItem(0, false)
        } else {
            shelf.setCurrentItem(adapter.previousPosition(), false)
        }
    }

    override fun removeFavoriteStudio(studioToBeRemoved: StudioResultViewModel) {
        viewModel.removeFavorite(studioToBeRemoved)
    }

    /**
     * Searches around the camera centre with the visible width as its size; for example a 10-mile
     * wide view centred on the target sends 10 with the target's coordinates. It then hides the
     * button and keyboard and collapses the sheet.
     */
    fun searchThisArea(gMap: GoogleMap) {
        val centralLatLng = gMap.cameraPosition.target
        val currentViewDiameterWidthInMiles = getCurrentViewDiameter(gMap.projection)
        viewModel.searchStudios(
            centralLatLng.latitude.toFloat(),
            centralLatLng.longitude.toFloat(),
            currentViewDiameterWidthInMiles
        )
        viewModel.trackSearchArea(currentViewDiameterWidthInMiles)
        binding.searchThisAreaButton.visibility = View.GONE
        binding.searchThisAreaButton.hideKeyboard()

        if (myStudiosBottomSheet.state != BottomSheetBehavior.STATE_COLLAPSED) {
            binding.toolbar.homeStudioShelf.animate().alpha(0f).setDuration(200).start()
        }

        myStudiosBottomSheet.collapseBottomSheet()
    }

    /**
     * Adds the sheet callback each time it runs, so it relies on onMapReady being called once.
     */
    fun setupMarkerCoordinator(googleMap: GoogleMap) {
        markerCoordinator = MarkerCoordinator(
            gMap = googleMap,
            context = this,
            searchResultsShelf = resultsShelf,
            myStudioShelf = myStudiosShelf
        )

        myStudiosBottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // The offset is taken as an absolute value; at 0.5 the two headers are half faded each
            // way, and a 300 px results shelf is pushed down 150 px.
            override fun onSlide(bottomSheet: View, f: Float) {
                val slideOffset = abs(f)
                val sheetBinding = HomeStudiosBottomDrawerBinding.bind(bottomSheet)
                sheetBinding.myStudiosHeader.alpha = 1 - slideOffset
                sheetBinding.myStudiosExpandedHeader.alpha = slideOffset
                if (isStudiosResultsShelfShown) {
                    resultsShelf.translationY = slideOffset * resultsShelf.height
                }
                adjustBottomPaddingOfMap()
            }

            // The coordinator swaps shelves on every state change, but the tracked flag only
            // changes on expanded or collapsed.
            override fun onStateChanged(bottomSheet: View, i: Int) {
                markerCoordinator.swapPrimaryShelf(i)
                when (i) {
                    BottomSheetBehavior.STATE_COLLAPSED -> viewModel.setBookClassesTracked(false)

                    BottomSheetBehavior.STATE_EXPANDED -> viewModel.setBookClassesTracked(true)
                }
            }
        })
    }

    /**
     * Reads the studio at the active shelf's index straight from the matching LiveData result and
     * opens its details; nothing opens when that result has no data.
     */
    override fun showStudioDetails() {
        val shelf = getActiveShelf()
        val index = shelf.currentItem
        val currentStudioId = if (viewModel.isBookClassesTracked()) {
            viewModel.getMyStudiosLiveData().value?.getOrNull()?.data?.get(index)
        } else {
            viewModel.getStudiosLiveData().lastValue?.getOrNull()?.data?.get(index)
        }

        currentStudioId ?: return

        val intent = Intent(this, StudioDetailActivity::class.java)
        intent.putExtra(
            "studioDetailModel", StudioDetailModel(
                currentStudioId.studioName,
                currentStudioId.studioCity,
                currentStudioId.addressLineOne,
                currentStudioId.addressLineTwo,
                currentStudioId.phone,
                currentStudioId.studioCountry,
                currentStudioId.latLng,
                currentStudioId.studioId,
                viewModel.getUsername(),
                currentStudioId.contactEmail
            )
        )
        intent.putExtra(KEY_CURRENT_STUDIO, index)
        intent.putExtra(
            "isMyStudio", viewModel.isBookClassesTracked()
        )
        // Passes on the mode, index and shelf flag so the detail screen can act on the same
        // studio.
        intent.putExtra("set_home_studio", setHomeStudioMode)
        startActivity(intent)
    }

    /**
     * In set-home-studio mode the tapped view is the button setHomeStudio disables; otherwise the
     * current studio is returned to the caller.
     */
    override fun viewClasses(view: View) {
        if (setHomeStudioMode) {
            setHomeStudio(view)
        } else {
            viewClassesForCurrentStudio()
        }
    }
}
