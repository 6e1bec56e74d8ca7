/*
 * Turns a challenge-tracker detail response into display items for several kinds of target and
 * converts measured results to the user's unit system. mapResponseToDisplayItems picks a branch
 * per ChallengeDetailTarget, builds best-result cards, day-grouped class rows or multi-day rows
 * from the response's benchmarks, and then passes every item through convertChallengeDetailItem,
 * which rewrites values through convertMeasurement according to unitLocale.
 * mapResponseToMultiDaysItems groups the first benchmark's challenge histories by a year key into
 * attendance items. mapResponseToMultiWeekChallengeItems cuts each history's span into seven-day
 * ranges, counts qualifying classes per range against the weekly goal and serialises the week
 * details as JSON. The week helpers change RangeTupla counters and BenchmarkHistoriesItem flags in
 * place, so ranges must be built, then filled, and only then counted for completion.
 */
package com.tortavio.features.challengetracker.model

import app.graphics.parseIsoLocalDateTimeOrNull
import app.graphics.toDate
import app.graphics.toDateParts
import com.tortavio.util.functions.extensions.UnitLocale
import app.ble.device.replaceDecimalSeparator
import workout.workoutTypeFromId
import com.google.gson.Gson
import com.tortavio.util.classes.Measurement
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale

/**
 * now is read only by formatForClassSectionHeader, to compare years; unitLocale decides in
 * convertMeasurement whether results are shown in metric or imperial units.
 */
