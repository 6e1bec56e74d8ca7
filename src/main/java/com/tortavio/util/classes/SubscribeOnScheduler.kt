package com.tortavio.util.classes

import javax.inject.Qualifier

/**
 * Qualifier for the subscribe-on scheduler
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SubscribeOnScheduler
