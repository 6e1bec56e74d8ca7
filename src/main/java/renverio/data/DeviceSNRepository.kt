/*
 * Keeps serial numbers for each Bluetooth MAC address in two places: an in-memory map filled by
 * cacheSerialNumber, and the saved map held by UserPreferenceManager. Each change to the saved map
 * reads the whole map, edits it and writes it back.
 */
package renverio.data

import android.bluetooth.le.ScanResult
import com.tortavio.util.classes.UserPreferenceManager
import javax.inject.Inject

class DeviceSNRepository @Inject constructor(private val userPreferenceManager: UserPreferenceManager) {

    /**
     * Keyed by device address, so a later result for the same address replaces the earlier one.
     */
    private val scanResults = hashMapOf<String, ScanResult>()
    private val serialNumbers = hashMapOf<String, String>()

    fun cacheScanResult(scanResult: ScanResult?) {
        scanResult?.let {
            scanResults[it.device.address] = it
        }
    }

    fun getSerialNumber(macAddress: String): String? {
        return userPreferenceManager.getSavedSNDevices()[macAddress]
    }

    fun getCachedSerialNumber(macAddress: String): String? {
        return serialNumbers[macAddress]
    }

    fun removeSerialNumber(macAddress: String) {
        val devices = userPreferenceManager.getSavedSNDevices()
        devices.remove(macAddress)
        userPreferenceManager.setSavedSNDevices(devices)
    }

    fun saveSerialNumber(serialNumber: String, macAddress: String) {
        val devices = userPreferenceManager.getSavedSNDevices()
        // Every "null" substring is removed before saving, so "nullAB12" is stored as "AB12".
        devices[macAddress] = serialNumber.replace("null", "")
        userPreferenceManager.setSavedSNDevices(devices)
    }

    fun cacheSerialNumber(serialNumber: String, macAddress: String) {
        serialNumbers[macAddress] = serialNumber
    }
}
