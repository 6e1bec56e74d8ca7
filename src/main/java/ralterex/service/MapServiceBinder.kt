/*
 * Holds two MutableLiveData channels, one for workout state and one Boolean, plus a
 * WorkoutController, and hands them to a bound client.
 */
package ralterex.service

import android.os.Binder
import androidx.lifecycle.MutableLiveData
import com.tortavio.data.local.OutOfStudioWorkoutState
import ralterex.activity.WorkoutController

class MapServiceBinder(
    val workoutStateReceiverMap: MutableLiveData<OutOfStudioWorkoutState>,
    val serviceCallbacksMap: WorkoutController,
    val retryConnectionFailedReceiverMap: MutableLiveData<Boolean>
) : Binder()
