/*
 * Sealed, serializable base for detail targets, each of which must supply a title.
 */
package com.tortavio.features.challengetracker.model

import java.io.Serializable

sealed class DetailTargetBase(open val title: String) : Serializable
