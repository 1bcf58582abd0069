/*
 * Holds the payment details of a rental booking (action, coupon, currency, edited prices, card,
 * points, total, terms and flags) as an immutable data class that Jackson maps to and from
 * snake_case JSON. Nested classes group related fields, and the enum fixes the allowed action
 * values.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.payment.CreditCard
import okhttp3.HttpUrl

data class RentalBookingPaymentContents(
    @get:JsonProperty("action_type") @JsonProperty("action_type") val actionType: ActionType,
    @get:JsonProperty("coupon") @JsonProperty("coupon") val coupon: Coupon?,
    @get:JsonProperty("currency") @JsonProperty("currency") val currency: String,
    @get:JsonProperty("edited_prices") @JsonProperty("edited_prices") val editedPrices: EditedPrices?,
    @get:JsonProperty("instant_booking") @JsonProperty("instant_booking") val instantBooking: Boolean,
    @get:JsonProperty("payment_cards") @JsonProperty("payment_cards") val paymentCards: PaymentCards,
    @get:JsonProperty("points") @JsonProperty("points") val points: Points,
    @get:JsonProperty("pricing") @JsonProperty("pricing") val pricing: Pricing,
    @get:JsonProperty("terms_and_conditions") @JsonProperty("terms_and_conditions") val termsAndCondition: TermsAndConditions?,
    @get:JsonProperty("cancellation_fee_threshold_hours") @JsonProperty("cancellation_fee_threshold_hours") val cancellationFeeThresholdHours: Int?,
    @get:JsonProperty("rental_ad_id") @JsonProperty("rental_ad_id") val rentalAdId: Long,
    @get:JsonProperty("payment_explainer") @JsonProperty("payment_explainer") val paymentExplainer: String,
    @get:JsonProperty("discount_possibly_available") @JsonProperty("discount_possibly_available") val discountPossiblyAvailable: Boolean
) {
    /**
     * The discount is a Float, unlike the Money amounts in EditedPrices.
     */
    data class Coupon(
        @get:JsonProperty("code") @JsonProperty("code") val code: String,
        @get:JsonProperty("discount") @JsonProperty("discount") val discount: Float
    )

    /**
     * Groups three Money values (original, updated and their difference); the whole group is
     * nullable on the parent.
     */
    data class EditedPrices(
        @get:JsonProperty("difference_price") @JsonProperty("difference_price") val differencePrice: Money,
        @get:JsonProperty("original_price") @JsonProperty("original_price") val originalPrice: Money,
        @get:JsonProperty("updated_price") @JsonProperty("updated_price") val updatedPrice: Money
    )

    /**
     * The count is stored apart from the selection, so a nonzero count can come with a null
     * selected card.
     */
    data class PaymentCards(
        @get:JsonProperty("count") @JsonProperty("count") val count: Int,
        @get:JsonProperty("selected") @JsonProperty("selected") val selected: CreditCard?
    )

    /**
     * The spendable count is an Int, while the discount is a Float.
     */
    data class Points(
        @get:JsonProperty("discount") @JsonProperty("discount") val discount: Float,
        @get:JsonProperty("selected") @JsonProperty("selected") val selected: Boolean,
        @get:JsonProperty("spendable") @JsonProperty("spendable") val spendable: Int
    )

    data class Pricing(@get:JsonProperty("total") @JsonProperty("total") val total: Float)

    data class TermsAndConditions(
        @get:JsonProperty("text") @JsonProperty("text") val text: String,
        @get:JsonProperty("links") @JsonProperty("links") val links: List<Link>
    ) {
        /**
         * The url is typed as OkHttp's HttpUrl, not a plain String.
         */
        data class Link(
            @get:JsonProperty("title") @JsonProperty("title") val title: String,
            @get:JsonProperty("url") @JsonProperty("url") val url: HttpUrl
        )
    }

    enum class ActionType {
        @JsonProperty("instant") INSTANT,
        @JsonProperty("request") REQUEST,
        @JsonProperty("update") UPDATE
    }
}
