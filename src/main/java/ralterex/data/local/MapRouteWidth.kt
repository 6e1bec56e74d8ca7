/*
 * Defines three route line widths, each with a float thickness.
 */
package ralterex.data.local

enum class MapRouteWidth(val value: Float) {
    THIN(10f),
    NORMAL(15f),
    THICK(20f)
}
