/*
 * Reads the app's version name and compares dotted version strings after stripping suffixes.
 * compareStringVersions runs sanitizeVersionName on both inputs before comparing them.
 */
package com.tortavio.util.functions.utils

import android.content.Context
import com.tortavio.util.functions.extensions.getPackageInfoCompat

/**
 * The alpha check comes first, so "2.1.0-alpha03" becomes "2.1.0". Otherwise one trailing P or E
 * is dropped, e.g. "2.1.0P" becomes "2.1.0".
 */
fun sanitizeVersionName(versionName: String): String {
    if (versionName.contains("alpha")) {
        return versionName.split("-")[0]
    } else if (versionName.endsWith("P")) {
        return versionName.dropLast(1)
    } else if (versionName.endsWith("E")) {
        return versionName.dropLast(1)
    }
    return versionName
}

fun getCurrentBuildVersion(context: Context): String {
    return context.packageManager.getPackageInfoCompat(context.packageName ?: "", 0).versionName
}

/**
 * Example
 * val first = "1.2.3"
 * val second = "1.2.7"
 * compareStringVersions(first, second) < 0 --> True
 */
fun compareStringVersions(version1: String, version2: String): Int {
    val sanitized1 = sanitizeVersionName(version1)
    val sanitized2 = sanitizeVersionName(version2)

    val vals1 = sanitized1.split(".")
    val vals2 = sanitized2.split(".")

    // Missing components count as 0, so "1.2" and "1.2.0" compare equal. The first differing
    // component decides, numerically, so "1.10" is greater than "1.9". A non-numeric component
    // makes toInt throw NumberFormatException.
    val maxLength = maxOf(vals1.size, vals2.size)
    for (i in 0 until maxLength) {
        val intList1 = if (i < vals1.size) vals1[i].toInt() else 0
        val intList2 = if (i < vals2.size) vals2[i].toInt() else 0
        val result = intList1.compareTo(intList2)
        if (result != 0) {
            return result
        }
    }
    return 0
}
