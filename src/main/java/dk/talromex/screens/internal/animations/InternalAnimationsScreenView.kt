/*
 * Ties ScreenView to the animations screen's args, with Unit as contents.
 */
package dk.talromex.screens.internal.animations

import dk.talromex.screens.ScreenView

interface InternalAnimationsScreenView : ScreenView<InternalAnimationsScreenArgs, Unit>
