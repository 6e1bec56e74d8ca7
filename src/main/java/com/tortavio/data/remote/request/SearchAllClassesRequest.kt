/*
 * Class search over a UTC time window and a list of studios.
 */
package com.tortavio.data.remote.request

/**
 * With no annotations, Gson uses the property names as keys. The defaults ask for page 1 of 10,000
 * results, sorted by ascending startDateTime.
 */
data class SearchAllClassesRequest(
    val startDateTimeUTC: String,
    val endDateTimeUTC: String,
    val studioIds: List<String>,
    val sort: String = "startDateTime asc",
    val pageIndex: Int = 1,
    val pageSize: Int = 10_000,
    val isCancelled: Boolean = false
)
