/*
 * Empty open class that subclasses can extend to share one common type.
 */
package com.tortavio.data.local

open class BaseHelpfulTipItem
