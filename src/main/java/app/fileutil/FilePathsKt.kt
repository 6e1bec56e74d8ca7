package app.fileutil

import java.io.File

public val File.isRooted: Boolean
    get() = this.getPath().rootLength() > 0

// Length of the root prefix of a path, 0 when the path has no root
private fun String.rootLength(): Int {
    val separator = File.separatorChar
    val first = indexOf(separator, 0)
    if (first == 0) {
        // Network path like //host/share/ keeps host and share in the root
        if (length > 1 && this[1] == separator) {
            // For "//host/share/x", hostEnd is 6 and shareEnd is 12, so the root is
            // "//host/share/" with length 13.
            val hostEnd = indexOf(separator, 2)
            if (hostEnd >= 0) {
                val shareEnd = indexOf(separator, hostEnd + 1)
                if (shareEnd >= 0) {
                    return shareEnd + 1
                }
                // Without a separator after the host, the whole path counts as the root.
                return length
            }
        }
        return 1
    }
    // Drive with separator, e.g. C:\
    if (first > 0 && this[first - 1] == ':') {
        return first + 1
    }
    // Bare drive, e.g. C:
    if (first == -1 && endsWith(':')) {
        return length
    }
    return 0
}
