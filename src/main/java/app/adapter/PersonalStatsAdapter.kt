/*
 * Feeds a RecyclerView of personal stats. The PersonalStatsTimePicker row becomes a spinner row
 * with view type 0, and every other item becomes a PersonalStatsItemHolder with view type 1.
 * Spinner choices, selections and the unit system live in this adapter rather than in the items,
 * so each setter stores its value and asks for the affected row, or the whole list, to be rebound.
 * The two listeners are handed unchanged to each SpinnerViewHolder.
 */
package app.adapter

import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.inflateLayout

import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.data.local.BasePersonalStatsItem
import com.tortavio.data.local.PersonalStatsItem
import com.tortavio.data.local.PersonalStatsTimePicker

class PersonalStatsAdapter(
    private val timeListener: AdapterView.OnItemSelectedListener,
    private val typeListener: AdapterView.OnItemSelectedListener
) : ItemAdapterBase() {

    private var items: List<BasePersonalStatsItem> = listOf()
    /**
     * Default until setUnitSystem is called; it is read only when binding stats rows.
     */
    private var unitSystem = UnitLocale.IMPERIAL
    private var timeItems: List<Any> = listOf()
    private var typeItems: List<Any> = listOf()
    private var selectedTime: Int = 0
    private var selectedType: Int = 0

    companion object

    fun setItems(items: List<BasePersonalStatsItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setTimeItems(items: List<Any>) {
        timeItems = items
        // The time and type spinners share the single time-picker row. This setter and the three
        // below all refresh that row, found as the first PersonalStatsTimePicker in items.
        val index = this.items.indexOfFirst { it is PersonalStatsTimePicker }
        notifyItemChanged(index)
    }

    fun setSelectedTime(selectedIndex: Int) {
        selectedTime = selectedIndex
        val index = this.items.indexOfFirst { it is PersonalStatsTimePicker }
        notifyItemChanged(index)
    }

    fun setTypeItems(items: List<Any>) {
        typeItems = items
        val index = this.items.indexOfFirst { it is PersonalStatsTimePicker }
        notifyItemChanged(index)
    }

    fun setSelectedType(selectedIndex: Int) {
        selectedType = selectedIndex
        val index = this.items.indexOfFirst { it is PersonalStatsTimePicker }
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is PersonalStatsTimePicker -> 0
            else -> 1
        }
    }

    fun setUnitSystem(unitSystem: UnitLocale) {
        this.unitSystem = unitSystem
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SpinnerViewHolder -> {
                // Spinner entries are the toString() of each stored object; selectedTime and
                // selectedType are indexes into those lists.
                holder.bindSpinners(timeItems.map { it.toString() }, typeItems.map { it.toString() }, selectedTime, selectedType)
            }
            is PersonalStatsItemHolder -> {
                // Any non-picker item must be a PersonalStatsItem, or this cast throws.
                val item = items[position] as PersonalStatsItem<*>
                holder.bindItem(item.type, item.measurement, unitSystem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = parent.inflateLayout(R.layout.item_stats_time_picker, false)
            SpinnerViewHolder(view, timeListener, typeListener)
        } else {
            val view = parent.inflateLayout(R.layout.item_stats, false)
            PersonalStatsItemHolder(view, viewType)
        }
    }
}
