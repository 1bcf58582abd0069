/*
 * Selection edit actions, each read and written by Jackson under its lowercase name.
 */
package dk.talromex.domain.model.rental_ad.calendar

import com.fasterxml.jackson.annotation.JsonProperty

enum class RentalAdCalendarSelectionEditAction {
	@JsonProperty(value = "block")
	BLOCK,

	@JsonProperty(value = "free")
	FREE,

	@JsonProperty(value = "edit_price")
	EDIT_PRICE
}
