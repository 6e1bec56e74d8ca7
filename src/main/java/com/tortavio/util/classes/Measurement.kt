/*
 * Represents physical quantities (length, pace, power, speed, weight and a plain number) as a
 * sealed class whose subclasses each store one Double in a fixed base unit. The Factory companion
 * turns a raw Number plus a unit, given as an enum or as text, into the matching subclass,
 * converting to the base unit on the way in. It returns null when the number is null or the unit
 * is unknown. Each subclass writes only its Double to a Parcel, and its CREATOR rebuilds it from
 * that Double. Getters convert back out of the base unit each time they are read.
 */
package com.tortavio.util.classes

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import kotlin.math.truncate

/**
 * Subclasses pass their base-unit amount as value and a fixed unit constant. The unit is never
 * written to a Parcel, so it is rebuilt only through the subclass constructor. Because the class
 * is sealed, a when over Measurement can cover Power, Weight, Speed, Pace, Value and Length
 * exhaustively.
 */
sealed class Measurement<out T : Parcelable>(val value: Double, private val unit: T) : Parcelable {
    companion object Factory {
        /**
         * A null number returns null before any unit check, and the unit defaults to meters when
         * omitted. An explicit null unit falls to the else branch and also gives null. Example: 5
         * with FEET gives 5 / 3.28084, about 1.524 meters.
         */
        fun createLength(number: Number?, unit: LengthUnit? = LengthUnit.METERS): Length? {
            if (number == null) {
                return null
            }

            val value = number.toDouble()

            when (unit) {
                LengthUnit.METERS -> return Length(value)
                LengthUnit.CENTIMETERS -> return Length(Length.centimetersToMeters(value))
                LengthUnit.INCHES -> return Length(Length.inchesToMeters(value))
                LengthUnit.FEET -> return Length(Length.feetToMeters(value))
                LengthUnit.KILOMETERS -> return Length(Length.kilometersToMeters(value))
                LengthUnit.MILES -> return Length(Length.milesToMeters(value))
                else -> return null
            }
        }

        /**
         * Text that parseLengthUnit does not recognise becomes a null unit, so the result is null
         * even when the number is present.
         */
        fun createLength(number: Number?, unit: String): Length? {
            return createLength(number, parseLengthUnit(unit))
        }

        /**
         * Unlike length and power, there is no default unit here, so a null unit always gives
         * null. SEC_METER values are stored unchanged.
         */
        fun createPace(number: Number?, unit: PaceUnit?): Pace? {
            if (number == null) {
                return null
            }

            val value = number.toDouble()

            when (unit) {
                PaceUnit.SEC_METER -> return Pace(value)
                PaceUnit.MIN_500_METER -> return Pace(Pace.minutesTo500mSeconds(value))
                PaceUnit.MIN_MILE -> return Pace(Pace.normalizeKmPace((value)))
                PaceUnit.MIN_KILOMETER -> return Pace(Pace.secondsToKmPaceUnits(value))
                else -> return null
            }
        }

        /**
         * parsePaceUnit needs an exact lowercase match, so strings with extra spaces or other
         * abbreviations give null.
         */
        fun createPace(number: Number?, unit: String): Pace? {
            return createPace(number, parsePaceUnit(unit))
        }

        /**
         * WATT is the only accepted unit, and there is no String overload for power.
         */
        fun createPower(number: Number?, unit: PowerUnit? = PowerUnit.WATT): Power? {
            if (number == null) {
                return null
            }

            val value = number.toDouble()

            when (unit) {
                PowerUnit.WATT -> return Power(value)
                else -> return null
            }
        }

        /**
         * Example: 36 with KPH gives 36 / 3600 * 1000 = 10 m/s. An MPH value is first converted to
         * km/h and then to m/s.
         */
        fun createSpeed(number: Number?, unit: SpeedUnit?): Speed? {
            if (number == null) {
                return null
            }

            val value = number.toDouble()

            when (unit) {
                SpeedUnit.MPS -> return Speed(value)
                SpeedUnit.MPH -> return Speed(Speed.mphToMps(value))
                SpeedUnit.KPH -> return Speed(Speed.kphToMps(value))
                else -> return null
            }
        }

        /**
         * Accepts both abbreviations and slash forms, case-insensitively, through parseSpeedUnit.
         */
        fun createSpeed(number: Number?, unit: String): Speed? {
            return createSpeed(number, parseSpeedUnit(unit))
        }

        /**
         * Only the null check applies, because a Value carries no unit to convert.
         */
        fun createValue(number: Number?): Value? {
            if (number == null) {
                return null
            }

            return Value(number.toDouble())
        }

        /**
         * Example: 10 with POUNDS gives 10 / 2.2046, about 4.536 kilograms.
         */
        fun createWeight(number: Number?, unit: WeightUnit?): Weight? {
            if (number == null) {
                return null
            }

            val value = number.toDouble()

            when (unit) {
                WeightUnit.KILOGRAMS -> return Weight(value)
                WeightUnit.POUNDS -> return Weight(Weight.poundsToKilograms(value))
                else -> return null
            }
        }

        /**
         * Unrecognised weight text gives a null unit and therefore a null result.
         */
        fun createWeight(number: Number?, unit: String): Weight? {
            return createWeight(number, parseWeightUnit(unit))
        }

        /**
         * 1 - ft
            2 - FT
            3 - Feet
            4 - feet
            5 - FEET
            6 = foot
            7 = FOOT
            8 = Foot
            9 = cm
            10 = CM
            11 = Centimeters
            12 = CENTIMETERS
            13 = centimeters
            14 = Centimeter
            15 = CENTIMETER
            16 = centimeter
            17 = in
            18 = IN
            19 = Inches
            20 = INCHES
            21 = inches
            22 = Inch
            23 = INCH
            24 = inch
            25 = km
            26 = KM
            27 = Kilometers
            28 = KILOMETERS
            29 = kilometers
            30 = Kilometer
            31 = KILOMETER
            32 = kilometer
            33 = m
            34 = M
            35 = Meters
            36 = METERS
            37 = meters
            38 = Meter
            39 = METER
            40 = meter
            41 = mi
            42 = MI
            43 = Miles
            44 = MILES
            45 = miles
            46 = Mile
            47 = MILE
            48 = mile
         */
        fun parseLengthUnit(unit: String): LengthUnit? {

            // Lowercasing with the root locale makes matching case-insensitive, so "FT", "Feet"
            // and "feet" all map to FEET.
            val cleaned = unit.lowercase(Locale.ROOT)

            // Only the listed spellings match after lowercasing. Input is not trimmed, so " m" or
            // "meters." returns null.
            when (cleaned) {
                "ft", "feet", "foot" -> return LengthUnit.FEET
                "cm", "centimeters", "centimeter" -> return LengthUnit.CENTIMETERS
                "in", "inches", "inch" -> return LengthUnit.INCHES
                "km", "kilometers", "kilometer" -> return LengthUnit.KILOMETERS
                "m", "meters", "meter" -> return LengthUnit.METERS
                "mi", "miles", "mile" -> return LengthUnit.MILES
                else -> return null
            }
        }

        /**
         * "mps", "m/s", "kph", "km/h", "mph" and "mi/h" are matched in any letter case. Anything
         * else returns null.
         */
        fun parseSpeedUnit(unit: String): SpeedUnit? {
            val cleaned = unit.lowercase(Locale.ROOT)

            when (cleaned) {
                "mps", "m/s" -> return SpeedUnit.MPS
                "kph", "km/h" -> return SpeedUnit.KPH
                "mph", "mi/h" -> return SpeedUnit.MPH
                else -> return null
            }
        }

        /**
         * Private, so callers reach pace units only through createPace. "min/km" and
         * "min/kilometer" both select MIN_KILOMETER.
         */
        private fun parsePaceUnit(unit: String): PaceUnit? {
            val cleaned = unit.lowercase(Locale.ROOT)

            when (cleaned) {
                "min/500m" -> return PaceUnit.MIN_500_METER
                "min/mile" -> return PaceUnit.MIN_MILE
                "min/kilometer", "min/km" -> return PaceUnit.MIN_KILOMETER
                "sec/meter" -> return PaceUnit.SEC_METER
                else -> return null
            }
        }

        /**
         * "lb", "lbs" and "pounds" all map to POUNDS, while kilograms accepts only "kg" and
         * "kilograms".
         */
        fun parseWeightUnit(unit: String): WeightUnit? {
            val cleaned = unit.lowercase(Locale.ROOT)

            when (cleaned) {
                "kg", "kilograms" -> return WeightUnit.KILOGRAMS
                "lb", "pounds", "lbs" -> return WeightUnit.POUNDS
                else -> return null
            }
        }
    }

