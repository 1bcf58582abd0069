/*
 * Events fed to ScreenState.onScreenStateEvent to drive state transitions.
 */
package dk.talromex.screens

enum class ScreenStateEvent {
    UPDATE_FAILED,
    UPDATE_INITIATED,
    UPDATE_PENDING,
}
