/*
 * Four single edges plus ALL, so a caller can pick one edge or every edge.
 */
package app.graphics

enum class InsetEdge {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    ALL
}
