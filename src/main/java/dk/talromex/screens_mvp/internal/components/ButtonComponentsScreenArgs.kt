/*
 * The screen takes no launch parameters, so every launch shares this single args instance.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens.ScreenArgs

data object ButtonComponentsScreenArgs : ScreenArgs
