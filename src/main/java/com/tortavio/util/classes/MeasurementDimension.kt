/*
 * Memberless Parcelable supertype that the unit enums implement.
 */
package com.tortavio.util.classes

import android.os.Parcelable

interface MeasurementDimension : Parcelable
