/*
 * Holds an immutable pair of enum choices: whether interaction is disabled or enabled while
 * updating, and one of four updating styles.
 */
package dk.talromex.screens

data class ScreenLoadingStateType(
    val interactionOnUpdating: InteractionOnUpdating,
    val updatingStyle: UpdatingStyle
) {
    enum class InteractionOnUpdating {
        DISABLED,
        ENABLED
    }

    enum class UpdatingStyle {
        SPINNER,
        SPINNER_HIDING_CONTENT,
        SPINNER_ONLY_IF_NOT_UPDATING,
        TOOLBAR
    }
}
