/*
 * A Binder that hands bound clients three things supplied at construction: the workout-state
 * LiveData, the retry-connection-failed LiveData and a WorkoutStateListener.
 */
package com.tortavio.service

import android.os.Binder
import androidx.lifecycle.MutableLiveData
import com.tortavio.activity.WorkoutStateListener
import com.tortavio.data.local.OutOfStudioWorkoutState

class WorkoutBinder(
    val workoutStateReceiver: MutableLiveData<OutOfStudioWorkoutState>,
    val serviceCallbacks: WorkoutStateListener,
    val retryConnectionFailedReceiver: MutableLiveData<Boolean>
) : Binder()
