package com.tortavio.util.functions.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

/**
 * A Gson helper that helps create the [TypeToken] with generic specified type rather
 * than raw type
 */
inline fun <reified T> Gson.fromJson(json: String): T =
    GsonInstrumentation.fromJson(this, json, object : TypeToken<T>() {}.type)
