/*
 * Holds the state of the rental ad calendar edit screen, which Jackson serializes. Two derived
 * values are computed once at construction from the stored fields, and JsonIgnore on their getters
 * keeps them out of serialization, so they are rebuilt whenever the contents are deserialized or
 * copied. The calendar items depend on the occupancies manager, and Kotlin runs property
 * initializers in declaration order, so the manager must stay declared above them.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.utils.RentalAdOccupanciesManager
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItemsPresentation
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionEditAction
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate

data class RentalAdEditCalendarScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val dateAndTimeLocale: DateAndTimeLocale,
    val maxDate: LocalDate,
    val minDate: LocalDate,
    val rentalAdCalendar: RentalAdCalendar,
    val rentalAdCalendarHorizonSelectionEditAction: RentalAdCalendarSelectionEditAction?,
    val rentalAdCalendarSelectionItems: List<RentalAdCalendarSelectionItem>,
    val scrollDateIndex: Int?,
    val selectedDates: List<LocalDate>,
    val time: BackendTimeInterval,
) : ScreenContents {
    /**
     * Wraps the calendar so that occupancies can be queried while the items are built.
     */
    @get:JsonIgnore
    val rentalAdOccupanciesManager: RentalAdOccupanciesManager = RentalAdOccupanciesManager(rentalAdCalendar)

    /**
     * Recomputed on every copy, so changing selectedDates yields a fresh list.
     */
    @get:JsonIgnore
    val rentalAdCalendarItems: List<RentalAdCalendarItem> =
        RentalAdCalendarItemsPresentation.buildRentalAdCalendarItems(
            dateAndTimeLocale,
            maxDate,
            minDate,
            maxDate,
            minDate,
            rentalAdOccupanciesManager,
            selectedDates,
        )

    /**
     * Each subtype is written with a type property naming it, so deserialization can pick the
     * matching subtype.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    sealed interface BottomSheetContent {
        @JsonTypeName("rental_ad_calendar_edit_action_selection")
        data object RentalAdCalendarEditActionSelection : BottomSheetContent
    }
}
