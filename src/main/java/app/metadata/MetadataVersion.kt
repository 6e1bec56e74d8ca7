/*
 * Holds a metadata version as a sequence of integers and reads one from a stream.
 */
package app.metadata

import java.io.DataInputStream
import java.io.InputStream

class MetadataVersion(vararg numbers: Int) : A7.a_2(*numbers) {
    companion object {
        @JvmField
        val INVALID = MetadataVersion()

        @JvmField
        val CURRENT = MetadataVersion(1, 0, 7)

        fun read(stream: InputStream): MetadataVersion {
            val input = DataInputStream(stream)
            // The format is a big-endian int count followed by that many ints; a count below 1
            // yields an empty version, and input that runs short throws EOFException.
            val n = input.readInt()
            val list = mutableListOf<Int>()
            for (i in 1..n) {
                list.add(input.readInt())
            }

            return MetadataVersion(*list.toIntArray())
        }
    }

    val isCompatible: Boolean get() = f(CURRENT)
}
