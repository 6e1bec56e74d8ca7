/*
 * Studio-outside-home-country error on the shared base; its message defaults to empty.
 */
package com.tortavio.data.remote

class StudioOutsideHomeCountryException(override val message: String = "") : OtfBaseClassException(message)
