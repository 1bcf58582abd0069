/*
 * Renders the opened body of one FAQ element: the response text, then a tappable cell with a blue
 * title, but only when the response carries an action. A tap hands that action to the view model.
 * It takes an animated-visibility scope, so it fits the content slot of an animated visibility
 * block.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

class FaqElementAnimatedContent(
    private val element: RentalAdEditInstantBooking.FaqSection.Element,
    private val viewModel: RentalAdEditInstantBookingViewModel,
) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Scoping to the view model lets the click lambda below call onActionClicked; the cell
        // itself does nothing with the action.
        with(viewModel) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextCell(text = element.response.text)
                // A null action leaves the column holding the text cell alone, and no empty action
                // row is drawn.
                element.response.action?.let { action ->
                    Cell(
                        style = Cell.Style.Regular(),
                        actionContent = {
                            Title(
                                text = action.title,
                                color = TalroMexTheme.colors.foregroundBlue60,
                            )
                        },
                        onClick = {
                            onActionClicked(action)
                        },
                    )
                }
            }
        }
    }
}
