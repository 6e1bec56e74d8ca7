/*
 * A stateless marker subtype of BaseWorkout, told apart only by its class.
 */
package com.tortavio.data.local

class LoadingWorkout : BaseWorkout()
