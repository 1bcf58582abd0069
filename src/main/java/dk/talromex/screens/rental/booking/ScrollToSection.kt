package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyListState
import dk.talromex.backend.model.domain.rental.RentalBookingOptions

suspend fun scrollToSection(
    rentalBookingOptions: RentalBookingOptions,
    lazyListState: LazyListState,
    contents: RentalBookingRentalDetailsScreenContents,
) {
    val index = rentalBookingOptions.sections
        .takeUnless {
            // do not scroll if submitting or no section is requested
            contents.updateRentalBookingOptions.submit || rentalBookingOptions.scrollToSection == null
        }
        .orEmpty()
        .indexOfFirst { it.identifier == rentalBookingOptions.scrollToSection }
    // indexOfFirst gives -1 when no section matches or the lookup was suppressed, and then the
    // list does not scroll.
    if (index != -1) {
        // The target is the two leading items (top and period) plus the elements of all earlier
        // sections. For example, earlier sections of 3 and 2 elements give 2+3+2=7.
        lazyListState.scrollToItem(
            // the section elements start after the two leading items
            index = 2 +
                    rentalBookingOptions.sections.take(index).sumOf { section -> section.elements.size },
        )
    }
}
