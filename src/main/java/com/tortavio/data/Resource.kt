package com.tortavio.data

/**
 * Three states of one asynchronous load: in progress, finished with data, or failed with a
 * Throwable.
 */
sealed class Resource<out T> {
    data object Loading : Resource<Nothing>()
    data class Success<T>(val data: T) : Resource<T>()
    data class Error(val exception: Throwable) : Resource<Nothing>()
}
