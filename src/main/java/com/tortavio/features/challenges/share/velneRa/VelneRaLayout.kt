/*
 * Lists the card layouts that VelneRaViewModel picks from each result's date.
 */
package com.tortavio.features.challenges.share.velneRa

sealed class VelneRaLayout {
    data object Classic : VelneRaLayout()
    data object Spring24 : VelneRaLayout()
    data object Fall24 : VelneRaLayout()
    data object Spring25 : VelneRaLayout()
}
