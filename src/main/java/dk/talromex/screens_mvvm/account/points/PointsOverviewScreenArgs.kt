/*
 * Argument-free singleton that identifies the points overview screen when navigating.
 */
package dk.talromex.screens_mvvm.account.points

import dk.talromex.screens.ScreenArgs

object PointsOverviewScreenArgs : ScreenArgs
