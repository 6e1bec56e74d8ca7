/*
 * Reads a version header first, then parses the rest of the same stream as a MetadataProto only
 * when that version is compatible, leaving the body null otherwise; the stream is closed
 * afterwards.
 */
package app.metadata

import C6.o_2
import C6.v_2
import proto.MetadataProto
import kotlin.io.use
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import java.io.InputStream

fun InputStream.readMetadata(): o_2<MetadataProto?, MetadataVersion> = use { stream ->
    val version = MetadataVersion.read(stream)
    val bytes = if (version.isCompatible) {
        val extensions = ExtensionRegistryLite.d()
        MetadataExtensions.register(extensions)
        MetadataProto.parseFrom(stream, extensions)
    } else {
        null
    }
    v_2.a(bytes, version)
}
