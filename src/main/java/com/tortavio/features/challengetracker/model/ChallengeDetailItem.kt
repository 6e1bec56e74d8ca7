/*
 * Sealed Parcelable parent of entries held by ChallengeDetailContents, such as
 * ChallengeDetailClassItem.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcelable

sealed class ChallengeDetailItem : Parcelable
