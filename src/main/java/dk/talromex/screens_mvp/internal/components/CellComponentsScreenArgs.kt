/*
 * Carries no arguments; ComponentsPresenter passes this single instance to startScreen.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens.ScreenArgs

internal data object CellComponentsScreenArgs : ScreenArgs
