/*
 * Path helpers on File: the extension after the last dot, and resolving a relative path against a
 * base directory unless that path is rooted.
 */
package app.fileutil

import java.io.File

public val File.extension: String
    get() = this.getName().substringAfterLast('.', "")

public fun File.resolveFile(relative: File): File {
    if (relative.isRooted) {
        return relative
    }
    val basePath = this.toString()
    if (basePath.length != 0) {
        val separator = File.separatorChar
        // A separator is added only when the base lacks one, so "a/" and "b" give "a/b", not
        // "a//b".
        if (!basePath.endsWith(separator)) {
            return File(basePath + separator + relative)
        }
    }
    return File(basePath + relative)
}

public fun File.resolvePath(relative: String): File {
    return resolveFile(File(relative))
}
