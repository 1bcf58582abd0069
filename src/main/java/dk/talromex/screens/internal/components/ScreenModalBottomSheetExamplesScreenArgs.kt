/*
 * Marker arguments object, carrying no data, for the modal bottom sheet examples screen.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenArgs

data object ScreenModalBottomSheetExamplesScreenArgs : ScreenArgs
