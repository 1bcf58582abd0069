/*
 * Two calendar selection edit actions, which Jackson reads and writes as lowercase block and free.
 */
package dk.talromex.screens.rental_ad.calendar

import com.fasterxml.jackson.annotation.JsonProperty

enum class RentalAdCalendarSelectionEditAction {
    @JsonProperty("block")
    BLOCK,

    @JsonProperty("free")
    FREE
}
