/*
 * Writes the keyless filter's name as a Title followed by its description as a Subtitle, both read
 * from rentalAdsFilter rather than the search state.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal class PopularFiltersKeylessTitle(private val contents: RentalAdSearchFilterScreenContents) {

    @Composable
    operator fun invoke(cell: ColumnScope) {
        Title(contents.rentalAdsFilter.keyless.name)
        Subtitle(contents.rentalAdsFilter.keyless.description)
    }

}
