/*
 * Pairs each analytics dimension with its string value for context data.
 */
package com.tortavio.analytics.customTool

import com.tortavio.analytics.google.GADimension

typealias DimensionValues = Map<GADimension, String>
