package com.tortavio.util.functions.utils

// Logging is disabled; these functions do nothing.
fun String.safeLog(message: String) {
}

/**
 * The default Throwable is still allocated on each call made without one.
 */
fun <T : Any> T.loge(
    throwable: Throwable = Throwable(),
    message: () -> String = { "" }
) {
}
