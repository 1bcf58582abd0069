/*
 * Draws the header row at a list index through HeaderCell, passing along the view model.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRentals

internal class HeaderItemContent(
    private val items: List<Any?>,
    private val viewModel: RentalsTabViewModel,
) {

    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // Throws ClassCastException if the item at this index is not a Header.
        val header = items[index] as UserRentals.Header

        HeaderCell(
            header = header,
            viewModel = viewModel,
        )
    }
}
