/*
 * Renders a feedback element as a composable that shows its title with its subtitle beneath it,
 * both taken directly from the element.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal class FeedbackViewContent(private val feedbackElement: RentalAdEditCoHosts.Section.Element.Feedback) {

    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // Title is drawn before Subtitle, so in the column the title line sits above the subtitle
        // line.
        Title(feedbackElement.title)
        Subtitle(feedbackElement.subtitle)
    }
}
