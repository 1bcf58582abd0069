/*
 * Argument type for the HUD demo screen, a single object with no data.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens.ScreenArgs

data object ProgressHudComponentsScreenArgs : ScreenArgs
