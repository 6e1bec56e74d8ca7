/*
 * Draws one filter chip: its label, an orange stroke when selected and a transparent one
 * otherwise. The image and the tap target depend on FilterAt.
 */
package com.tortavio.features.filterclasses

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.databinding.FilterClassShipBinding
import app.graphics.loadImageInto

class FiltersShipViewHolder(
    var binding: FilterClassShipBinding,
    private val onClickAction: (FilterShipModel, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    private val classImage = binding.imageWorkoutItemPlayIcon
    private val classType = binding.txtWorkoutTypeName

    fun bind(
        filterShip: FilterShipModel,
        position: Int,
        filterAt: FilterAt
    ) {
        classType.text = filterShip.displayName

        if (filterShip.isSelected) {
            binding.filterClassShipCard.setStrokeColor(ContextCompat.getColor(context, R.color.orange))
        } else {
            binding.filterClassShipCard.setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
        }

        // BOOKING shows a close icon, and only the icon takes taps. BOOKING_BOTTOM_SHEET passes
        // the logo URL and default_splat_filters to loadImageInto, and the whole chip takes taps.
        // Listeners are set again on every bind, so they report the latest model and position.
        when (filterAt) {
            FilterAt.BOOKING -> {
                classImage.setImageResource(R.drawable.close_filter_ic)
                classImage.setOnClickListener {
                    onClickAction(filterShip, position)
                }
            }

            FilterAt.BOOKING_BOTTOM_SHEET -> {
                classImage.loadImageInto(
                    filterShip.classLogoUrl,
                    R.drawable.default_splat_filters
                )
                binding.root.setOnClickListener {
                    onClickAction(filterShip, position)
                }
            }
        }
    }
}
