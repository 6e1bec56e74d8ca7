/*
 * Lays out a body composition summary as a list of markers, each shown by one of four holders
 * chosen in getItemViewType. The three card holders keep the InBodyDataCard they were last bound
 * with and, on click, start BodyCardDetailActivity with it under "body_comp_data"; the breakdown
 * holder ignores its item and carries the adapter's current BodyCompItem instead. setItems,
 * setBodyComp and setUnitPreference each replace one piece of shared state and rebind every row,
 * so the breakdown row and weight units follow the latest values. Items routed to the card holders
 * must be InBodyDataCard instances, since each bind casts to that type.
 */
package com.tortavio.inbody

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.inflateLayout
import com.tortavio.util.constants.NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL
import com.tortavio.R
import com.tortavio.data.local.AverageType
import com.tortavio.data.local.BodyCompItem
import com.tortavio.inbody.segmentalleananalysis.SegmentalLeanAnalysisBodyActivity
import com.tortavio.util.classes.Measurement
import sydalio.sdk.Translations

class BodyCompSummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position for both the view type and the bind; an InBodyMarkerImpl entry marks where
     * the breakdown card goes.
     */
    private var items: List<InBodyMarker> = emptyList()

    /**
     * The breakdown holder receives this value when it is created and again on each bind.
     */
    private var bodyComp = BodyCompItem()

    /**
     * Stays IMPERIAL until setUnitPreference is called; only the metric card holder reads it.
     */
    private var unitPreference: UnitLocale = UnitLocale.IMPERIAL

    /**
     * Its click sends the BodyCompItem it was last bound with, under "body_comp_breakdown".
     */
    class BreakdownViewHolder(view: View, bodyData: BodyCompItem) : RecyclerView.ViewHolder(view) {

        /**
         * Starts as the adapter's value at creation, so a click before the first bind still sends
         * a BodyCompItem; each bind replaces it.
         */
        private var boundBodyData: BodyCompItem = bodyData

        init {
            // Set once per holder; the lambda reads boundBodyData when clicked, so it sends
            // whatever the last bind stored.
            view.setOnClickListener {
                view.context.startActivity(Intent(view.context,
                        SegmentalLeanAnalysisBodyActivity::class.java).apply {
                    putExtra("body_comp_breakdown", boundBodyData)
                })
            }
        }

        fun bind(bodyData: BodyCompItem) {
            this.boundBodyData = bodyData
        }
    }

    class BodyCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val averageLabel: TextView = itemView.findViewById(R.id.average_label)

        /**
         * Null until the first bind; the click listener reads it at click time, so a recycled
         * holder opens the card it currently shows.
         */
        private var card: InBodyDataCard<*>? = null

        private val progressBar: GradientProgressBar = itemView.findViewById(R.id.card_progress)

        private val valueView: TextView = itemView.findViewById(R.id.short_value)

        init {
            view.setOnClickListener { clickedView ->
                clickedView.context.startActivity(Intent(clickedView.context, BodyCardDetailActivity::class.java).apply {
                    putExtra("body_comp_data", card)
                })
            }
        }

        fun bind(bodyCompData: InBodyMarker) {
            // The cast throws ClassCastException for any other marker; after it the parameter is
            // smart-cast to InBodyDataCard for the rest of the method.
            bodyCompData as InBodyDataCard<*>
            this.card = bodyCompData
            // Above and below average get their own strings; every other descriptor, including
            // AVERAGE, shows the normal text.
            val labelText = when(bodyCompData.rangeDescriptor) {
                AverageType.ABOVE_AVERAGE -> Translations.translateObject(itemView.context, R.string.mind_body_above_average_bold)
                AverageType.BELOW_AVERAGE -> Translations.translateObject(itemView.context, R.string.mind_body_below_average_bold)
                else -> Translations.translateObject(itemView.context, R.string.mind_body_normal_bold)
            }
            // rangeColor is used as a drawable resource id for the label background.
            val labelBackground = ContextCompat.getDrawable(itemView.context, bodyCompData.rangeColor)
            // The raw measurement value is shown with no unit conversion, unlike the metric card.
            valueView.text = NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL.format(bodyCompData.displayValue.value)
            // INVISIBLE hides the label but keeps its layout space; its text and background are
            // still filled in below.
            averageLabel.visibility = View.INVISIBLE
            averageLabel.text = labelText
            averageLabel.background = labelBackground
            progressBar.dividers = bodyCompData.dividers
            progressBar.barMinimum = bodyCompData.progressStartValue
            // Grey out the whole bar when its last divider has no value
            if (progressBar.dividers.size == 3 && progressBar.dividers[2].dividerValue == 0f) {
                // For example, dividers whose third value is 0f turn all three gradients Grey; a
                // bar with two or four dividers is never greyed here. The check reads the dividers
                // back from the bar, so it must run after they are assigned.
                progressBar.dividers[0].gradient = GradientColor.Grey
                progressBar.dividers[1].gradient = GradientColor.Grey
                progressBar.dividers[2].gradient = GradientColor.Grey
            }
            progressBar.progress = bodyCompData.progressValue
        }
    }

    class DetailCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val averageLabel: TextView = itemView.findViewById(R.id.average_label)

        private var card: InBodyDataCard<*>? = null

        private val progressBar: GradientProgressBar = itemView.findViewById(R.id.card_progress)

        private val titleView: TextView = itemView.findViewById(R.id.body_card_title)

        private val unitView: TextView = itemView.findViewById(R.id.standard_unit)

        private val valueView: TextView = itemView.findViewById(R.id.short_value)

        init {
            view.setOnClickListener { clickedView ->
                clickedView.context.startActivity(Intent(clickedView.context, BodyCardDetailActivity::class.java).apply {
                    putExtra("body_comp_data", card)
                })
            }
        }

        /**
         * Only Weight values write the value and unit views, using the given preference; any other
         * measurement kind leaves both with their previous text.
         */
        fun bind(bodyCompData: InBodyMarker, unitPreference: UnitLocale) {
            bodyCompData as InBodyDataCard<*>
            this.card = bodyCompData
            progressBar.dividers = bodyCompData.dividers
            progressBar.barMinimum = bodyCompData.progressStartValue
            titleView.text = Translations.translateObject(itemView.context, bodyCompData.title)
            progressBar.progress = bodyCompData.progressValue
            averageLabel.text = when (bodyCompData.rangeDescriptor) {
                AverageType.ABOVE_AVERAGE -> Translations.translateObject(
                    itemView.context,
                    R.string.mind_body_above_average_bold
                )
                AverageType.BELOW_AVERAGE -> Translations.translateObject(
                    itemView.context,
                    R.string.mind_body_below_average_bold
                )
                else -> Translations.translateObject(
                    itemView.context,
                    R.string.mind_body_normal_bold
                )
            }
            when (val value = bodyCompData.displayValue) {
                is Measurement.Weight -> {
                    when (unitPreference) {
                        UnitLocale.IMPERIAL -> {
                            valueView.text = NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL.format(value.pounds)
                            unitView.text = Translations.translateObject(itemView.context, R.string.body_card_detail_pound)
                        }
                        UnitLocale.METRIC -> {
                            valueView.text = NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL.format(value.kilograms)
                            unitView.text = Translations.translateObject(itemView.context, R.string.body_card_detail_kilograms)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shows only the formatted raw value; no title, unit or progress is bound.
     */
    class ValueCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var card: InBodyDataCard<*>? = null

        private val valueView: TextView = itemView.findViewById(R.id.short_value)

        init {
            view.setOnClickListener { clickedView ->
                clickedView.context.startActivity(Intent(clickedView.context, BodyCardDetailActivity::class.java).apply {
                    putExtra("body_comp_data", card)
                })
            }
        }

        fun bind(bodyCompData: InBodyMarker) {
            bodyCompData as InBodyDataCard<*>
            this.card = bodyCompData
            valueView.text = NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL.format(bodyCompData.displayValue.value)
        }
    }

    fun setItems(value: List<InBodyMarker>) {
        this.items = value
        notifyDataSetChanged()
    }

    /**
     * Breakdown rows pick up this value on their next bind, which the full refresh triggers.
     */
    fun setBodyComp(value: BodyCompItem) {
        this.bodyComp = value
        notifyDataSetChanged()
    }

    /**
     * The full rebind makes metric cards redraw weights in the new unit.
     */
    fun setUnitPreference(value: UnitLocale) {
        this.unitPreference = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 0: body fat card, 1: metric card, 2: metabolic rate value card, 3: segmental breakdown
    override fun getItemViewType(position: Int): Int {
        // InBodyMarkerImpl is tested first. A BODY_FAT card gives 0 and the short summary layout,
        // METABOLIC_RATE gives 2 and the value layout, and any other card or marker gives 1.
        return when (val item = items[position]) {
            is InBodyMarkerImpl -> 3
            is InBodyDataCard<*> -> when (item.cardType) {
                MetricType.BODY_FAT -> 0
                MetricType.METABOLIC_RATE -> 2
                else -> 1
            }
            else -> 1
        }
    }

    /**
     * BreakdownViewHolder is bound with the current body composition rather than the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read for every position, though a breakdown holder ignores it.
        val item = items[position]
        when (holder) {
            is BodyCardViewHolder -> holder.bind(item)
            is DetailCardViewHolder -> holder.bind(item, unitPreference)
            is ValueCardViewHolder -> holder.bind(item)
            is BreakdownViewHolder -> holder.bind(bodyComp)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 2, and any type not listed, builds the value card; the breakdown holder is seeded
        // with the current BodyCompItem so it has data before its first bind.
        return when (viewType) {
            0 -> BodyCardViewHolder(parent.inflateLayout(R.layout.card_body_short_summary))
            1 -> DetailCardViewHolder(parent.inflateLayout(R.layout.card_body_metric_summary))
            3 -> BreakdownViewHolder(parent.inflateLayout(R.layout.card_body_breakdown), bodyComp)
            else -> ValueCardViewHolder(parent.inflateLayout(R.layout.card_body_short_value))
        }
    }
}
