/*
 * Three categories for the size and direction of a change.
 */
package com.tortavio.viewmodel.fragments.homeV2.hometabs

enum class ChangeBucket {
    LARGE_DECREASE, LITTLE_TO_NO_CHANGE, LARGE_INCREASE
}
