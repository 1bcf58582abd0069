/*
 * Argument object for the cell demo screen, a singleton with no data.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenArgs

object CellComponentsScreenArgs : ScreenArgs
