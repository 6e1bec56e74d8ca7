/*
 * Runs the manual firmware flasher end to end against BleDeviceStub. A device detail screen opens
 * the driver, which scans, connects, takes a zip picked in a file dialog and starts DfuService.
 * The test then runs that service itself and checks the bytes the bootloader received. dfuZip
 * writes the image in a known byte pattern so that check can rebuild it, and findList digs the
 * file list out of the dialog.
 */
package com.tortavio.activity

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.tortavio.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import renverio.otbeatbleupate.BlueToothDriverActivity
import renverio.otbeatbleupate.DfuService
import renverio.otbeatbleupate.SdkUtils
import stubs.BleDeviceStub
import testing.AppTest
import testing.ShadowArchiveInputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Job 57: the manual flasher connects a listed device, puts it into DFU mode, finds its bootloader at
 * the next address and starts Nordic's DFU service for that address with the picked zip; the service
 * sends the image to the bootloader and the screen reports the upload completed.
 */
@Config(shadows = [ShadowArchiveInputStream::class])
class BlueToothDriverTest : AppTest() {

    @After
    fun outOfRange() = BleDeviceStub.reset()

    @Test
    fun aPickedZipIsFlashedToTheBootloaderOfTheChosenDevice() {
        BleDeviceStub.radiosOn(app)
        BleDeviceStub.allow(app)
        val burn = BleDeviceStub.inRange(app, "OTbeat Burn", 80, "2.1.0")
        pairedBefore(app, burn)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Writes a 5000-byte image on mounted external storage, where the file dialog lists it by
        // name.
        val zip = dfuZip(File(Environment.getExternalStorageDirectory(), "burn_fw.zip"), 5000)

        val detail = open(DeviceDetailActivity::class.java,
            Intent().putExtra(DeviceDetailActivity.SAVED_DEVICE_EXTRA, burn.address()))
        detail.binding.button8.performClick()
        val driver = open(BlueToothDriverActivity::class.java, next(detail)!!)
        driver.binding.scanButton.performClick()
        assertTrue(settle(10) { driver.binding.deviceList.findViewHolderForAdapterPosition(0) != null })
        driver.binding.deviceList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(settle(10) { driver.binding.connectedDeviceText.text.contains(burn.address()) })
        driver.binding.chooseFileButton.performClick()
        val files = findList(ShadowDialog.getLatestDialog().window!!.decorView)
        // Clicks the row whose text holds the zip's name; first throws if no row does.
        shadowOf(files).performItemClick((0 until files.adapter.count).first { files.adapter.getItem(it).toString().contains(zip.name) })

        driver.binding.dfuModeButton.performClick()
        var dfu: Intent? = null
        // Robolectric records started services without running them, so the intent is polled here
        // and the service is run by hand below.
        assertTrue(settle(15) { dfu = shadowOf(app).nextStartedService; dfu != null })
        assertEquals(DfuService::class.java.name, dfu!!.component?.className)
        assertEquals(SdkUtils.macPlus(burn.address(), 1).uppercase(), dfu!!.getStringExtra("no.nordicsemi.android.dfu.extra.EXTRA_DEVICE_ADDRESS"))
        assertEquals(zip.absolutePath, dfu!!.getStringExtra("no.nordicsemi.android.dfu.extra.EXTRA_FILE_PATH"))
        assertEquals(View.VISIBLE, driver.binding.dfuLayout.visibility)
        assertEquals(driver.getString(R.string.dfu_status_delivering_auth_code), driver.binding.dfuStatusText.text.toString())

        // The system runs the started service: Nordic's library sends the zip to the bootloader.
        val bootloader = BleDeviceStub.devices().first { it.address() == SdkUtils.macPlus(burn.address(), 1).uppercase() }
        Robolectric.buildIntentService(DfuService::class.java, dfu).create().get().onStartCommand(dfu, 0, 1)
        assertTrue(settle(30) { ShadowToast.getTextOfLatestToast() == driver.getString(R.string.firmware_upload_completed) })
        assertEquals(View.GONE, driver.binding.dfuLayout.visibility)
        // Keeps the writes whose first element's text starts with that prefix and joins their byte
        // payloads in order. The image is compared against the tail, since other writes to the
        // same target may come before it.
        val packets = bootloader.written.filter { it[0].toString().startsWith("8ec90002") }.fold(ByteArray(0)) { all, w -> all + (w[1] as ByteArray) }
        assertArrayEquals(ByteArray(5000) { (it * 31).toByte() }, packets.copyOfRange(packets.size - 5000, packets.size))
    }

    /** A DFU zip as Nordic's tools make it: manifest, init packet (naming the image size) and image. */
    private fun dfuZip(file: File, size: Int): File {
        // Writes a protobuf length-delimited field: a tag byte (field number shifted left three,
        // wire type 2), then a one-byte length, so bytes must be under 128 long.
        fun field(number: Int, bytes: ByteArray) = byteArrayOf((number shl 3 or 2).toByte(), bytes.size.toByte()) + bytes
        // Encodes size as a two-byte varint: the low seven bits with the continuation bit set,
        // then the rest. 5000 gives 0x88 and 39 (39×128 + 8 = 5000); sizes of 16384 or more would
        // not fit.
        val init = byteArrayOf(0x08, 0x02, 0x38, (size and 0x7f or 0x80).toByte(), (size shr 7).toByte())
        val packet = field(1, byteArrayOf(0x08, 0x01) + field(2, init))
        file.parentFile!!.mkdirs()
        ZipOutputStream(file.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("manifest.json"))
            out.write("""{"manifest":{"application":{"bin_file":"app.bin","dat_file":"app.dat"}}}""".toByteArray())
            out.putNextEntry(ZipEntry("app.dat"))
            out.write(packet)
            out.putNextEntry(ZipEntry("app.bin"))
            // Byte i is i×31 truncated to a byte, the same pattern the final assertion rebuilds.
            out.write(ByteArray(size) { (it * 31).toByte() })
        }
        return file
    }

    /**
     * Returns view itself if it is a ListView, otherwise searches its children. A leaf that is not
     * a ViewGroup makes the cast throw, which runCatching turns into null; firstNotNullOf throws
     * if no child holds a list.
     */
    private fun findList(view: View): ListView =
        view as? ListView ?: (view as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { findList(g.getChildAt(it)) }.getOrNull() } }
}