class ChallengeDetailMapper(
    val now: OffsetDateTime,
    private val unitLocale: UnitLocale,
) {
    companion object {

        /**
         * Rower results in meters skip locale conversion and are cut to whole meters, and rower
         * class rows get an empty class name.
         */
        private const val ROWER_EQUIPMENT_ID = 4

        /**
         * These patterns take month and weekday names from the default locale; DAY_FORMATTER
         * labels the personal best card, the two weekday patterns are the day section headers, and
         * the short patterns build the multi-day "start - end" range.
         */
        val DAY_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM d, yyyy")
        val DAY_FORMATTER_WITH_YEAR: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy")
        val DAY_FORMATTER_NO_YEAR: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d")
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")
        val SHORT_MONTH_DAY_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d")
        val SHORT_MONTH_DAY_YEAR_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")

        /**
         * Shared formatter for converted results: default-locale decimal separator, at most two
         * fraction digits rounded half up, no thousands grouping and no forced decimals, so
         * 1609.344 prints as "1609.34" and 3.0 as "3".
         */
        val RESULT_FORMATTER: NumberFormat = NumberFormat.getInstance().apply {
            roundingMode = RoundingMode.HALF_UP
            maximumFractionDigits = 2
            isGroupingUsed = false
        }

        /**
         * Sorts newest first by swapping the arguments; a null time counts as LocalDateTime.MIN,
         * so entries without a parsable time go to the end.
         */
        object LocalDateTimeSorter : Comparator<LocalDateTime> {
            override fun compare(dateTime1: LocalDateTime?, dateTime2: LocalDateTime?): Int =
                (dateTime2 ?: LocalDateTime.MIN).compareTo(dateTime1 ?: LocalDateTime.MIN)
        }

        /**
         * Orders challenge histories by parsed startDate, newest first; histories whose start date
         * is missing or not ISO-parsable sort last.
         */
        object ChallengeHistorySorter : Comparator<ChallengeHistoriesItem> {
            override fun compare(history1: ChallengeHistoriesItem?, history2: ChallengeHistoriesItem?): Int {
                val time1 = (history1?.startDate).parseIsoLocalDateTimeOrNull()
                val time2 = (history2?.startDate).parseIsoLocalDateTimeOrNull()
                return LocalDateTimeSorter.compare(time1, time2)
            }
        }

        /**
         * Same newest-first ordering as ChallengeHistorySorter, but keyed on each class's
         * classTime.
         */
        object BenchmarkHistorySorter : Comparator<BenchmarkHistoriesItem> {
            override fun compare(history1: BenchmarkHistoriesItem?, history2: BenchmarkHistoriesItem?): Int {
                val time1 = (history1?.classTime).parseIsoLocalDateTimeOrNull()
                val time2 = (history2?.classTime).parseIsoLocalDateTimeOrNull()
                return LocalDateTimeSorter.compare(time1, time2)
            }
        }

        /**
         * Newest-first ordering of day keys; used with toSortedMap, where the null key of
         * unparsable class times compares as LocalDate.MIN and lands last.
         */
        object LocalDateSorter : Comparator<LocalDate?> {
            override fun compare(date1: LocalDate?, date2: LocalDate?): Int =
                (date2 ?: LocalDate.MIN).compareTo(date1 ?: LocalDate.MIN)
        }

        /**
         * Ascending order by the number before the first space of metric; an item with no metric
         * or with no space in it is placed after the other item.
         */
        object EquipCompare : Comparator<EquipmentBenchmarkItem> {
            override fun compare(equip1: EquipmentBenchmarkItem, equip2: EquipmentBenchmarkItem): Int {
                val eq1Metric = equip1.metric ?: return 1
                val eq2Metric = equip2.metric ?: return -1
                val eq1Value = eq1Metric.indexOf(' ')
                val eq2Value = eq2Metric.indexOf(' ')
                if (eq1Value == -1) {
                    return 1
                }
                if (eq2Value == -1) {
                    return -1
                }
                return eq1Metric.substring(0, eq1Value + 1).toDouble().compareTo(eq2Metric.substring(0, eq2Value + 1).toDouble())
            }
        }

        /**
         * Compared against metricEntry.entryType to split equipment benchmarks and to choose min
         * or max in bestChallengeHistory.
         */
        const val DISTANCE = "Distance"
        const val TIME = "Time"
    }

    /**
     * Each branch returns its own ChallengeDetailContents as the value of the when; items are
     * always run through convertChallengeDetailItem before they are returned, so the caller
     * receives unit-converted strings.
     */
    fun mapResponseToDisplayItems(
        response: ChallengeTrackerDetailResponse,
        target: ChallengeDetailTarget,
    ): ChallengeDetailContents = with(response) {
        // A missing list becomes empty and null entries are dropped, so every branch below works
        // on non-null benchmarks.
        val fitnessBenchmarks = (fitnessBenchmarksList ?: emptyList()).filterNotNull()
        // Stays empty in every branch except Equipment; the Challenge branch uses the benchmark's
        // challengeName as its title instead.
        var studioName = ""

        when (target) {
            is ChallengeDetailTarget.Equipment -> {
                // Both collections are created once for the whole branch, and every
                // EquipmentBenchmarkItem gets the same classIds list object, so all items end up
                // seeing the ids of every benchmark processed, time ones included.
                var classIds = arrayListOf<Long>()
                var linkedChallenges: ArrayList<LinkedChallengeModel>? = ArrayList()
                // Distance benchmarks are mapped first; while mapping, every class id and linked
                // challenge of the benchmark's histories is appended to the shared collections.
                val distanceList = fitnessBenchmarks
                    .filter { it.metricEntry?.entryType == DISTANCE }
                    .map { info ->
                        info.challengeHistories?.forEach { challengeHistory ->
                            challengeHistory?.benchmarkHistories?.forEach { history ->
                                history?.classId?.toLong()?.let { validId ->
                                    classIds.add(validId)
                                }
                                // Distance items append into the shared list, so the list grows
                                // across benchmarks.
                                history?.linkedChallenges?.let {
                                    linkedChallenges?.addAll(it)
                                }
                            }
                        }
                        // metric is filled from metricKey, so EquipCompare sorts on the numeric
                        // start of the metric key text.
                        EquipmentBenchmarkItem(
                            equipmentId = target.equipmentId,
                            equipmentIcon = target.equipmentIcon,
                            metricKey = info.metricEntry?.metricKey,
                            metric = info.metricEntry?.metricKey,
                            best = info.bestRecord,
                            previous = info.previousRecord,
                            unit = info.unit,
                            classesId = classIds,
                            linkedChallenges = linkedChallenges,
                            challengeName = info.challengeName,
                        )
                    }.sortedWith(EquipCompare)
                // Runs after the distance mapping, so classIds already holds the distance ids when
                // time ids are appended.
                val timeList = fitnessBenchmarks
                    .filter { it.metricEntry?.entryType == TIME }
                    .map { info ->
                        info.challengeHistories?.forEach { challengeHistory ->
                            challengeHistory?.benchmarkHistories?.forEach { history ->
                                history?.classId?.toLong()?.let { validId ->
                                    classIds.add(validId)
                                }
                                // Unlike the distance pass this replaces the variable with each
                                // history's list (possibly null), so a time item carries the list
                                // of the last history visited; distance items keep the earlier
                                // list object.
                                linkedChallenges = history?.linkedChallenges
                            }
                        }
                        EquipmentBenchmarkItem(
                            equipmentId = target.equipmentId,
                            equipmentIcon = target.equipmentIcon,
                            metricKey = info.metricEntry?.metricKey,
                            metric = info.metricEntry?.metricKey,
                            best = info.bestRecord,
                            previous = info.previousRecord,
                            unit = info.unit,
                            classesId = classIds,
                            linkedChallenges = linkedChallenges,
                            challengeName = info.challengeName,
                        )
                    }.sortedWith(EquipCompare)

                // Header text is the first benchmark's equipment name, or empty when there are no
                // benchmarks or it is null.
                studioName = fitnessBenchmarks.firstOrNull()?.equipmentName ?: ""

                // Time items precede distance items in the output, and each is converted with its
                // own equipmentId.
                val rV = (timeList + distanceList).map {
                    convertChallengeDetailItem(it, it.equipmentId)
                }
                ChallengeDetailContents(studioName, rV)
            }
            is ChallengeDetailTarget.EquipmentMetric -> {
                // Picks the first benchmark whose metric key equals the target's key; later
                // benchmarks with the same key are ignored.
                val relevantBenchmark = fitnessBenchmarks.firstOrNull { it.metricEntry?.metricKey?.equals(target.metricKey) == true }
                // The best history is the first class whose result string equals bestRecord; see
                // bestBenchmarkHistory.
                val bestBenchmarkHistory = relevantBenchmark?.let { bestBenchmarkHistory(it) }

                // Without a matching benchmark or a class matching the best record, the screen
                // gets a title and no items.
                if (relevantBenchmark == null || bestBenchmarkHistory == null) {
                    ChallengeDetailContents(studioName, emptyList())
                } else {
                    var linkedChallenges = mutableListOf<LinkedChallengeModel>()
                    val personalBestCardLabel = bestBenchmarkHistory.classTime.parseIsoLocalDateTimeOrNull()?.let(::formatForPersonalBestCard)
                    bestBenchmarkHistory.linkedChallenges?.let {
                        linkedChallenges.addAll(it)
                    }

                    // The best card comes first, followed by day headers and class rows;
                    // totalChallengeHistoryCount counts classes over all benchmarks, not only the
                    // matching one.
                    ChallengeDetailContents(
                        studioName,
                        listOf(
                            ChallengeDetailBestItem(
                                challengeIcon = target.equipmentIcon,
                                bestRecord = relevantBenchmark.bestRecord,
                                unit = relevantBenchmark.unit,
                                bestDate = personalBestCardLabel,
                                challengeCategoryId = target.challengeCategoryId,
                                totalChallengeHistoryCount = sumOfHistories(fitnessBenchmarks),
                                startDate = bestBenchmarkHistory.classTime,
                            ),
                            *flattenToDatesAndClasses(relevantBenchmark, bestBenchmarkHistory)
                        ).map {
                            // All items use the target's equipment id for conversion, so the rower
                            // meters rule depends on the target, not on each class.
                            convertChallengeDetailItem(it, target.equipmentId)
                        },
                    )
                }
            }
            is ChallengeDetailTarget.Challenge -> {
                // Matching uses only the first challenge history and its first class of each
                // benchmark; see benchmarkForIds.
                val relevantBenchmark = benchmarkForIds(
                    fitnessBenchmarks,
                    categoryId = target.challengeCategoryId,
                    subcategoryId = target.challengeSubCategoryId
                )

                if (relevantBenchmark == null) {
                    ChallengeDetailContents(studioName, emptyList())
                } else {
                    // isMultiDay gives null when either date is missing or unparsable, and
                    // comparing with true treats that case as single-day.
                    val mdyOrBest = isMultiDay(relevantBenchmark) == true
                    val listItems = if (!mdyOrBest) {
                        val bestBenchmarkHistory = bestBenchmarkHistory(relevantBenchmark)
                        if (bestBenchmarkHistory == null) {
                            emptyList()
                        } else {
                            val personalBestCardLabel = bestBenchmarkHistory.classTime.parseIsoLocalDateTimeOrNull()?.let(::formatForPersonalBestCard)
                            listOf(
                                ChallengeDetailBestItem(
                                    challengeIcon = target.equipmentIcon,
                                    bestRecord = relevantBenchmark.bestRecord,
                                    unit = relevantBenchmark.unit,
                                    bestDate = personalBestCardLabel,
                                    challengeCategoryId = target.challengeCategoryId,
                                    totalChallengeHistoryCount = sumOfHistories(fitnessBenchmarks),
                                    startDate = bestBenchmarkHistory.classTime,
                                ),
                                *flattenToDatesAndClasses(relevantBenchmark, bestBenchmarkHistory)
                            )
                        }
                    } else { // multi day
                        // A null entry type becomes an empty string, which bestChallengeHistory
                        // scores like distance by taking the highest total.
                        val entryType = relevantBenchmark.metricEntry?.entryType
                        val bestChallengeHistory = bestChallengeHistory(relevantBenchmark, entryType ?: "")
                        // For TIME the chosen history is a copy with separators normalised in both
                        // totalResult and each result, so this string match compares normalised
                        // values; the match supplies the card's start date and weight and is null
                        // when no single class equals the total.
                        val bestBenchmarkHitory = bestChallengeHistory?.let { history -> history.benchmarkHistories?.firstOrNull { it?.result == history.totalResult } }

                        if (bestChallengeHistory == null) {
                            emptyList()
                        } else {
                            // The card shows the best history's total, and its date label is that
                            // history's short start-to-end range.
                            listOf(
                                ChallengeDetailBestItem(
                                    challengeIcon = target.equipmentIcon,
                                    bestRecord = bestChallengeHistory.totalResult,
                                    unit = relevantBenchmark.unit,
                                    bestDate = formatMultiDayDateRange(bestChallengeHistory.startDate, bestChallengeHistory.endDate),
                                    challengeCategoryId = target.challengeCategoryId,
                                    totalChallengeHistoryCount = sumOfHistories(fitnessBenchmarks),
                                    startDate = bestBenchmarkHitory?.classTime,
                                    weightLbs = bestBenchmarkHitory?.weightLBS
                                ),
                                *flattenMultiDayItems(relevantBenchmark, bestChallengeHistory).let {
                                    // For subcategory 1500 each multi-day row is expanded into one
                                    // row per class, each carrying that class's result, time and
                                    // weight, with isBest set where the class id equals the best
                                    // class's id; other subcategories keep one row per challenge
                                    // history.
                                    if (target.challengeSubCategoryId == 1500) {
                                        it.filterIsInstance<ChallengeMultiDayItem>().flatMap { i ->
                                            i.benchMarkHistories.map { history ->
                                                i.copy(
                                                    result = history.result,
                                                    isBest = history.classId == bestBenchmarkHitory?.classId,
                                                    benchMarkHistories = mutableListOf(history),
                                                    startDate = history.classTime,
                                                    weightLb = history.weightLBS,
                                                )
                                            }
                                        }.toTypedArray()
                                    } else {
                                        it
                                    }
                                },
                            )
                        }
                    }
                    // Title comes from the matched benchmark, and conversion uses that benchmark's
                    // equipmentId rather than the target's.
                    ChallengeDetailContents(
                        relevantBenchmark.challengeName,
                        listItems.map { item ->
                            convertChallengeDetailItem(item, relevantBenchmark.equipmentId)
                        },
                    )
                }
            }
            is ChallengeDetailTarget.MultiWeekDetail -> {
                TODO()
            }
            is ChallengeDetailTarget.MultiDayDetail -> {
                // Flattens the histories of all benchmarks, pairing each with its owning
                // benchmark's unit so the unit survives the search.
                val allChallenges = fitnessBenchmarks.flatMap { benchmark ->
                    benchmark.challengeHistories?.filterNotNull()?.map { Pair(it, benchmark.unit) } ?: emptyList()
                }
                val relevantChallengeHistory = allChallenges.firstOrNull { it.first.challengeId?.equals(target.challengeId) == true }
                // The summary item is built before the null check; it holds the history's total
                // result and unit.
                val localBestItem = ChallengeMultiDayDetailItem(relevantChallengeHistory?.first?.totalResult, relevantChallengeHistory?.second)

                if (relevantChallengeHistory == null) {
                    // with is inline, so this return leaves mapResponseToDisplayItems itself.
                    return ChallengeDetailContents(studioName, emptyList())
                }
                val chid = relevantChallengeHistory.first
                val unit = relevantChallengeHistory.second
                // Conversion uses the equipment id of the first class only, so the rower rule
                // applies to every row when that first class is a rower.
                val equipmentId: Int? = chid.benchmarkHistories?.firstOrNull()?.equipmentId
                val items = listOf(
                    localBestItem,
                    *flattenToDatesAndClasses(chid, unit)
                )
                ChallengeDetailContents(
                    studioName,
                    items.map {
                        convertChallengeDetailItem(it, equipmentId)
                    },
                )
            }
        }
    }

    /**
     * Results with no unit pass through untouched. Rower meters become whole meters, so "1523.8"
     * turns into "1523" with no locale conversion. Values that do not parse as a number, such as
     * "2:30", also pass through. A null measurement parses as 0, so with a unit it can come out as
     * "0".
     */
    private fun convertMeasurement(equipmentId: Int?, measurement: String?, unit: String?): ResultMeasurement {
        if(unit == null) {
            return ResultMeasurement(
                measurement = measurement,
                unit = unit
            )
        }

        // The rower case returns from the function inside the when, so only other cases reach the
        // locale switch below.
        val numberValue: Number = try {
            when {
                equipmentId == ROWER_EQUIPMENT_ID && unit == "m" -> return ResultMeasurement(
                    measurement = (measurement?.toFloat()?.toInt() ?: 0).toString(),
                    unit = unit
                )
                else -> measurement?.toDouble() ?: 0
            }
        } catch (e: Exception) {
            // Any parse failure keeps the original text and unit, which is how time-formatted
            // results reach the screen unchanged.
            return ResultMeasurement(
                measurement = measurement,
                unit = unit
            )
        }

        // Units already native to the locale keep their original text unformatted; foreign units
        // are converted and formatted, e.g. 1609.344 m in imperial becomes "1" mi; any other unit
        // is only reformatted through RESULT_FORMATTER.
        return when (unitLocale) {
            UnitLocale.METRIC -> {
                when(unit) {
                    "m" -> ResultMeasurement(
                        measurement = measurement,
                        unit = unit
                    )
                    "mi"  -> ResultMeasurement(
                        measurement = RESULT_FORMATTER.format(Measurement.Length.milesToKilometers(numberValue)),
                        unit = "km"
                    )
                    "lb"  -> ResultMeasurement(
                        measurement = RESULT_FORMATTER.format(Measurement.Weight.poundsToKilograms(numberValue)),
                        unit = "kg"
                    )
                    else -> ResultMeasurement(
                        measurement = try {
                            RESULT_FORMATTER.format(numberValue)
                        }catch (e: Exception){
                            measurement ?: ""
                        },
                        unit = unit
                    )
                }
            }
            // Imperial converts meters and kilometers to miles and kilograms to pounds; "mi" and
            // "lb" are kept as sent.
            UnitLocale.IMPERIAL -> {
                when(unit) {
                    "mi", "lb"  -> ResultMeasurement(
                        measurement = measurement,
                        unit = unit
                    )
                    "m"  -> ResultMeasurement(
                        measurement = RESULT_FORMATTER.format(Measurement.Length.metersToMiles(numberValue)),
                        unit = "mi"
                    )
                    "kg" -> ResultMeasurement(
                        measurement = RESULT_FORMATTER.format(Measurement.Weight.kilogramsToPounds(numberValue)),
                        unit = "lb"
                    )
                    "km" -> ResultMeasurement(
                        measurement = RESULT_FORMATTER.format(Measurement.Length.kilometersToMiles(numberValue)),
                        unit = "mi"
                    )
                    else -> ResultMeasurement(
                        measurement = try {
                            RESULT_FORMATTER.format(numberValue)
                        }catch (e: Exception){
                            measurement ?: ""
                        },
                        unit = unit
                    )
                }
            }
        }
    }

    /**
     * Rewrites only the measurement fields of each known item type through copy, leaving every
     * other field as it was; date header items hold no measurement and are returned as given.
     */
    fun convertChallengeDetailItem(item: ChallengeDetailItem, equipmentId: Int?): ChallengeDetailItem {
        return when(item){
            is ChallengeDetailClassDateItem -> {
                item
            }
            is EquipmentBenchmarkItem ->{
                val resultBest = convertMeasurement(equipmentId,item.best, item.unit)
                val resultPrevious = convertMeasurement(equipmentId, item.previous, item.unit)
                // best and previous share the input unit, so taking the unit from resultBest keeps
                // both values in the same converted unit.
                item.copy(
                    best = resultBest.measurement,
                    previous = resultPrevious.measurement,
                    unit = resultBest.unit,
                )
            }
            is ChallengeDetailClassItem ->{
                val result = convertMeasurement(equipmentId,item.result, item.unit)
                item.copy(
                    result = result.measurement,
                    unit = result.unit)
            }
            is ChallengeDetailBestItem ->{
                val result = convertMeasurement(equipmentId,item.bestRecord, item.unit)
                item.copy(
                    bestRecord = result.measurement,
                    unit = result.unit
                )
            }
            is ChallengeMultiDayItem ->{
                val result = convertMeasurement(equipmentId,item.result, item.unit)
                item.copy(
                    result = result.measurement,
                    unit = result.unit
                )
            }
            is ChallengeMultiDayDetailItem ->{
                val result = convertMeasurement(equipmentId,item.result, item.unit)
                item.copy(
                    result = result.measurement,
                    unit = result.unit
                )

            }
            is BackAtItChallengeItem->{
                TODO()
            }
            is BackAtItWeekDetailItem->{
                TODO()
            }
            else ->{
                TODO()
            }
        }
    }

    /**
     * Parentheses are stripped and colon parts are read as hours, minutes and seconds: "(1:02:03)"
     * gives 3 + 120 + 3600 = 3723, "2:30" gives 150 and "12.5" gives 12.5; four or more parts or
     * any unparsable part give 0.0.
     */
    fun convertTimeStringOrDoubleStrToDouble(str: String): Double {
        try {
            val sanitizedStr = str.replace("(", "").replace(")", "")
            val split = sanitizedStr.split(":")
            return when(split.size) {
                1 -> split[0].toDouble()
                2 ->             60 * split[0].toDouble() +
                        split[1].toDouble()
                3 ->
                    split[2].toDouble() +
                    60 * split[1].toDouble() +
                            3600 * split[0].toDouble()
                else -> 0.0
            }
        }catch (e: Exception){
            return 0.0
        }
    }

    /**
     * Only the first benchmark is read. Its histories are bucketed by the key getChallengeYear
     * returns, and one AttendanceChallengeItem is made per key. HashSet iteration order is not
     * specified, so items are not guaranteed to come out in year order.
     */
    fun mapResponseToMultiDaysItems(response: ChallengeTrackerDetailResponse): ChallengeDetailContents {
        if ( response.fitnessBenchmarksList.isNullOrEmpty() ) {
            return ChallengeDetailContents("", emptyList())
        }
        val relevantBenchmark = response.fitnessBenchmarksList.firstOrNull()
        val yearList = HashSet<String>()
        val value = mutableListOf<AttendanceChallengeItem>()
        relevantBenchmark?.let { benchmarks ->
            benchmarks.challengeHistories?.forEach { challengeHistoriesItem ->
                val year =  challengeHistoriesItem?.startDate?.let { getChallengeYear(it) }
                year?.let { yearList.add(it) }
            }
        }
        yearList.forEach { year ->
            var isFinished = false
            val monthBasedChallengeHistoryList = mutableListOf<ChallengeHistoriesItem>()
            relevantBenchmark?.let { benchmarks ->
                benchmarks.challengeHistories?.forEach { challengeHistory ->
                    if (
                        challengeHistory != null && challengeHistory.startDate?.let { getChallengeYear(it) } == year
                    ) {
                        monthBasedChallengeHistoryList.add(challengeHistory)
                        // Ends up as the flag of the last matching history in list order, not of
                        // any particular month.
                        isFinished = challengeHistory.isFinished ?: false
                    }
                }
            }
            // For category 66 in the years 2024 and 2025, the goal is reported with minOverall set to
            // 12. Other cases keep the benchmark's goals as they are.
            val goalItem: GoalItem? = if (relevantBenchmark != null && relevantBenchmark.challengeCategoryId == 66 && year == "2024") {
                relevantBenchmark.goals?.copy(minOverall = 12)
            } else if(relevantBenchmark != null && relevantBenchmark.challengeCategoryId == 66 && year == "2025"){
                relevantBenchmark.goals?.copy(minOverall = 12)
            }else {
                relevantBenchmark?.goals
            }

            // The per-key list is never empty here, because each key came from at least one
            // history with a start date.
            value.add(AttendanceChallengeItem(
                    challengeId = relevantBenchmark?.challengeCategoryId,
                    challengeYear = year,
                    isFinished = isFinished,
                    logoUrl = relevantBenchmark?.logoUrl,
                    goalItem = goalItem,
                    challengesList = monthBasedChallengeHistoryList,
                    challengeStartDate = if (monthBasedChallengeHistoryList.isEmpty()) null else monthBasedChallengeHistoryList[0].startDate
                )
            )
        }
        return ChallengeDetailContents(
            relevantBenchmark?.challengeName,
            value.toList()
        )
    }

    data class ResultMeasurement(
        val measurement: String?,
        val unit: String?
    )

    /**
     * Null ids give no match, and only each benchmark's first history and that history's first
     * class are inspected.
     */
    private fun benchmarkForIds(
        all: List<FitnessBenchmarks>,
        categoryId: Int?,
        subcategoryId: Int?
    ): FitnessBenchmarks? {
        if (categoryId == null || subcategoryId == null) return null

        // try to find the sub challenge
        val matchedWithSubChallenge = all.firstOrNull { benchmarks ->
            val challengeHistory = benchmarks.challengeHistories?.firstOrNull()
            val benchmarkHistory = challengeHistory?.benchmarkHistories?.firstOrNull()

            // A non-null subcategory on the class must equal the requested one; a null subcategory
            // matches a request of 0 or 1, e.g. a request for 1 against a null subcategory passes
            // through the second clause.
            benchmarkHistory != null &&
            (categoryId == benchmarks.challengeCategoryId) &&
            (subcategoryId == (benchmarkHistory.challengeSubCategoryId ?: 0) || (subcategoryId == (benchmarkHistory.challengeSubCategoryId ?: 1)))
        }

        return matchedWithSubChallenge
    }

    /**
     * Compares the calendar days of the first history's start and end, so times on the same day
     * give false; null when either side is missing or unparsable.
     */
    private fun isMultiDay(benchmark: FitnessBenchmarks): Boolean? {
        val startDate = benchmark.challengeHistories?.firstOrNull()?.startDate
        val endDate = benchmark.challengeHistories?.firstOrNull()?.endDate
        val start = startDate.parseIsoLocalDateTimeOrNull()
        val end = endDate.parseIsoLocalDateTimeOrNull()
        if (start != null && end != null) {
            return start.toLocalDate() != end.toLocalDate()
        }
        return null
    }

    /**
     * Counts classes across every history of every benchmark, e.g. benchmarks holding 3 and 2
     * classes give 5; null histories count as zero.
     */
    private fun sumOfHistories(benchmarks: List<FitnessBenchmarks>): Int {
        var sum = 0
        for (benchmark in benchmarks) {
            benchmark.challengeHistories?.forEach { challengeHistory ->
                sum += challengeHistory?.benchmarkHistories?.size ?: 0
            }
        }
        return sum
    }

    private fun formatForPersonalBestCard(dateTime: LocalDateTime?): String? = dateTime?.format(DAY_FORMATTER)

    /**
     * Headers drop the year for days in the same year as now and keep it otherwise, both with the
     * weekday name.
     */
    private fun formatForClassSectionHeader(date: LocalDate?): String? {
        return date?.let {
            if (it.year == now.year) {
                it.format(DAY_FORMATTER_NO_YEAR)
            } else {
                it.format(DAY_FORMATTER_WITH_YEAR)
            }
        }
    }

    /**
     * Built by string template, so an unparsable side appears as the text null in the label.
     */
    private fun formatMultiDayDateRange(startDate: String?, endDate: String?): String {
        val s = startDate.parseIsoLocalDateTimeOrNull()?.format(SHORT_MONTH_DAY_FORMATTER)
        val e = endDate.parseIsoLocalDateTimeOrNull()?.format(SHORT_MONTH_DAY_YEAR_FORMATTER)
        return "$s - $e"
    }

    /**
     * Only the first benchmark is used; each of its challenge histories becomes one
     * BackAtItChallengeItem with its week ranges filled from its own classes.
     */
    fun mapResponseToMultiWeekChallengeItems(response: ChallengeTrackerDetailResponse): ChallengeDetailContents {
        if ( response.fitnessBenchmarksList.isNullOrEmpty()) {
            return ChallengeDetailContents("", emptyList())
        }
        val gson = Gson()
        val relevantBenchmark = response.fitnessBenchmarksList.firstOrNull()

        val value = relevantBenchmark?.let { benchmarks ->
            benchmarks.challengeHistories?.map { challengeHistoriesItem ->
                // week range set goals
                val weekRanges = getWeekRanges(getDateFromString(challengeHistoriesItem?.startDate), getDateFromString(challengeHistoriesItem?.endDate))
                // Without a weekly goal the ranges stay unfilled with counters at zero, so
                // completion then depends only on minOverall.
                val fulfilledWeekRange = benchmarks.goals?.goal?.toInt()?.let { goal ->
                    fulFillWeeksWithGoals(
                        (challengeHistoriesItem?.benchmarkHistories ?: ArrayList<BenchmarkHistoriesItem>()) as ArrayList<BenchmarkHistoriesItem>,
                        weekRanges,
                        goal,
                        benchmarks.challengeCategoryId
                    )
                } ?: weekRanges

                // create details week view
                val detailsJson = gson.toJson(getWeekItemData(fulfilledWeekRange, benchmarks.goals, benchmarks.logoUrl))
                // challengeYear is derived the same way getChallengeYear derives its key.
                BackAtItChallengeItem(
                    equipmentId = benchmarks.equipmentId,
                    equipmentName = benchmarks.equipmentName,
                    metric = benchmarks.metricEntry,
                    best = benchmarks.bestRecord,
                    previous = benchmarks.previousRecord,
                    unit = benchmarks.unit,
                    goal = benchmarks.goals,
                    challengeId = challengeHistoriesItem?.challengeId,
                    endDate = challengeHistoriesItem?.endDate,
                    studioId = challengeHistoriesItem?.studioId,
                    totalResult = challengeHistoriesItem?.totalResult,
                    isFinished = challengeHistoriesItem?.isFinished ?: false,
                    isCompleted = isChallengeCompleted(benchmarks.goals, fulfilledWeekRange),
                    challengeYear = getDateFromString(challengeHistoriesItem?.startDate).toDateParts().third.toInt().toString(),
                    metGoalLabel = getMetGoalLabel(benchmarks.goals, fulfilledWeekRange),
                    weekItemsDataListJSON = detailsJson,
                    challengeName = benchmarks.challengeName,
                    challengeCategoryId = benchmarks.challengeCategoryId,
                    challengeObjective = challengeHistoriesItem?.challengeObjective ?: ChallengeObjective.None,
                )
            }
        }
        // Newest year first.
        val contents = value?.sortedWith(MultiWeekChallengeComparator())?.let {
            ChallengeDetailContents(
                relevantBenchmark?.challengeName,
                it.toList()
            )
        }
        return contents!!
    }

    /**
     * Classes are first ordered by classTimeDate, then each week scans them all. A class in the
     * week raises the counter only while it is below goal and its day has not been counted before.
     * With goal 3 and classes on Mon, Mon, Tue, Wed, Thu: Mon counts, the second Mon is flagged
     * false, Tue and Wed count, and Thu's flag is left untouched.
     */
    private fun fulFillWeeksWithGoals(benchmarkHistoryList: ArrayList<BenchmarkHistoriesItem>, weeks: ArrayList<RangeTupla> ,goal: Int, challengeCategoryId: Int?) : ArrayList<RangeTupla>{
        benchmarkHistoryList.sortWith { history1, history2 -> history1.classTimeDate().compareTo(history2.classTimeDate()) }

        for (week in weeks) {
            val weekClasses = ArrayList<BenchmarkHistoriesItem>()
            // Class days already counted in this week
            val weeklyEvalDate = mutableSetOf<String>()
            for (classBenchmarkHistory in benchmarkHistoryList) {
                // The fixed-width yyyyMMdd text sorts in date order, which lets the week bounds be
                // compared as strings below.
                val weeklySdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                var weeklyEvalPassed = true

                // only one class per day counts, except for category 84
                val currentClassDay: String = weeklySdf.format(getDateFromString(classBenchmarkHistory.classTime))
                // Repeat days are rejected only for a non-null category other than 84; category 84
                // and a null category let every class on a day count.
                if (challengeCategoryId != null) {
                     if (weeklyEvalDate.contains(currentClassDay) && challengeCategoryId != 84){
                        weeklyEvalPassed = false
                    }else{
                         weeklyEvalDate.add(currentClassDay)
                     }
                }


                // Week check
                if (currentClassDay >= weeklySdf.format(week.startDate)
                    && currentClassDay <= weeklySdf.format(week.endDate)
                ){
                    // Every class inside the week is listed for display, whether or not it counted
                    // toward the goal.
                    weekClasses.add(classBenchmarkHistory)
                    if (week.counter < goal){
                        if (weeklyEvalPassed){
                            classBenchmarkHistory.countForGoal = true
                            week.counter += 1
                        }else{
                            classBenchmarkHistory.countForGoal = false
                        }
                    }
                }
            }
            // The ranges are changed in place and the same list is returned.
            week.benchmarkHistoryList = weekClasses

        }
        return weeks
    }

    /**
     * Counts weeks whose counter equals the weekly goal, which fulFillWeeksWithGoals never lets it
     * exceed, and compares that count with minOverall; e.g. goal 3 and minOverall 4 with counters
     * 3, 3, 2, 3, 3 give 4 and completion. A missing minOverall counts as 0, so the result is then
     * true.
     */
    private fun isChallengeCompleted(goals: GoalItem?, weeks: ArrayList<RangeTupla>): Boolean {
        val countWeeklyGoalCompleted = weeks.count { it ->
            goals?.let { goal ->
                goal.goal != null && it.counter == goal.goal.toInt()
            }?: false
        }
        val minOverall: Int = goals?.minOverall?.toInt() ?: 0
        val isChallengeCompleted = countWeeklyGoalCompleted >= minOverall
        return isChallengeCompleted
    }

    /**
     * Gives "weeks met/minOverall", e.g. "4/4"; uses at-least rather than equality, unlike
     * isChallengeCompleted.
     */
    private fun getMetGoalLabel(goals: GoalItem?, weeks: ArrayList<RangeTupla>): String {
        val countWeeklyGoalCompleted = weeks.count { it ->
            goals?.let { goal ->
                goal.goal != null && it.counter >= goal.goal.toInt()
            }?: false
        }
        val minOverall: Int = goals?.minOverall?.toInt() ?: 0
        return "$countWeeklyGoalCompleted/$minOverall"
    }

    private fun getChallengeYear(stringDate: String): String {
        return getDateFromString(stringDate).toDateParts().third.toInt().toString()
    }

    /**
     * A null input gives the current time; SimpleDateFormat reads only the prefix it needs, so
     * text after the seconds is ignored, while text that does not match throws ParseException, all
     * in the default time zone.
     */
    private fun getDateFromString(input: String?): Date{
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        return input?.let {
            sdf.parse(it) } ?: Date()
    }

    /**
     * Ranges are seven-day windows counted from the challenge start, not calendar weeks, and carry
     * the start's time of day. With a start on day 1 and an end on day 17 this gives days 1-7 and
     * 8-14, then a final partial range from day 15 to the exact end.
     */
    private fun getWeekRanges(startWChallengeDate: Date, endWChallengeDate:Date): ArrayList<RangeTupla> {
        val weeks = ArrayList<RangeTupla>()
        var startW = getWeekEdge(startWChallengeDate, 0)
        var endW = getWeekEdge(startWChallengeDate, 6)
        while (endW < endWChallengeDate){
            weeks.add( RangeTupla(startW, endW, 0))
            startW =  getWeekEdge(endW, 1)
            endW = getWeekEdge(startW, 6)
        }

        if (startW < endWChallengeDate){
            weeks.add(RangeTupla(startW, endWChallengeDate, 0))
        }
        return weeks
    }

    /**
     * Calendar adds whole days in the default time zone, so the wall-clock time stays fixed across
     * daylight-saving changes.
     */
    private fun getWeekEdge(currentDate: Date, weekDay: Int): Date{
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        calendar.add(Calendar.DAY_OF_MONTH, weekDay)
        return calendar.time
    }

    /**
     * Builds one detail per range with 1-based week numbers and keeps only the first overallGoal
     * weeks; a missing overallGoal gives 0 and so an empty list, and 4 with five ranges keeps
     * weeks 1 to 4.
     */
    private fun getWeekItemData(weekRanges: ArrayList<RangeTupla>, goals: GoalItem?, logoUrl: String?): ArrayList<BackAtItWeekDetailItem> {
        val weekDetails = ArrayList<BackAtItWeekDetailItem>()
        val weeklyGoal = goals?.goal
        val overallGoal = goals?.overallGoal ?: 0
        weekRanges.forEachIndexed(){index, it->
            val itIndex = index + 1

            // Check if goal was completed
            val isCompleted: Boolean = weeklyGoal?.let { goal ->
                it.counter == goal
            } ?: false

            // Week status: 1 == current week : 2 == upcoming week : 0 == past week
            val dateNow= Calendar.getInstance().getTime()
            // The -1 start value is always replaced: a range starting after now becomes 2 and one
            // ending before now becomes 0 in the checks below.
            var finishedStatus = if (dateNow.compareTo(it.startDate) < 0 || dateNow.compareTo(it.endDate) > 0){
                -1
            }else{ 1}
            if (it.startDate.compareTo(dateNow) > 0){
                finishedStatus = 2
            }
            if (it.endDate.compareTo(dateNow) < 0){
                finishedStatus = 0
            }

            val weekDetail = BackAtItWeekDetailItem(
                isCompleted = isCompleted,
                counterLabel = "${it.counter}/$weeklyGoal",
                logoUrl = logoUrl,
                benchmarksList = it.benchmarkHistoryList as ArrayList<BenchmarkHistoriesItem>?,
                datesLabel = getWeekItemDataWeekLabel(it),
                state = finishedStatus,
                weekNumber = itIndex,
                weekRange = it,
            )
           // Weeks past overallGoal are still computed but not added.
           if (itIndex <= overallGoal){ weekDetails.add(weekDetail) }
        }
        return weekDetails
    }

    /**
     * Shows month name and day of start and end, naming the month once when both share it; the +1
     * here and the -1 in getWeekItemDataMonthAsStringName cancel, so the second date part is used
     * directly as the Calendar month index.
     */
    private fun getWeekItemDataWeekLabel(it: RangeTupla):String {
        if (it.startDate.toDateParts().second.toInt() == it.endDate.toDateParts().second.toInt()){
            return "${getWeekItemDataMonthAsStringName(it.startDate.toDateParts().second.toInt() + 1)} ${it.startDate.toDateParts().first} - ${it.endDate.toDateParts().first}"
        } else {
            return "${getWeekItemDataMonthAsStringName(it.startDate.toDateParts().second.toInt() + 1)} ${it.startDate.toDateParts().first} - ${getWeekItemDataMonthAsStringName(it.endDate.toDateParts().second.toInt() + 1)} ${it.endDate.toDateParts().first}"
        }
    }

    /**
     * Returns the default-locale full month name, taken from the current year.
     */
    private fun getWeekItemDataMonthAsStringName(monthNum:Int):String {
        val cal = Calendar.getInstance()
        val month_date = SimpleDateFormat("MMMM", Locale.getDefault())
        // first day of month, so that setting the month does not roll over into the next one
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.MONTH, monthNum - 1)
        val month_name = month_date.format(cal.time)
        return month_name
    }

    /**
     * Searches all classes of all histories for the first whose result string equals bestRecord;
     * the match is exact text, so values written differently do not match and callers then show no
     * items.
     */
    private fun bestBenchmarkHistory(benchmark: FitnessBenchmarks): BenchmarkHistoriesItem? {
        return benchmark.challengeHistories?.flatMap {
            it?.benchmarkHistories ?: emptyList()
        }?.find {
            benchmark.bestRecord?.equals(it?.result) == true
        }
    }

    /**
     * Histories are sorted newest first and those without totalResult dropped. TIME picks the
     * lowest score, everything else the highest; e.g. "1:05" (65) loses to "58.2" for TIME. On
     * ties minByOrNull and maxByOrNull keep the first pair, so the newest history wins.
     */
    private fun bestChallengeHistory(benchmark: FitnessBenchmarks, entryType: String): ChallengeHistoriesItem? {
        val historiesWithStartDates = (benchmark.challengeHistories ?: emptyList()).filterNotNull().sortedWith(ChallengeHistorySorter)
        val bestHistory = historiesWithStartDates.mapNotNull {
            val totalResult = it.totalResult ?: return@mapNotNull null

            val updatedHistory = if (entryType == TIME) {
                it.copy(
                    totalResult = totalResult.replaceDecimalSeparator(),
                    benchmarkHistories = it.benchmarkHistories?.map { benchmarkHistory ->
                        benchmarkHistory?.copy(
                            result = benchmarkHistory.result?.replaceDecimalSeparator()
                        )
                    }
                )
            } else {
                it
            }
            // The score is taken from the original totalResult string, while the returned history
            // is the normalised copy.
            Pair(convertTimeStringOrDoubleStrToDouble(totalResult), updatedHistory)
        }.let {
            // An unknown entry type is scored like DISTANCE.
            when (entryType) {
                TIME -> {
                    it.minByOrNull { pair ->
                        pair.first
                    }
                }
                DISTANCE -> {
                    it.maxByOrNull { pair ->
                        pair.first
                    }
                }
                else -> {
                    it.maxByOrNull { pair ->
                        pair.first
                    }
                }
            }
        }
        return bestHistory?.second
    }

    // Groups the class results by day, newest day first, each day preceded by its header item.
    private fun flattenToDatesAndClasses(relevantBenchmark: FitnessBenchmarks, bestBenchmarkHistory: BenchmarkHistoriesItem): Array<ChallengeDetailItem> {
        // Classes whose classTime cannot be parsed fall into the null-date group, which the
        // flatMap below drops; days come newest first and classes within a day by newest time.
        val challengeHistories = relevantBenchmark.challengeHistories ?: emptyList()
        return challengeHistories
            .flatMap { item ->
                item?.benchmarkHistories?.filterNotNull()?.map { history ->
                    item.studioName to history
                } ?: emptyList()
            }
            .groupBy { (_, benchmarkHistory) ->
                benchmarkHistory.classTime.parseIsoLocalDateTimeOrNull()?.toLocalDate()
            }
            .toSortedMap(LocalDateSorter)
            .flatMap { (date, studioAndHistory) ->
                date?.let {
                    listOf(
                        ChallengeDetailClassDateItem(
                            classDate = formatForClassSectionHeader(date),
                            classDateTime = date.toDate(),
                        )
                    ) + studioAndHistory
                        .sortedWith { t1, t2 ->
                            LocalDateTimeSorter.compare(
                                t1.second.classTime.parseIsoLocalDateTimeOrNull(),
                                t2.second.classTime.parseIsoLocalDateTimeOrNull()
                            )
                        }
                        .map { (studioName, h) ->
                            val classTimeParsed = h.classTime.parseIsoLocalDateTimeOrNull()
                            // This writes into the response's own history object, so the blank
                            // class name is also seen by anything else holding it.
                            if (h.equipmentId == ROWER_EQUIPMENT_ID) {
                                h.className = ""
                            }
                            // isBest compares result text with the best class, so every class with
                            // the same result is marked best.
                            ChallengeDetailClassItem(
                                classId = h.classId,
                                classTime = classTimeParsed?.format(TIME_FORMATTER),
                                studio = studioName,
                                result = h.result,
                                unit = relevantBenchmark.unit,
                                coachImage = h.coachImageUrl,
                                coachName = h.coachName,
                                className = h.className,
                                isBest = bestBenchmarkHistory.result?.equals(h.result) ?: false,
                                workoutName = workoutTypeFromId(h.workoutTypeId),
                                classesId = ArrayList<Int>(),
                                linkedChallenges = h.linkedChallenges,
                                equipmentId = h.equipmentId,
                                classDate = h.classTime,
                                weightLBS = h.weightLBS,
                            )
                        }
                } ?: emptyList()
            }
            .toTypedArray()
    }

    /**
     * Same grouping for one challenge history: the studio comes from that history, isBest is
     * always false and rower class names are left as they are.
     */
    private fun flattenToDatesAndClasses(relevantBenchmark: ChallengeHistoriesItem?, unit: String?): Array<ChallengeDetailItem> {
        val challengeHistories = (relevantBenchmark?.benchmarkHistories ?: emptyList()).filterNotNull()
        return challengeHistories
            .groupBy {
                val h = it
                h.classTime.parseIsoLocalDateTimeOrNull()?.toLocalDate()
            }
            .toSortedMap(LocalDateSorter)
            .flatMap { (date, studioAndHistory) ->
                date?.let {
                    listOf(
                        ChallengeDetailClassDateItem(
                            classDate = formatForClassSectionHeader(date),
                            classDateTime = date.toDate()
                        )
                    ) + studioAndHistory
                        .sortedWith(BenchmarkHistorySorter)
                        .map { h ->
                            val studioName = relevantBenchmark?.studioName
                            val classTimeParsed = h.classTime.parseIsoLocalDateTimeOrNull()
                            ChallengeDetailClassItem(
                                classId = h.classId,
                                classTime = classTimeParsed?.format(TIME_FORMATTER),
                                studio = studioName,
                                result = h.result,
                                unit = unit,
                                coachImage = h.coachImageUrl,
                                coachName = h.coachName,
                                className = h.className,
                                isBest = false,
                                workoutName = workoutTypeFromId(h.workoutTypeId),
                                classesId = ArrayList<Int>(),
                                linkedChallenges = h.linkedChallenges,
                                equipmentId = h.equipmentId,
                                classDate = h.classTime,
                                weightLBS = h.weightLBS,
                            )
                        }
                } ?: emptyList()
            }
            .toTypedArray()
    }

    /**
     * Returns one row per non-null challenge history, newest start first, marking as best only the
     * history whose id equals the best one's; a null best id marks none.
     */
    private fun flattenMultiDayItems(relevantBenchmark: FitnessBenchmarks, bestChallengeHistory: ChallengeHistoriesItem): Array<ChallengeDetailItem> {

        val historiesWithStartDates = relevantBenchmark.challengeHistories ?: emptyList()
        val sortedHistories = historiesWithStartDates.filterNotNull().sortedWith(ChallengeHistorySorter)

        // daysRemaining is fixed at "0" and the weight is the first class's weight; the row's
        // benchMarkHistories list is what the subcategory 1500 expansion splits into single-class
        // rows.
        val mapped = sortedHistories.map { history ->
            val isFinished = bestChallengeHistory.challengeId?.let { best ->
                best == history.challengeId
            } ?: false

            ChallengeMultiDayItem(
                challengeName = relevantBenchmark.challengeName,
                monthDate = formatMultiDayDateRange(history.startDate, history.endDate),
                daysRemaining = "0",
                isBest = isFinished,
                result = history.totalResult,
                unit = relevantBenchmark.unit,
                challengeId = history.challengeId,
                benchMarkHistories = history.benchmarkHistories?.filterNotNull()?.toMutableList() ?: mutableListOf(),
                challengeHistoriesItemsCount = history.benchmarkHistories?.filterNotNull()?.count()?: 0,
                challengeCategoryId = relevantBenchmark.challengeCategoryId,
                startDate = history.startDate,
                endDate = history.endDate,
                weightLb = history.benchmarkHistories?.filterNotNull()?.elementAtOrNull(0)?.weightLBS,
                challengeSubCategoryId = relevantBenchmark.challengeSubCategoryId,
            )
        }
        return mapped.toTypedArray()
    }

}
