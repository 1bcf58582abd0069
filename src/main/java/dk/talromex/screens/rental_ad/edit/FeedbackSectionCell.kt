/*
 * Wraps the feedback action in a full-width ButtonRow and passes a FeedbackSectionButtons instance
 * as the row's content. The same activity and section are handed on to that instance, so the
 * button reads from the same state.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.ButtonRow
import androidx.compose.foundation.layout.BoxScope

internal class FeedbackSectionCell(
    private val activity: RentalAdEditDeliveryRadiusActivity,
    private val feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(cell: BoxScope) = ButtonRow(
        modifier = Modifier.fillMaxWidth(),
        content = FeedbackSectionButtons(
            activity = activity,
            feedbackSection = feedbackSection,
        ),
    )
}
