/*
 * Draws the title of an option section's option through the Title text composable, the same title
 * the option cell shows.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composer
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.text.Title
import kotlin.jvm.functions.Function3
import o0.f_2

internal class RentalAdEditInstantBookingActivityOptionSectionItems3Title(
    private val optionSection: RentalAdEditInstantBooking.OptionSection,
) : Function3<f_2, Composer, Int, Unit> {
    override fun invoke(
        cellScope: f_2,
        composer: Composer,
        index: Int,
    ) {
        // This reads option.title, not the section's explanation, which the TextCell item shows.
        Title(optionSection.option.title)
    }
}
