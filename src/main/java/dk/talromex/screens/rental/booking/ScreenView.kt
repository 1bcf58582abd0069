/*
 * Renders the rental booking details screen as one lazy list: a top header, the rental period,
 * every element of every section in order, and a bottom spacer. Data flows from the screen state's
 * contents into the child views. The list's scroll state is shared with scrollToSection, which a
 * launched effect reruns when the target section or the submit value changes. The bottom sheet is
 * composed after the list from the same contents.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import dk.talromex.backend.model.domain.rental.RentalBookingOptions.Section.Element.Explanation
import dk.talromex.backend.model.domain.rental.RentalBookingOptions.Section.Element.Footer
import dk.talromex.backend.model.domain.rental.RentalBookingOptions.Section.Element.MissingProfilePicture
import dk.talromex.backend.model.domain.rental.RentalBookingOptions.Section.Element.MoreInformation
import dk.talromex.backend.model.domain.rental.RentalBookingOptions.Section.Element.Notice
import dk.talromex.backend.model.domain.rental.RentalBookingOptions.Section.Element.Option
import dk.talromex.backend.model.domain.rental.RentalBookingOptions.Section.Element.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

/**
 * Needs a state that already carries contents.
 */
@Composable
internal fun RentalBookingRentalDetailsActivity.ScreenView(
    scrollState: LazyListState,
    innerPaddingModifier: PaddingValues,
    screenState: ScreenState.ScreenStateWithContents<RentalBookingRentalDetailsScreenContents>
) {
    val contents = screenState.contents
    val rentalBookingOptions = contents.rentalBookingOptions

    // Background is applied before padding, so the plain background also fills the area covered by
    // the inner padding.
    LazyColumn(
        modifier = Modifier
            .background(color = TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier),
        state = scrollState
    ) {
        // LazyColumn needs keys that are unique across the whole list, so element identifiers must
        // never equal "top", "period" or "bottom_spacer".
        item(key = "top", contentType = "top") {
            TopView(top = rentalBookingOptions.top)
        }

        item(key = "period", contentType = "period") {
            PeriodView(contents = contents)
        }

        // Sections are flattened into one list with no row of their own, so identifiers must be
        // unique across all sections, not just within one. Content types group rows for reuse:
        // most kinds use their class name, and options use their control's class name. For
        // example, two options with the same control class share a type. An option without a
        // control uses a fixed string.
        rentalBookingOptions.sections.forEach { section ->
            items(
                items = section.elements,
                key = { element -> element.identifier },
                contentType = { element ->
                    when (element) {
                        is Explanation,
                        is Footer,
                        is MissingProfilePicture,
                        is MoreInformation,
                        is Notice,
                        is Title -> element::class.simpleName

                        is Option -> element.control?.let { control -> control::class.simpleName }
                            ?: "option_element_no_control"
                    }
                }
            ) { element ->
                ElementView(element = element)
            }
        }

        item(key = "bottom_spacer", contentType = "bottom_spacer") {
            BottomSpacer()
        }
    }

    // Scroll to focused element(s):
    LaunchedEffect(rentalBookingOptions.scrollToSection, contents.updateRentalBookingOptions.submit) {
        // Keyed on both values, so a change to either cancels the running call and restarts it
        // with the latest options and contents.
        scrollToSection(rentalBookingOptions, scrollState, contents)
    }

    // Takes its content from the same contents object the list reads.
    BottomSheet(screenState.contents.bottomSheetContent)
}
