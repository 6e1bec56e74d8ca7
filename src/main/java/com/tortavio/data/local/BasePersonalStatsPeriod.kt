/*
 * Empty open class serving as a shared supertype for subclasses to extend.
 */
package com.tortavio.data.local

open class BasePersonalStatsPeriod
