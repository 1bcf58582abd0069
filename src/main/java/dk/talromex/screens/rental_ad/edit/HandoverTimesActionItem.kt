/*
 * Puts the handover-times action in a regular cell as a blue secondary medium button, as one item
 * of a lazy list. The label comes from the section's action title, and a tap calls the view
 * model's onHandoverTimesClicked.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

class HandoverTimesActionItem(
    private val viewModel: RentalAdEditInstantBookingViewModel,
    private val handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        Cell(
            style = Cell.Style.Regular(),
            actionContent = {
                with(viewModel) {
                    // The click passes no arguments, so nothing from the section reaches the view
                    // model through this button. Only the label text is taken from
                    // handoverTimesSection.action.
                    SecondaryMediumButton(
                        onClick = { onHandoverTimesClicked() },
                        text = handoverTimesSection.action.title,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                }
            },
        )
    }
}
