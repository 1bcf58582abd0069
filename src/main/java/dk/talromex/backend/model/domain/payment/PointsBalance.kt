package dk.talromex.backend.model.domain.payment

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.legacy.payment.PointBalanceEvent
import io.ktor.http.Url

/**
 * The user's points (points/mine): the balance, its worth in rentals, upcoming expirations, the
 * history, what inviting a friend gives, the link that invites one and the points FAQ page.
 */
data class PointsBalance(
    @JsonProperty("points") @get:JsonProperty("points") val points: Int,
    @JsonProperty("rental_value") @get:JsonProperty("rental_value") val rentalValue: Float,
    @JsonProperty("currency_code") @get:JsonProperty("currency_code") val currencyCode: String,
    @JsonProperty("expirations") @get:JsonProperty("expirations") val expirations: List<Expiration>,
    @JsonProperty("points_activity") @get:JsonProperty("points_activity") val pointsActivity: List<PointBalanceEvent>,
    @JsonProperty("referral_gifts") @get:JsonProperty("referral_gifts") val referralGifts: ReferralGifts,
    @JsonProperty("referral_link_url") @get:JsonProperty("referral_link_url") val referralLinkUrl: Url,
    @JsonProperty("faq_url") @get:JsonProperty("faq_url") val faqUrl: Url,
) {
    data class Expiration(
        @JsonProperty("points") @get:JsonProperty("points") val points: Int,
        @JsonProperty("timestamp") @get:JsonProperty("timestamp") val timestamp: BackendDateTime,
    )

    /**
     * What the invited friend (referee) and the inviting user (referrer) get.
     */
    data class ReferralGifts(
        @JsonProperty("referee") @get:JsonProperty("referee") val referee: Float,
        @JsonProperty("referrer") @get:JsonProperty("referrer") val referrer: Float,
    )
}
