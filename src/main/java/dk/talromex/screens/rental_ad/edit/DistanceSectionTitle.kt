package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.SectionTitle
import p0.c_2

/**
 * Returned as a lambda so the caller decides where the section heading is composed.
 */
internal fun DistanceSectionTitle(
    section: RentalAdEditDeliveryRadius.DistanceSection,
): @Composable c_2.() -> Unit = {
    SectionTitle(
        text = section.title,
    )
}
