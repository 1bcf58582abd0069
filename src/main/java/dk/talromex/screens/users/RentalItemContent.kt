/*
 * Renders one row of a lazy list of rental sections. The index picks an element from items. A
 * rental becomes a regular-style UserRentalCell whose click callbacks go to the activity's view
 * model, and an empty-state element is drawn by the activity's EmptyStateView.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.components.composables.Cell
import dk.talromex.screens.composables.rental.UserRentalCell
import androidx.compose.foundation.lazy.LazyItemScope

class RentalItemContent(
    private val items: List<Any>,
    private val activity: RentalsAllActivity,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry of items must be a Section.Element, or this cast throws ClassCastException.
        // An index outside items also throws.
        when (val element = items[index] as UserRentalsAll.Section.Element) {
            is UserRentalsAll.Section.Element.Rental -> {
                UserRentalCell(
                    style = Cell.Style.Regular(),
                    onUserRentalActionClicked = activity.viewModel::onUserRentalActionClicked,
                    onUserRentalClicked = activity.viewModel::onUserRentalClicked,
                    userRental = element,
                )
            }
            is UserRentalsAll.Section.Element.EmptyState -> activity.EmptyStateView(element)
        }
    }
}
