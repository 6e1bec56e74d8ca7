/*
 * Fetches descriptive range content for one InBody metric card from Contentful and turns it into
 * display rows published through result. loadInBodyData maps the card's metric type to a
 * Contentful type and requests it for the member's audience. The reply goes to the success or
 * error handler. On success the list is a MetricUserInfo header followed by one RangeItem per
 * returned range, each given a chip text and drawable chosen by metric type and range position. An
 * unknown-locale HTTP error is retried once with the default locale. Only one fetch subscription
 * is held at a time, disposed before each new fetch and when the view model is cleared.
 */
package com.tortavio.inbody

import analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import com.contentful.java.cda.CDAHttpException
import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.contentful.ContentfulRepository
import com.tortavio.data.local.BodyCompMetric
import com.tortavio.data.local.BodyCompMetricRange
import com.tortavio.data.local.ContentfulAudience
import com.tortavio.data.local.ContentfulInbodyType
import com.tortavio.data.local.Gender
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import logging.Logger2
import io.reactivex.rxjava3.disposables.Disposable

@HiltViewModel
class BodyCardDetailViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    memberRepository: MemberRepository,
    private val contentfulRepository: ContentfulRepository,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    /**
     * Holds the current fetch; replaced on every loadInBodyData call, including the locale retry.
     */
    private var disposable: Disposable? = null

    /**
     * Emits loading, then success or error; in a success list the first element is a
     * MetricUserInfo and the rest are RangeItems, hence the Any element type.
     */
    val result = MutableLiveData<OtfResult<List<Any>, Throwable>>()
    /**
     * Decided once at construction: a current member with FEMALE gender selects FEMALE, while any
     * other gender or no current member falls back to MALE.
     */
    private val audience: ContentfulAudience = if (memberRepository.getCurrentMember()?.gender == Gender.FEMALE) {
        ContentfulAudience.FEMALE
    } else {
        ContentfulAudience.MALE
    }

    fun getPreferredUnits() = userPreferenceManager.getUnitSystem()


    /**
     * chipType is the range position; 0 and 1 get their own icons, and every other value,
     * negatives included, maps to ic_obese.
     */
    fun getBodyFatMassIcon(chipType: Int) = when (chipType) {
        0 -> R.drawable.ic_underweight
        1 -> R.drawable.ic_normal_weight
        else -> R.drawable.ic_obese
    }

    fun getBodyFatIcon(chipType: Int) = when (chipType) {
        0 -> R.drawable.ic_obese
        1 -> R.drawable.ic_underweight
        2 -> R.drawable.ic_normal_weight
        else -> R.drawable.ic_obese
    }

    /**
     * Index 4 and any index not listed, negatives included, map to range_highest.
     */
    fun getBodyFatTextRes(chipType: Int) = when (chipType) {
        0 -> R.string.range_excellent
        1 -> R.string.range_average
        2 -> R.string.range_below_average
        3 -> R.string.range_lowest
        else -> R.string.range_highest
    }


    /**
     * Loading is published first; the earlier subscription is then disposed so a reply from a
     * previous request no longer reaches the handlers for this card.
     */
    fun loadInBodyData(data: InBodyDataCard<*>, useDefaultLocale: Boolean = false) {
        result.value = OtfResult.loading()
        disposable?.dispose()
        disposable = contentfulRepository.fetchInBodyData(
            toContentfulInbodyType(data),
            audience,
            useDefaultLocale
        ).subscribe({
            // The handlers assign result.value directly, which LiveData allows only on the main
            // thread, so the returned stream must deliver its result there.
            handleFetchSuccess(data, it)
        }, {
            handleFetchError(useDefaultLocale, data, it)
        })
    }

    /**
     * A null metric still succeeds and yields a list holding only the header row.
     */
    private fun handleFetchSuccess(data: InBodyDataCard<*>, it: BodyCompMetric?) {
        Logger2.info("Successfully fetched InBody data from Contentful")
        result.value = OtfResult.success(buildRangeItems(data, it))
    }

    private fun handleFetchError(
        useDefaultLocale: Boolean,
        data: InBodyDataCard<*>,
        it: Throwable?
    ) {
        // The retry passes true, so a second failure skips this branch; e.g. an unknown locale on
        // the first call retries once, and any error on the retry lands in the final else.
        if (it is CDAHttpException && !useDefaultLocale) {
            // Retry with the default locale when the requested one is not known to Contentful
            if (it.responseBody().contains("Unknown locale")) {
                // Re-entering loadInBodyData publishes loading again and disposes the failed
                // subscription before resubscribing.
                loadInBodyData(data, true)
            } else {
                Logger2.error(it, "Error CDAHttpException fetching In Body data from Contentful")
                result.value = OtfResult.error(it)
            }
        } else {
            Logger2.error(it, "Error fetching In Body data from Contentful")
            // Reached for non-Contentful HTTP errors and for every error on the default-locale
            // attempt.
            result.value = OtfResult.error(it!!)
        }
    }

    /**
     * The when has no else branch, so a new MetricType value will not compile until it is mapped
     * here.
     */
    fun toContentfulInbodyType(data: InBodyDataCard<*>): ContentfulInbodyType {
        return when (data.cardType) {
            MetricType.BODY_FAT -> ContentfulInbodyType.BODY_FAT
            MetricType.WEIGHT -> ContentfulInbodyType.WEIGHT
            MetricType.SKELETAL_MUSCLE_MASS -> ContentfulInbodyType.SKELETAL_MUSCLE_MASS
            MetricType.BODY_FAT_MASS -> ContentfulInbodyType.BODY_FAT_MASS
            MetricType.METABOLIC_RATE -> ContentfulInbodyType.METABOLIC_RATE
        }
    }


    /**
     * Index 0 is below average, 1 above average, and every other index average.
     */
    fun getRangeTextRes(rangeIndex: Int) = when (rangeIndex) {
        0 -> R.string.below_average
        1 -> R.string.above_average
        else -> R.string.average
    }

    /**
     * Example: a metric with three ranges gives four elements, the header and RangeItems for
     * indices 0, 1 and 2; dividers and progressStartValue come from the card and are shared by
     * every row.
     */
    fun buildRangeItems(data: InBodyDataCard<*>, bodyCompMetric: BodyCompMetric?): List<Any> {
        val description = bodyCompMetric?.summary
        val metricDescription = bodyCompMetric?.description
        val list = mutableListOf<Any>(MetricUserInfo(data, description, metricDescription))
        bodyCompMetric?.ranges?.forEachIndexed { index: Int, range: BodyCompMetricRange ->
            val (chipText, chipBackground) = getChipResources(data, index)
            list.add(
                RangeItem(
                    chipText = chipText,
                    chipBackground = chipBackground,
                    rangeText = range.subtitle,
                    dividers = data.dividers,
                    progressStartValue = data.progressStartValue,
                    progressValue = range.plotPoint?.toFloat(),
                    rangeDescription = range.description
                )
            )
        }
        return list
    }


    /**
     * Returns (string resource, drawable resource); e.g. BODY_FAT at index 2 gives
     * (range_below_average, ic_normal_weight), WEIGHT uses one drawable for all indices, and
     * METABOLIC_RATE puts -1 in the drawable slot.
     */
    fun getChipResources(data: InBodyDataCard<*>, rangeIndex: Int): Pair<Int, Int> {
        return when (data.cardType) {
            MetricType.BODY_FAT -> Pair(getBodyFatTextRes(rangeIndex), getBodyFatIcon(rangeIndex))
            MetricType.WEIGHT -> Pair(getRangeTextRes(rangeIndex), R.drawable.ic_above_average)
            MetricType.SKELETAL_MUSCLE_MASS -> Pair(
                getRangeTextRes(rangeIndex),
                getSkeletalMuscleIcon(rangeIndex)
            )
            MetricType.BODY_FAT_MASS -> Pair(
                getRangeTextRes(rangeIndex),
                getBodyFatMassIcon(rangeIndex)
            )
            MetricType.METABOLIC_RATE -> Pair(getRangeTextRes(rangeIndex), -1)
        }
    }

    /**
     * Only index 0 gets ic_obese; every later range gets ic_normal_weight.
     */
    fun getSkeletalMuscleIcon(rangeIndex: Int): Int {
        return when (rangeIndex) {
            0 -> R.drawable.ic_obese
            else -> R.drawable.ic_normal_weight
        }
    }


    /**
     * Header row: buildRangeItems fills description from the metric's summary and subtext from the
     * metric's description.
     */
    data class MetricUserInfo(
        val inBodyDataCard: InBodyDataCard<*>,
        val description: String?,
        val subtext: String?
    )

    /**
     * One range row; data class equality would compare the dividers array by reference, so equals
     * and hashCode are written by hand.
     */
    data class RangeItem(
        val chipText: Int,
        val chipBackground: Int,
        val rangeText: String?,
        val dividers: Array<GradientProgressBarDivider>,
        val progressStartValue: Float,
        val progressValue: Float?,
        val rangeDescription: String?
    ) {
        // Dividers are compared by content rather than by array identity
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as RangeItem

            if (chipText != other.chipText) return false
            if (chipBackground != other.chipBackground) return false
            if (rangeText != other.rangeText) return false
            if (!dividers.contentEquals(other.dividers)) return false
            if (progressStartValue != other.progressStartValue) return false
            if (progressValue != other.progressValue) return false
            if (rangeDescription != other.rangeDescription) return false

            return true
        }

        override fun hashCode(): Int {
            var result = chipText
            result = 31 * result + chipBackground
            result = 31 * result + (rangeText?.hashCode() ?: 0)
            // Hashing the array by content keeps hashCode consistent with the content-based equals
            // above.
            result = 31 * result + dividers.contentHashCode()
            result = 31 * result + progressStartValue.hashCode()
            result = 31 * result + (progressValue?.hashCode() ?: 0)
            result = 31 * result + (rangeDescription?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Releases the pending fetch so no handler writes to result after the view model is gone.
     */
    override fun onCleared() {
        disposable?.dispose()
    }

}
