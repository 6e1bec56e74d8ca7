/*
 * Another stateless BaseWorkout marker that carries no data and differs only by type.
 */
package com.tortavio.data.local

class LoadingWorkoutHeader : BaseWorkout()
