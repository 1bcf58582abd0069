/*
 * Marker arguments for the points view-all screen, carrying no data.
 */
package dk.talromex.screens_mvvm.account.points

import dk.talromex.screens.ScreenArgs

object PointsViewAllScreenArgs : ScreenArgs
