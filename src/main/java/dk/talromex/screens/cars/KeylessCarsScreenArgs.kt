/*
 * Argument object with no members, since the screen needs no input.
 */
package dk.talromex.screens.cars

import dk.talromex.screens.ScreenArgs

object KeylessCarsScreenArgs : ScreenArgs
