/*
 * Shows a mixed list of challenge detail rows in a RecyclerView, with one view holder class per
 * item class. Each item class maps to a number in getItemViewType, onCreateViewHolder turns that
 * number into a holder with its inflated binding, and bindItem casts the holder back and passes it
 * the item. The two navigation callbacks are handed to the holders that open other screens.
 * Setting challengeData redraws the whole list, while weekPosition and dateFilter only reach
 * week-detail rows the next time they are bound.
 */
package com.tortavio.features.challengetracker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardDetailsBinding
import app.binding.ItemChallengeDetailPersonalBestBinding
import app.binding.CardTextBinding
import com.tortavio.databinding.ItemBenchmarkMetricBinding
import app.binding.ProfileHeaderBinding
import com.tortavio.databinding.ItemChallengeDetailHeaderDayBinding
import com.tortavio.util.functions.extensions.UnitLocale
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
import com.tortavio.features.challengetracker.model.LinkedChallengeModel
import com.tortavio.features.challengetracker.model.EquipmentBenchmarkItem

class ChallengeDetailAdapter(
    private val target: ChallengeDetailTarget?,
    private val unitLocale: UnitLocale,
    challengeData: List<ChallengeDetailItem> = emptyList(),
    private val gotoMultiSeasonDetails: (ChallengeDetailTarget) -> Unit,
    private val gotoLinkedChallenge: (LinkedChallengeModel) -> Unit
) : RecyclerView.Adapter<ChallengeDetailViewHolder>() {

    companion object

    /**
     * Each assignment rebinds every visible row through notifyDataSetChanged, with no diffing, so
     * there are no per-row animations.
     */
    var challengeData: List<ChallengeDetailItem> = challengeData
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Changing these two fields does not notify the adapter, so set them before assigning
     * challengeData or before rows are next bound.
     */
    var weekPosition: Int? = null
    var dateFilter: String = ""

    /**
     * The when has no else branch, so it compiles only while these nine cases cover every
     * ChallengeDetailItem subtype. A new subtype needs a number here, a holder in
     * onCreateViewHolder and a cast in bindItem. For example, a BackAtItWeekDetailItem gets 7,
     * which onCreateViewHolder turns into a WeekDetailViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (val item = challengeData[position]) {
        is ChallengeDetailBestItem -> 1
        is ChallengeMultiDayItem -> 4
        is EquipmentBenchmarkItem -> 0
        is ChallengeDetailClassDateItem -> 2
        is ChallengeDetailClassItem -> 3
        is ChallengeMultiDayDetailItem -> 5
        is BackAtItWeekDetailItem -> 7
        is BackAtItChallengeItem -> 6
        is AttendanceChallengeItem -> 8
    }

    override fun getItemCount(): Int = challengeData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each number must match getItemViewType exactly. Types 6, 7 and 8 inflate the same
        // CardDetailsBinding layout but use different holders, so they are kept apart for
        // recycling. Any other number throws.
        return when (viewType) {
            1 -> ChallengeDetailBestViewHolder(ItemChallengeDetailPersonalBestBinding.inflate(inflater, parent, false))
            // Unlike the other rows, this holder is built through a factory that also receives the
            // target and unit locale.
            4 -> ChallengeViewHolder.create(target, unitLocale, inflater, parent, gotoMultiSeasonDetails)
            0 -> EquipmentBenchmarkViewHolder(ItemBenchmarkMetricBinding.inflate(inflater, parent, false), gotoMultiSeasonDetails)
            2 -> ChallengeDetailClassDateViewHolder(ItemChallengeDetailHeaderDayBinding.inflate(inflater, parent, false))
            3 -> ChallengeDetailClassViewHolder(ProfileHeaderBinding.inflate(inflater, parent, false), gotoLinkedChallenge)
            5 -> ChallengeMultiDayDetailViewHolder(CardTextBinding.inflate(inflater, parent, false))
            6 -> BackAtItChallengeViewHolder(CardDetailsBinding.inflate(inflater, parent, false), gotoMultiSeasonDetails)
            7 -> WeekDetailViewHolder(CardDetailsBinding.inflate(inflater, parent, false))
            8 -> AttendanceChallengeViewHolder(CardDetailsBinding.inflate(inflater, parent, false))
            else -> throw RuntimeException("Binding ")
        }
    }

    override fun onBindViewHolder(holder: ChallengeDetailViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Each cast depends on getItemViewType and onCreateViewHolder pairing the item with the right
     * holder. A mismatch throws ClassCastException. When target is null, its category ids are
     * passed as null.
     */
    fun bindItem(holder: ChallengeDetailViewHolder, position: Int) {
        when (val item = challengeData[position]) {
            is BackAtItChallengeItem -> (holder as BackAtItChallengeViewHolder).bind(item)
            is AttendanceChallengeItem -> (holder as AttendanceChallengeViewHolder).bind(item)
            is ChallengeDetailBestItem -> (holder as ChallengeDetailBestViewHolder).bind(item, unitLocale, target?.challengeCategoryId, target?.challengeSubCategoryId)
            is ChallengeDetailClassItem -> (holder as ChallengeDetailClassViewHolder).bind(item)
            is ChallengeDetailClassDateItem -> (holder as ChallengeDetailClassDateViewHolder).bind(item)
            is ChallengeMultiDayItem -> (holder as ChallengeViewHolder).bindItem(item, target?.challengeSubCategoryId)
            is ChallengeMultiDayDetailItem -> (holder as ChallengeMultiDayDetailViewHolder).bind(item)
            is EquipmentBenchmarkItem -> (holder as EquipmentBenchmarkViewHolder).bind(item)
            is BackAtItWeekDetailItem -> (holder as WeekDetailViewHolder).bind(item, weekPosition, dateFilter)
        }
    }
}
