/*
 * Binds a list of filter chips into RecyclerView rows and gives every row the same FilterAt mode.
 * Each row's tap is forwarded with its model and bind-time position to onClickAction.
 */
package com.tortavio.features.filterclasses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.FilterClassShipBinding

class FiltersShipAdapter(
    private val filterAt: FilterAt, private val onClickAction: (FilterShipModel, Int) -> Unit
) : RecyclerView.Adapter<FiltersShipViewHolder>() {

    /**
     * The owner replaces this list wholesale and then calls notifyDataSetChanged, because
     * assigning it does not notify anything.
     */
    var filterShips = arrayListOf<FilterShipModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersShipViewHolder {
        val itemBinding =
            FilterClassShipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FiltersShipViewHolder(itemBinding) { filterShipModel, position ->
            onClickAction.invoke(filterShipModel, position)
        }
    }

    override fun getItemCount(): Int {
        return filterShips.size
    }

    override fun onBindViewHolder(holder: FiltersShipViewHolder, position: Int) {
        holder.bind(filterShips[position], position, filterAt)
    }
}
