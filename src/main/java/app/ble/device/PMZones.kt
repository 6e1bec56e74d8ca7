package app.ble.device

import com.tortavio.data.remote.response.HRZone

data class PMZones(
    val zone2: Int,
    val zone3: Int,
    val zone4: Int,
    val zone5: Int
) {

    companion object {
        /**
         * All four boundaries zero; PMConfig uses this when no HRZone is given.
         */
        fun empty(): PMZones {
            return PMZones(0, 0, 0, 0)
        }
    }

}

/**
 * Each boundary is the first bpm of its zone, so zone2 is where blue starts.
 */
fun HRZone.toZones(): PMZones {
    return PMZones(hrBlue.startBpm, hrGreen.startBpm, hrOrange.startBpm, hrRed.startBpm)
}
