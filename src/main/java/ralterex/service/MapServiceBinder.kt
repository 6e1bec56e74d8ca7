package ralterex.service

import android.os.Binder
import androidx.lifecycle.MutableLiveData
import ralterex.activity.WorkoutController

/**
 * Binder handed to bound clients, giving them the service's live data and controller directly.
 */
class MapServiceBinder(
    val workoutStateReceiverMap: MutableLiveData<Any>,
    val serviceCallbacksMap: WorkoutController,
    val retryConnectionFailedReceiverMap: MutableLiveData<Any>
) : Binder()
