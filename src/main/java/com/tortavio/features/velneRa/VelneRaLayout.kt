/*
 * A closed set of layout variants, Classic or Spring24, used for events.
 */
package com.tortavio.features.velneRa

sealed class VelneRaLayout {
    data object Classic : VelneRaLayout()
    data object Spring24 : VelneRaLayout()
}
