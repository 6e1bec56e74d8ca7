package app.ble.device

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
