/*
 * Navigation actions for the workouts screen, each carrying the data its destination needs, such
 * as a booked class with its share link.
 */
package com.tortavio.features.home.performance.workouts

import screen.ScreenAction

sealed interface WorkoutNavigation : ScreenAction {
    data class NavToStudioDetails(val model: com.tortavio.data.local.StudioDetailModel) : WorkoutNavigation
    data class NavToShareClass(val bookedClass: com.tortavio.data.remote.response.booking.BookedClass, val url: String) : WorkoutNavigation
}
