/*
 * Declares a single stateless BookingClassItem; every reference is the same instance.
 */
package com.tortavio.data.remote.viewmodel

object LoadingBookingClass : BookingClassItem()
