/*
 * Drives a paired stub Aspire through the device detail screen and its settings screens, and
 * checks each change as the bytes written to the stub. Radios are switched on, permission is
 * allowed and the device is put in range before it is marked as paired. The detail screen is then
 * opened with the device's address and must reach the connected state first. Each setting screen
 * is opened from the intent its detail row sends, and the @After reset takes the stub out of range
 * for the next test.
 */
package com.tortavio.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ble.device.AlarmsCommand
import app.ble.device.AltDisplaySettingsCommand
import app.ble.device.AspireAlarm
import app.ble.device.WeekdayBit
import com.tortavio.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.BleDeviceStub
import testing.AppTest

/**
 * Job 54: the wearable's watch face, time format, date format and alarm, each written to the
 * device as the bytes its command class builds.
 */
class WearableSettingsTest : AppTest() {

    @After
    fun outOfRange() = BleDeviceStub.reset()

    @Test
    fun watchFaceTimeDateAndAlarmReachTheAspireAsTheirCommandBytes() {
        BleDeviceStub.radiosOn(app)
        BleDeviceStub.allow(app)
        val aspire = BleDeviceStub.inRange(app, "OTbeat Aspire", 77, "3.0.1")
        aspire.displaySettings[0] = 1 // 12-hour clock, month/day, face 1
        pairedBefore(app, aspire)
        val detail = open(DeviceDetailActivity::class.java,
            Intent().putExtra(DeviceDetailActivity.SAVED_DEVICE_EXTRA, aspire.address()))
        detail.binding.button7.performClick()
        // Connection is polled until the status text reads connected, after which the settings
        // scroll view must be visible.
        assertTrue(settle(10) { detail.binding.textView6.text.toString() == detail.getString(R.string.device_connected) })
        assertEquals(View.VISIBLE, detail.binding.scrollView.visibility)

        detail.binding.linearLayout10.performClick()
        val faces = open(WatchFaceActivity::class.java, next(detail)!!)
        settle(1)
        // The expected write is built by the command class itself from face 4 and the current
        // settings, padded with zeros to 20 bytes by copyOf.
        val expected = AltDisplaySettingsCommand(4, byteArrayOf(0, 1, 0, 1, 0, 0).copyOf(20)).buildPayload()
        // Clicking adapter position 4 picks the face the expected payload was built for.
        faces.findViewById<RecyclerView>(R.id.watch_face_recycler).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        settle(1)
        assertArrayEquals(expected, aspire.lastSettingsWrite())
        // The stub's display settings also keep the new face at index 2.
        assertEquals(4, aspire.displaySettings[2].toInt())

        detail.binding.timeFormatRow.performClick()
        val time = open(AspireTimeFormatActivity::class.java, next(detail)!!)
        time.findViewById<View>(R.id.twenty_four_hour_format_button).performClick()
        time.findViewById<View>(R.id.save_time_format).performClick()
        settle(1)
        // The time and date format writes are compared as plain 20-byte arrays, zero-padded by
        // copyOf; the date write below differs from this one only at index 2.
        assertArrayEquals(byteArrayOf(3, 0, 0, 4, 0, 0).copyOf(20), aspire.lastSettingsWrite())

        detail.binding.linearLayout4.performClick()
        val date = open(AspireDateFormatActivity::class.java, next(detail)!!)
        date.findViewById<View>(R.id.day_month_format_button).performClick()
        date.findViewById<View>(R.id.save_date_format).performClick()
        settle(1)
        assertArrayEquals(byteArrayOf(3, 0, 1, 4, 0, 0).copyOf(20), aspire.lastSettingsWrite())

        detail.binding.button6.performClick()
        settle(1)
        // The expected alarm is 12:45 on Saturday and Sunday, switched on, built over 20 zero
        // bytes of current settings; button6 must write it and then open the alarm screen.
        val alarm = AlarmsCommand(AspireAlarm(12, 45, arrayOf(WeekdayBit.SATURDAY, WeekdayBit.SUNDAY), true),
            currentAlarmSettings = ByteArray(20)).buildPayload()
        assertArrayEquals(alarm, aspire.alarms)
        assertEquals(AspireAlarmActivity::class.java.name, next(detail)?.component?.className)
    }
}
