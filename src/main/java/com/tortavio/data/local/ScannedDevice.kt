/*
 * Holds one scan result; omitted arguments leave deviceMacAddress empty and isConnecting false.
 */
package com.tortavio.data.local

data class ScannedDevice(
   val deviceAddress: String,
   val deviceImage: Int,
   val deviceName: String,
   val deviceMacAddress: String = "",
   val battery: Int,
   val isConnecting: Boolean = false
)
