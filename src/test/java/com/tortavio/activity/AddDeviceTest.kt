/*
 * Puts simulated devices in range with BleDeviceStub, runs the device search from the add-device
 * screen, and checks the list, the saved choice and the no-devices path. search() turns the radios
 * on and grants access before opening the screens. The reset after each test clears the devices.
 */
package com.tortavio.activity

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.BleDeviceStub
import testing.AppTest

/** Job 51: add a device from the settings' add-device screen; the no-devices screen when none answers. */
class AddDeviceTest : AppTest() {

    @After
    fun outOfRange() = BleDeviceStub.reset()

    /**
     * Returns the searching screen opened from the intent that the add screen's button started.
     */
    private fun search(): SearchingListDevicesActivity {
        BleDeviceStub.radiosOn(app)
        BleDeviceStub.allow(app)
        val add = open(AddDeviceActivity::class.java)
        add.findViewById<View>(R.id.search_devices_button).performClick()
        return open(SearchingListDevicesActivity::class.java, next(add)!!)
    }

    @Test
    fun twoDevicesInRangeAreListedWithTheirBatteryAndTheChosenOneIsSaved() {
        val flex = BleDeviceStub.inRange(app, "OTbeat Flex", 80, "1.0.3")
        val burn = BleDeviceStub.inRange(app, "OTbeat Burn", 60, "2.1.0")
        val search = search()

        assertTrue(settle(30) { search.viewModel.scannedDevices.size == 2 })
        // Devices are listed in the order they were put in range, each with the battery level it
        // was given: flex 80, then burn 60.
        assertEquals(listOf(flex.address() to 80, burn.address() to 60),
            search.viewModel.scannedDevices.map { it.deviceAddress to it.battery })
        // Takes the first shown RecyclerView found walking down from the window's root; the
        // settle(1) lets its adapter bind before the count.
        val list = views(search.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        settle(1)
        assertEquals(2, list.adapter?.itemCount)

        // Position 1 is burn, by the order checked above, so only burn's address and name may end
        // up in the saved list.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val connected = next(search, 20)
        assertEquals(DeviceConnectedActivity::class.java.name, connected?.component?.className)
        assertTrue(burn.isConnected())
        val saved = app.getSharedPreferences("orangeTheoryPrefs", 0).getString("savedOtfDeviceList", "")!!
        assertTrue(saved, saved.contains(burn.address()) && saved.contains("OTbeat Burn") && !saved.contains(flex.address()))
    }

    @Test
    fun withNoDeviceInRangeTheSearchEndsOnNoDevicesWhoseTryAgainSearchesAgain() {
        val search = search()

        val none = next(search, 30)
        assertEquals(NoDevicesActivity::class.java.name, none?.component?.className)
        val noDevices = open(NoDevicesActivity::class.java, none!!)
        noDevices.findViewById<View>(R.id.try_again_button).performClick()
        assertEquals(SearchingListDevicesActivity::class.java.name, next(noDevices)?.component?.className)
    }

    /**
     * Flattens the tree depth first, each view before its children.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
