/*
 * Reads five zone integers from SavedStateHandle once at construction, and a missing key yields 0.
 */
package com.tortavio.viewmodel.fragments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ZoneBarChartViewModel @Inject constructor(
    state: SavedStateHandle
) : ViewModel() {

    /**
     * A value saved as null also becomes 0.
     */
    private val grayZone = state.get<Int>("grayZone") ?: 0
    private val blueZone = state.get<Int>("blueZone") ?: 0
    private val greenZone = state.get<Int>("greenZone") ?: 0
    private val orangeZone = state.get<Int>("orangeZone") ?: 0
    private val redZone = state.get<Int>("redZone") ?: 0

}
