/*
 * Draws an option's name as a title and, only when it has one, its description as a subtitle below
 * it.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

@Suppress("LongMethod")
@Composable
fun ColumnScope.OptionDetailsContent(
    option: RentalAdsFilter.OptionGroup.Option,
) {
    Title(option.name)
    // A null description adds nothing, leaving just the title.
    option.description?.let {
        Subtitle(it)
    }
}
