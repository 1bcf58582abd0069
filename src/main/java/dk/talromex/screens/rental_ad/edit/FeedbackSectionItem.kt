/*
 * Builds the lazy-list entry for the feedback section. It is a card cell in the theme's
 * backgroundBlue5 colour, with FeedbackSectionTitles as its content and the feedback button row
 * underneath.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

internal class FeedbackSectionItem(
    private val feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
    private val activity: RentalAdEditDeliveryRadiusActivity,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) = Cell(
        style = Cell.Style.Card(TalroMexTheme.colors.backgroundBlue5),
        content = FeedbackSectionTitles(feedbackSection),
        bottomContent = {
            FeedbackSectionCell(
                activity = activity,
                feedbackSection = feedbackSection,
            )(this)
        },
    )
}
