/*
 * Wraps the backend PointsBalance as the overview screen's contents.
 */
package dk.talromex.screens.points

import dk.talromex.backend.model.domain.payment.PointsBalance

data class PointsOverviewScreenContents(
  val pointsBalance: PointsBalance,
)
