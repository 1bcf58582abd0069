package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.ButtonRow
import o0.b_2

/**
 * Body of the feedback card: a full-width button row whose buttons get the same activity and
 * feedback section.
 */
internal class FeedbackSectionCell(
    private val activity: RentalAdEditDeliveryRadiusActivity,
    private val feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
) : @Composable (b_2.() -> Unit) {

    @Composable
    override fun invoke(cell: b_2) = ButtonRow(
        modifier = Modifier.fillMaxWidth(),
        content = FeedbackSectionButtons(
            activity = activity,
            feedbackSection = feedbackSection,
        ),
    )
}
