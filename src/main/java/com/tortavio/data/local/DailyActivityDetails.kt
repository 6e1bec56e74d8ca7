/*
 * Collects a day's decoded activity and sleep records in two mutable lists and derives summaries
 * from them. Nodes are appended in arrival order, and each summary method rescans the lists on
 * every call.
 */
package com.tortavio.data.local

data class DailyActivityDetails (
    val detailNodes: ArrayList<DailyActivityDetailNodeData> = arrayListOf(),
    val sleepNodes: ArrayList<DailyActivityDetailSleepData> = arrayListOf()
) {
    fun addDetailNode(node: DailyActivityDetailNodeData) {
        detailNodes.add(node)
    }

    fun addSleepNode(node: DailyActivityDetailSleepData) {
        sleepNodes.add(node)
    }

    fun getTotalSummary(): DailyActivityDetailsSummary {
        // With no detail nodes both bounds fall back to 0; otherwise they are the smallest and
        // largest timestamps, whatever the insertion order.
        val startDate = detailNodes.minByOrNull { it.timestamp }?.timestamp ?: 0
        val endDate = detailNodes.maxByOrNull { it.timestamp }?.timestamp ?: 0
        return DailyActivityDetailsSummary(startDate, endDate)
    }

    fun getTotalSleep(startTime: Int, endTime: Int): SleepSummary {
        var lightSleepCount = 0
        var deepSleepCount = 0
        var wakeCount = 0
        sleepNodes.forEach {
            // Both bounds are inclusive, and a node whose type byte matches none of the three
            // SleepType values is left uncounted.
            if (startTime <= it.timestampOfNode && it.timestampOfNode <= endTime) {
                when (it.typeOfSleep) {
                    SleepType.LIGHT_SLEEP.value -> {
                        lightSleepCount++
                    }
                    SleepType.DEEP_SLEEP.value -> {
                        deepSleepCount++
                    }
                    SleepType.WAKE_SLEEP.value -> {
                        wakeCount++
                    }
                }
            }
        }
        return SleepSummary(lightSleepCount, deepSleepCount, wakeCount)
    }
}
