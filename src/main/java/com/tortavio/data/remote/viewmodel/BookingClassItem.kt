/*
 * Declares a sealed base, so a when over its subtypes can be exhaustive.
 */
package com.tortavio.data.remote.viewmodel

sealed class BookingClassItem
