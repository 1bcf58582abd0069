/*
 * Carries the showcase type chosen for the bottom sheet; the presenter reads it on resume to pick
 * a state script.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenArgs

internal data class ShowcaseScreenBottomSheetScreenArgs(
    val type: Type
) : ScreenArgs {
    internal enum class Type {
        ALWAYS_LOADING,
        CONTENT,
        CONTENT_DELAYED,
        CONTENT_PLACEHOLDER,
        ERROR_PLACEHOLDER,
        MULTIPLE_TRANSITIONS
    }
}
