/*
 * Draws a recorded workout route on a Google map, colouring the line by heart-rate zone and
 * placing start, end and per-point markers, then captures a bitmap snapshot for sharing. A route
 * passed to resumeRouteWithMapReady is drawn at once if onMapReady has already run, or stored and
 * drawn from onMapReady otherwise. Drawing ends in a camera fit whose onFinish measures the
 * projected bounds against the sizes MapSizeLayoutListener recorded. It may animate again through
 * CameraAnimationCallback, and then posts mapSnapShotRunnable after 1.5 s. The snapshot callback
 * keeps the bitmap, tells a PerformanceDetailFragment parent that sharing is possible and eases
 * the camera back.
 */
package ralterex.fragment

import app.binding.SummaryMapBinding
import analytics2.ScreenName
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.formatToDecimals
import app.graphics.getMapStyle
import app.ui.summary.HeartZoneUtils
import ralterex.data.local.MapRouteWidth
import ralterex.util.getLatLng
import ralterex.util.getLocation
import logging.Logger2
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.scale
import androidx.fragment.app.viewModels

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.tortavio.R
import com.tortavio.fragment.performanceDetail.PerformanceDetailFragment
import com.tortavio.util.classes.Measurement

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.roundToInt

import ralterex.data.local.LocationUpdateData
import sydalio.sdk.Translations

/**
 * Fragment to draw and capture a snapshot of the route
 * done and the heart rate/ pace/ distance of a selected
 * point in the route
 */

