/*
 * Checks the Measurement factories. A length given in feet is kept in meters and keeps its value
 * through a Parcel round trip, while an unknown unit or a null amount gives null instead of a
 * measurement.
 */
package com.tortavio.util.classes

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MeasurementTest {

    @Test
    fun heightInFeetIsStoredInMetersAndSurvivesAParcel() {
        val height = Measurement.createLength(6, "ft")!!
        // Worked: 6 ft × 0.3048 m = 1.8288 m.
        assertEquals(1.8288, height.meters, 1e-4)

        val parcel = Parcel.obtain()
        height.writeToParcel(parcel, 0)
        // Rewinds to the start before reading; otherwise createFromParcel would begin at the end
        // of the written data.
        parcel.setDataPosition(0)
        val read = Measurement.Length.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(height.meters, read.meters, 1e-9)
    }

    @Test
    fun unknownUnitOrMissingNumberGivesNoMeasurement() {
        assertNull(Measurement.createLength(5, "furlong"))
        assertNull(Measurement.createWeight(null, WeightUnit.POUNDS))
        // Worked: 100 lb × 0.45359 = 45.359 kg, so value is in kilograms.
        assertEquals(45.359, Measurement.createWeight(100, "lbs")!!.value, 1e-3)
    }
}
