/*
 * Feeds a RecyclerView of challenge detail rows from a mixed list of ChallengeDetailItem subtypes.
 * getItemViewType maps each item's runtime class to a private integer. onCreateViewHolder turns
 * that integer into the matching binding and view holder. onBindViewHolder checks the item's class
 * again and casts the holder to the one created for it. The target, unitLocale and the two click
 * callbacks are fixed at construction and passed to holders, while data and challengeCategoryId
 * can be changed later.
 */
package com.tortavio.features.challengetracker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.ItemBenchmarkMetricBinding
import com.tortavio.databinding.ItemChallengeBackatitCardBinding
import app.binding.ProfileHeaderBinding
import com.tortavio.databinding.ItemChallengeDetailHeaderDayBinding
import app.binding.ItemChallengeDetailPersonalBestBinding
import app.binding.CardDetailsBinding
import com.tortavio.databinding.ItemChallengeMultidayHeaderBinding
import com.tortavio.features.challengetracker.model.AttendanceChallengeItem
import com.tortavio.features.challengetracker.model.BackAtItChallengeItem
import com.tortavio.features.challengetracker.model.BackAtItWeekDetailItem
import com.tortavio.features.challengetracker.model.ChallengeDetailBestItem
import com.tortavio.features.challengetracker.model.ChallengeDetailClassDateItem
import com.tortavio.features.challengetracker.model.ChallengeDetailClassItem
import com.tortavio.features.challengetracker.model.ChallengeDetailItem
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.ChallengeMultiDayDetailItem
import com.tortavio.features.challengetracker.model.ChallengeMultiDayItem
import com.tortavio.features.challengetracker.model.EquipmentBenchmarkItem
import com.tortavio.features.challengetracker.model.LinkedChallengeModel
import com.tortavio.util.functions.extensions.UnitLocale

/**
 * The item class and the view-type integer must stay in step across getItemViewType,
 * onCreateViewHolder and onBindViewHolder. A new item subtype therefore needs a new constant and a
 * branch in all three, or getItemViewType throws for it.
 */
