/*
 * States whether a booked class is unrated, rated or dismissed.
 */
package com.tortavio.data.remote.response.booking

enum class RatingStatus {
    NOT_RATED,
    RATED,
    DISMISSED
}
