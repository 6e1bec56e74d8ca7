/*
 * Shows a workout performance summary for either a treadmill or a rower, depending on a device
 * type passed in the fragment arguments. Once the view exists, the fragment observes the view
 * model's workout detail LiveData. On a success result it sends the summary to one of two binders,
 * chosen by that type. Each binder reads the unit preference once, walks the device's item list
 * and fills fixed counter views by item type, while a distance header item fills total time and
 * distance. The binding exists only between onCreateView and onDestroyView, so the binders must
 * run only while the view is alive.
 */
package com.tortavio.fragment.performanceDetail

import analytics2.ScreenName
import app.binding.FragmentWorkoutDetailsBinding
import com.tortavio.util.constants.NUMBER_FORMAT_TWO_DECIMALS
import app.graphics.getNumberFormat
import com.tortavio.util.functions.extensions.UnitLocale
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.data.local.WorkoutItem
import com.tortavio.data.local.WorkoutItemHeader
import com.tortavio.data.local.WorkoutItemType
import com.tortavio.data.local.WorkoutSummaryData
import com.tortavio.util.classes.Measurement
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil
import com.sydalio.android.`$InternalALPlugin`
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.translateWithArgs

/**
 * Hilt generates the Hilt_WorkoutPerformanceFragment base class this extends, so the view model
 * delegate and injection rely on this annotation.
 */
