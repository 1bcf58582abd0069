/*
 * Parameterless arguments object for the internal flows screen.
 */
package dk.talromex.screens.internal

import dk.talromex.screens.ScreenArgs

object InternalFlowsScreenArgs : ScreenArgs