@AndroidEntryPoint
class OOSWorkoutSummaryMapFragment :
    Hilt_OOSWorkoutSummaryMapFragment<OOSWorkoutSummaryMapViewModel>(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; read through binding, which throws while
     * it is null.
     */
    private var _binding:SummaryMapBinding?=null
    /**
     * Assigned only in onMapReady, so the map-type buttons and every drawing method rely on that
     * callback having run first.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Latest map snapshot; stays null until the first snapshot callback succeeds and is returned
     * as is by getSnapshot.
     */
    private var bitmap: Bitmap? = null
    /**
     * Route bounds built in resumeRoute; mapSnapShot animates back to them after capturing.
     */
    var bounds: LatLngBounds? = null
    /**
     * Screen positions of the bounds corners, taken after the first camera fit finishes.
     */
    private var pointSouthwest: Point? = null
    private var pointNortheast: Point? = null
    /**
     * Set when a route arrives before the map is ready, so onMapReady knows to draw it.
     */
    private var isNeedResumeRoute: Boolean = false
    private var isMapReady:Boolean = false
    internal var mapScreenWidth: Int = 0
    internal var mapScreenHeight: Int = 0
    /**
     * Two thirds of mapScreenWidth; a northeast corner at or right of this x triggers extra
     * padding in resumeRoute.
     */
    internal var twoPerThreeMapScreenWidth: Int = 0
    /**
     * Marker enlarged by the last tap, shrunk back to normal size on the next tap.
     */
    private var previousMarker: Marker? = null

    override val viewModel: OOSWorkoutSummaryMapViewModel by viewModels()

    override var screenName: ScreenName = ScreenName.SETTINGS_PAYMENT_HISTORY

    private val binding get() = _binding!!

    /**
     * Aspect ratio of the shared image, used to work out how tall the route may be on screen
     * before padding is added.
     */
    private val IMAGE_SHARE_WIDTH: Int = 550
    private val IMAGE_SHARE_HEIGHT: Int = 325
    /**
     * Padding in pixels for the camera move after a snapshot; the first fit uses 12% of the map
     * width instead.
     */
    private val defaultBoundsPadding: Int = 250

    /**
     * Route points; each marker's title holds its index in this list, so the list must not change
     * while markers are on the map.
     */
    private var latLngRoute: ArrayList<LocationUpdateData> = arrayListOf()

    /**
     * Main-thread handler that delays the snapshot; its pending runnable is removed in onStop and
     * onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val mapSnapShotRunnable: Runnable = Runnable {
        mapSnapShot()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SummaryMapBinding.inflate(inflater,container,false)
        // INVISIBLE rather than GONE, so the header keeps its space until showHeader runs.
        binding.headerLayout.visibility = View.INVISIBLE
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending snapshot so it cannot run against a map whose view is gone.
        handler.removeCallbacks(mapSnapShotRunnable)
        _binding = null
    }

    /**
     * Creates a map marker with a custom image
     * @param pos position of the marker
     * @param heartRateZone HRZ value of the marker
     */
    private fun addMarker(pos: Int, heartRateZone: Float) {
        // The index is stored as the title so onMarkerClick can find the point again; anchor 0.5,
        // 0.5 centres the zone icon on the route point.
        googleMap.addMarker(MarkerOptions().position(
            latLngRoute[pos].getLocation().getLatLng()
        ).title(pos.toString()).icon(
            getBitmapMarker(startOrEnd = null, heartRateZone = heartRateZone)
        ).anchor(0.5f, 0.5f))
    }

    private fun getAlphaZoneColor(percentHeartRate: Float): Int {
        // Takes a percentage, divides it by 100 (80 becomes 0.8) to pick the heart-rate zone, and
        // sets alpha 192 of 255 on that zone's colour, so the line is about 75% opaque.
        return ColorUtils.setAlphaComponent(
            ContextCompat.getColor(
                requireActivity(),
                HeartZoneUtils.zoneForHeartRate(
                    percentHeartRate / 100
                ).notificationColor
            ), 192
        )
    }

    /**
     * Creates a start or end map marker with a custom image
     * @param pos position of the marker
     * @param startOrEnd 0 if start and the others if end
     */
    private fun addMarkerStartOrEnd(pos: Int, startOrEnd: Int?) {
        // Uses the default marker anchor, unlike addMarker, so start and end icons are not centred
        // on the point.
        googleMap.addMarker(MarkerOptions().position(
            latLngRoute[pos].getLocation().getLatLng()
        ).title(pos.toString()).icon(
            getBitmapMarker(startOrEnd)
        ))
    }

    private fun getBitmapLocation(resId: Int, isScale: Boolean = false): BitmapDescriptor{
        val bitmapDraw: Bitmap =
            BitmapFactoryInstrumentation.decodeResource(resources, resId)

        // Icon size follows the route line thickness: width 3 times and height 3.6 times the
        // thickness, both multiplied by a further 1.5 when isScale is set for a tapped marker.
        val thickness = MapRouteWidth.THICK.value

        val newWidth = if (isScale) {
            thickness * 3f * 1.5f
        } else {
            thickness * 3f
        }
        val newHeight = if (isScale) {
            thickness * 3.6 * 1.5f
        } else {
            thickness * 3.6
        }

        // Rounds both sizes to whole pixels; false skips bitmap filtering while scaling.
        val scaledBitmap = bitmapDraw.scale(newWidth.roundToInt(), newHeight.roundToInt(), false)

        return BitmapDescriptorFactory.fromBitmap(scaledBitmap)
    }

    /**
     * Obtains the custom image of the markers
     * @param startOrEnd 0 if start and the others if end
     * @param heartRateZone HRZ value used to pick the icon of a middle marker
     * @return New BitmapDescriptor
     */
    private fun getBitmapMarker(startOrEnd: Int?=null, heartRateZone: Float = 0f, isScale: Boolean = false): BitmapDescriptor {
        // 0 selects the start icon, null a heart-zone icon for a middle point, and any other value
        // the end icon.
        return when(startOrEnd) {
            0 -> {
                //start marker image
                getBitmapLocation(R.drawable.ic_main_start,isScale)
            }
            null -> {
                // The zone value arrives as a percentage and is divided by 100, as in
                // getAlphaZoneColor.
                vectorToBitmap(HeartZoneUtils.getZoneIcon(heartRateZone / 100),isScale)
            }
            else -> {
                //end marker image
                getBitmapLocation(R.drawable.ic_main_end,isScale)
            }
        }
    }

    /**
     * Maps a route index to the startOrEnd code getBitmapMarker expects: 0 for the first point,
     * the last index (never 0 when the route has at least two points) for the final point, and
     * null otherwise.
     */
    private fun getStartOrEndPosition(pos: Int): Int? {
        return when (pos) {
            0 -> {
                0
            }
            latLngRoute.size - 1 -> {
                latLngRoute.size - 1
            }
            else -> {
                null
            }
        }
    }

    private fun mapSnapShot() {
        // Runs on the main thread after the delayed runnable fires; Google Maps supplies the
        // captured bitmap.
        googleMap.snapshot(GoogleMap.SnapshotReadyCallback { bitmap ->
            try {
                // The fragment may have left its activity during the 1.5 s delay; in that case
                // nothing is stored and the parent is not told.
                if (activity != null) {
                    this.bitmap = bitmap
                    if (parentFragment is PerformanceDetailFragment) {
                        (parentFragment as PerformanceDetailFragment).enableShareButton()
                    }
                    // Moves the camera back to the route bounds over 500 ms with 250 px padding;
                    // this runs after the capture, so it does not change the stored image.
                    bounds?.let {
                        val cameraUpdate: CameraUpdate =
                            CameraUpdateFactory.newLatLngBounds(it, defaultBoundsPadding)
                        googleMap.animateCamera(cameraUpdate, 500, null)
                    }
                }
            } catch (e: Exception) {
                Logger2.logError(e, "Error capturing a snapshot on Google Maps")

                // Lets the parent react when capturing fails.
                if (activity != null && parentFragment is PerformanceDetailFragment) {
                    (parentFragment as PerformanceDetailFragment).mapSnapshotFailed()
                }
            }
        })
    }

    private fun resumeRoute(latLngRoute: ArrayList<LocationUpdateData>) {
        // With fewer than two points no line or bounds is drawn; the parent is only asked to
        // enable its heart-rate button.
        if (latLngRoute.size < 2) {
            if (activity != null && parentFragment is PerformanceDetailFragment) {
                (parentFragment as PerformanceDetailFragment).enableViewHeartRateButton()
            }
        } else googleMap.let {
            // Marker taps go to onMarkerClick from here on.
            it.setOnMarkerClickListener(this)

            val builder = LatLngBounds.Builder()
            // positionPrevious and previousColor describe the segment being collected in list;
            // each colour change closes that segment.
            var positionPrevious: LocationUpdateData = latLngRoute.first()
            var previousColor: Int = getAlphaZoneColor(positionPrevious.heartRateZone.getResult())
            val latFirst = positionPrevious.getLocation().getLatLng()
            val list: MutableList<LatLng> = mutableListOf()
            list.add(latFirst)

            builder.include(latFirst)

            // Index 0 always gets the start icon; the loop starts at 1.
            addMarkerStartOrEnd(0,  0)

            for (i in 1 until latLngRoute.size) {
                // The last index gets the end icon; every point in between gets a zone icon.
                if (i == latLngRoute.size - 1) addMarkerStartOrEnd(
                    i,
                    latLngRoute.size - 1
                ) else addMarker(i, latLngRoute[i].heartRateZone.getResult())

                builder.include(latLngRoute[i].getLocation().getLatLng())

                // When the total distance has not changed since the previous point, the points
                // collected so far are drawn in the current colour and a new segment starts at
                // this point, without reading its colour.
                if (positionPrevious.currentTotalDistance == latLngRoute[i].currentTotalDistance) {
                    val polylineSegment = PolylineOptions()
                        .addAll(list)
                        .color(previousColor).startCap(RoundCap())
                        .endCap(RoundCap())
                        .width(MapRouteWidth.THICK.value)
                    googleMap.addPolyline(polylineSegment)
                    list.clear()
                    positionPrevious = latLngRoute[i]
                    list.add(positionPrevious.getLocation().getLatLng())
                } else {
                    val color = getAlphaZoneColor(latLngRoute[i].heartRateZone.getResult())
                    val lat = latLngRoute[i].getLocation().getLatLng()
                    // With zones A, A, B: index 1 (A) is appended, giving p0, p1; index 2 (B) is
                    // appended too, p0 to p2 is drawn in A, and a new list starts at p2 in colour
                    // B.
                    if (color == previousColor) {
                        positionPrevious = latLngRoute[i]
                        list.add(lat)
                    } else {
                        positionPrevious = latLngRoute[i]
                        // The point where the colour changes ends the old segment and starts the
                        // new one, so the two lines meet without a gap.
                        list.add(lat)
                        val polylineSegment = PolylineOptions()
                            .addAll(list)
                            .color(previousColor).startCap(RoundCap())
                            .endCap(RoundCap())
                            .width(MapRouteWidth.THICK.value)
                        googleMap.addPolyline(polylineSegment)
                        list.clear()
                        list.add(lat)
                        previousColor = color
                    }
                }
            }
            // Draws whatever remains after the loop, which may be a single point, in the last
            // colour.
            val polylineSegment = PolylineOptions()
                .addAll(list)
                .color(previousColor).startCap(RoundCap())
                .endCap(RoundCap())
                .width(MapRouteWidth.THICK.value)
            googleMap.addPolyline(polylineSegment)

            try {
                var callback: CameraUpdate
                if (isMapReady) {
                    // Bounds cover every route point, so the first camera fit shows the whole
                    // route.
                    bounds = builder.build()
                    bounds?.let { b ->
                        val desiredOffsetInPixels = (mapScreenWidth * 0.12).toInt()

                        // 12% of the measured map width; for a 1080 px width this gives 129 px.
                        val padding = desiredOffsetInPixels
                        callback = CameraUpdateFactory.newLatLngBounds(b, padding)
                        // The first fit takes 1 s; onFinish then checks whether the fitted route
                        // would crowd the area kept in the shared image.
                        googleMap.animateCamera(callback, 1000, object : GoogleMap.CancelableCallback{
                            override fun onFinish() {
                                googleMap.let {
                                    val southwest = it.projection.toScreenLocation(b.southwest)
                                    val northeast = it.projection.toScreenLocation(b.northeast)
                                    // Screen y grows downward, so southwest.y minus northeast.y is
                                    // the on-screen height of the route bounds in pixels.
                                    val currentDegreeBounds = southwest.y - northeast.y
                                    var paddingRequired = false
                                    var paddingFinal = 0
                                    pointSouthwest = southwest
                                    pointNortheast = northeast

                                    pointNortheast?.let { p ->
                                        val range =
                                            mapScreenWidth * IMAGE_SHARE_HEIGHT / IMAGE_SHARE_WIDTH

                                        // For a 1080 px width, range is 1080 * 325 / 550 = 638. A
                                        // height above 638 gets padding 129 + 60, a height above
                                        // 578 gets 129 + 30, and otherwise a northeast corner at x
                                        // 800 (past 720) gets 129 + 80 + 10 = 219.
                                        if (currentDegreeBounds > range - 60) {
                                            paddingRequired = true
                                            paddingFinal =
                                                if (currentDegreeBounds - range > 0) {
                                                    padding + 60
                                                } else {
                                                    padding + 30
                                                }
                                        } else if (p.x >= twoPerThreeMapScreenWidth) {
                                            paddingRequired = true
                                            // Adds the distance the northeast corner reaches past
                                            // the two-thirds line, plus 10 px.
                                            paddingFinal = padding + p.x - twoPerThreeMapScreenWidth + 10
                                        }

                                        // A second fit takes another 1 s; either path ends in
                                        // mapSnapShotDelayed, so a snapshot is scheduled even if
                                        // this animation throws.
                                        if (paddingRequired) {
                                            val update =
                                                CameraUpdateFactory.newLatLngBounds(b, paddingFinal)
                                            try {
                                                // CameraAnimationCallback schedules the snapshot
                                                // once this animation finishes.
                                                googleMap.animateCamera(update, 1000, CameraAnimationCallback(this@OOSWorkoutSummaryMapFragment))
                                            } catch (e: Exception) {
                                                Logger2.logError(e, "Could not animate the camera on Google Maps")
                                                mapSnapShotDelayed()
                                            }
                                        } else {
                                            mapSnapShotDelayed()
                                        }
                                    }
                                }

                            }

                            override fun onCancel() {
                            }
                        })
                    }

                }
            } catch (e: Exception) {
                Logger2.logError(e, "Error getting route")
            }
        }

    }

    /**
     * Map style change
     */
    override fun onMapReady(p0: GoogleMap) {
        // Must be stored before resumeRoute runs below, since drawing uses this field.
        googleMap = p0
        p0.let { gm ->
            gm.setOnMapClickListener {
                (parentFragment as? PerformanceDetailFragment)?.handleOnMapClick()
            }
            gm.uiSettings.isZoomControlsEnabled = true

            gm.setMapType(GoogleMap.MAP_TYPE_NORMAL)

            // context may be null once detached; the style is then passed as null.
            gm.setMapStyle(context?.getMapStyle())
        }
        isMapReady = true
        // Draws a route that arrived before the map was ready, clearing the flag first so it is
        // drawn only once.
        if (isNeedResumeRoute) {
            isNeedResumeRoute = false
            resumeRoute(latLngRoute)
        }
    }

    /**
     * When the user clicks on the marker, you should show the
     * current distance/ pace/heart rate of the participant
     */
    override fun onMarkerClick(marker: Marker): Boolean {

        // The details panel stays hidden until the first marker tap.
        if (binding.markerDetailsLayout.visibility == View.INVISIBLE) binding.markerDetailsLayout.visibility =
            View.VISIBLE

        // Restores the previously tapped marker to normal size, using its title as the route
        // index. If the same marker is tapped twice, it is shrunk here and enlarged again below.
        previousMarker?.title?.let { id ->
            val pos = id.toInt()
            previousMarker?.setIcon(
                getBitmapMarker(
                    startOrEnd = getStartOrEndPosition(pos),
                    heartRateZone = latLngRoute[pos].heartRateZone.getResult(),
                    isScale = false
                )
            )
        }

        marker.title?.let { id ->
            val pos = id.toInt()
            marker.setIcon(
                getBitmapMarker(
                    startOrEnd = getStartOrEndPosition(pos),
                    heartRateZone = latLngRoute[pos].heartRateZone.getResult(),
                    isScale = true
                )
            )
        }


        // A marker without a title falls back to the first route point.
        val pos = marker.title?.toInt() ?: 0
        val model = latLngRoute[pos]

        binding.heartRateText.text = model.currentHeartRate.getResult().toString()

        // Pace comes from the view model's formatter in both unit systems; only the unit labels
        // and the distance conversion differ.
        when (viewModel.speedUnit) {
            UnitLocale.IMPERIAL -> {
                binding.paceText.text = viewModel.formatPace(model.instantaneousSpeed.speedValue)
                binding.paceUnitText.text = Translations.translateObject(
                    this,
                    R.string.global_speed_mph
                )
                // Meters are converted and shown with two decimals, so 1609.344 m reads 1.00 mi.
                binding.distanceText.text = Measurement.Length.metersToMiles(model.currentTotalDistance.distanceValue).formatToDecimals(2)
                binding.distanceUnitText.text = Translations.translateObject(
                    this,
                    R.string.miles
                )

            }
            UnitLocale.METRIC -> {
                binding.paceText.text = viewModel.formatPace(model.instantaneousSpeed.speedValue)
                binding.paceUnitText.text = Translations.translateObject(
                    this,
                    R.string.global_speed_kph
                )
                binding.distanceText.text = Measurement.Length.metersToKilometers(model.currentTotalDistance.distanceValue).formatToDecimals(2)
                binding.distanceUnitText.text = Translations.translateObject(
                    this,
                    R.string.kilometers
                )

            }
        }

        // Remembered so the next tap can shrink it back.
        previousMarker = marker

        // Returning true consumes the tap, so Google Maps does not open an info window or centre
        // the camera on the marker.
        return true
    }

    override fun onStop() {
        // Cancels a pending snapshot before the fragment stops.
        handler.removeCallbacks(mapSnapShotRunnable)
        super.onStop()
    }

    /**
     * Returns null until a snapshot has been captured.
     */
    fun getSnapshot(): Bitmap?{
        return bitmap
    }

    companion object{
        /**
         * Schedules the map snapshot after a short delay
         */
        internal fun OOSWorkoutSummaryMapFragment.mapSnapShotDelayed() {
            handler.postDelayed(mapSnapShotRunnable, 1500)
        }
    }

    /**
     * Change the map type
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three buttons act as one choice: each clears the other two and switches the map
        // type, which needs onMapReady to have run.
        binding.normalMapTypeButton.setOnClickListener {
            binding.hybridMapTypeButton.isChecked = false
            binding.satelliteMapTypeButton.isChecked = false
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        }
        binding.hybridMapTypeButton.setOnClickListener {
            binding.normalMapTypeButton.isChecked = false
            binding.satelliteMapTypeButton.isChecked = false
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID)
        }
        binding.satelliteMapTypeButton.setOnClickListener {
            binding.normalMapTypeButton.isChecked = false
            binding.hybridMapTypeButton.isChecked = false
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
        }
        // Requests the map asynchronously; onMapReady on this fragment receives it.
        val supportMapFragment: SupportMapFragment =
            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).apply {
                getMapAsync(this@OOSWorkoutSummaryMapFragment)
            }

        //When touched, disables the parent view scrolling
        binding.mapTouchOverlay.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                // While a finger is down or moving, the scrolling parent is told not to take the
                // gesture, and false lets the event reach the map below.
                MotionEvent.ACTION_DOWN -> {
                    supportMapFragment.view?.parent?.requestDisallowInterceptTouchEvent(true)
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    supportMapFragment.view?.parent?.requestDisallowInterceptTouchEvent(true)
                    false
                }
                // Lifting the finger allows the parent to scroll again; this event and all other
                // actions are consumed by the overlay.
                MotionEvent.ACTION_UP -> {
                    supportMapFragment.view?.parent?.requestDisallowInterceptTouchEvent(false)
                    true
                }
                else -> {
                    true
                }
            }
        }

        binding.mapContainer.apply {
            // Map sizes stay 0 until this listener runs after the first layout, so a route fitted
            // before then gets 0 padding and range.
            viewTreeObserver.addOnGlobalLayoutListener(MapSizeLayoutListener(view,this@OOSWorkoutSummaryMapFragment))
        }
    }

    fun resumeRouteWithMapReady(latLngRoute: ArrayList<LocationUpdateData>) {
        // The route is stored either way; it is drawn now only if onMapReady has already run, and
        // otherwise onMapReady draws it.
        if (isMapReady){
            this.latLngRoute = latLngRoute
            resumeRoute(latLngRoute)
        } else {
            this.latLngRoute = latLngRoute
            isNeedResumeRoute = true
        }
    }

    /**
     * Converts the icon into a bitmap to use as the marker image
     * @param id resource id of the icon
     * @return returns a new BitmapDescriptor
     */
    private fun vectorToBitmap(@DrawableRes id: Int, isScale: Boolean = false): BitmapDescriptor {
        // Throws if the drawable resource cannot be loaded.
        val vectorDrawable = ResourcesCompat.getDrawable(resources, id, null)!!
        // The marker is a square as wide as the rounded line thickness; enlarged markers use 1.5
        // times that, truncated, so a thickness rounding to 15 gives 22 px.
        val intrinsicWidth = if(isScale) (MapRouteWidth.THICK.value.roundToInt()*1.5).toInt() else MapRouteWidth.THICK.value.roundToInt()
        val intrinsicHeight = if(isScale) (MapRouteWidth.THICK.value.roundToInt()*1.5).toInt() else MapRouteWidth.THICK.value.roundToInt()
        val bitmap = Bitmap.createBitmap(
            intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Stretches the drawable over the whole bitmap, whatever its own intrinsic size.
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun showHeader(){
        // May be called by the parent when this fragment has no view; the null check avoids the
        // throwing binding getter.
        if (_binding != null) {
            binding.headerLayout.visibility = View.VISIBLE
        }
    }

    fun hideHeader(){
        // Same guard as showHeader; INVISIBLE keeps the header's space in the layout.
        if (_binding != null) {
            binding.headerLayout.visibility = View.INVISIBLE
        }
    }
}
