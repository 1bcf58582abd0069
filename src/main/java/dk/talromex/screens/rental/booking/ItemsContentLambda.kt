/*
 * Renders one element of the booking options list by its index. The element at that index is
 * looked up in the given list and, by its subtype, passed to the matching element view. The views
 * are called with the activity in scope.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions

class ItemsContentLambda(
    private val items: List<RentalBookingOptions.Section.Element>,
    private val activity: RentalBookingRentalDetailsActivity,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The with(activity) block lets each element view call resolve with the activity as its
        // receiver.
        with(activity) {
            // An index outside the list throws from this lookup. Each of the seven branches passes
            // the smart-cast element to its own view.
            when (val item = items[index]) {
                is RentalBookingOptions.Section.Element.Explanation -> ExplanationElementView(element = item)
                is RentalBookingOptions.Section.Element.Footer -> FooterElementView(element = item)
                is RentalBookingOptions.Section.Element.MissingProfilePicture -> MissingProfilePictureElementView(element = item)
                is RentalBookingOptions.Section.Element.MoreInformation -> MoreInformationElementView(element = item)
                is RentalBookingOptions.Section.Element.Notice -> NoticeElementView(element = item)
                is RentalBookingOptions.Section.Element.Option -> OptionElementView(element = item)
                is RentalBookingOptions.Section.Element.Title -> TitleElementView(element = item)
            }
        }
    }
}