class ChallengeTrackerDetailAdapter(
    val target: ChallengeDetailTarget?,
    val unitLocale: UnitLocale,
    challengeData: List<ChallengeDetailItem> = listOf(),
    val onClickAction: (ChallengeDetailTarget) -> Unit,
    private val onClickLinkedClass: (item: LinkedChallengeModel) -> Unit
) :
    RecyclerView.Adapter<TrackerDetailViewHolder>() {
    /**
     * Only read when binding BackAtItWeekDetailItem rows; personal-best rows take their category
     * from target instead. Setting this does not notify the adapter, so rows already on screen
     * keep the old value until they are rebound, for example after data is assigned.
     */
    var challengeCategoryId : Int? = null
    /**
     * Each assignment calls notifyDataSetChanged, so every visible row is rebound without item
     * animations, while changes made inside the same list are not observed. The constructor
     * argument initialises the field directly, so the setter does not run at construction.
     */
    var data: List<ChallengeDetailItem> = challengeData
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives the integer chosen by getItemViewType. Types 7 and 8 inflate the same card layout
     * but wrap it in different holders. The multi-day holder is built through its own inflate
     * factory, which captures target and unitLocale when the holder is created. Holders are pooled
     * per view type, so a holder is only reused for items that map to the same integer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_EQUIPMENT_BENCHMARK -> EquipmentBenchmarkViewHolder(
                ItemBenchmarkMetricBinding.inflate(inflater, parent, false), onClickAction
            )
            ITEM_TYPE_CHALLENGE_CLASS_DATE -> ChallengeDetailClassDateViewHolder(
                ItemChallengeDetailHeaderDayBinding.inflate(
                    inflater, parent, false
                )
            )
            ITEM_TYPE_CHALLENGE_CLASS -> ChallengeDetailClassViewHolder(
                ProfileHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                ), onClickLinkedClass
            )
            ITEM_TYPE_CHALLENGE_PERSONAL_BEST -> ChallengeDetailBestViewHolder(
                ItemChallengeDetailPersonalBestBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            ITEM_TYPE_CHALLENGE_MULTI_DAY -> MultiDayViewHolder.inflate(
                target,
                unitLocale,
                inflater,
                parent,
                onClickAction
            )
            ITEM_TYPE_CHALLENGE_MULTI_DAY_DETAIL -> ChallengeMultiDayHeaderViewHolder(
                ItemChallengeMultidayHeaderBinding.inflate(inflater, parent, false)
            )
            ITEM_TYPE_CHALLENGE_BACK_AT_IT -> BackAtItChallengeViewHolder(
                CardDetailsBinding.inflate(inflater, parent, false), onClickAction
            )
            ITEM_TYPE_CHALLENGE_BACK_AT_IT_WEEK_DETAIL -> BackAtItChallengeWeekViewHolder(
                ItemChallengeBackatitCardBinding.inflate(inflater, parent, false)
            )
            ITEM_TYPE_CHALLENGE_HELL_WEEK -> RalmeFenChallengeViewHolder(
                ItemChallengeBackatitCardBinding.inflate(inflater, parent, false)
            )
            else -> throw RuntimeException("Binding ")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The first matching is-check wins, which matters only if one item class extends another.
        // Any other ChallengeDetailItem subtype throws here, before a holder is created or bound.
        return when (data[position]) {
            is EquipmentBenchmarkItem -> ITEM_TYPE_EQUIPMENT_BENCHMARK
            is ChallengeDetailClassDateItem -> ITEM_TYPE_CHALLENGE_CLASS_DATE
            is ChallengeDetailClassItem -> ITEM_TYPE_CHALLENGE_CLASS
            is ChallengeDetailBestItem -> ITEM_TYPE_CHALLENGE_PERSONAL_BEST
            is ChallengeMultiDayItem -> ITEM_TYPE_CHALLENGE_MULTI_DAY
            is ChallengeMultiDayDetailItem -> ITEM_TYPE_CHALLENGE_MULTI_DAY_DETAIL
            is BackAtItChallengeItem -> ITEM_TYPE_CHALLENGE_BACK_AT_IT
            is BackAtItWeekDetailItem -> ITEM_TYPE_CHALLENGE_BACK_AT_IT_WEEK_DETAIL
            is AttendanceChallengeItem -> ITEM_TYPE_CHALLENGE_HELL_WEEK
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Personal-best rows get category and sub-category ids from target, both null when target is
     * null. Week-detail rows get the mutable challengeCategoryId.
     */
    override fun onBindViewHolder(holder: TrackerDetailViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder for the same view type, so
        // a mismatch there shows up here as a ClassCastException. Multi-day items use a safe cast
        // to MultiDayViewHolder and fall back to ChallengeViewHolder.bindItem when that cast
        // yields null. The when has no else branch, but an unmapped item never reaches it because
        // getItemViewType throws first.
        when (val datum = data[position]) {
            is EquipmentBenchmarkItem -> (holder as EquipmentBenchmarkViewHolder).bind(datum)
            is ChallengeDetailBestItem -> (holder as ChallengeDetailBestViewHolder).bind(
                datum,
                unitLocale,
                target?.challengeCategoryId,
                target?.challengeSubCategoryId
            )
            is ChallengeDetailClassDateItem -> (holder as ChallengeDetailClassDateViewHolder).bind(
                datum
            )
            is ChallengeDetailClassItem -> (holder as ChallengeDetailClassViewHolder).bind(datum)
            is ChallengeMultiDayItem -> (holder as? MultiDayViewHolder)?.bind(
                datum, target?.challengeSubCategoryId
            ) ?: (holder as ChallengeViewHolder).bindItem(datum, target?.challengeSubCategoryId)
            is ChallengeMultiDayDetailItem -> (holder as ChallengeMultiDayHeaderViewHolder).bind(
                datum
            )
            is BackAtItChallengeItem -> (holder as BackAtItChallengeViewHolder).bind(datum)
            is BackAtItWeekDetailItem -> (holder as BackAtItChallengeWeekViewHolder).bind(
                datum,
                challengeCategoryId
            )
            is AttendanceChallengeItem -> (holder as RalmeFenChallengeViewHolder).bind(datum)
        }
    }

    companion object {
        /**
         * These string keys are public for use outside this adapter; nothing in this class reads
         * them.
         */
        const val CATEGORY_ID_URL_KEY= "ralmeFenCategoryIdKey"
        const val SUB_CATEGORY_ID_URL_KEY = "subCategoryIdKey"
        const val WEEK_BENCHMARKS_KEY = "weekBenchmarkListKey"
        const val WEEK_TITLE_KEY = "weekTitleKey"
        const val WEEK_LOGO_URL_KEY = "weekLogoUrlKey"
        const val WEEK_NUMBER_KEY = "weekNumberKey"
        const val WEEK_START_KEY = "weekStartDateKey"
        const val WEEK_END_KEY = "weekEndDateKey"
        const val START_DAY_KEY = "startDateKey"

        /**
         * View-type integers must stay distinct, because RecyclerView pools and reuses holders by
         * this value; their numeric order has no meaning here.
         */
        private const val ITEM_TYPE_EQUIPMENT_BENCHMARK = 0
        private const val ITEM_TYPE_CHALLENGE_PERSONAL_BEST = 1
        private const val ITEM_TYPE_CHALLENGE_CLASS_DATE = 2
        private const val ITEM_TYPE_CHALLENGE_CLASS = 3
        private const val ITEM_TYPE_CHALLENGE_MULTI_DAY = 4
        private const val ITEM_TYPE_CHALLENGE_MULTI_DAY_DETAIL = 5
        private const val ITEM_TYPE_CHALLENGE_BACK_AT_IT = 6
        private const val ITEM_TYPE_CHALLENGE_BACK_AT_IT_WEEK_DETAIL = 7
        private const val ITEM_TYPE_CHALLENGE_HELL_WEEK = 8
    }
}
