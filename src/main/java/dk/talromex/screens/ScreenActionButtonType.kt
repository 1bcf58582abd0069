/*
 * Fixed set of action button modes for a screen, including NONE.
 */
package dk.talromex.screens

enum class ScreenActionButtonType {
    NONE,
    NORMAL,
    SCROLL,
}
