/*
 * Holds the fetched points balance as the screen's displayed contents.
 */
package dk.talromex.screens_mvvm.account.points

import dk.talromex.backend.model.domain.payment.PointsBalance

data class PointsOverviewScreenContents(
	val pointsBalance: PointsBalance,
)
