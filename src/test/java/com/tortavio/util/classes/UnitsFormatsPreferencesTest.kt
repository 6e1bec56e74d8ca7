/*
 * Covers unit handling from the member response to display and storage. A response turned into a
 * member picks a unit system and converts height and weight. A workout becomes a summary with
 * formatted distance and date. UserPreferenceManager keeps its settings in SharedPreferences.
 * Tests change the default Locale, so restoreLocale puts back the one captured when the test
 * instance was built.
 */
package com.tortavio.util.classes

import android.content.Context
import app.graphics.formatToDecimals
import com.google.gson.Gson
import com.tortavio.data.local.Workout
import com.tortavio.data.remote.response.MemberDetailResponse
import com.tortavio.util.functions.extensions.UnitLocale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config
import testing.AppTest
import java.math.RoundingMode
import java.util.GregorianCalendar
import java.util.Locale

/** The profile's height and weight units, the workout summary's number and date formats, the stored preferences. */
@Config(qualifiers = "en-rUS")
class UnitsFormatsPreferencesTest : AppTest() {

    private val context: Context get() = app
    /**
     * Captured when the instance is built, before any test changes it; JUnit builds a new instance
     * for each test.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun profileHeightAndWeightAreReadInTheMembersUnitsAndConvert() {
        // Worked: 64 kg ≈ 141.1 lb, and 168 cm ≈ 66.1 in, which feetAndInches is expected to give
        // as 5 ft and a whole 6.0 in.
        val metric = MemberDetailResponse(height = "168", heightMeasure = "cm", weight = "64", weightMeasure = "KG").toMember()
        assertEquals(UnitLocale.METRIC, metric.unitOfMeasure)
        assertEquals(168.0, metric.height!!.centimeters, 1e-6)
        assertEquals(5 to 6.0, metric.height!!.feetAndInches)
        assertEquals(141.1, metric.weight!!.pounds, 0.05)

        // Worked: 66 in × 2.54 = 167.64 cm, and 150 lb × 0.45359 ≈ 68.04 kg. The upper-case codes
        // "IN" and "LB" are what the imperial system reports back.
        val imperial = MemberDetailResponse(height = "66", heightMeasure = "IN", weight = "150", weightMeasure = "LB").toMember()
        assertEquals(UnitLocale.IMPERIAL, imperial.unitOfMeasure)
        assertEquals(167.64, imperial.height!!.centimeters, 0.01)
        assertEquals(68.04, imperial.weight!!.kilograms, 0.01)
        assertEquals("IN" to "LB", UnitLocale.IMPERIAL.heightUnit() to UnitLocale.IMPERIAL.weightUnit())

        // Units that disagree give the device's system; a decimal height is not read.
        Locale.setDefault(Locale.UK)
        val mixed = MemberDetailResponse(height = "170.5", heightMeasure = "FT", weight = "70", weightMeasure = "KG").toMember()
        assertEquals(UnitLocale.METRIC, mixed.unitOfMeasure)
        assertNull(mixed.height)
    }

    @Test
    fun workoutSummaryShowsDistanceWithTwoDecimalsAndTheClassDateInWords() {
        val fiveKm = Measurement.createLength(5000, LengthUnit.METERS)!!
        // Worked: 5000 m ÷ 1609.344 ≈ 3.1069 mi, which rounds half up to "3.11".
        assertEquals("3.11", fiveKm.miles.formatToDecimals(2, RoundingMode.HALF_UP))
        // Without an explicit mode, 3.109 comes out as "3.1" and not "3.11". Callers that want the
        // rounded figure must pass HALF_UP.
        assertEquals("3.1", 3.109.formatToDecimals(2))

        // GregorianCalendar months count from zero, so 2 is March; 5 March 2026 falls on a
        // Thursday, which the expected date string names.
        val workout = Workout(null, null, null, classTime = GregorianCalendar(2026, 2, 5, 18, 30).time,
            classType = "Orange 60", studioName = "Midtown West", inStudio = true)
        val summary = workout.toWorkoutSummary(context)
        assertEquals("Thursday, March 5, 6:30 PM", summary.date)
        assertEquals("Orange 60", summary.title)
        assertEquals("Midtown West", summary.description)
    }

    @Test
    fun preferencesKeepWhatSettingsSaveAndStartFromTheDevicesUnits() {
        val prefs = context.getSharedPreferences("units-test", Context.MODE_PRIVATE)
        Locale.setDefault(Locale.US)
        // With nothing stored yet, the manager starts from the default Locale, set to US just
        // above; US gives imperial, and notifications start enabled.
        val first = UserPreferenceManager(prefs, Gson(), context)
        assertEquals(UnitLocale.IMPERIAL, first.getUnitSystem())
        assertEquals(true, first.notificationsEnabled)

        first.setUnitLocale(UnitLocale.METRIC)
        first.notificationsEnabled = false
        first.pushNotificationToken = "token-1"

        // A second manager on the same preferences reads back all three values. They live in
        // SharedPreferences, not only in the first object.
        val again = UserPreferenceManager(prefs, Gson(), context)
        assertEquals(UnitLocale.METRIC, again.getUnitSystem())
        assertFalse(again.notificationsEnabled)
        assertEquals("token-1", again.pushNotificationToken)
    }
}
