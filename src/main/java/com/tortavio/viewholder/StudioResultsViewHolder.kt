/*
 * Fills one studio search result card from a StudioResultViewModel and wires its buttons to a
 * SearchStudioResultListener. onItemBound sets the header, address and favorite state, then
 * changes button behavior depending on the set-home-studio mode flag. A distance line is shown
 * only when the user's location is known; the private LatLng extension measures it and the unit
 * preference converts it to miles or kilometers. Favorite toggling writes back into the bound
 * item, so later clicks see the updated state.
 */
package com.tortavio.viewholder

import android.location.Location
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.sydalio.android.`$InternalALPlugin`.getStringNoDefaultValue
import com.google.android.gms.maps.model.LatLng
import com.tortavio.R
import com.tortavio.data.remote.viewmodel.StudioResultViewModel
import com.tortavio.databinding.SearchStudiosResultCardBinding
import com.tortavio.util.classes.Measurement
import com.tortavio.util.functions.extensions.UnitLocale

import kotlin.math.roundToInt
import sydalio.sdk.Translations

/**
 * Viewholder for Studio Adapter
 */
class StudioResultsViewHolder (
    val binding: SearchStudiosResultCardBinding,
    private val searchStudioResultListener: SearchStudioResultListener,
    private val isSetHomeStudioMode: Boolean,
    private val userUnitPreference: UnitLocale
    ) : RecyclerView.ViewHolder(binding.root){

    /**
     * bind the studio card view with viewModel data and callbacks for click events
     *
     * @param item the [StudioResultViewModel] data object for the studio
     * @param lastKnownLocation the last known [LatLng] coordinates for the user
     */
    fun onItemBound (item: StudioResultViewModel, lastKnownLocation: LatLng?) {
        // header
        if (item.homeStudio) {
            // A home studio shows the home icon and never gets a favorite button, because
            // setupFavoritesButton is skipped for it below.
            binding.homeIconContainer.visibility = View.VISIBLE
            binding.favoriteButton.visibility = View.GONE
        } else {
            binding.homeIconContainer.visibility = View.GONE
        }
        binding.studioName.text = item.studioName
        binding.addressLineOne.text = item.addressLineOne
        binding.addressLineTwo.text = item.addressLineTwo
        binding.favoriteButton.isSelected = item.favorited

        // The favorite button is wired only outside set-home-studio mode, and only for studios
        // that are not already home.
        if (!isSetHomeStudioMode && !item.homeStudio) {
            setupFavoritesButton(item)
        }

        if (isSetHomeStudioMode) {
            binding.viewClassesButton.text = binding.root.context.getText(R.string.set_home_studio_button)
        }

        // button click events
        binding.viewClassesButton.setOnClickListener {
            // Click listeners are reassigned on each bind, replacing the ones from the item this
            // recycled holder showed before.
            searchStudioResultListener.viewClasses(it)
        }

        binding.directionsButton.setOnClickListener {
            searchStudioResultListener.showStudioDetails()
        }

        // studio distance text
        if (lastKnownLocation != null) {
            val studioLatLng = item.latLng
            // Location.distanceBetween reports meters, and distanceFrom returns a nullable
            // Measurement.Length, so the safe calls below carry a null through to the format
            // argument.
            val distanceInMeters = lastKnownLocation.distanceFrom(studioLatLng)
            // The when is an expression and must cover every UnitLocale entry, so adding an entry
            // requires a branch here. roundToInt rounds halves up, so a distance of 2.5 shows as
            // 3.
            binding.studioDistance.text = when(userUnitPreference) {
                UnitLocale.IMPERIAL -> Translations.translateWithArgs(binding.root.resources,
                    R.string.studio_distance_miles,
                    distanceInMeters?.miles?.roundToInt())
                UnitLocale.METRIC -> Translations.translateWithArgs(binding.root.resources,
                    R.string.studio_distance_km,
                    distanceInMeters?.kilometers?.roundToInt())
            }
            binding.studioDistance.visibility = View.VISIBLE
        } else {
            // With no location, the distance line is hidden rather than left showing a stale
            // value.
            binding.studioDistance.visibility = View.GONE
        }
    }

    /**
     * setup the favorites button
     */
    private fun setupFavoritesButton(item: StudioResultViewModel) {
        // favorites button
        binding.favoriteButton.visibility = View.VISIBLE
        // The listener reads item.favorited when clicked, not at bind time, so a second click sees
        // the state the first one wrote.
        binding.favoriteButton.setOnClickListener{
            if (item.favorited) {
                // Removing asks for confirmation first. The message resource is formatted with the
                // studio name, and the listener, button and item flag change only on the positive
                // choice; the negative choice does nothing.
                getStringNoDefaultValue(binding.root.context, R.string.remove_studio_dialog_message).let { message ->
                    AlertDialog.Builder(binding.root.context, R.style.OTFDialogTheme)
                        .setTitle(R.string.remove_studio_dialog_title)
                        .setMessage(String.format(message, item.studioName))
                        .setPositiveButton(R.string.remove_dialog_pos) { _, _ ->
                            searchStudioResultListener.removeFavoriteStudio(item)
                            it.isSelected = false
                            item.favorited = false
                        }
                        .setNegativeButton(R.string.remove_dialog_neg) { _, _ -> }
                        .show()
                }
            } else {
                // Adding needs no confirmation: the button and the flag flip first, then the
                // listener is told.
                it.isSelected = true
                item.favorited = true
                searchStudioResultListener.addFavoriteStudio(item)
            }
        }
    }

    /**
     * Get distance between two [LatLng] coordinates
     *
     * @param latlng the [LatLng] coordinates to get the distance from
     * @return the distance between the two points as a [Measurement.Length]
     */
    private fun LatLng.distanceFrom(latlng: LatLng) : Measurement.Length? {
        // distanceBetween writes the distance in meters to index 0 and, since the array has room,
        // the initial bearing to index 1. Only index 0 is read.
        val distance = FloatArray(2)
        Location.distanceBetween(latitude, longitude,
            latlng.latitude, latlng.longitude, distance)
        return Measurement.createLength(distance[0])
    }

}
