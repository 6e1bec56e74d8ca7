package com.tortavio.util.classes

import javax.inject.Qualifier

/**
 * Qualifies the scheduler on which observables are observed.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ObserveOnScheduler
