package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens_mvp.ScreenView

/**
 * Adds nothing to ScreenView: the activity is the view, and its presenter only sets the state.
 */
interface ButtonComponentsScreenView : ScreenView<ButtonComponentsScreenArgs, ButtonComponentsScreenContents>
