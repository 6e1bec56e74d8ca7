/*
 * Holds one hourly filter entry: its hour of day, its label and a checked flag that can change in
 * place.
 */
package com.tortavio.adapter

data class TimeFilterViewModel(
        val hour: Int,
        val displayHour: String = "",
        var checked: Boolean = false
)
