package dk.talromex.backend.model.domain.rentalad

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Dynamic pricing settings of a rental ad: the allowed rate range, the slider step,
 * the user's rates and the country's rates.
 *
 * hasCustomRates tells whether the user's rates have been customised.
 */
data class RentalAdEditPricingEditDynamic(
  @JsonProperty("minimum_rate")
  @get:JsonProperty("minimum_rate")
  val minimumRate: Int,
  @JsonProperty("maximum_rate")
  @get:JsonProperty("maximum_rate")
  val maximumRate: Int,
  @JsonProperty("step")
  @get:JsonProperty("step")
  val step: Int,
  @JsonProperty("user_rates")
  @get:JsonProperty("user_rates")
  val userRates: Rates,
  @JsonProperty("country_rates")
  @get:JsonProperty("country_rates")
  val countryRates: Rates,
  @JsonProperty("has_custom_rates")
  @get:JsonProperty("has_custom_rates")
  val hasCustomRates: Boolean,
  @JsonProperty("faq_url")
  @get:JsonProperty("faq_url")
  val faqUrl: Url,
) {

  /**
   * One rate for each pairing of low/high with weekday/weekend/holiday. The same shape carries
   * both the user's and the country's rates. Each key is set on both the constructor and the
   * getter, so renaming one means changing both.
   */
  data class Rates(
    @JsonProperty("low_weekday")
    @get:JsonProperty("low_weekday")
    val lowWeekday: Int,
    @JsonProperty("low_weekend")
    @get:JsonProperty("low_weekend")
    val lowWeekend: Int,
    @JsonProperty("low_holiday")
    @get:JsonProperty("low_holiday")
    val lowHoliday: Int,
    @JsonProperty("high_weekday")
    @get:JsonProperty("high_weekday")
    val highWeekday: Int,
    @JsonProperty("high_weekend")
    @get:JsonProperty("high_weekend")
    val highWeekend: Int,
    @JsonProperty("high_holiday")
    @get:JsonProperty("high_holiday")
    val highHoliday: Int,
  )
}
