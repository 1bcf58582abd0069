/*
 * Describes one day's price in a rental ad calendar along with the screen texts around it: titles,
 * a notice, save and reset buttons, an optional edited-price icon and notice, and an optional
 * more-information block. Jackson maps every property to a snake_case JSON key.
 */
package dk.talromex.backend.model.domain.rentalad

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.destinations.Destination

/**
 * Each property names its key on both the constructor parameter and the getter, so reading and
 * writing JSON use the same name.
 */
data class RentalAdCalendarDailyPrice(
  @param:JsonProperty("alert")
  @get:JsonProperty("alert")
  val alert: String?,
  @param:JsonProperty("amount")
  @get:JsonProperty("amount")
  val amount: Int?,
  @param:JsonProperty("currency")
  @get:JsonProperty("currency")
  val currency: String,
  @param:JsonProperty("more_information")
  @get:JsonProperty("more_information")
  val moreInformation: MoreInformation?,
  @param:JsonProperty("notice")
  @get:JsonProperty("notice")
  val notice: String,
  @param:JsonProperty("price_edited_icon")
  @get:JsonProperty("price_edited_icon")
  val priceEditedIcon: Url?,
  @param:JsonProperty("price_edited_notice")
  @get:JsonProperty("price_edited_notice")
  val priceEditedNotice: String?,
  @param:JsonProperty("rendered_amount")
  @get:JsonProperty("rendered_amount")
  val renderedAmount: String,
  @param:JsonProperty("reset_button")
  @get:JsonProperty("reset_button")
  val resetButton: String?,
  @param:JsonProperty("save_button")
  @get:JsonProperty("save_button")
  val saveButton: String,
  @param:JsonProperty("screen_title")
  @get:JsonProperty("screen_title")
  val screenTitle: String,
  @param:JsonProperty("section_title")
  @get:JsonProperty("section_title")
  val sectionTitle: String,
) {
  /**
   * This block is optional on the parent, but when it is present, body, cta and destination are
   * all declared non-null.
   */
  data class MoreInformation(
    @param:JsonProperty("body")
    @get:JsonProperty("body")
    val body: String,
    @param:JsonProperty("cta")
    @get:JsonProperty("cta")
    val cta: String,
    @param:JsonProperty("destination")
    @get:JsonProperty("destination")
    val destination: Destination,
  )
}
