package dk.talromex.screens.rental_ad.edit

// Switching to "all day" resets the time interval to the default one.
internal val RentalAdEditCalendarBlockScreenContents.toggledAllDay: RentalAdEditCalendarBlockScreenContents
    get() = copy(
        allDay = !allDay,
        timeInterval = if (!allDay) RentalAdEditCalendarBlockScreenConstants.DEFAULT_TIME_INTERVAL else timeInterval
    )
