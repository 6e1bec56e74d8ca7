package com.tortavio.otfchartzones

class OtfChartViewModel {

    /**
     * Steps repeat +10, +10, +5, and only the first of each three is flagged. With min 85 and max
     * 201, values run from 80 to 220: 80 (flagged), 90, 100, 105 (flagged), 115, 125, 130
     * (flagged).
     */
    fun getArrayOfChartData(min: Int, max: Int): List<ChartData> {
        val list: MutableList<ChartData> = mutableListOf()
        var limit = getCloseMinMultipleOf(min, 20)
        val finalLimit = getCloseMaxMultipleOf(max, 20)
        var count = 0
        var chartData: ChartData

        while (limit <= finalLimit) {
            chartData = ChartData(limit, count == 0)
            // Setting the count to -1 makes the increment below bring it back to 0, so the next
            // entry is flagged.
            if (count == 2) {
                count = -1
                limit += 5
            } else
                limit += 10

            count++
            list.add(chartData)
        }

        return list
    }

    /**
     * @return Identifies the closest down number.  For example: if minimum = 85 and multiple = 10, the return will be 80.
     *                              if minimum = 29 and multiple = 10, the return will be 20.
     */
    fun getCloseMinMultipleOf(value: Int, multipleNumber: Int) = multipleNumber * kotlin.math.floor((value / multipleNumber).toDouble()).toInt()

    /**
     * @return Identifies the closest up number.  For example: if maximum = 201 and multiple = 10, the return will be 210.
     *                              if maximum = 25 and multiple = 10, the return will be 30.
     */
    fun getCloseMaxMultipleOf(value: Int, multipleNumber: Int) = (kotlin.math.ceil(value / multipleNumber.toDouble()) * multipleNumber).toInt()

    /**
     * Position units per value unit, taken from the first and last entries. Throws on an empty
     * list. One entry gives 0.0 / 0, which is NaN.
     */
    fun getScale(numbers: List<ChartData>): Double {
        val numberStart = numbers.first()
        val numberEnd = numbers.last()

        return (numberEnd.position - numberStart.position).toDouble() / (numberEnd.value - numberStart.value)
    }
}
