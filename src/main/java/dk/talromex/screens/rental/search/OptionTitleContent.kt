package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * Content of a column slot (invoke it with the slot's ColumnScope); draws the same title and
 * subtitle as OptionDetailsContent.
 */
internal class OptionTitleContent(private val option: RentalAdsFilter.OptionGroup.Option) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Title(option.name)
        // The subtitle is skipped only for a null description. An empty string is still passed to
        // Subtitle.
        option.description?.let {
            Subtitle(it)
        }
    }
}
