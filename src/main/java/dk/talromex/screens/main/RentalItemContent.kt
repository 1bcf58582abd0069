/*
 * Draws the rental row at a list index by casting the item to UserRentals.Section.Rental and
 * showing it in a regular-style UserRentalCell wired to the view model.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.components.composables.Cell
import dk.talromex.screens.composables.rental.UserRentalCell

internal class RentalItemContent(
    private val items: List<Any?>,
    private val viewModel: RentalsTabViewModel,
) {

    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val rental = items[index] as UserRentals.Section.Rental

        UserRentalCell(
            onUserRentalActionClicked = remember(viewModel) { viewModel::onUserRentalActionClicked },
            onUserRentalClicked = remember(viewModel) { viewModel::onUserRentalClicked },
            userRental = rental,
            style = Cell.Style.Regular(),
        )
    }
}
