/*
 * Feeds a RecyclerView of personal stats in which a picker entry becomes a spinner header row and
 * every other entry becomes a stat row. The two spinner lists and their selected positions live in
 * the adapter and reach the header holder at bind time. The selection listeners are passed in at
 * construction and reach the header through onCreateViewHolder. Setting the data or the unit
 * preference redraws every row, while setting a spinner list or position redraws only the picker
 * row.
 */
package com.tortavio.adapter

import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.data.local.BasePersonalStatsItem
import com.tortavio.data.local.PersonalStatsItem
import com.tortavio.data.local.PersonalStatsTimePicker
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.inflateLayout

class PersonalStatsAdapter(
    private val timeItemSelectedListener: AdapterView.OnItemSelectedListener,
    private val typeItemSelectedListener: AdapterView.OnItemSelectedListener
) : BaseRecyclerAdapter() {
    companion object {
        const val HEADER_ITEM_TYPE = 0
        const val PERSONAL_STAT_ITEM_TYPE = 1
    }

    /**
     * The setter finds the first PersonalStatsTimePicker and refreshes only that row; the return
     * exits the whole setter, so later pickers are not redrawn.
     */
    var timePosition: Int = 0
        set(value) {
            field = value
            personalStatsData.forEachIndexed { index, it ->
                if (it is PersonalStatsTimePicker) {
                    notifyItemChanged(index)
                    return
                }
            }
            notifyItemChanged(-1)
        }

    /**
     * Uses the same picker lookup as timePosition, because one header holder binds both spinners.
     */
    var typePosition: Int = 0
        set(value) {
            field = value
            personalStatsData.forEachIndexed { index, it ->
                if (it is PersonalStatsTimePicker) {
                    notifyItemChanged(index)
                    return
                }
            }
            notifyItemChanged(-1)
        }

    /**
     * Replacing the list redraws all rows, since item positions and view types may change with it.
     */
    var personalStatsData: List<BasePersonalStatsItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Changing units rebinds every stat row so its value is reformatted, for example from miles to
     * kilometers.
     */
    var unitPreference: UnitLocale = UnitLocale.IMPERIAL
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var timeListString: List<String> = emptyList()
        set(value) {
            field = value
            personalStatsData.forEachIndexed { index, it ->
                if (it is PersonalStatsTimePicker) {
                    notifyItemChanged(index)
                    return
                }
            }
            notifyItemChanged(-1)
        }

    var typeListString: List<String> = emptyList()
        set(value) {
            field = value
            personalStatsData.forEachIndexed { index, it ->
                if (it is PersonalStatsTimePicker) {
                    notifyItemChanged(index)
                    return
                }
            }
            notifyItemChanged(-1)
        }

    override fun getItemCount(): Int {
        return personalStatsData.size
    }

    override fun getViewModel(position: Int): Any {
        return personalStatsData[position]
    }

    /**
     * Picker entries map to HEADER_ITEM_TYPE (0) and all others map to PERSONAL_STAT_ITEM_TYPE
     * (1); onCreateViewHolder switches on this value.
     */
    override fun getItemViewType(position: Int): Int {
        return if (personalStatsData[position] !is PersonalStatsTimePicker) {
            PERSONAL_STAT_ITEM_TYPE
        } else {
            HEADER_ITEM_TYPE
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_ITEM_TYPE -> SpinnerViewHolder(
                parent.inflateLayout(R.layout.item_spinner_personal_stats, false),
                timeItemSelectedListener,
                typeItemSelectedListener
            )
            else -> PersonalStatsItemViewHolder(parent.inflateLayout(R.layout.item_personal_stats, false), viewType)
        }
    }

    /**
     * The holder's class picks the branch, and a stat row assumes its item is a PersonalStatsItem,
     * so any other item type makes the cast throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SpinnerViewHolder -> holder.onBind(timeListString, typeListString, timePosition, typePosition)
            is PersonalStatsItemViewHolder -> {
                with(personalStatsData[position] as PersonalStatsItem<*>) {
                    holder.onBind(type, measurement, unitPreference)
                }
            }
        }
    }
}
