package app.ble.device

import android.content.Context
import app.graphics.getPackageInfoCompat

/**
 * Compares two version strings.
 *
 * @return `0` if equal, `1` if version1 > version2, `-1` if version1 < version2.
 */
fun compareVersions(version1: String, version2: String): Int {
    // Prefixes are stripped first, then dot-separated parts are compared as numbers. "1.10" beats
    // "1.9", and "1.2" equals "1.2.0" because missing parts count as 0.
    val parts1 = stripVersionPrefix(version1).split(".")
    val parts2 = stripVersionPrefix(version2).split(".")

    val length = maxOf(parts1.size, parts2.size)

    for (i in 0 until length) {
        // toInt throws NumberFormatException for a non-numeric part.
        val num1 = if (i < parts1.size) parts1[i].toInt() else 0
        val num2 = if (i < parts2.size) parts2[i].toInt() else 0

        when {
            num1 > num2 -> return 1
            num1 < num2 -> return -1
        }
    }

    return 0
}

/**
 * Retrieves the application's version name from the package manager.
 */
fun getAppVersionName(context: Context): String {
    return context.packageManager.getPackageInfoCompat(context.packageName ?: "", 0)
        .versionName.orEmpty()
}

/**
 * Strips version prefixes (e.g., "alpha", "P", "E") from the version string.
 *
 * @param versionName The version string to process.
 * @return The version string without the prefix.
 */
fun stripVersionPrefix(versionName: String): String {
    return when {
        // This check runs first. "1.2.3-alpha" keeps only "1.2.3", while "P1.2" gives "1.2".
        versionName.contains("alpha") -> versionName.split("-")[0]
        versionName.startsWith("P") -> versionName.substring(1)
        versionName.startsWith("E") -> versionName.substring(1)
        else -> versionName
    }
}
