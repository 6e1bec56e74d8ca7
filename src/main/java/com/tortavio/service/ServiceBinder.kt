/*
 * Binder holding a LiveData of nullable workout state, a WorkoutStateListener and a Boolean
 * LiveData, exposed as public properties to its holder.
 */
package com.tortavio.service

import android.os.Binder
import androidx.lifecycle.MutableLiveData
import com.tortavio.activity.WorkoutStateListener
import com.tortavio.data.local.OutOfStudioWorkoutState

class ServiceBinder(
    val workoutStateReceiver: MutableLiveData<OutOfStudioWorkoutState?>,
    val serviceCallbacks: WorkoutStateListener,
    val retryConnectionFailedReceiver: MutableLiveData<Boolean>,
) : Binder()
