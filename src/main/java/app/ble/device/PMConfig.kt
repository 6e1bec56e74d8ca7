/*
 * Gathers a member's body data, birthday and heart-rate zones into the values the member-data
 * payload needs.
 */
package app.ble.device

import app.graphics.toLocalDateSystem
import com.tortavio.data.local.Gender
import com.tortavio.data.local.Member
import com.tortavio.data.remote.response.HRZone
import java.time.LocalDate

data class PMConfig(
    val heightCm: Double,
    val gender: Gender,
    val weightKg: Double,
    val birthday: LocalDate,
    val zones: PMZones,
    val zoneIndicatorEnabled: Boolean
) {

    companion object {
        /**
         * A missing height or weight becomes 0.0, a missing birthday becomes today, missing zones
         * become all zeros, and the zone indicator is always off here.
         */
        fun fromMember(member: Member, zone: HRZone?): PMConfig {
            return PMConfig(
                heightCm = member.height?.centimeters ?: 0.0,
                gender = member.gender,
                weightKg = member.weight?.kilograms ?: 0.0,
                birthday = member.birthDay?.toLocalDateSystem() ?: LocalDate.now(),
                zones = zone?.toZones() ?: PMZones.empty(),
                zoneIndicatorEnabled = false
            )
        }
    }

}
