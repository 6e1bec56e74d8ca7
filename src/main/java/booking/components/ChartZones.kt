/*
 * Holds five integer chart zone values, with equality comparing all five fields.
 */
package booking.components

data class ChartZones(val blueZone:Int,val redZone: Int,val greenZone: Int,
                      val orangeZone:Int, val grayZone:Int){
    companion object{
        /**
         * Any ChartZones built with five zeros compares equal to this shared instance.
         */
        val empty = ChartZones(blueZone = 0, redZone =  0, greenZone = 0, orangeZone = 0, grayZone = 0)
    }
}
