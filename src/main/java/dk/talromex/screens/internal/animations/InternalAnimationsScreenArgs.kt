/*
 * Argument marker for the internal animations screen; it carries no data.
 */
package dk.talromex.screens.internal.animations

import dk.talromex.screens.ScreenArgs

data object InternalAnimationsScreenArgs : ScreenArgs
