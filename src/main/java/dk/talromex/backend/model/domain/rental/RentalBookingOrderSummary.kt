/*
 * Holds the priced breakdown of a rental booking as it is read from and written to JSON, mapping
 * each snake_case key onto a Kotlin property. Every property repeats its key on both the
 * constructor parameter and the getter, so reading and writing use the same name and changing one
 * annotation without the other would make the two directions disagree. Two nested types hold the
 * rental period's bounds and, for edited bookings, three price amounts. Nothing here computes or
 * checks a price; values are kept exactly as constructed or parsed.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money

/**
 * Most amounts are plain Float values, with the currency held separately as a String, while the
 * nested edited prices use Money instead. Only editedPrices, excessReduced, extraEquipmentPrice
 * and couponCode are declared nullable; every other property has a non-null type, so a null for
 * one of them cannot be stored in the object.
 */
data class RentalBookingOrderSummary(
    @JsonProperty("is_edition") @get:JsonProperty("is_edition") val isEdition: Boolean,
    @JsonProperty("currency") @get:JsonProperty("currency") val currency: String,
    @JsonProperty("edited_prices") @get:JsonProperty("edited_prices") val editedPrices: EditedPrices?,
    @JsonProperty("rental_period") @get:JsonProperty("rental_period") val rentalPeriod: RentalPeriod,
    @JsonProperty("rental_period_price") @get:JsonProperty("rental_period_price") val rentalPeriodPrice: Float,
    @JsonProperty("long_term_discount") @get:JsonProperty("long_term_discount") val longTermDiscount: Float,
    @JsonProperty("free_kilometers") @get:JsonProperty("free_kilometers") val freeKilometers: Int,
    @JsonProperty("extra_kilometers") @get:JsonProperty("extra_kilometers") val extraKilometers: Int,
    @JsonProperty("mileage_price") @get:JsonProperty("mileage_price") val mileagePrice: Float,
    @JsonProperty("excess_reduced") @get:JsonProperty("excess_reduced") val excessReduced: Boolean?,
    @JsonProperty("excess_reduction_price") @get:JsonProperty("excess_reduction_price") val excessReductionPrice: Float,
    @JsonProperty("excess_reduction_daily_rate") @get:JsonProperty("excess_reduction_daily_rate") val excessReductionDailyRate: Float,
    @JsonProperty("extra_driver") @get:JsonProperty("extra_driver") val extraDriver: Boolean,
    @JsonProperty("extra_driver_price") @get:JsonProperty("extra_driver_price") val extraDriverPrice: Float,
    @JsonProperty("extra_driver_daily_rate") @get:JsonProperty("extra_driver_daily_rate") val extraDriverDailyRate: Float,
    @JsonProperty("extra_equipment_price") @get:JsonProperty("extra_equipment_price") val extraEquipmentPrice: Float?,
    @JsonProperty("abroad") @get:JsonProperty("abroad") val abroad: Boolean,
    @JsonProperty("abroad_insurance_price") @get:JsonProperty("abroad_insurance_price") val abroadInsurancePrice: Float,
    @JsonProperty("abroad_insurance_daily_rate") @get:JsonProperty("abroad_insurance_daily_rate") val abroadInsuranceDailyRate: Float,
    @JsonProperty("abroad_max_days") @get:JsonProperty("abroad_max_days") val abroadMaxDays: Int,
    @JsonProperty("green_card_insurance_covered") @get:JsonProperty("green_card_insurance_covered") val greenCardInsuranceCovered: Boolean,
    @JsonProperty("non_green_card_abroad_countries") @get:JsonProperty("non_green_card_abroad_countries") val nonGreenCardAbroadCountries: List<String>,
    @JsonProperty("service_fee") @get:JsonProperty("service_fee") val serviceFee: Float,
    @JsonProperty("coupon_code") @get:JsonProperty("coupon_code") val couponCode: String?,
    @JsonProperty("coupon_discount") @get:JsonProperty("coupon_discount") val couponDiscount: Float,
    @JsonProperty("points_amount") @get:JsonProperty("points_amount") val pointsAmount: Int,
    @JsonProperty("points_discount") @get:JsonProperty("points_discount") val pointsDiscount: Float,
    @JsonProperty("total") @get:JsonProperty("total") val total: Float,
    @JsonProperty("earnable_points_value") @get:JsonProperty("earnable_points_value") val earnablePointsValue: Float,
) {
    // The JSON keys "from" and "to" differ from the Kotlin names, so renaming fromDateTime or
    // toDateTime leaves the wire format unchanged, while editing the annotation strings changes
    // it.
    data class RentalPeriod(
        @JsonProperty("from") @get:JsonProperty("from") val fromDateTime: BackendDateTime,
        @JsonProperty("to") @get:JsonProperty("to") val toDateTime: BackendDateTime
    )

    // All three amounts are non-null Money values, so whenever edited prices are present, each of
    // the three must be supplied.
    data class EditedPrices(
        @JsonProperty("difference_price") @get:JsonProperty("difference_price") val differencePrice: Money,
        @JsonProperty("original_price") @get:JsonProperty("original_price") val originalPrice: Money,
        @JsonProperty("updated_price") @get:JsonProperty("updated_price") val updatedPrice: Money
    )
}
