/*
 * Shows the screen title in the top bar from the loaded co-host data. While host is null nothing
 * is emitted, and the title slot stays empty.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

class RentalAdEditCoHostTopBarTitle(
    private val host: RentalAdEditCoHost?,
) {
    @Composable
    operator fun invoke(titleScope: TopAppBarTitleScope) {
        host?.let {
            titleScope.TopAppBarTitle(text = it.screenTitle)
        }
    }
}
