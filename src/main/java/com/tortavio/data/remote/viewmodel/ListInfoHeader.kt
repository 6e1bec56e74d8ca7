/*
 * Declares a single stateless BookingClassItem shared by every use.
 */
package com.tortavio.data.remote.viewmodel

object ListInfoHeader : BookingClassItem()
