package com.tortavio.data.local

/**
 * Header element showing how many classes the user attended.
 * @param count: number of times user attended a class
 */
class ClassesAttendedHeader(
    val count: Int
) : BaseWorkout()
