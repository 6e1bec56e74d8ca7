/*
 * Runs a countdown on the main thread. startCountdown posts the start value and schedules a tick
 * through a main-looper Handler. Each tick, while the current value is zero or above, posts that
 * value minus one and schedules the next tick delayMillis later. The running flag stops a second
 * start from launching a parallel chain. onCleared removes pending ticks so none fire after the
 * view model is gone.
 */
package renverio.viewmodel

import analytics2.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WorkoutCountdownViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private var countdownValue = MutableLiveData<Int?>()

    private val handler = Handler(Looper.getMainLooper())

    fun getCountdownValue(): LiveData<Int?> = countdownValue

    private var running = false;

    private var delayMillis: Long = 2000

    fun startCountdown(startValue: Int, delayValue: Long) {
        // The delay is stored even when a countdown is already running. scheduleNextTick reads
        // delayMillis each time, so the ongoing chain picks up the new interval on its next
        // reschedule.
        this.delayMillis = delayValue
        if (!running) {
            // postValue delivers on the main thread later. The first tick runs delayMillis
            // afterwards and reads the posted value from there.
            countdownValue.postValue(startValue)
            scheduleNextTick()
            running = true;
        }
    }

    fun scheduleNextTick() {
        handler.postDelayed({ tickCountdown(this) }, delayMillis)
    }

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        // Reset so the flag does not stay set after the pending ticks have been removed.
        running = false
        super.onCleared()
    }

    // Decrements once per delay and stops once the value has dropped below zero.
    private fun tickCountdown(viewModel: WorkoutCountdownViewModel) {
        // A null value makes the tick do nothing: it neither reschedules nor clears running.
        val currVal = viewModel.countdownValue.value
        if (currVal != null) {
            // The check is >= 0, so the value goes one past zero. Starting at 3 emits 3, 2, 1, 0,
            // -1, and the tick that reads -1 stops and clears running. Observers therefore see -1
            // as the last value.
            if (currVal >= 0) {
                viewModel.countdownValue.postValue(viewModel.countdownValue.value?.minus(1))
                viewModel.scheduleNextTick()
            } else {
                viewModel.running = false
            }
        }
    }
}
