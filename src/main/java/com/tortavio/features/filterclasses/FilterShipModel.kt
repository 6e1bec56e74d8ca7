/*
 * Holds one filter chip's logo URL, value, label and mutable selection flag.
 */
package com.tortavio.features.filterclasses

data class FilterShipModel(
    val classLogoUrl: String,
    val value: String,
    val displayName: String,
    var isSelected: Boolean
)
