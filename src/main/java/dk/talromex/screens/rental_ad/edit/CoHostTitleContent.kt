/*
 * Shows the co-host's title and then its subtitle, each only when it is not null; when both are
 * null nothing is drawn.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.CoHost
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

@Composable
internal fun CoHostTitle(
    coHostElement: CoHost,
) {
    run {
        // Neither text has a container of its own, so their arrangement depends on the layout of
        // the caller.
        coHostElement.title?.let {
            Title(
                text = it,
            )
        }
        coHostElement.subtitle?.let {
            Subtitle(
                text = it,
            )
        }
    }
}