    /**
     * Power keeps watts as its only state, and it is the only field written to and read from a
     * Parcel.
     */
    class Power(private val watts: Double) : Measurement<PowerUnit>(watts, PowerUnit.WATT) {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Power> = PowerCreator()
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(watts)
        }

        /**
         * createFromParcel reads exactly one Double, matching the single writeDouble in
         * writeToParcel. Adding a field to one side requires the same change on the other.
         */
        class PowerCreator : Parcelable.Creator<Power> {
            override fun newArray(size: Int): Array<Power?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Power {
                return Power(source.readDouble())
            }
        }
    }

    /**
     * Kilograms is the stored base unit, and pounds is derived on each read.
     */
    class Weight(val kilograms: Double) : Measurement<WeightUnit>(kilograms, WeightUnit.KILOGRAMS), Parcelable {
        companion object WeightConverter {
            @JvmField
            val CREATOR: Parcelable.Creator<Weight> = WeightCreator()

            /**
             * Both directions use the same factor of 2.2046 pounds per kilogram, so a round trip
             * restores the input apart from floating-point rounding.
             */
            fun kilogramsToPounds(weight: Number): Double {
                return weight.toDouble() * 2.2046
            }

            fun poundsToKilograms(weight: Number): Double {
                return weight.toDouble() / 2.2046
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(kilograms)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example: 70 kilograms reads as 70 * 2.2046 = 154.322 pounds.
         */
        val pounds: Double
            get() = kilogramsToPounds(this.kilograms)

        class WeightCreator : Parcelable.Creator<Weight> {
            override fun newArray(size: Int): Array<Weight?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Weight {
                return Weight(source.readDouble())
            }
        }
    }

    /**
     * Metres per second is the stored base unit, and kph and mph are recomputed from it on every
     * access.
     */
    class Speed(private val mps: Double) : Measurement<SpeedUnit>(mps, SpeedUnit.MPS), Parcelable {
        companion object SpeedConverter {
            @JvmField
            val CREATOR: Parcelable.Creator<Speed> = SpeedCreator()

            fun kphToMph(kph: Number): Double {
                return kph.toDouble() / 1.60934
            }

            /**
             * Divides by 3600 seconds per hour and multiplies by 1000 metres per kilometre, so 36
             * km/h becomes 10 m/s.
             */
            fun kphToMps(kph: Number): Double {
                return kph.toDouble() / 3600.0 * 1000.0
            }

            fun mphToKph(mph: Number): Double {
                return mph.toDouble() * 1.60934
            }

            /**
             * Goes through km/h: 10 mph becomes 16.0934 km/h, which becomes about 4.4704 m/s.
             */
            fun mphToMps(mph: Number): Double {
                return kphToMps(mphToKph(mph))
            }

            fun mpsToKph(mps: Number): Double {
                return mps.toDouble() * 3600.0 / 1000.0
            }

            /**
             * Goes through km/h the other way: 10 m/s becomes 36 km/h, which becomes 36 / 1.60934,
             * about 22.37 mph.
             */
            fun mpsToMph(mps: Number): Double {
                return kphToMph(mpsToKph(mps))
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(mps)
        }

        override fun describeContents(): Int {
            return 0
        }

        val kph: Double
            get() = mpsToKph(this.mps)

        val mph: Double
            get() = mpsToMph(this.mps)

        class SpeedCreator : Parcelable.Creator<Speed> {
            override fun newArray(size: Int): Array<Speed?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Speed {
                return Speed(source.readDouble())
            }
        }
    }

    /**
     * Stores a single seconds value, and the pace getters below derive their results from it each
     * time they are read.
     */
    class Pace(private val seconds: Double) : Measurement<PaceUnit>(seconds, PaceUnit.SEC_METER), Parcelable {
        companion object PaceConverter {
            @JvmField
            val CREATOR: Parcelable.Creator<Pace> = PaceCreator()

            fun minutesTo500mSeconds(minutes: Number): Double {
                return minutes.toDouble() * 60.0 / 500.0
            }

            fun minPerKmToMinPerMile(time: Number): Double {
                return time.toDouble() * 1.60934
            }

            fun secondsToKmPaceUnits(seconds: Number): Double {
                return seconds.toDouble() * 60.0 / 1000.0
            }

            fun minPerMileToMinPerKm(time: Number): Double {
                return time.toDouble() / 1.60934
            }

            fun normalizeKmPace(seconds: Number): Double{
                return secondsToKmPaceUnits(minPerMileToMinPerKm(seconds))
            }

            fun secondsTo500mPace(seconds: Number): Double {
                return seconds.toDouble() / 60.0 * 500.0
            }

            fun secondsToKmPace(seconds: Number): Double {
                return seconds.toDouble() / 60.0 * 1000.0
            }

            fun secondsToMinPerMile(seconds: Number): Double {
                return minPerKmToMinPerMile(secondsToKmPace(seconds))
            }

            /**
             * @param seconds Seconds to convert to hms format
             * @return String formatted time
             * @brief convert an input double of seconds to a pretty hh:mm:ss format
             */
            fun formatHms(seconds: Double): String {
                // Each field is cut off with toInt, so fractional seconds are dropped. Example:
                // 3725.9 gives 1 hour, (125.9 / 60) → 2 minutes and 5.9 → 5 seconds, which formats
                // as "1:02:05". Hours are never zero-padded.
                val hours = (seconds / (60 * 60)).toInt()
                val minutes = ((seconds - (hours * 60 * 60)) / 60).toInt()
                val remainingSeconds =
                        (seconds - ((hours * 60 * 60) + (minutes * 60))).toInt()
                var hourText: String? = ""
                var minText: String? = ""
                var secText: String? = ""
                hourText = if (hours == 0) "" else hours.toString()
                // A zero minute count prints "00" only when an hour field comes before it;
                // otherwise it stays empty so the minute field is left out.
                if (minutes == 0) {
                    if (hours > 0) {
                        minText = "00"
                    }
                } else if (minutes < 10) {
                    minText = "0$minutes"
                } else {
                    minText = minutes.toString()
                }
                // Zero seconds print "00" only when hours or minutes are shown, which keeps
                // "1:00:00" and "2:00" complete.
                if (remainingSeconds == 0) {
                    if (hours > 0 || minutes > 0) {
                        secText = "00"
                    }
                } else if (remainingSeconds < 10) {
                    secText = "0$remainingSeconds"
                } else {
                    secText = remainingSeconds.toString()
                }
                // Returns the form that starts at the most significant non-empty field. Examples:
                // 65 → "01:05", 5 → "05", and 0 leaves every field empty, so it falls through to
                // "00".
                if (hourText!!.isNotEmpty()) {
                    return "$hourText:$minText:$secText"
                } else if (minText!!.isNotEmpty()) {
                    return "$minText:$secText"
                } else if (secText!!.isNotEmpty()) {
                    return secText!!
                }
                return "00"
            }

            /**
             * @param seconds Seconds to convert to format of minutes and seconds
             * @return String formatted time
             * @brief convert an input double of seconds to a pretty mm:ss format
             */
            fun formatMinutesSeconds(seconds: Double): String {
                // Always yields exactly two fields, and minutes are not wrapped into hours.
                // Example: 3725 gives 62 minutes and 5 seconds, which formats as "62:05", and 0
                // gives "00:00".
                val minutes = (seconds / 60).toInt()
                val remainingSeconds = (seconds - minutes * 60).toInt()
                var minText = ""
                var secText = ""
                minText = if (minutes == 0) "00" else if (minutes < 10) "0$minutes" else minutes.toString()
                secText = if (remainingSeconds == 0) {
                    "00"
                } else if (remainingSeconds < 10) {
                    "0$remainingSeconds"
                } else {
                    remainingSeconds.toString()
                }
                return "$minText:$secText"
            }

            /**
             * @param time Input string time value in format of hh:mm:ss or mm:ss
             * @return Double that matches time duration
             */
            fun parseDurationSeconds(time: String): Double {
                // Empty input and input without a colon both give 0.0, so a bare "90" is not read
                // as 90 seconds.
                if (time.isEmpty()) {
                    return 0.0
                }
                val components = time.split(":")
                if (components.size <= 1) {
                    return 0.0
                }
                // Folds the fields left to right, multiplying by 60 at each step. Examples:
                // "1:02:05" → (1*60+2)*60+5 = 3725, and "2:30" → 150. Any field that is not an
                // integer, such as "", " 5" or "1.5", makes toInt throw NumberFormatException.
                val seconds = components.asSequence().map(String::toInt)
                        .reduce { acc, segment -> (acc * 60) + segment }
                        .toDouble()
                return seconds
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(seconds)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * None of these getters is cached, so changes to the converter functions take effect on
         * the next read.
         */
        val pace500m: Double
            get() = secondsTo500mPace(this.seconds)

        val paceKm: Double
            get() = secondsToKmPace(this.seconds)

        val paceMile: Double
            get() = secondsToMinPerMile(this.seconds)

        class PaceCreator : Parcelable.Creator<Pace> {
            override fun newArray(size: Int): Array<Pace?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Pace {
                return Pace(source.readDouble())
            }
        }
    }

    /**
     * Value holds a unit-less number tagged with UndefinedUnit and parcels only that number.
     */
    class Value(private val number: Double) : Measurement<UndefinedUnit>(number, UndefinedUnit) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Value> = ValueCreator()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(number)
        }

        override fun describeContents(): Int {
            return 0
        }

        class ValueCreator : Parcelable.Creator<Value> {
            override fun newArray(size: Int): Array<Value?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Value {
                return Value(source.readDouble())
            }
        }
    }

    /**
     * Metres is the stored base unit, and each getter converts from it when read.
     */
    class Length(val meters: Double) : Measurement<LengthUnit>(meters, LengthUnit.METERS), Parcelable {
        companion object LengthConverter {
            @JvmField
            val CREATOR: Parcelable.Creator<Length> = LengthCreator()

            fun metersToKilometers(meters: Number): Double {
                return meters.toDouble() / 1000.0
            }

            fun metersToMiles(meters: Number): Double {
                return kilometersToMiles(metersToKilometers(meters))
            }

            fun metersToCentimeters(meters: Number): Double {
                return meters.toDouble() * 100.0
            }

            fun centimetersToMeters(centimeters: Number): Double {
                return centimeters.toDouble() / 100.0
            }

            fun metersToFeet(meters: Number): Double {
                return meters.toDouble() * 3.28084
            }

            fun feetToInches(feet: Number): Double {
                return feet.toDouble() * 12
            }

            /**
             * Truncates toward zero to whole inches: 1.8 m gives 70.866, which becomes 70.0. This
             * makes the inches getter and feetAndInches whole-number results.
             */
            fun metersToInches(meters: Number): Double {
                return truncate(meters.toDouble() * 39.3701)
            }

            fun inchesToMeters(inches: Number): Double {
                return inches.toDouble() / 39.3701
            }

            /**
             * Splits by 12 and keeps the remainder from %. Example: 70 inches gives 5.833 → 5 feet
             * and 70 % 12 = 10.0 inches, so the result is (5, 10.0).
             */
            fun inchesToFeetAndInches(inches: Number): Pair<Int, Double> {
                val feet = inches.toDouble() / 12.0
                val remainingInches = inches.toDouble() % 12.0
                return feet.toInt() to remainingInches
            }

            fun feetToMeters(feet: Number): Double {
                return feet.toDouble() / 3.28084
            }

            fun kilometersToMeters(kilometers: Number): Double {
                return kilometers.toDouble() * 1000.0
            }

            /**
             * Goes through kilometres: 1 mile becomes 1.60934 km, which becomes 1609.34 m.
             */
            fun milesToMeters(miles: Number): Double {
                return kilometersToMeters(milesToKilometers(miles))
            }

            /**
             * Uses 1609.34 metres per mile: 5 km becomes 5000 / 1609.34, about 3.107 miles.
             */
            fun kilometersToMiles(kilometers: Number): Double {
                return kilometers.toDouble() * 1000 / 1609.34
            }

            fun milesToKilometers(miles: Number): Double {
                return miles.toDouble() * 1609.34 / 1000.0
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(meters)
        }

        override fun describeContents(): Int {
            return 0
        }

        val centimeters: Double
            get() = metersToCentimeters(this.meters)

        val feet: Double
            get() = metersToFeet(this.meters)

        /**
         * Chains metersToInches and inchesToFeetAndInches. Example: 1.8 m becomes 70 inches, which
         * gives (5, 10.0). The inch part is a whole number because of the earlier truncation.
         */
        val feetAndInches: Pair<Int, Double>
            get() {
                val feetAndInches = inchesToFeetAndInches(metersToInches(this.meters))
                return Pair(feetAndInches.first, truncate(feetAndInches.second.toDouble()))
            }

        val inches: Double
            get() = metersToInches(this.meters)

        val kilometers: Double
            get() = metersToKilometers(this.meters)

        /**
         * Same path as metersToMiles: metres are divided by 1000 and then converted at 1609.34
         * metres per mile.
         */
        val miles: Double
            get() = kilometersToMiles(metersToKilometers(this.meters))

        /**
         * Reads back the single metres Double written by writeToParcel and wraps it in a new
         * Length.
         */
        class LengthCreator : Parcelable.Creator<Length> {
            override fun newArray(size: Int): Array<Length?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Length {
                return Length(source.readDouble())
            }
        }
    }

}
