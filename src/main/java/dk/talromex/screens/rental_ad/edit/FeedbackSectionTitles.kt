package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Title is composed before subtitle. Both texts are taken unchanged from the feedback section.
 */
internal fun FeedbackSectionTitles(
    section: RentalAdEditDeliveryRadius.FeedbackSection,
): @Composable f_2.() -> Unit = {
    Title(text = section.title)
    Subtitle(text = section.subtitle)
}
