/*
 * Click handler that reports the hour of a fixed time to a callback; for example, 14:30 reports
 * 14. TimeItemContent remembers one of these per time chip.
 */
package app.booking.ui

import java.time.LocalTime

internal class HourSelectAction(
    private val onHourSelected: (Int) -> Unit,
    private val time: LocalTime,
): () -> Unit {

    fun selectHour() {
        onHourSelected.invoke(time.hour)
    }

    override fun invoke() {
        selectHour()
    }
}
