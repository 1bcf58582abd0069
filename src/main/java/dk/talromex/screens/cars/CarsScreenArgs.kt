/*
 * Identifies whose cars to show and in which mode. Jackson reads and writes Mode polymorphically,
 * so a mode such as {"type":"rental_ad_calendar","rental_ad_id":5} becomes
 * RentalAdCalendarMode(5).
 */
package dk.talromex.screens.cars

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.screens.ScreenArgs

data class CarsScreenArgs(val mode: Mode, val userId: Long) : ScreenArgs {

    /**
     * The type property carries each subclass's JsonTypeName.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    sealed class Mode {
        @JsonTypeName("list")
        object ListMode : Mode()

        @JsonTypeName("rental_ad_calendar")
        data class RentalAdCalendarMode(@JsonProperty("rental_ad_id") val rentalAdId: Long) : Mode()

        @JsonTypeName("single_rental_ad_calendar")
        object SingleRentalAdCalendarMode : Mode()
    }
}
