/*
 * Draws one FAQ element's title as a Title, read from the element given at construction each time
 * it composes.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import o0.f_2
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.text.Title

class FaqElementTitleContent(private val element: RentalAdEditInstantBooking.FaqSection.Element) :
    Function3<f_2, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: f_2, composer: Composer, changed: Int) {
        Title(text = element.title)
    }
}
