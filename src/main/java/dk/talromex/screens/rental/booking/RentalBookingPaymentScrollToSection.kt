/*
 * Scrolls a lazy list to the section the payment model names by turning the section's position
 * into a list item index. It suspends because scrolling the list state suspends. It does nothing
 * when the update's submit flag is set or no target section is given.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyListState
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import kotlinx.coroutines.CoroutineScope

private class RentalBookingPaymentScrollToSection(
    private val rentalBookingPayment: RentalBookingPayment,
    private val lazyListState: LazyListState,
    private val contents: RentalBookingPaymentScreenContents,
) {
    suspend operator fun CoroutineScope.invoke() {
        rentalBookingPayment.sections.let { sections ->
            val sectionsToRenderByReference = when {
                contents.updateRentalBookingPayment.submit -> emptyList()
                rentalBookingPayment.scrollToSection == null -> emptyList()
                else -> rentalBookingPayment.sections
            }

            // Only the first section with a matching identifier counts; for element counts 2, 3
            // and 1 with the third section targeted, the index is 2 and the offset 5.
            val indexOfScrollToSection =
                sectionsToRenderByReference.indexOfFirst { it.identifier == rentalBookingPayment.scrollToSection }

            if (indexOfScrollToSection != -1) {
                // Each section contributes one list item per element, so the item offset is the element count before it
                val offset = sections.take(indexOfScrollToSection).sumOf { it.elements.size }
                lazyListState.scrollToItem(offset)
            }
        }
    }
}
