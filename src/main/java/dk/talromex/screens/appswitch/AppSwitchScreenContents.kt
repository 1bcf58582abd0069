/*
 * Contents with no fields and a single instance, since this routing screen shows nothing.
 */
package dk.talromex.screens.appswitch

import dk.talromex.screens.ScreenContents

internal data object AppSwitchScreenContents : ScreenContents
