/*
 * Empty open class used as the element type of the summary list that AspireData builds.
 */
package com.tortavio.data.local

open class BaseWorkoutSummaryItem
