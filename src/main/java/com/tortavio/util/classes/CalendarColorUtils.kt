/*
 * Translates a calendar color integer into the integer to display, using a fixed lookup table
 * filled once in init. The constructor is private, so the single shared instance comes from the
 * companion. The table is therefore built once, when the companion is first loaded. A lookup
 * returns the mapped value when the input is a key; any other input comes back unchanged, so
 * unlisted colors pass through. Several different keys map to the same output, so the table cannot
 * be reversed.
 */
package com.tortavio.util.classes

class CalendarColorUtils private constructor() {
    /**
     * Written only by init and read afterwards, with no synchronization around it.
     */
    private val displayColorMap: MutableMap<Int, Int> = HashMap()

    /**
     * Example: -370884 is a key and returns -765666, while 0 is not a key and comes back as 0.
     */
    fun getDisplayColor(color: Int): Int {
        return if (displayColorMap.containsKey(color)) {
            displayColorMap[color] ?: color
        } else {
            return color
        }
    }

    companion object {
        /**
         * Created eagerly with the companion, so init has filled the table before any caller can
         * reach it.
         */
        val instance = CalendarColorUtils()
    }

    /**
     * Property initializers and init blocks run in declaration order, and displayColorMap is
     * declared above, so the map already exists when this block writes to it.
     */
    init {
        displayColorMap[-509406] = -2818048
        displayColorMap[-509406] = -2818048
        displayColorMap[-370884] = -765666
        displayColorMap[-35529] = -1086464
        displayColorMap[-21178] = -1010944
        displayColorMap[-339611] = -606426
        displayColorMap[-267901] = -1784767
        displayColorMap[-4989844] = -4142541
        displayColorMap[-8662712] = -8604862
        displayColorMap[-15292571] = -16023485
        displayColorMap[-12396910] = -16738680
        displayColorMap[-7151168] = -13388167
        displayColorMap[-6299161] = -16540699
        displayColorMap[-6306073] = -12417548
        displayColorMap[-11958553] = -12627531
        displayColorMap[-6644481] = -8812853
        displayColorMap[-4613377] = -5005861
        displayColorMap[-5997854] = -6395473
        displayColorMap[-3312410] = -7461718
        displayColorMap[-3365204] = -5434281
        displayColorMap[-618062] = -2614432
        displayColorMap[-3118236] = -1672077
        displayColorMap[-5475746] = -8825528
        displayColorMap[-4013374] = -10395295
        displayColorMap[-3490369] = -5792882
        displayColorMap[-2350809] = -2818048
        displayColorMap[-18312] = -765666
        displayColorMap[-272549] = -606426
        displayColorMap[-11421879] = -16023485
        displayColorMap[-8722497] = -13388167
        displayColorMap[-12134693] = -16540699
        displayColorMap[-11238163] = -12627531
        displayColorMap[-5980676] = -8812853
        displayColorMap[-2380289] = -7461718
        displayColorMap[-30596] = -1672077
        displayColorMap[-1973791] = -10395295
        displayColorMap[-2883584] = -2818048
        displayColorMap[-831459] = -765666
        displayColorMap[-1152256] = -1086464
        displayColorMap[-1076736] = -1010944
        displayColorMap[-672219] = -606426
        displayColorMap[-1914036] = -1784767
        displayColorMap[-4208334] = -4142541
        displayColorMap[-8670655] = -8604862
        displayColorMap[-16089278] = -16023485
        displayColorMap[-16738937] = -16738680
        displayColorMap[-16606492] = -16540699
        displayColorMap[-12483341] = -12417548
        displayColorMap[-12624727] = -12627531
        displayColorMap[-8878646] = -8812853
        displayColorMap[-5071654] = -5005861
        displayColorMap[-7527511] = -7461718
        displayColorMap[-5500074] = -5434281
        displayColorMap[-2680225] = -2614432
        displayColorMap[-1737870] = -1672077
        displayColorMap[-8891321] = -8825528
        displayColorMap[-10263709] = -10395295
    }
}
