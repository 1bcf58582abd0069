/*
 * Holds two server key strings that only this file can see, because the enclosing object is
 * private.
 */
package dk.talromex.screens.internal.components.rows

private object CellRowExamplesConstants {
    internal const val SERVER_KEY_SHOW_TRAILING = "show_trailing"
    internal const val SERVER_KEY_OUTLINE_ALWAYS_SELECTED =
        "outline_always_selected"
}
