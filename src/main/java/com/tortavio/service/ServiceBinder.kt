package com.tortavio.service

import android.os.Binder
import androidx.lifecycle.F_2
import com.tortavio.activity.WorkoutControl

/**
 * Plain Binder with no transactions of its own; it only carries these three references.
 */
class ServiceBinder(
    val workoutStateReceiver: F_2<*>,
    val serviceCallbacks: WorkoutControl,
    val retryConnectionFailedReceiver: F_2<*>,
) : Binder()
