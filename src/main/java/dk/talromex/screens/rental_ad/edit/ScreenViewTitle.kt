/*
 * Fills the top app bar with the calendar's car name and, when present, its subtitle; nothing is
 * shown while the calendar is null.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.components.composables.TopAppBarSubtitle
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

@Composable
internal fun TopAppBarTitleScope.RentalAdEditCalendarTitle(
    rentalAdCalendar: RentalAdCalendar?
) {
    val scope = this
    run {
        if (rentalAdCalendar != null) {
            scope.TopAppBarTitle(rentalAdCalendar.carName)
            val screenSubtitle = rentalAdCalendar.screenSubtitle
            // A null subtitle leaves only the title.
            if (screenSubtitle != null) scope.TopAppBarSubtitle(screenSubtitle)
        }
    }
}
