/*
 * Describes one device's firmware update and locates its downloaded file. The file name is the
 * whitespace-normalized firmware name plus the URL's extension, and the download check looks for
 * that name inside the download folder under a given root.
 */
package com.tortavio.data.local

import android.net.Uri
import app.graphics.normalizeWhitespace
import java.io.File
import java.io.Serializable

data class FirmwareUpdate(
        val deviceAddress: String?,
        val currentFirmwareVersion: String?,
        val updateNeeded: Boolean?,
        val deviceName: String?,
        val firmwareName: String?,
        val updateVersionNumber: String?,
        val url: String?,
        var firmwareFilePath: String?
) : Serializable {

  fun setFirmwareFilePath(uri: Uri){
    firmwareFilePath = uri.path
  }

  fun getFirmwareFileName(): String? {
    // The extension keeps its dot: a url ending "pkg.bin" gives ".bin", and a null url falls back
    // to ".zip".
    val fileExtension = url?.substring(url.lastIndexOf('.')) ?: ".zip"
    return if (firmwareName != null) {
      "${firmwareName.normalizeWhitespace()}${fileExtension}"
    } else {
      null
    }
  }

  fun isFirmwareDownloaded(rootDir: File?): Boolean {
    return if (rootDir != null) {
      val firmwareFile = File(rootDir, FIRMWARE_DOWNLOAD_DIR + "/" + getFirmwareFileName())
      firmwareFile.exists()
    } else {
      false
    }
  }

  /**
   * Only a record with a device address can become a saved entry.
   */
  fun toSavedDeviceFirmwareUpdate(): SavedDeviceFirmwareUpdate? {
    return if (deviceAddress != null) {
      SavedDeviceFirmwareUpdate(deviceAddress, this)
    } else {
      null
    }
  }
}
