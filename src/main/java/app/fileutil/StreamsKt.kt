/*
 * Copies a Reader into a Writer in fixed-size chunks while counting characters, and reads a whole
 * Reader into a String the same way.
 */
package app.fileutil

import java.io.Reader
import java.io.StringWriter
import java.io.Writer

public fun Reader.copyTo(out: Writer, bufferSize: Int = 8192): Long {
    val buffer = CharArray(bufferSize)
    var charsRead = read(buffer)
    var charsCopied = 0L
    while (charsRead >= 0) {
        out.write(buffer, 0, charsRead)
        // The count is a Long, so totals past the Int range do not overflow.
        charsCopied += charsRead.toLong()
        charsRead = read(buffer)
    }
    return charsCopied
}

public fun Reader.readText(): String {
    val writer: StringWriter = StringWriter()
    copyTo(writer)
    val text: String = writer.toString()
    return text
}
