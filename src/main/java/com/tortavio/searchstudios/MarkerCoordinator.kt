/*
 * Keeps Google Map pins in step with two ViewPager shelves of studio results, only one of which
 * drives the map at a time. Marker clicks scroll the active shelf to that studio's page, and page
 * selections restyle the matching pin. Both routes end in transformPin, which moves the selected
 * icon, anchor and z-order from the previous marker to the new one. markerDataMap, keyed by studio
 * id and mirrored in each marker's tag, and currentlySelectedPin are shared state that
 * displayNewData rebuilds together. swapPrimaryShelf moves the page listener between shelves as
 * the bottom sheet expands or collapses.
 */
package com.tortavio.searchstudios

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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortavio.R
import com.tortavio.adapter.StudioResultsShelfAdapter
import com.tortavio.data.remote.viewmodel.StudioResultViewModel
import com.tortavio.data.remote.viewmodel.StudioShelfItem

/**
 * Class that manages google maps interactions like the focus marker and the pager event
 */
class MarkerCoordinator(private val gMap: GoogleMap, private val context: Context, private val searchResultsShelf: ViewPager, private val myStudioShelf: ViewPager) : GoogleMap.OnMarkerClickListener, ViewPager.OnPageChangeListener {
    /**
     * Both adapters come from the pagers in init, so each pager must already hold a
     * StudioResultsShelfAdapter when this object is built, or the cast fails.
     */
    private val searchResultsAdapter: StudioResultsShelfAdapter
    private val myStudioAdapter: StudioResultsShelfAdapter

    /**
     * Holds only the studio entries of each shelf; myStudiosResults also decides which pins get
     * the favorite icon.
     */
    var searchResults: List<StudioResultViewModel> = mutableListOf()
    var myStudiosResults: List<StudioResultViewModel> = mutableListOf()

    /**
     * Starts as the search shelf, matching the single page listener registered in init.
     */
    private var activeShelf: ViewPager = searchResultsShelf
    private var activeShelfAdapter: StudioResultsShelfAdapter

    /**
     * Maps studio id to its marker; it is cleared and refilled with the map in displayNewData, so
     * ids missing here have no pin.
     */
    val markerDataMap = HashMap<String, Marker>()
    private var currentlySelectedPin: Marker? = null

    init
    {
        // Only the search shelf listens at first; swapPrimaryShelf moves the listener so page
        // events come from the active shelf only.
        searchResultsShelf.addOnPageChangeListener(this)

        gMap.setOnMarkerClickListener(this)

        searchResultsAdapter = searchResultsShelf.adapter as StudioResultsShelfAdapter
        myStudioAdapter = myStudioShelf.adapter as StudioResultsShelfAdapter

        searchResults = searchResultsAdapter.studiosData.filterIsInstance<StudioResultViewModel>()
        myStudiosResults = myStudioAdapter.studiosData.filterIsInstance<StudioResultViewModel>()

        activeShelfAdapter = searchResultsAdapter
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * An index below zero means the studio is not in the active shelf, so the pager stays put.
     * transformPin is also called directly so the pin changes even when the pager reports no new
     * page, for example when that studio's page is already showing.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val studioId = getStudioIdFromMarker(marker)
        val index = activeShelfAdapter.positionOfStudio(studioId)
        if(index >= 0)
        {
            activeShelf.setCurrentItem(index, true)
        }

        transformPin(studioId)
        return false // Return false so the default offset focus is used so the info window is visible.
    }

    /**
     * Adapters are matched by equality against the two held ones. The new list is stored for
     * either shelf, but the map is redrawn only when the changed adapter is the active one.
     */
    fun notifyDataChanged(changedShelfAdapter:StudioResultsShelfAdapter)
    {
        val newList = changedShelfAdapter.studiosData.filterIsInstance<StudioResultViewModel>()

        if(changedShelfAdapter==searchResultsAdapter)
        {
            searchResults = newList
        }
        else if(changedShelfAdapter==myStudioAdapter)
        {
            myStudiosResults = newList
        }

        if(changedShelfAdapter==activeShelfAdapter) {
            displayNewData()
        }
    }

    /**
     * Tags are set to the studio id in placeMarkerOnMap; an untagged marker yields an empty id.
     */
    private fun getStudioIdFromMarker(marker: Marker): String {
        val tag = marker.tag
        return if (tag != null) tag as String else ""
    }

    /**
     * position indexes the full item list, which may hold non-studio entries. An out-of-range
     * position is ignored, and a non-studio page leaves the current pin as it is.
     */
    override fun onPageSelected(position: Int) {
        val studiosData: List<StudioShelfItem> = activeShelfAdapter.studiosData
        if(studiosData.size<=position) return

        val studio = studiosData[position]
        if(studio is StudioResultViewModel)
            transformPin(studio.studioId)
    }

    /**
     * Expanded makes the favorites shelf primary and collapsed makes the search shelf primary;
     * other states change nothing. The guard keeps the listener from being added twice and avoids
     * a needless redraw.
     */
    fun swapPrimaryShelf(newBottomShelfState:Int)
    {
        when(newBottomShelfState)
        {
            BottomSheetBehavior.STATE_EXPANDED -> {
                if(activeShelf!=myStudioShelf) {
                    searchResultsShelf.removeOnPageChangeListener(this)
                    myStudioShelf.addOnPageChangeListener(this)
                    activeShelf = myStudioShelf
                    onNewPrimaryShelf(activeShelf)
                }
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                if(activeShelf!=searchResultsShelf) {
                    myStudioShelf.removeOnPageChangeListener(this)
                    searchResultsShelf.addOnPageChangeListener(this)
                    activeShelf = searchResultsShelf
                    onNewPrimaryShelf(activeShelf)
                }
            }
        }
    }