@AndroidEntryPoint
class WorkoutPerformanceFragment :
    Hilt_WorkoutPerformanceFragment<TreadmillPerformanceViewModel>() {
    companion object {
        private const val ARG_WORKOUT_TYPE = "workout_type"

        /**
         * Stores the device type as a Serializable under ARG_WORKOUT_TYPE. If the fragment is
         * created any other way, workoutType is null and the observer binds nothing.
         */
        fun newInstance(workoutType: PerformanceDeviceType): WorkoutPerformanceFragment {
            val fragment = WorkoutPerformanceFragment()
            val args = Bundle()
            args.putSerializable(ARG_WORKOUT_TYPE, workoutType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * tree after the view is gone.
     */
    private var _binding: FragmentWorkoutDetailsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so it must
     * only be used while the view exists.
     */
    val binding get() = _binding!!

    override var screenName: ScreenName = ScreenName.USER_AGREEMENT_SIGNED_DOCUMENTS
    /**
     * Scoped to this fragment by viewModels(), so the LiveData and the unit preference both come
     * from one instance per fragment.
     */
    override val viewModel: TreadmillPerformanceViewModel by viewModels()

    /**
     * Resolved on first access and then cached. From API 33 (TIRAMISU) the typed getSerializable
     * overload is used; older versions use the deprecated untyped call with a safe cast. Either
     * way, a missing or wrong-typed value gives null.
     */
    private val workoutType: PerformanceDeviceType? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_WORKOUT_TYPE, PerformanceDeviceType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_WORKOUT_TYPE) as? PerformanceDeviceType
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        _binding = FragmentWorkoutDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        viewModel.workoutDetailLiveData.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so any code that touches views later must check
        // the view lifecycle first.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view lifecycle owner, so delivery stops when the view is destroyed
        // and starts again for a new view. Any OtfResult other than Success leaves the screen
        // unchanged.
        viewModel.workoutDetailLiveData.observe(viewLifecycleOwner) { workoutDetail ->
            if (workoutDetail is OtfResult.Success) {
                // A null or unlisted device type falls into the empty branch, so no counters are
                // filled.
                when (workoutType) {
                    PerformanceDeviceType.TREADMILL -> bindTreadmillData(workoutDetail.value)
                    PerformanceDeviceType.ROWER -> bindRowerData(workoutDetail.value)
                    else                        -> {}
                }
            }
        }

    }

    /**
     * This function is used to Bind the Treadmill data to the UI
     */
    private fun bindTreadmillData(data: WorkoutSummaryData) {
        // Read once per bind. The result picks imperial or metric for every counter and for the
        // header below.
        val unitSystem = viewModel.getPreferenceSettings()
        val icons = binding.header
        // The treadmill layout uses this header image; bindRowerData sets a different one on the
        // same view.
        icons.typingIndicator.setImageResource(R.drawable.ic_leaderboard_header_image)

        // Items are handled in list order, and each item type writes its own counter. A repeated
        // type therefore overwrites the earlier values, so the last one wins. A null list leaves
        // every view as the layout defined it.
        data.treadmillItems?.forEach { it ->
            if (it is WorkoutItem<*>) {
                when (it.type) {
                    WorkoutItemType.AVG_SPEED -> {
                        // These are unchecked casts. An AVG_SPEED item whose measurements are not
                        // Speed throws ClassCastException, which stops binding of the items after
                        // it.
                        val avg = it.avgMeasurement as Measurement.Speed
                        val max = it.maxMeasurement as Measurement.Speed

                        with(binding.counterOne) {
                            when (unitSystem) {
                                UnitLocale.IMPERIAL -> {
                                    this.ratio.text = NUMBER_FORMAT_TWO_DECIMALS.format(avg.mph)
                                    this.minute.text = translateObject(this, R.string.mph_lower)
                                    this.high.text = NUMBER_FORMAT_TWO_DECIMALS.format(max.mph)
                                    // Max speed uses the same unit label as the average, so the max unit
                                    // view copies the average unit view after it has been set.
                                    this.average.text = this.minute.text
                                }

                                UnitLocale.METRIC   -> {
                                    this.ratio.text = NUMBER_FORMAT_TWO_DECIMALS.format(avg.kph)
                                    this.minute.text = translateObject(this, R.string.kph_lowercase)
                                    this.high.text = NUMBER_FORMAT_TWO_DECIMALS.format(max.kph)
                                    this.average.text = this.minute.text
                                }
                            }
                            // Set after the unit branch, so the label and icon are the same in
                            // both unit systems.
                            this.improve.text = translateObject(this, R.string.max_speed)
                            this.icon.setImageResource(R.drawable.ic_speed)
                        }
                    }

                    WorkoutItemType.AVG_INCLINE -> {
                        val avg = it.avgMeasurement as Measurement.Value
                        val max = it.maxMeasurement as Measurement.Value

                        with(binding.counterTwo) {
                            // The formatted incline is put into the translated template.
                            // setSuperScript then raises and halves the first "%" it finds. If the
                            // translated text holds no "%", it is shown unchanged.
                            this.ratio.text = setSuperScript(
                                translateWithArgs(this, R.string.textSuperScript, getNumberFormat().format(avg.value)), "%"
                            )
                            this.high.text = setSuperScript(
                                translateWithArgs(this, R.string.textSuperScript, getNumberFormat().format(max.value)), "%"
                            )
                            this.improve.text = translateObject(this, R.string.max_incline)
                            this.icon.setImageResource(R.drawable.ic_incline)
                        }
                    }

                    WorkoutItemType.AVG_PACE -> {
                        val avg = it.avgMeasurement as Measurement.Pace
                        val max = it.maxMeasurement as Measurement.Pace
                        with(binding.counterThree) {
                            when (unitSystem) {
                                UnitLocale.IMPERIAL -> {
                                    // The unit label is set before the values. Each value is built
                                    // by Measurement.Pace.formatHms from the per-mile field here,
                                    // and from the per-km field in the metric branch.
                                    this.minute.text = translateObject(this, R.string.mile_lowercase)
                                    this.ratio.text =
                                        Measurement.Pace.formatHms(avg.paceMile)
                                    this.high.text =
                                        Measurement.Pace.formatHms(max.paceMile)
                                }

                                UnitLocale.METRIC   -> {
                                    this.minute.text = translateObject(this, R.string.km_lowercase)
                                    this.ratio.text =
                                        Measurement.Pace.formatHms(avg.paceKm)
                                    this.high.text =
                                        Measurement.Pace.formatHms(max.paceKm)
                                }
                            }
                            this.title.text = translateObject(this, R.string.pace)
                            this.improve.text = translateObject(this, R.string.per_screen)
                            // Reuses the rower split icon for treadmill pace.
                            this.icon.setImageResource(R.drawable.ic_rower_summary_split)
                        }
                    }

                    WorkoutItemType.AVG_ELEVATION -> {
                        // Only the average is read, so this counter's high view keeps whatever the
                        // layout gave it.
                        val avg = it.avgMeasurement as Measurement.Length

                        with(binding.counterFour) {
                            when (unitSystem) {
                                UnitLocale.IMPERIAL -> {
                                    this.ratio.text = NUMBER_FORMAT_TWO_DECIMALS.format(avg.feet)
                                    this.minute.text = translateObject(this, R.string.ft)
                                }

                                UnitLocale.METRIC   -> {
                                    this.ratio.text = NUMBER_FORMAT_TWO_DECIMALS.format(avg.meters)
                                    this.minute.text = translateObject(this, R.string.meter_lowercase)
                                }
                            }

                            this.icon.setImageResource(R.drawable.ic_elevation)
                            this.improve.text = translateObject(this, R.string.avg_elevation)
                            // Cleared so this counter shows no title; only improve labels the
                            // elevation.
                            this.title.text = ""
                        }
                    }

                    else                          -> {}
                }
            } else if (it is WorkoutItemHeader<*> && it.measurement is Measurement.Length) {
                // Reached only for headers whose measurement is a Length. That smart cast is what
                // allows miles, kilometers and meters to be read. Any other header is skipped.
                with(binding.header) {
                    // The total time string is shown exactly as the item holds it, with no
                    // formatting here.
                    this.progressText.text = it.totalTime
                    when (unitSystem) {
                        UnitLocale.IMPERIAL -> {
                            this.contentText.text =
                                NUMBER_FORMAT_TWO_DECIMALS.format(it.measurement.miles)
                            this.imageView3.text = translateObject(this, R.string.mile_lowercase)
                        }

                        UnitLocale.METRIC   -> {
                            this.contentText.text =
                                NUMBER_FORMAT_TWO_DECIMALS.format(it.measurement.kilometers)
                            this.imageView3.text = translateObject(this, R.string.km_lowercase)
                        }
                    }
                }
            }
        }
    }

    /**
     * This function is used to Bind the Rower data to the UI.
     */
    private fun bindRowerData(data: WorkoutSummaryData) {
        // Follows the same flow as bindTreadmillData, but over rowerItems. Counters are reassigned
        // to power, cadence and split instead of incline, pace and elevation.
        val unitSystem = viewModel.getPreferenceSettings()
        val icons = binding.header
        // Swaps the header image for the rower variant on the same view the treadmill binder uses.
        icons.typingIndicator.setImageResource(R.drawable.ic_rower_leader_board_lines)
        data.rowerItems?.forEach { it ->
            if (it is WorkoutItem<*>) {
                when (it.type) {
                    WorkoutItemType.AVG_SPEED   -> {
                        val avg = it.avgMeasurement as Measurement.Speed
                        val max = it.maxMeasurement as Measurement.Speed
                        // Same speed binding as the treadmill, so both devices share counterOne's
                        // layout for speed.
                        with(binding.counterOne) {
                            when (unitSystem) {
                                UnitLocale.IMPERIAL -> {
                                    this.ratio.text = NUMBER_FORMAT_TWO_DECIMALS.format(avg.mph)
                                    this.minute.text = translateObject(this, R.string.mph_lower)
                                    this.high.text = NUMBER_FORMAT_TWO_DECIMALS.format(max.mph)
                                    this.average.text = this.minute.text
                                }

                                UnitLocale.METRIC   -> {
                                    this.ratio.text = NUMBER_FORMAT_TWO_DECIMALS.format(avg.kph)
                                    this.minute.text = translateObject(this, R.string.kph_lowercase)
                                    this.high.text = NUMBER_FORMAT_TWO_DECIMALS.format(max.kph)
                                    this.average.text = this.minute.text
                                }
                            }
                            this.improve.text = translateObject(this, R.string.max_speed)
                            this.icon.setImageResource(R.drawable.ic_speed)
                        }

                    }

                    WorkoutItemType.AVG_POWER   -> {
                        // Unchecked casts, like the other branches: measurements that are not
                        // Power throw and end binding of the remaining items.
                        val avg = it.avgMeasurement as Measurement.Power
                        val max = it.maxMeasurement as Measurement.Power
                        // Rounded up so that the plural lookup gets a whole count. For example,
                        // 12.3 becomes 13, while 12.0 stays 12. The displayed numbers still come
                        // from the unrounded values.
                        val avgCal = ceil(avg.value).toInt()
                        val maxCal = ceil(max.value).toInt()
                        with(binding.counterTwo) {
                            this.ratio.text = getNumberFormat().format(avg.value)

                            // The plural resource is looked up with the rounded average count; the
                            // max unit label below uses the rounded max count, so the two labels
                            // can take different plural forms.
                            this.minute.text =`$InternalALPlugin`.getQuantityStringNoDefaultValue(resources, R.plurals.kcal_rower, avgCal)
                            this.high.text = getNumberFormat().format(max.value)
                            this.average.text = `$InternalALPlugin`.getQuantityStringNoDefaultValue(resources, R.plurals.kcal_rower, maxCal)
                            this.improve.text = translateObject(this, R.string.max_weight)
                            this.icon.setImageResource(R.drawable.ic_power_running)
                        }

                    }

                    WorkoutItemType.AVG_SPLIT   -> {
                        val avg = it.avgMeasurement as Measurement.Pace
                        val max = it.maxMeasurement as Measurement.Pace
                        // Split fills counterFour, the view the treadmill binder uses for
                        // elevation. Cadence takes counterThree.
                        with(binding.counterFour) {
                            this.minute.text = translateObject(this, R.string.per_500m)
                            // Both split values come from the per-500 m field, so the rower split
                            // does not depend on the unit preference.
                            this.ratio.text = Measurement.Pace.formatHms(avg.pace500m)
                            this.high.text = Measurement.Pace.formatHms(max.pace500m)
                            this.improve.text = translateObject(this, R.string.average_split_per_500m)
                            this.icon.setImageResource(R.drawable.ic_rower_summary_split)
                        }
                    }

                    WorkoutItemType.AVG_CADENCE -> {
                        val avg = it.avgMeasurement as Measurement.Value
                        val max = it.maxMeasurement as Measurement.Value
                        // Cadence sets no unit text, so the minute and average views keep their
                        // layout values.
                        with(binding.counterThree) {
                            this.ratio.text = getNumberFormat().format(avg.value)
                            this.high.text = getNumberFormat().format(max.value)
                            this.icon.setImageResource(R.drawable.ic_rower_summary_cadence)
                            this.improve.text = translateObject(this, R.string.max_cadeance)


                        }
                    }

                    else                        -> {

                    }
                }

            } else if (it is WorkoutItemHeader<*> && it.measurement is Measurement.Length) {
                // The rower header always shows distance in meters, whatever the unit preference.
                with(binding.header) {
                    this.progressText.text = it.totalTime
                    this.contentText.text =
                        NUMBER_FORMAT_TWO_DECIMALS.format(it.measurement.meters)
                    this.imageView3.text = translateObject(this, R.string.meter_lowercase)
                }
            }
        }
    }


    /**
     * Returns the text with the first occurrence of the given substring rendered as a
     * smaller superscript.
     *
     * @param text original string
     * @param superScriptString string which u want to change to superscript
     * @param relativeSize relative size of the superscript part, so that it is shown smaller than the rest of the text
     */
    fun setSuperScript(text: String, superScriptString: String, relativeSize: Float = 0.5f): SpannedString {
        // indexOf from index 0 finds only the first occurrence and returns -1 when the substring
        // is absent. An empty substring matches at 0, with a zero-length span range.
        val begin = text.indexOf(superScriptString, 0)
        // A span object can be attached only once per text, so one fresh RelativeSizeSpan is made
        // for each call.
        val rss = RelativeSizeSpan(relativeSize)
        val ssb = SpannableStringBuilder()
        ssb.append(text)
        if (begin > -1) {
            // Example: for text "5%" and substring "%", begin is 1 and end is 2. Only the percent
            // sign is raised and drawn at half size.
            val end = begin + superScriptString.length
            // EXCLUSIVE_EXCLUSIVE keeps the spans from spreading onto text that is later inserted
            // at either edge of the range.
            ssb.setSpan(SuperscriptSpan(), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(rss, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Copied into an immutable SpannedString so the returned text and its spans cannot be
        // changed after the call.
        return SpannedString(ssb)
    }

}
