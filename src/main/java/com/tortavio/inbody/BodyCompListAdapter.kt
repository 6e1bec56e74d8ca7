/*
 * Shows body-composition entries in a RecyclerView, mixing date headers with measurement rows.
 * Each row's layout resource ID doubles as its view type, so getItemViewType, onCreateViewHolder
 * and onBindViewHolder all branch on the same two IDs. Setting either the data list or the unit
 * preference triggers a full rebind.
 */
package com.tortavio.inbody

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.adapter.BaseRecyclerAdapter
import com.tortavio.data.local.BaseBodyComp
import com.tortavio.data.local.BodyCompDateSection
import com.tortavio.data.local.BodyCompItem
import com.tortavio.databinding.ItemBodyCompBinding
import com.tortavio.databinding.ItemWorkoutHeaderDateBinding
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.viewholder.DateSectionHeaderViewHolder

class BodyCompListAdapter : BaseRecyclerAdapter() {
    /**
     * Entries must be BodyCompDateSection or BodyCompItem. Any other subtype gets the item layout
     * and then fails the BodyCompItem cast in onBindViewHolder.
     */
    var bodyCompData: List<BaseBodyComp> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Passed to every item row on bind; header rows ignore it.
     */
    var unitPreference = UnitLocale.IMPERIAL
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val bodyCompItemType = R.layout.item_body_comp
    private val dateHeaderType = R.layout.item_workout_header_date

    override fun getItemCount() = bodyCompData.size

    override fun getViewModel(position: Int) = bodyCompData[position]

    override fun getLayoutIdForPosition(position: Int): Int {
        val type: Int = if (bodyCompData[position] is BodyCompDateSection)
            dateHeaderType
        else
            bodyCompItemType
        return type
    }

    /**
     * Using the layout ID as the view type keeps the types distinct without a separate constant
     * table.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            dateHeaderType -> {
                val binding = ItemWorkoutHeaderDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = DateSectionHeaderViewHolder(binding)
            }
            else -> {
                val binding = ItemBodyCompBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = BodyCompItemViewHolder(binding)
            }
        }
        return viewHolder
    }

    /**
     * The holder's class was fixed at creation by the view type, and it decides which cast applies
     * to the entry at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BodyCompItemViewHolder) {
            holder.bind(bodyCompData[position] as BodyCompItem, unitPreference)
        } else if (holder is DateSectionHeaderViewHolder) {
            val section = bodyCompData[position] as BodyCompDateSection
            holder.bind(section.dateText)
        }
    }
}