    private fun getMarkerByData(studioID: String): Marker? {
        return markerDataMap[studioID]
    }

    /**
     * Reads the adapter from the pager itself, so activeShelfAdapter always belongs to
     * activeShelf.
     */
    private fun onNewPrimaryShelf(shelf:ViewPager)
    {
        val adapt = shelf.adapter as StudioResultsShelfAdapter
        activeShelfAdapter = adapt
        displayNewData()
    }

    private fun displayNewData() {
        gMap.clear()
        markerDataMap.clear()
        currentlySelectedPin = null

        val data = activeShelfAdapter.studiosData.filterIsInstance<StudioResultViewModel>()
        // The pager's current page picks the selected pin, by that page's place among the studio
        // items; a page that holds no studio selects none.
        val currentStudio = activeShelfAdapter.studiosData.getOrNull(activeShelf.currentItem)
        // Example: items [header, A, B] with currentItem 2 give studio B, and its index in the
        // studio-only list [A, B] is 1. A result of -1 selects no pin.
        val currentlySelectedStudio = if (currentStudio is StudioResultViewModel) data.indexOf(currentStudio) else -1
        placeAllPinsOnMap(data, currentlySelectedStudio)
    }

    /**
     * A selectedPosition that matches no index, such as -1, draws every pin unselected. One studio
     * gets a fixed zoom of 15, and several are fitted into their bounds with 208 pixels of
     * padding.
     */
    private fun placeAllPinsOnMap(studios: List<StudioResultViewModel>, selectedPosition: Int = 0)
    {
        studios.forEachIndexed { index, studio ->
            val isSelected = index == selectedPosition
            placeMarkerForStudio(studio, isSelected)
        }

        if(studios.isNotEmpty()) {
            if (studios.size == 1) {
                gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(studios[0].latLng, 15f))
            } else {
                val bounds = getStudioBounds(studios)
                gMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 208))
            }
        }
    }

    /**
     * When no icon can be built, no marker is added, so that studio gets no entry in
     * markerDataMap.
     */
    private fun placeMarkerForStudio(studio: StudioResultViewModel, selected:Boolean)
    {
        val marker = getIconForMarker(studio.studioId, selected)
        if (marker != null)
        {
            placeMarkerOnMap(marker, studio.latLng, selected, studio.studioId)
        }
    }

    private fun placeMarkerOnMap(markerIcon: BitmapDescriptor, latLng: LatLng, selected: Boolean, markerKey: String) {
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(markerIcon)

        // The selected anchor near the bottom-right corner and zIndex 1 match what transformPin
        // sets, so both ways of selecting look the same and the selected pin draws above the
        // others.
        if (selected) {
            markerOptions.anchor(.9f, .9f)
            markerOptions.zIndex(1f)
        } else {
            markerOptions.anchor(.5f, .5f)
            markerOptions.zIndex(0f)
        }

        val marker = gMap.addMarker(markerOptions)
        if (marker != null) {
            marker.tag = markerKey
            markerDataMap[markerKey] = marker
        }
        if (selected) {
            currentlySelectedPin = marker
        }
    }

    /**
     * A studio counts as a favorite when its id appears in myStudiosResults, which is checked by a
     * linear scan for each icon.
     */
    private fun getIconForMarker(studioId: String, selected: Boolean): BitmapDescriptor? {
        val favoritedStudio = myStudiosResults.any { studio -> studio.studioId == studioId }
        return if (favoritedStudio)
        {
            val drawable = if(selected) R.drawable.map_pin_selected_favorite else R.drawable.map_marker_favorite
            getMarkerIconFromDrawable(context.getDrawable(drawable))
        }
        else
        {
            val drawable = if(selected) R.drawable.map_pin_selected_default else R.drawable.map_marker
            getMarkerIconFromDrawable(context.getDrawable(drawable))
        }
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB bitmap, so the drawable needs a
     * positive intrinsic width and height for Bitmap.createBitmap to succeed.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable?): BitmapDescriptor? {
        if (drawable != null) {
            val canvas = Canvas()
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            canvas.setBitmap(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        return null
    }

    /**
     * The previous pin is reset before the new one is styled, so reselecting the same marker still
     * leaves it selected. An id with no marker deselects the old pin and leaves no pin selected.
     */
    private fun transformPin(studioID: String) {
        val selectedMarker = getMarkerByData(studioID)
        val deselectedMarker = currentlySelectedPin

        if (deselectedMarker != null) {
            deselectedMarker.apply {
                setIcon(getIconForMarker(getStudioIdFromMarker(this), selected = false))
                setAnchor(0.5f, 0.5f)
                zIndex = 0f
            }
        }

        if (selectedMarker != null) {
            selectedMarker.apply {
                setIcon(getIconForMarker(studioID, selected = true))
                setAnchor(0.9f, 0.9f)
                zIndex = 1f
            }
        }
        currentlySelectedPin = selectedMarker
    }

    /**
     * Only called with two or more studios, so the builder always has points when build runs.
     */
    private fun getStudioBounds(studios: List<StudioResultViewModel>): LatLngBounds {
        val builder = LatLngBounds.builder()
        studios.forEach { studio: StudioResultViewModel ->
            val point = studio.latLng
            builder.include(point)
        }
        return builder.build()
    }
}
