/*
 * Argument type for this screen; it carries no data.
 */
package dk.talromex.screens_mvp.internal.animations

import dk.talromex.screens.ScreenArgs

data object InternalAnimationsScreenArgs : ScreenArgs
