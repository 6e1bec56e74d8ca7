/*
 * Extension functions that transform or test a Success value while passing Loading and Error
 * through unchanged.
 */
package com.tortavio.data

/**
 * The transform must return a non-null value, so a mapped Success never holds null; an Error is
 * returned as the same instance.
 */
fun <V, U, E: Throwable> OtfResult<V, E>.map(transform: (V) -> (U & Any)): OtfResult<U & Any, E> {
    return when(this) {
        is OtfResult.Success -> OtfResult.Success(transform(value))
        is OtfResult.Error -> this
        OtfResult.Loading -> OtfResult.Loading
    }
}


/**
 * The transform's result is returned as is, so it may itself be Loading or Error; an incoming
 * Error is rebuilt around the same throwable.
 */
fun <V, U, E: Throwable> OtfResult<V, E>.flatMap(transform: (V) -> OtfResult<U, E>): OtfResult<U, E> {
    return when(this) {
        is OtfResult.Success -> transform(value)
        is OtfResult.Error -> OtfResult.Error(error)
        OtfResult.Loading -> OtfResult.Loading
    }
}

/**
 * Loading and Error always give false, whatever the predicate.
 */
fun <V, E: Throwable> OtfResult<V, E>.any(predicate: (V) -> Boolean): Boolean {
    return when(this) {
        is OtfResult.Success -> predicate(value)
        is OtfResult.Error -> false
        is OtfResult.Loading -> false
    }
}

fun <V, E: Throwable> OtfResult<V, E>.given(block: (V) -> Unit): Unit {
    when(this) {
        is OtfResult.Success -> block(value)
        else -> {}
    }
}

/**
 * Falls back for a null receiver, for Loading and Error, and for a Success holding null, so
 * Success(null).getOrDefault(5) returns 5.
 */
fun <V, E: Throwable> OtfResult<V, E>?.getOrDefault(defaultValue: V): V {
    return this?.getOrNull() ?: defaultValue
}
