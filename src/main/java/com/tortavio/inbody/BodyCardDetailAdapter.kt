/*
 * Shows the detail of one body metric as a list whose first row is a detail card and whose later
 * rows are range rows. Position alone picks the row kind, and each holder casts its item with a
 * safe cast, so item 0 must be a MetricUserInfo and the rest RangeItem objects; any other item
 * leaves its row unbound. The unit preference is fixed at construction and handed to each detail
 * holder, where it picks pounds or kilograms for weights. setItems swaps the whole list and
 * redraws every row.
 */
package com.tortavio.inbody

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.inflateLayout
import com.tortavio.util.constants.NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL
import com.tortavio.R
import com.tortavio.util.classes.BodyFatDividers
import com.tortavio.util.classes.Measurement
import sydalio.sdk.Translations

class BodyCardDetailAdapter(private val unitPreference: UnitLocale) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Untyped because the list mixes one MetricUserInfo with RangeItem entries; each holder casts
     * the item to the type it expects.
     */
    private var items: List<Any> = emptyList()

    class DetailViewHolder(view: View, private val unitPreference: UnitLocale) : RecyclerView.ViewHolder(view) {

        private val valueView: TextView = itemView.findViewById(R.id.value)

        private val standardUnitView: TextView = itemView.findViewById(R.id.standard_unit)

        private val bodyFatUnitView: TextView = itemView.findViewById(R.id.body_fat_unit)

        private val headingView: TextView = itemView.findViewById(R.id.typical_range_heading)

        private val labelView: TextView = itemView.findViewById(R.id.title)

        private val progressBar: GradientProgressBar = itemView.findViewById(R.id.progress_bar)

        private val rangeView: TextView = itemView.findViewById(R.id.range)

        private val noteView: TextView = itemView.findViewById(R.id.note)

        private val optionalView: TextView = itemView.findViewById(R.id.optional_tag)

        // Sets the bar's minimum and dividers before its progress value, as every binder in these
        // adapters does, and leaves the bar's visibility as it is.
        private fun bindProgress(card: InBodyDataCard<*>) {
            labelView.visibility = View.GONE
            progressBar.barMinimum = card.progressStartValue
            progressBar.dividers = card.dividers
            progressBar.progress = card.progressValue
        }

        // Weights follow the unit preference, plain values get the point unit string, and any
        // other measurement kind writes neither view, so both keep their previous text.
        private fun bindValue(card: InBodyDataCard<*>) {
            when (val value = card.displayValue) {
                is Measurement.Weight -> {
                    when (unitPreference) {
                        UnitLocale.IMPERIAL -> {
                            valueView.text = NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL.format(value.pounds)
                            standardUnitView.text = Translations.translateObject(itemView.context, R.string.body_card_detail_pound)
                        }
                        UnitLocale.METRIC -> {
                            valueView.text = NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL.format(value.kilograms)
                            standardUnitView.text = Translations.translateObject(itemView.context, R.string.body_card_detail_kilograms)
                        }
                    }
                }
                is Measurement.Value -> {
                    valueView.text = NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL.format(value.value)
                    standardUnitView.text = Translations.translateObject(itemView.context, R.string.body_card_detail_point)
                }
                else -> {}
            }
        }

        private fun hideExtras() {
            labelView.visibility = View.GONE
            progressBar.visibility = View.GONE
            optionalView.visibility = View.GONE
        }

        // hasOptional comes from onBindViewHolder and is true only when the list holds more than
        // one item.
        fun bind(item: Any, hasOptional: Boolean) {
            (item as? BodyCardDetailViewModel.MetricUserInfo)?.run {
                bindValue(inBodyDataCard)
                // Body fat swaps which unit view is shown: its own unit view replaces the standard
                // unit label, which bindValue still filled in.
                if (inBodyDataCard.cardType == MetricType.BODY_FAT) {
                    standardUnitView.visibility = View.GONE
                    bodyFatUnitView.visibility = View.VISIBLE
                } else {
                    standardUnitView.visibility = View.VISIBLE
                    bodyFatUnitView.visibility = View.GONE
                }
                headingView.text = Translations.translateObject(itemView.context, inBodyDataCard.title)
                // Metabolic rate rows hide the label, bar and optional tag instead of binding
                // progress; the hasOptional line below then resets the tag, so for these rows it
                // still follows the list size.
                if (inBodyDataCard.cardType == MetricType.METABOLIC_RATE) {
                    hideExtras()
                } else {
                    bindProgress(inBodyDataCard)
                }
                // Both branches set visibility because holders are reused, and a view hidden for
                // one card must reappear for the next.
                if (description == null) {
                    rangeView.visibility = View.GONE
                } else {
                    rangeView.visibility = View.VISIBLE
                    rangeView.text = description
                }
                if (subtext == null) {
                    noteView.visibility = View.GONE
                } else {
                    noteView.visibility = View.VISIBLE
                    noteView.text = subtext
                }
                optionalView.visibility = if (hasOptional) View.VISIBLE else View.GONE
            }
        }

    }

    class RangeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val titleView: TextView = itemView.findViewById(R.id.title)

        private val progressBar: GradientProgressBar = itemView.findViewById(R.id.progress_bar)

        private val unitView: TextView = itemView.findViewById(R.id.average_label)

        private val summaryView: TextView = itemView.findViewById(R.id.range_summary)

        fun bind(item: Any) {
            (item as? BodyCardDetailViewModel.RangeItem)?.run {
                titleView.visibility = View.GONE
                // A null progressValue hides the bar; otherwise the bar always uses the body fat
                // dividers, whatever metric the range belongs to.
                if (progressValue == null) {
                    progressBar.visibility = View.GONE
                } else {
                    progressBar.visibility = View.VISIBLE
                    progressBar.barMinimum = progressStartValue
                    progressBar.dividers = BodyFatDividers.getProgressDividers()
                    progressBar.progress = progressValue
                }
                unitView.visibility = View.GONE
                summaryView.text = rangeDescription
            }
        }

    }

    /**
     * Replaces the list reference and rebinds every row, so view types and the optional tag are
     * recomputed for all positions.
     */
    fun setItems(value: List<Any>) {
        this.items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // The first item is the metric detail, all following items are ranges
    override fun getItemViewType(position: Int): Int {
        // For a list of three items this yields types 0, 1, 1.
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    /**
     * The detail row learns whether ranges follow: one item hides the optional tag, two or more
     * show it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DetailViewHolder -> holder.bind(items[position], items.size > 1)
            is RangeViewHolder -> holder.bind(items[position])
        }
    }

    /**
     * Type 0 gets the value layout along with the unit preference; every other type gets the range
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> DetailViewHolder(parent.inflateLayout(R.layout.card_body_detail_content_value), unitPreference)
            else -> RangeViewHolder(parent.inflateLayout(R.layout.card_body_detail_content_range))
        }
    }
}
