package com.tortavio.data

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Writes Unit values as JSON null
 */
class NullUnitTypeAdapter : TypeAdapter<Unit>() {
    override fun read(`in`: JsonReader): Nothing {
        throw IllegalStateException("This should be write only")
    }

    override fun write(out: JsonWriter, value: Unit) {
        // Nulls are enabled just for this value so it is written even when the writer omits nulls;
        // the previous setting is then restored.
        val serializeNulls = out.serializeNulls
        out.setSerializeNulls(true)
        out.nullValue()
        out.setSerializeNulls(serializeNulls)
    }
}
