package dk.talromex.screens.points

import dk.talromex.backend.model.domain.payment.PointsBalance

/**
 * Wraps the loaded points balance, which holds the referral link and gifts.
 */
data class InviteFriendsScreenContents(val pointsBalance: PointsBalance)
