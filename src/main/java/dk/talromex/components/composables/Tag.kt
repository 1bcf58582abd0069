/*
 * Declares the two highlight colors a tag can be drawn in.
 */
package dk.talromex.components.composables

object Tag {

    enum class HighlightColor {
        BLUE,
        GRAY,
    }
}
