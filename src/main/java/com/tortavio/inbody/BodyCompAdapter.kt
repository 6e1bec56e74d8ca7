/*
 * Lists body-composition entries mixed with date headers in a RecyclerView. Each position's
 * runtime type picks a layout resource ID that serves as its view type, and that ID then chooses
 * which binding and view holder are created. On binding, date sections get their text and items
 * are drawn with the current unit system. Both setItems and setUnitSystem refresh the whole list.
 */
package com.tortavio.inbody

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAdapterBase
import com.tortavio.R
import com.tortavio.databinding.ItemBodyCompBinding
import app.binding.TextOnlyBinding
import com.tortavio.util.functions.extensions.UnitLocale
import app.ui.viewholder.DateViewHolder
import com.tortavio.data.local.BaseBodyComp
import com.tortavio.data.local.BodyCompDateSection
import com.tortavio.data.local.BodyCompItem

class BodyCompAdapter() : ItemAdapterBase() {

    /**
     * These layout IDs are only keys: the header ID selects the date holder, and any other view
     * type falls through to the item holder.
     */
    private val itemLayoutId = R.layout.body_comp_item
    private val headerLayoutId = R.layout.text_only

    private var items : List<BaseBodyComp> = emptyList()
    /**
     * Items show imperial units until setUnitSystem is called.
     */
    private var unitSystem: UnitLocale = UnitLocale.IMPERIAL

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = resolveViewType(position)

    // Date sections use the header layout, everything else the item layout
    fun resolveViewType(position: Int) : Int {
        return if (items[position] is BodyCompDateSection) headerLayoutId else itemLayoutId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is BodyCompItemViewHolder) {
            // Any position that is not a date section must hold a BodyCompItem, or this cast
            // throws.
            val bodyComp = items[position] as BodyCompItem
            holder.bind(bodyComp, unitSystem)
        } else if(holder is DateViewHolder) {
            val date = items[position] as BodyCompDateSection
            holder.setDate(date.dateText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerLayoutId -> {
                val binding =
                    TextOnlyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                DateViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemBodyCompBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BodyCompItemViewHolder(binding)
            }
        }
    }

    /**
     * The list is stored as given with no sorting, so rows appear in the caller's order, and every
     * row is redrawn.
     */
    fun setItems(unsorted: List<BaseBodyComp>) {
        this.items = unsorted
        notifyDataSetChanged()
    }

    /**
     * Rebinding every row makes the values already on screen switch to the new units.
     */
    fun setUnitSystem(value: UnitLocale) {
        unitSystem = value
        notifyDataSetChanged()
    }
}
