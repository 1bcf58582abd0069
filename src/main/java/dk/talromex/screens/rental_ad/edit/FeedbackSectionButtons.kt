/*
 * Renders the feedback section's single action as a primary medium button in the blue style,
 * labelled with the section's actionTitle, and forwards each click to onFeedbackClicked on the
 * activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle

internal class FeedbackSectionButtons(
    private val activity: RentalAdEditDeliveryRadiusActivity,
    private val feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
) : @Composable (ButtonRowScope) -> Unit {

    @Composable
    override fun invoke(buttonRow: ButtonRowScope) {
        dk.talromex.components.composables.buttons.PrimaryMediumButton(
            onClick = { activity.viewModel.onFeedbackClicked() },
            text = feedbackSection.actionTitle,
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
        )
    }
}
