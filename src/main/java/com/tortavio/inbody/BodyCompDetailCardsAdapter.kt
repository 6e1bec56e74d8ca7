package com.tortavio.inbody

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.data.local.AverageType
import com.tortavio.data.local.BodyCompItem
import com.tortavio.inbody.segmentalleananalysis.SegmentalLeanAnalysisBodyActivity
import com.tortavio.util.classes.Measurement
import com.tortavio.util.constants.NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.inflateLayout

/*
 * A RecyclerView adapter that manages a list of body comp detail cards.
 * */
class BodyCompDetailCardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment rebinds the whole list, so assign a complete new list rather than changing
     * items in place.
     */
    var bodyCompCardData: List<BodyCompDetailCard> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Only the segmental lean header uses this. It is passed in when that holder is created and
     * again each time it is bound, so a header holder that already exists gets the current value.
     */
    var bodyCompData = BodyCompItem()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Only standard cards showing a weight read this. Body fat, metabolic and header cards ignore
     * it.
     */
    var unitPreference = UnitLocale.IMPERIAL
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        //Our view types
        private const val BODY_FAT_VIEW_TYPE = 0
        private const val STANDARD_VIEW_TYPE = 1
        private const val METABOLIC_VIEW_TYPE = 2
        private const val SEGMENTAL_LEAN_HEADER = 3
    }

    //Reveals the view type that should be inflated at the specified position
    override fun getItemViewType(position: Int): Int {
        // Any item that is not a SegmentalLeanAnalysisHeader must be an InBodyDataCard. Other
        // subtypes get the standard type, whose bind casts to InBodyDataCard.
        return when (bodyCompCardData[position]) {
            is SegmentalLeanAnalysisHeader -> SEGMENTAL_LEAN_HEADER
            is InBodyDataCard<*> -> {
                val model = bodyCompCardData[position] as InBodyDataCard<*>
                // Any card type other than these two uses the standard layout.
                when (model.cardType) {
                    MetricType.BODY_FAT -> BODY_FAT_VIEW_TYPE
                    MetricType.METABOLIC_RATE -> METABOLIC_VIEW_TYPE
                    else -> STANDARD_VIEW_TYPE
                }
            }
            else -> STANDARD_VIEW_TYPE
        }
    }

    //Inflates a view based on its viewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch covers METABOLIC_VIEW_TYPE, so any unlisted view type also gets a
        // metabolic card.
        return when (viewType) {
            BODY_FAT_VIEW_TYPE -> {
                BodyFatCardViewHolder(
                    parent.inflateLayout(R.layout.item_inbody_body_fat_card, false)
                )
            }
            STANDARD_VIEW_TYPE -> {
                StandardCardViewHolder(
                    parent.inflateLayout(R.layout.item_inbody_standard_card, false)
                )
            }
            SEGMENTAL_LEAN_HEADER -> {
                SegmentalLeanAnalysisHeaderViewHolder(
                    parent.inflateLayout(R.layout.item_inbody_segmental_lean_analysis_header, false),
                    bodyCompData
                )
            }
            else -> {
                MetabolicRateCardViewHolder(
                    parent.inflateLayout(R.layout.item_inbody_metabolic_card, false)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return bodyCompCardData.size
    }

    //This method will bind our list data to our viewHolder at the passed in position
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders only take the current bodyCompData.
        val item = bodyCompCardData[position]
        when (holder) {
            is BodyFatCardViewHolder -> {
                holder.bind(item)
            }
            is StandardCardViewHolder -> {
                holder.bind(item, unitPreference)
            }
            is MetabolicRateCardViewHolder -> {
                holder.bind(item)
            }
            is SegmentalLeanAnalysisHeaderViewHolder -> {
                holder.bind(bodyCompData)
            }
            else -> {
            }
        }
    }

    //Represents an item card
    class StandardCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val title = itemView.findViewById<TextView>(R.id.card_type_title)
        private val rangeText = itemView.findViewById<TextView>(R.id.range_text)
        private val valueText = itemView.findViewById<TextView>(R.id.measurement_value_text)
        private val unitText = itemView.findViewById<TextView>(R.id.units_text)
        private val progressBar =
            itemView.findViewById<GradientProgressBar>(R.id.gradient_progress_bar)

        /**
         * This is null until the first bind. The click listener reads it when clicked, so it
         * always sends the card from the most recent bind.
         */
        private var card: InBodyDataCard<*>? = null

        init {
            // The listener is attached once per holder rather than on every bind. Recycled holders
            // reuse it and pick up the current card.
            view.setOnClickListener { view ->
                //When we click on a card, we launch a body comp card detail activity
                val context = view.context
                val intent = Intent(context, BodyCardDetailActivity::class.java)
                // The card must implement Parcelable or this cast throws on click. A null card
                // passes the cast and is put as a null extra.
                intent.putExtra("body_comp_data", card as Parcelable?)
                context.startActivity(intent)
            }
        }

        //This method will set our data to the proper view
        fun bind(bodyCompData: BodyCompDetailCard, unitPreference: UnitLocale) {
            // The caller guarantees this type through getItemViewType. Any other
            // BodyCompDetailCard throws here.
            val card = bodyCompData as InBodyDataCard<*>
            this.card = card
            // Initialize the dividers and bar minimums
            progressBar.dividers = card.dividers
            // The bar's dividers and minimum come from this card and are set before its progress.
            progressBar.barMinimum = card.progressStartValue

            // Setup for the card title
            title.text = itemView.context.getString(card.title)

            // Bind a new progress value to the progress bar
            progressBar.progress = card.progressValue

            // Setup for the range text
            rangeText.text = when (card.rangeDescriptor) {
                AverageType.ABOVE_AVERAGE -> itemView.context.getString(R.string.above_average)
                AverageType.BELOW_AVERAGE -> itemView.context.getString(R.string.below_average)
                else -> itemView.context.getString(R.string.average)
            }

            // Setup for the value and units. Value is given by the data, but the unit follows
            // the user's settings.
            if (card.displayValue is Measurement.Weight) {
                // Locales other than IMPERIAL and METRIC leave the value and unit text unchanged.
                when (unitPreference) {
                    UnitLocale.IMPERIAL -> {
                        valueText.text =
                            NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL.format(card.displayValue.pounds)
                        unitText.text = itemView.context.getString(R.string.unit_pound)
                    }
                    UnitLocale.METRIC -> {
                        valueText.text =
                            NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL.format(card.displayValue.kilograms)
                        unitText.text = itemView.context.getString(R.string.unit_kilograms)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    //Represents the body fat card
    class BodyFatCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val valueText = itemView.findViewById<TextView>(R.id.measurement_value_text)
        private val rangeText = itemView.findViewById<TextView>(R.id.range_text)
        private val progressBar =
            itemView.findViewById<GradientProgressBar>(R.id.gradient_progress_bar)

        private var card: InBodyDataCard<*>? = null

        init {
            view.setOnClickListener { view ->
                // When we click on a card, we launch a body comp card detail activity
                val context = view.context
                val intent = Intent(context, BodyCardDetailActivity::class.java)
                intent.putExtra("body_comp_data", card as Parcelable?)
                context.startActivity(intent)
            }
        }

        //This method will set our data to the proper view
        fun bind(bodyCompData: BodyCompDetailCard) {
            val card = (bodyCompData as InBodyDataCard<*>)
            this.card = card
            // Setup for the range text
            // Note: the range text has a background drawable that changes based on the user's data
            val rangeDescription = when (card.rangeDescriptor) {
                AverageType.ABOVE_AVERAGE -> itemView.context.getString(R.string.above_average)
                AverageType.BELOW_AVERAGE -> itemView.context.getString(R.string.below_average)
                else -> itemView.context.getString(R.string.average)
            }

            // rangeColor is used as a drawable resource id, not a colour value.
            val rangeDrawable = ContextCompat.getDrawable(itemView.context, card.rangeColor)

            // Setup for the value and units. Value is given by the data.
            valueText.text =
                NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL.format((card.displayValue).value)
            // INVISIBLE hides the pill but keeps its space in the layout. Its text and background
            // are still filled in below.
            rangeText.visibility = View.INVISIBLE
            rangeText.text = rangeDescription
            rangeText.background = rangeDrawable

            // Initialize the dividers and bar minimums
            progressBar.dividers = card.dividers
            progressBar.barMinimum = card.progressStartValue

            // Grey out all three dividers when the last divider has no value
            if (progressBar.dividers.size == 3 && progressBar.dividers[2].dividerValue == 0f) {
                progressBar.dividers[0].gradient = GradientColor.Grey
                progressBar.dividers[1].gradient = GradientColor.Grey
                progressBar.dividers[2].gradient = GradientColor.Grey
            }

            // Bind a new progress value to the progress bar
            progressBar.progress = card.progressValue
        }
    }

    /**
     * Shows only the value. It has no unit or range text and does not use unitPreference.
     */
    class MetabolicRateCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val valueText = itemView.findViewById<TextView>(R.id.measurement_value_text)
        private var card: InBodyDataCard<*>? = null

        init {
            view.setOnClickListener { view ->
                // When we click on a card, we launch a body comp card detail activity.
                val context = view.context
                val intent = Intent(context, BodyCardDetailActivity::class.java)
                intent.putExtra("body_comp_data", card as Parcelable?)
                context.startActivity(intent)
            }
        }

        //This method will set our data to the proper view
        fun bind(bodyCompData: BodyCompDetailCard) {
            val card = bodyCompData as InBodyDataCard<*>
            this.card = card

            // Set up for the value. Value is given by the data.
            valueText.text =
                NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL.format((card.displayValue).value)
        }
    }

    /**
     * bodyData is set when the holder is created and replaced on each bind. A click sends the
     * latest one.
     */
    class SegmentalLeanAnalysisHeaderViewHolder(view: View, bodyData: BodyCompItem) :
        RecyclerView.ViewHolder(view) {
        private var bodyData: BodyCompItem = bodyData

        fun bind(bodyData: BodyCompItem) {
            this.bodyData = bodyData
        }

        init {
            view.setOnClickListener {
                // when clicked, start the segmental lean analysis activity
                val context = view.context
                val intent = Intent(context, SegmentalLeanAnalysisBodyActivity::class.java)
                // BodyCompItem must be Parcelable, or the click throws.
                intent.putExtra("body_comp_breakdown", this.bodyData as Parcelable)
                context.startActivity(intent)
            }
        }
    }
}
