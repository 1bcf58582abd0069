package dk.talromex.screens_mvp

/**
 * The screen option types live in dk.talromex.screens; these names let MVP screens import them
 * from screens_mvp too. Nested types (ScreenLoadingStateType.InteractionOnUpdating/UpdatingStyle)
 * are reached through dk.talromex.screens.ScreenLoadingStateType itself.
 */
typealias ScreenActionButtonType = dk.talromex.screens.ScreenActionButtonType
typealias ScreenLoadingStateType = dk.talromex.screens.ScreenLoadingStateType
typealias ScreenToolbarType = dk.talromex.screens.ScreenToolbarType
