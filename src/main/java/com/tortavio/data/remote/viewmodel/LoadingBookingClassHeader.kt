/*
 * Declares a single stateless BookingClassItem that carries no fields.
 */
package com.tortavio.data.remote.viewmodel

object LoadingBookingClassHeader : BookingClassItem()
