/*
 * Args for the app switch routing screen, with no fields and a single instance.
 */
package dk.talromex.screens.appswitch

import dk.talromex.screens.ScreenArgs

internal data object AppSwitchScreenArgs : ScreenArgs
