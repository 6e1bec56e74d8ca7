/*
 * Empty open class available as a common supertype for extending classes.
 */
package com.tortavio.data.local

open class BaseWorkoutItem
