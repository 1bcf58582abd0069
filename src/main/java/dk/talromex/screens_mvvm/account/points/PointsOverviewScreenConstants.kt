/*
 * Caps the shown activity list at three and derives a fetch count one above it.
 */
package dk.talromex.screens_mvvm.account.points

object PointsOverviewScreenConstants {

	const val MAX_POINTS_ACTIVITY_SHOWN = 3

	const val MIN_POINTS_ACTIVITY_FOR_MORE = MAX_POINTS_ACTIVITY_SHOWN + 1

}
