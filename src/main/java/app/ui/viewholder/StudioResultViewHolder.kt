/*
 * Fills a studio search result card with the name, the address lines and the favorite state. When
 * a map camera position is known, it also shows the distance to the studio in the user's preferred
 * unit. bind decides per studio whether the favorite button or the home-studio frame shows, and it
 * wires taps to the listener. Favoriting happens at once, while unfavoriting waits for a
 * confirmation dialog; both paths update the button's selected state and the item's favorited flag
 * together.
 */
package app.ui.viewholder

import android.content.DialogInterface
import android.location.Location
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchStudiosResultCardBinding
import com.tortavio.util.functions.extensions.UnitLocale
import com.google.android.gms.maps.model.LatLng
import com.tortavio.R
import com.tortavio.data.remote.viewmodel.StudioResultViewModel
import com.tortavio.util.classes.Measurement
import kotlin.math.roundToInt
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.translateWithArgs
import com.tortavio.viewholder.SearchStudioResultListener

class StudioResultViewHolder(
    private val binding: SearchStudiosResultCardBinding,
    private val listener: SearchStudioResultListener,
    private val isSelectMode: Boolean,
    private val unitPreference: UnitLocale
) : RecyclerView.ViewHolder(binding.root) {

    private fun computeDistance(src: LatLng, dest: LatLng): Measurement.Length? {
        val results = FloatArray(2)
        // distanceBetween writes the distance in meters to results[0]; the second slot receives
        // the initial bearing, which is not read.
        Location.distanceBetween(src.latitude, src.longitude, dest.latitude, dest.longitude, results)
        return Measurement.createLength(results[0])
    }

    private fun showFavoriteToggle(item: StudioResultViewModel) {
        binding.secondaryButton.visibility = View.VISIBLE
        binding.secondaryButton.setOnClickListener { onFavoriteToggleClick(item, this, it) }
    }

    private fun onViewClassesClick(holder: StudioResultViewHolder, view: View) {
        holder.listener.viewClasses(view)
    }

    private fun onStudioDetailsClick(holder: StudioResultViewHolder, view: View) {
        holder.listener.showStudioDetails()
    }

    /**
     * A favorited studio needs confirmation. Removal runs from the button labeled Yes, which is
     * the dialog's negative button, while No on the positive button only closes the dialog.
     */
    private fun onFavoriteToggleClick(item: StudioResultViewModel, holder: StudioResultViewHolder, view: View) {
        if (item.favorited) {
            AlertDialog.Builder(holder.binding.root.context, R.style.AlertDialogDelete)
                .setTitle(translateObject(holder.binding.root.context, R.string.Remove_Favorite_Confirm))
                .setMessage(
                    String.format(
                        translateObject(holder.binding.root.context, R.string.Remove_Favorite_Confirm_Text),
                        item.studioName
                    )
                )
                .setNegativeButton(translateObject(holder.binding.root.context, R.string.Yes)) { di, i ->
                    onRemoveFavoriteConfirm(
                        holder,
                        item,
                        view,
                        di,
                        i
                    )
                }
                .setPositiveButton(translateObject(holder.binding.root.context, R.string.No)) { di, i -> onCancelFavoriteConfirm(di, i) }
                .show()
        } else {
            // Adding is immediate: the button and item are marked before the listener is told.
            view.isSelected = true
            item.favorited = true
            holder.listener.addFavoriteStudio(item)
        }
    }

    private fun onRemoveFavoriteConfirm(
        holder: StudioResultViewHolder,
        item: StudioResultViewModel,
        view: View,
        di: DialogInterface,
        i: Int
    ) {
        // The listener is told first, then the button and the item flag are cleared.
        holder.listener.removeFavoriteStudio(item)
        view.isSelected = false
        item.favorited = false
    }

    private fun onCancelFavoriteConfirm(di: DialogInterface, i: Int) {
    }

    /**
     * Home studios show the content frame in place of the favorite button; every other studio
     * shows the button.
     */
    fun bind(item: StudioResultViewModel, cameraPosition: LatLng?) {
        if (item.homeStudio) {
            binding.contentFrame.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.GONE
        } else {
            binding.contentFrame.visibility = View.GONE
            binding.secondaryButton.visibility = View.VISIBLE
        }
        binding.label2.text = item.studioName
        binding.titleText.text = item.addressLineOne
        binding.subtitleText.text = item.addressLineTwo
        binding.secondaryButton.isSelected = item.favorited

        // Only non-home studios outside select mode get the favorite click handler.
        if (!isSelectMode && !item.homeStudio) {
            showFavoriteToggle(item)
        }

        if (isSelectMode) {
            binding.label3.text = binding.root.context.getText(R.string.View_Classes)
        }
        // Set on every bind, replacing the handlers from the holder's previous item.
        binding.label3.setOnClickListener { onViewClassesClick(this, it) }
        binding.primaryButton.setOnClickListener { onStudioDetailsClick(this, it) }

        if (cameraPosition != null) {
            // A null length passes null to the format. Otherwise the chosen unit is rounded to the
            // nearest whole number, so 2.6 kilometers shows as 3.
            val distance = computeDistance(cameraPosition, item.latLng)
            val measureString = when (unitPreference) {
                UnitLocale.METRIC -> translateWithArgs(binding.root.resources, R.string.Distance_Metric, distance?.kilometers?.roundToInt())
                UnitLocale.IMPERIAL -> translateWithArgs(binding.root.resources, R.string.Distance_Imperial, distance?.miles?.roundToInt())
            }
            binding.label1.text = measureString
            binding.label1.visibility = View.VISIBLE
        } else {
            // With no camera position, the distance label is hidden rather than left showing an
            // old value.
            binding.label1.visibility = View.GONE
        }
    }
}
