/*
 * Toolbar variants a screen can use.
 */
package dk.talromex.screens

enum class ScreenToolbarType {
    MODAL,
    NO_ICON,
    NONE,
    NORMAL
}
