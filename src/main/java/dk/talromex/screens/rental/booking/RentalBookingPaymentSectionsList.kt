/*
 * Renders a booking payment as one scrolling list. Every element of every section becomes a lazy
 * item keyed by its identifier, and a fixed spacer follows them. Each element kind is drawn by a
 * matching view on the activity, so this class supplies only layout and scrolling. When the target
 * section or the submit state changes, the list scrolls to that section's first element. The
 * activity's bottom sheet is then drawn with the current contents.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

import androidx.compose.foundation.layout.BoxScope

/**
 * Takes the list state from its caller, which therefore shares the scroll position that this class
 * animates.
 */
internal class RentalBookingPaymentSectionsList(
    private val lazyListState: LazyListState,
    private val activity: RentalBookingPaymentActivity
) {

    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        contents: ScreenState.ScreenStateWithContents<RentalBookingPaymentScreenContents>
    ) {
        val c = contents.contents
        val rentalBookingPayment = c.rentalBookingPayment

        LazyColumn(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier),
            state = lazyListState,
        ) {
            // Sections are flattened in order into one index space with no header items, and keys
            // must be unique across all sections because Compose rejects duplicate keys within one
            // lazy list.
            rentalBookingPayment.sections.forEach { screenSection ->
                items(
                    items = screenSection.elements,
                    key = { it.identifier },
                    // Elements of one kind share a content type; options are told apart by their control
                    contentType = { element ->
                        when (element) {
                            is RentalBookingPayment.Section.Element.AddPaymentCard,
                            is RentalBookingPayment.Section.Element.Explanation,
                            is RentalBookingPayment.Section.Element.Footer,
                            is RentalBookingPayment.Section.Element.Link,
                            is RentalBookingPayment.Section.Element.Notice,
                            is RentalBookingPayment.Section.Element.Period,
                            is RentalBookingPayment.Section.Element.Title -> element::class.simpleName

                            is RentalBookingPayment.Section.Element.Option ->
                                element.control?.let { control -> control::class.simpleName }
                                    ?: "option_element_no_control"
                        }
                    },
                ) {
                    // Each kind is drawn by its own view on the activity; AddPaymentCard receives
                    // the element as an argument rather than as a receiver.
                    when (it) {
                        is RentalBookingPayment.Section.Element.Title -> {
                            with(activity) { it.TitleElementView() }
                        }

                        is RentalBookingPayment.Section.Element.Notice -> {
                            with(activity) { it.NoticeElementView() }
                        }

                        is RentalBookingPayment.Section.Element.Option -> {
                            with(activity) { it.OptionElementView() }
                        }

                        is RentalBookingPayment.Section.Element.Footer -> {
                            with(activity) { it.FooterElementView() }
                        }

                        is RentalBookingPayment.Section.Element.AddPaymentCard -> {
                            activity.AddPaymentCardElementView(it)
                        }

                        is RentalBookingPayment.Section.Element.Period -> {
                            with(activity) { it.PeriodElementView() }
                        }

                        is RentalBookingPayment.Section.Element.Link -> {
                            with(activity) { it.LinkElementView() }
                        }

                        is RentalBookingPayment.Section.Element.Explanation -> {
                            with(activity) { it.ExplanationElementView() }
                        }
                    }
                }
            }
            // The spacer comes after every section, so it never shifts the element indices that
            // the scroll effect computes.
            item(
                key = "bottom_spacer",
                contentType = "bottom_spacer",
            ) {
                Box(
                    Modifier.height(50.dp)
                )
            }
        }

        // The effect restarts whenever either key changes, which cancels any scroll still running
        // for the previous target.
        LaunchedEffect(rentalBookingPayment.scrollToSection, c.updateRentalBookingPayment.submit) {
            val sectionIndex = rentalBookingPayment.sections
                .indexOfFirst { section -> section.identifier == rentalBookingPayment.scrollToSection }
            val index = if (sectionIndex >= 0) {
                // The item index is the number of elements in earlier sections: with sections of 3
                // and 2 elements and the target at section index 2, take(2) sums to 5, the
                // target's first element.
                rentalBookingPayment.sections.take(sectionIndex).sumOf { section -> section.elements.size }
            } else {
                -1
            }
            // A target that matches no section gives -1, which leaves the scroll position as it
            // is.
            if (index >= 0) {
                lazyListState.animateScrollToItem(index)
            }
        }

        // The sheet is given the contents' current bottom sheet value on every recomposition of
        // this list.
        activity.BottomSheet(c.bottomSheetContent)
    }
}
