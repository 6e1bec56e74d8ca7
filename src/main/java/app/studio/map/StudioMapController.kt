/*
 * Keeps the map markers in step with two ViewPager shelves of studios, one for search results and
 * one for the user's own studios. Only the active shelf's studios get markers. Switching shelves,
 * or a change to the active adapter, clears the map, redraws the markers and moves the camera to
 * fit them. Tapping a marker scrolls the active shelf to that studio's page, and selecting a page
 * highlights the matching marker, found through markersByStudioId and the studio id kept in each
 * marker's tag. The my-studio list decides which icon set a marker gets on either shelf.
 */
package app.studio.map

import app.logging.Logger
import androidx.core.content.ContextCompat

import com.tortavio.adapter.StudioResultsShelfAdapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.viewpager.widget.ViewPager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.tortavio.data.remote.viewmodel.StudioResultViewModel
import com.tortavio.data.remote.viewmodel.StudioShelfItem

class StudioMapController(
    private val gMap: GoogleMap,
    private val context: Context,
    private val searchResultsShelf: ViewPager,
    private val myStudioShelf: ViewPager
) : GoogleMap.OnMarkerClickListener, ViewPager.OnPageChangeListener {

    private val searchAdapter: StudioResultsShelfAdapter
    private val myStudioAdapter: StudioResultsShelfAdapter
    /**
     * Both lists hold only the StudioResultViewModel items copied from their adapter, and other
     * shelf items are dropped. myStudioResults is also read when choosing every marker icon.
     */
    private var searchResults: MutableList<StudioResultViewModel>
    private var myStudioResults: MutableList<StudioResultViewModel>
    private var activeAdapter: StudioResultsShelfAdapter
    private var currentShelf: ViewPager
    /**
     * Rebuilt on every refresh and keyed by studio id, so a duplicate id keeps only the last
     * marker added.
     */
    private val markersByStudioId: MutableMap<String, Marker>
    private var selectedMarker: Marker? = null

    /**
     * A negative index means the studio is not on the active shelf, so the page stays put but the
     * marker is still highlighted. Returning false leaves the map's default marker-click behaviour
     * in place.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val studioId: String = getStudioId(marker)
        val activeAdapter2 = activeAdapter
        val index: Int = activeAdapter2.positionOfStudio(studioId)
        if (index >= 0) {
            currentShelf.setCurrentItem(index, true)
        }
        selectMarker(studioId)
        return false
    }

    override fun onPageScrollStateChanged(i: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * A position past the end of the data, or an item that is not a studio, leaves the current
     * highlight unchanged.
     */
    override fun onPageSelected(position: Int) {
        val studios = activeAdapter.studiosData
        if (studios.size > position) {
            val item: StudioShelfItem = studios[position]
            if (item is StudioResultViewModel) {
                val studio = item as? StudioResultViewModel
                val studioId = studio!!.studioId
                selectMarker(studioId)
            }
        }
    }

    /**
     * Only the cached list of the adapter that matches is replaced, and an adapter that matches
     * neither changes nothing. Markers are redrawn only when the changed adapter is the active
     * one.
     */
    fun onAdapterChanged(changedShelfAdapter: StudioResultsShelfAdapter) {
        val items = changedShelfAdapter.studiosData
        val results: MutableList<StudioResultViewModel> = ArrayList()
        for (item in items) {
            if (item is StudioResultViewModel) {
                val studio = item
                results.add(studio)
            }
        }
        if (changedShelfAdapter == searchAdapter) {
            searchResults = results
        } else if (changedShelfAdapter == myStudioAdapter) {
            myStudioResults = results
        }
        if (changedShelfAdapter == activeAdapter) {
            refreshMarkers()
        }
    }

    /**
     * State 3 moves the page listener to the my-studio shelf and state 4 moves it to the search
     * shelf. The listener is removed first, so only one shelf drives the selection at a time.
     * Repeating the current state, or any other value, does nothing.
     */
    fun onShelfStateChanged(state: Int) {
        when (state) {
            3 -> if (currentShelf != myStudioShelf) {
                searchResultsShelf.removeOnPageChangeListener(this)
                myStudioShelf.addOnPageChangeListener(this)
                currentShelf = myStudioShelf
                switchShelf(currentShelf)
            }
            4 -> if (currentShelf != searchResultsShelf) {
                myStudioShelf.removeOnPageChangeListener(this)
                searchResultsShelf.addOnPageChangeListener(this)
                currentShelf = searchResultsShelf
                switchShelf(currentShelf)
            }
        }
    }

    private fun switchShelf(shelf: ViewPager) {
        val adapter = shelf.adapter
        activeAdapter = adapter as StudioResultsShelfAdapter
        refreshMarkers()
    }

    /**
     * Page indices count every shelf item, but selectedIndex counts only studios. For example,
     * with items [header, A, B] and page 2, B lands at index 1 of studios, so selectedIndex is 1.
     * If the current page is not a studio, it stays -1 and no marker is highlighted.
     */
    private fun refreshMarkers() {
        gMap.clear()
        markersByStudioId.clear()
        selectedMarker = null
        val adapter = activeAdapter
        val items = adapter.studiosData
        val studios: MutableList<StudioResultViewModel> = ArrayList()
        val currentPage = currentShelf.currentItem
        var selectedIndex = -1
        for ((pageIndex, item) in items.withIndex()) {
            if (item is StudioResultViewModel) {
                val studio = item
                if (pageIndex == currentPage) {
                    selectedIndex = studios.size
                }
                studios.add(studio)
            }
        }
        addMarkersAndFit(studios, selectedIndex)
    }

    /**
     * A single studio gets a fixed zoom centred on it, and several studios get bounds with
     * padding. If the padded bounds throw, the error is logged and zoomToStudios retries with zero
     * padding. An empty list leaves the camera where it is.
     */
    private fun addMarkersAndFit(studios: List<StudioResultViewModel>, selected: Int) {
        for ((rawIndex, item) in studios.withIndex()) {
            val isSelected = rawIndex == selected
            addMarker(item, isSelected)
        }
        if (!studios.isEmpty()) {
            if (studios.size == 1) {
                gMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        studios[0].latLng,
                        DEFAULT_ZOOM
                    )
                )
            } else {
                try {
                    val bounds = buildBounds(studios)
                    gMap.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            MARKER_PADDING
                        )
                    )
                } catch (e: Exception) {
                    Logger.instance
                        .error("Can't animateCamera $e")
                    zoomToStudios(studios)
                }
            }
        }
    }

    /**
     * A null icon skips the marker, so that studio has no entry in markersByStudioId and cannot be
     * highlighted.
     */
    private fun addMarker(studio: StudioResultViewModel, selected: Boolean) {
        val icon = getMarkerIcon(studio.studioId, selected)
        if (icon != null) {
            createMarker(icon, studio.latLng, selected, studio.studioId)
        }
    }

    /**
     * The anchor and z-index pairs here must match those in selectMarker. A z-index of 1 draws the
     * selected marker above the others. The tag stores the studio id that getStudioId reads back.
     */
    private fun createMarker(icon: BitmapDescriptor, latLng: LatLng, selected: Boolean, studioId: String) {
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(icon)
        if (selected) {
            markerOptions.anchor(0.9f, 0.9f)
            markerOptions.zIndex(1.0f)
        } else {
            markerOptions.anchor(0.5f, 0.5f)
            markerOptions.zIndex(0.0f)
        }
        val addedMarker = gMap.addMarker(markerOptions)
        addedMarker?.setTag(studioId)
        addedMarker?.let { markersByStudioId.put(studioId, it) }
        if (selected) {
            selectedMarker = addedMarker
        }
    }

    /**
     * The old marker's icon is rebuilt from its own id, so it gets back the correct icon set. If
     * the new id has no marker, the old one is still reset and the selection becomes null.
     */
    private fun selectMarker(studioId: String) {
        val newMarker = findMarker(studioId)
        val oldMarker = selectedMarker
        if (oldMarker != null) {
            val oldId = getStudioId(oldMarker)
            val oldIcon = getMarkerIcon(oldId, false)
            oldMarker.setIcon(oldIcon)
            oldMarker.setAnchor(0.5f, 0.5f)
            oldMarker.zIndex = 0.0f
        }
        newMarker?.let {
            it.setIcon(getMarkerIcon(studioId, true))
            it.setAnchor(0.9f, 0.9f)
            it.zIndex = 1.0f
        }
        selectedMarker = newMarker
    }

    private fun findMarker(studioId: String): Marker? {
        return markersByStudioId[studioId]
    }

    /**
     * A linear scan of myStudioResults picks the icon set. Returns null when the drawable cannot
     * be loaded.
     */
    private fun getMarkerIcon(studioId: String, selected: Boolean): BitmapDescriptor? {
        for (myStudio in myStudioResults) {
            if (myStudio.studioId == studioId) {
                // Drawable resources for a studio that is one of the user's own studios
                val resId = if (selected) 2131231637 else 2131231633
                val drawable: Drawable? = ContextCompat.getDrawable(context, resId)
                return toBitmapDescriptor(drawable)
            }
        }
        // Drawable resources for any other studio
        val resId = if (selected) 2131231636 else 2131231632
        val drawable: Drawable? = ContextCompat.getDrawable(context, resId)
        return toBitmapDescriptor(drawable)
    }

    /**
     * Renders the drawable into an ARGB_8888 bitmap at its intrinsic size. Bitmap.createBitmap
     * throws if either dimension is zero or negative.
     */
    private fun toBitmapDescriptor(drawable: Drawable?): BitmapDescriptor? {
        if (drawable != null) {
            val canvas = Canvas()
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            canvas.setBitmap(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        return null
    }

    /**
     * A second failure is only logged, and the camera stays where it was.
     */
    private fun zoomToStudios(studios: List<StudioResultViewModel>) {
        try {
            val bounds = buildBounds(studios)
            gMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, 0)
            )
        } catch (e: Exception) {
            Logger.instance
                .error("Can't animateCamera $e")
        }
    }

    /**
     * LatLngBounds.Builder.build throws when no point was included. The callers reach this only
     * with a non-empty list.
     */
    private fun buildBounds(studios: List<StudioResultViewModel>): LatLngBounds {
        val boundsBuilder = LatLngBounds.builder()
        for (studio in studios) {
            boundsBuilder.include(studio.latLng)
        }
        return boundsBuilder.build()
    }

    /**
     * Any non-null tag is cast to String, and a marker without a tag yields an empty string.
     */
    private fun getStudioId(marker: Marker): String {
        val studioId = marker.tag
        return if (studioId != null) studioId as String else ""
    }

    companion object {
        /**
         * Padding is in pixels around the fitted bounds. DEFAULT_ZOOM is the map zoom level used
         * for a single studio.
         */
        private const val MARKER_PADDING = 208
        private const val DEFAULT_ZOOM = 15.0f
    }

    /**
     * Both shelves must already have a StudioResultsShelfAdapter attached, or the casts throw. The
     * search shelf starts active with no markers drawn, and markers first appear when
     * onAdapterChanged or a shelf switch calls refreshMarkers. Calling onShelfStateChanged(4) at
     * this point draws nothing, because the search shelf is already current.
     */
    init {
        searchResultsShelf.addOnPageChangeListener(this)
        gMap.setOnMarkerClickListener(this)
        searchAdapter = searchResultsShelf.adapter as StudioResultsShelfAdapter
        myStudioAdapter = myStudioShelf.adapter as StudioResultsShelfAdapter
        searchResults = ArrayList()
        var searchItems = searchAdapter.studiosData
        for (item in searchItems) {
            if (item is StudioResultViewModel) {
                val studio = item
                searchResults.add(studio)
            }
        }
        myStudioResults = ArrayList()
        searchItems = myStudioAdapter.studiosData
        for (item in searchItems) {
            if (item is StudioResultViewModel) {
                val studio = item
                myStudioResults.add(studio)
            }
        }
        currentShelf = searchResultsShelf
        activeAdapter = searchAdapter
        markersByStudioId = HashMap()
    }
}
