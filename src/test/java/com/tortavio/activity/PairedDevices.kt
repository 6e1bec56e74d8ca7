package com.tortavio.activity

import android.app.Application
import stubs.BleDeviceStub

/** The app's list of devices the member paired earlier (address and name), as it keeps it. */
internal fun pairedBefore(app: Application, vararg devices: BleDeviceStub.Device) {
    val list = devices.joinToString(",") { "{\"first\":\"${it.address()}\",\"second\":\"${it.name}\"}" }
    app.getSharedPreferences("orangeTheoryPrefs", 0).edit().putString("savedOtfDeviceList", "[$list]").commit()
}
