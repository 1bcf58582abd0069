/*
 * Fetches a rental booking's price breakdown by rental id and keeps it in the screen state,
 * together with an optional bottom sheet built from a tapped price-section link. Loading starts
 * from onResume only while the state has no contents. It marks the update as initiated, then
 * stores either a failure event or Updated contents. Opening and closing the sheet only edit
 * contents that already exist, and skip the update when nothing would change.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens_mvvm.rental.booking.RentalBookingPriceBreakdownScreenArgs
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalBookingPriceBreakdownViewModel @Inject constructor() : ScreenViewModel<RentalBookingPriceBreakdownScreenArgs, RentalBookingPriceBreakdownScreenContents>() {
    /**
     * Jackson's TypeReference keeps the full generic ScreenState type, so the state can be read
     * back with its contents type intact.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingPriceBreakdownScreenContents>> =
        object : TypeReference<ScreenState<RentalBookingPriceBreakdownScreenContents>>() {}

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Arrow's fold calls the first lambda with the error and the second with the loaded
            // breakdown.
            with(RentalBookingEndpoints) { backendClient.getRentalBookingPriceBreakdown(args.rentalId) }.fold(
                {
                    // Takes a fresh snapshot instead of reusing the one captured at launch,
                    // because the state may have changed during the request.
                    withStateSnapshot { snapshot ->
                        updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { priceBreakdown ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalBookingPriceBreakdownScreenContents(
                                bottomSheetContent = null,
                                rentalBookingPriceBreakdown = priceBreakdown
                            )
                        )
                    )
                }
            )
        }
    }

    fun onPriceSectionLinkClicked(link: RentalBookingPriceBreakdown.PriceSection.Link) {
        viewModelScope.launch {
            val bottomSheet = link.bottomSheet
            // Each paragraph's header becomes the Paragraph title, and its body is wrapped as Body
            // content.
            val bottomSheetContent = RentalBookingPriceBreakdownScreenContents.BottomSheetContent.ParagraphItems(
                bottomSheet.actionTitle,
                bottomSheet.paragraphs.map { paragraph ->
                    Paragraph(title = paragraph.header, content = Paragraph.Content.Body(paragraph.body))
                },
                bottomSheet.title
            )
            // The check compares by equality, so tapping the same link again while its sheet is
            // showing emits no new state.
            updateExistingContentsIfNeeded(
                { contents ->
                    contents.bottomSheetContent != bottomSheetContent
                },
                { contents ->
                    contents.copy(
                        bottomSheetContent = bottomSheetContent
                    )
                }
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // Clears the sheet only when one is set, so closing twice emits no second update.
            updateExistingContentsIfNeeded(
                { contents ->
                    contents.bottomSheetContent != null
                },
                { contents ->
                    contents.copy(
                        bottomSheetContent = null
                    )
                }
            )
        }
    }

    /**
     * A Failed state loads again on every resume, while any state with contents is left unchanged.
     */
    override fun onResume() {
        super.onResume()

        // Load only while there are no contents yet
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> load()

                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
    }
}
