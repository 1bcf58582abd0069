package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarDailyPrice
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdCalendarDailyPrice
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.util.Locale

/**
 * rentalAdCalendarDailyPrice is the backend's preview of the price for the selected dates;
 * dailyPriceText is the price as typed (null shows an empty field) and update is the change that
 * is sent when saving (null keeps the current price).
 */
data class RentalAdEditCalendarDailyPriceScreenContents(
    val dailyPriceText: String?,
    val rentalAdCalendarDailyPrice: RentalAdCalendarDailyPrice,
    val update: UpdateRentalAdCalendarDailyPrice.Update?,
) : ScreenContents {
    /**
     * Locale of the thousands separators shown in the price field.
     */
    @get:JsonIgnore
    val locale: Locale
        get() = DateAndTimeLocale.default.javaLocale
}
