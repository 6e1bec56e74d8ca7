/*
 * Empty sealed class, so only subclasses in the same package and module can extend it.
 */
package com.tortavio.data.local

sealed class BasePersonalStatsItem
