/*
 * Maps integer colour values to paired replacement colours through a fixed lookup table held by
 * one shared instance. The table is filled once in init and only read afterwards. mapColor returns
 * the paired value, or the input unchanged when the colour has no entry.
 */
package com.tortavio.util.classes

/**
 * The private constructor makes the companion's instance the only object.
 */
class ColorPalette private constructor() { // Singleton pattern

    companion object {
        private val instance = ColorPalette()

        @JvmStatic
        fun getInstance(): ColorPalette {
            return instance
        }
    }

    /**
     * The key type is nullable, but init adds only non-null Int keys.
     */
    private val colorMap: MutableMap<Int?, Int> = HashMap()

    /**
     * For example, mapColor(-509406) returns -2818048, while any colour missing from the table
     * comes back as itself.
     */
    fun mapColor(color: Int): Int {
        if (colorMap.containsKey(color)) {
            colorMap[color]?.let { return it
            }
        }

        return color
    }

    // Maps known colors to their paired variants
    init {
        colorMap[-509406] = -2818048
        colorMap[-509406] = -2818048
        colorMap[-370884] = -765666
        colorMap[-35529] = -1086464
        colorMap[-21178] = -1010944
        colorMap[-339611] = -606426
        colorMap[-267901] = -1784767
        colorMap[-4989844] = -4142541
        colorMap[-8662712] = -8604862
        colorMap[-15292571] = -16023485
        colorMap[-12396910] = -16738680
        colorMap[-7151168] = -13388167
        colorMap[-6299161] = -16540699
        colorMap[-6306073] = -12417548
        colorMap[-11958553] = -12627531
        colorMap[-6644481] = -8812853
        colorMap[-4613377] = -5005861
        colorMap[-5997854] = -6395473
        colorMap[-3312410] = -7461718
        colorMap[-3365204] = -5434281
        colorMap[-618062] = -2614432
        colorMap[-3118236] = -1672077
        colorMap[-5475746] = -8825528
        colorMap[-4013374] = -10395295
        colorMap[-3490369] = -5792882
        colorMap[-2350809] = -2818048
        colorMap[-18312] = -765666
        colorMap[-272549] = -606426
        colorMap[-11421879] = -16023485
        colorMap[-8722497] = -13388167
        colorMap[-12134693] = -16540699
        colorMap[-11238163] = -12627531
        colorMap[-5980676] = -8812853
        colorMap[-2380289] = -7461718
        colorMap[-30596] = -1672077
        colorMap[-1973791] = -10395295
        colorMap[-2883584] = -2818048
        colorMap[-831459] = -765666
        colorMap[-1152256] = -1086464
        colorMap[-1076736] = -1010944
        colorMap[-672219] = -606426
        colorMap[-1914036] = -1784767
        colorMap[-4208334] = -4142541
        colorMap[-8670655] = -8604862
        colorMap[-16089278] = -16023485
        colorMap[-16738937] = -16738680
        colorMap[-16606492] = -16540699
        colorMap[-12483341] = -12417548
        colorMap[-12624727] = -12627531
        colorMap[-8878646] = -8812853
        colorMap[-5071654] = -5005861
        colorMap[-7527511] = -7461718
        colorMap[-5500074] = -5434281
        colorMap[-2680225] = -2614432
        colorMap[-1737870] = -1672077
        colorMap[-8891321] = -8825528
        colorMap[-10263709] = -10395295
    }
}
