/*
 * Builds a Gson deserializer that maps a JSON string to the enum constant with exactly that name,
 * with a fallback value.
 */
package com.tortavio.data.remote.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

inline fun <reified T : Enum<T>> createEnumDeserializer(
    defaultValue: T
): JsonDeserializer<T> {
    return object : JsonDeserializer<T> {
        private val enumMap by lazy {
            enumValues<T>().associateBy { it.name }
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): T {
            val key = json?.asString
            // Matching is case-sensitive: "booked" against a constant named Booked misses and
            // returns defaultValue.
            return enumMap[key ?: ""] ?: defaultValue
        }
    }
}
