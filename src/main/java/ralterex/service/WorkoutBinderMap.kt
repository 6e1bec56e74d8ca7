/*
 * Binder subclass that gives its holder the workout state LiveData, the retry-failure flag
 * LiveData and the workout callback listener.
 */
package ralterex.service

import android.os.Binder

import androidx.lifecycle.MutableLiveData

import com.tortavio.data.local.OutOfStudioWorkoutState

import ralterex.activity.WorkoutStateListenerMap

class WorkoutBinderMap(
        val workoutStateReceiverMap: MutableLiveData<OutOfStudioWorkoutState>,
        val serviceCallbacksMap: WorkoutStateListenerMap,
        val retryConnectionFailedReceiverMap: MutableLiveData<Boolean>
    ) : Binder()
