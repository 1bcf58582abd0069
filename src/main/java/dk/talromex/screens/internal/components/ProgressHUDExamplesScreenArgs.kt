/*
 * Marker ScreenArgs singleton with no fields, so the screen takes no arguments.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenArgs

data object ProgressHUDExamplesScreenArgs : ScreenArgs
