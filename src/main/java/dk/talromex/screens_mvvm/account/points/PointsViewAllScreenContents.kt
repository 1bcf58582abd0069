/*
 * Holds the points balance that the view-all screen shows once loaded.
 */
package dk.talromex.screens_mvvm.account.points

import dk.talromex.backend.model.domain.payment.PointsBalance

data class PointsViewAllScreenContents(
    val pointsBalance: PointsBalance
)
