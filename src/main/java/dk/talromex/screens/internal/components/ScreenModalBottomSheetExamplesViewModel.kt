/*
 * Drives a demo screen that shows one modal bottom sheet variant at a time. Each open handler
 * launches a coroutine in viewModelScope and calls updateState with an Updated state. That state
 * holds a freshly built contents object naming a single sheet, so it replaces whatever sheet was
 * showing. onBottomSheetClosed copies the current contents with the sheet set to null.
 * onLinkClicked leaves the state alone and starts a web view screen. The state starts with no
 * sheet, so nothing is shown until a handler runs.
 */
package dk.talromex.screens.internal.components

import io.ktor.http.Url
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import java.time.LocalDate
import kotlin.random.Random
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScreenModalBottomSheetExamplesViewModel @Inject constructor() : ScreenViewModel<ScreenModalBottomSheetExamplesScreenArgs, ScreenModalBottomSheetExamplesScreenContents>() {

    /**
     * The anonymous subclass records the full generic type
     * ScreenState<ScreenModalBottomSheetExamplesScreenContents>. A Jackson reader given this
     * reference can rebuild the nested contents type, which a plain class literal would lose to
     * erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<ScreenModalBottomSheetExamplesScreenContents>> =
        object : TypeReference<ScreenState<ScreenModalBottomSheetExamplesScreenContents>>() {}

    /**
     * Starts as Updated with bottomSheetContent null, so the screen first appears with no sheet
     * open.
     */
    override fun createInitialState(): ScreenState<ScreenModalBottomSheetExamplesScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(ScreenModalBottomSheetExamplesScreenContents(bottomSheetContent = null))

    // Clears the bottom sheet only while one is shown.
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // The first lambda tests the current contents and the second builds the replacement.
            // copy changes only bottomSheetContent and keeps any other field, unlike the open
            // handlers, which build new contents objects.
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != null },
                { it.copy(bottomSheetContent = null) }
            )
        }
    }

    /**
     * Pushes a new web view screen for the url, passing an empty string as its first argument. The
     * current state and any open sheet are left untouched.
     */
    fun onLinkClicked(url: Url) {
        navigate(
            ScreenNavigation.Start(
                SimpleTalroMexWebViewScreenArgs("", url)
            )
        )
    }

    /**
     * Like the other open handlers, this builds new contents rather than copying, so opening it
     * while another sheet is shown swaps that sheet out instead of stacking it.
     */
    fun onOpenDatePickerScreenModalBottomSheetClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents = ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.DatePicker
                    )
                )
            )
        }
    }

    fun onOpenEditTextScreenModalBottomSheetClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents = ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.EditText
                    )
                )
            )
        }
    }

    /**
     * Uses Basic with cancelable true and no title. onOpenSheetWithTitleClicked differs only in
     * passing "Title".
     */
    fun onOpenSheetWithCloseOnlyClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents = ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.Basic(cancelable = true, title = null)
                    )
                )
            )
        }
    }

    /**
     * Minimal takes no parameters, so every call produces the same state.
     */
    fun onOpenSheetWithMinimalContentClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents = ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.Minimal
                    )
                )
            )
        }
    }

    /**
     * The bullet-list paragraph is built once and the same instance appears three times at the end
     * of the list, giving five paragraphs in total.
     */
    fun onOpenSheetWithParagraphItemsClicked() {
        viewModelScope.launch {
            val oneColumnParagraph = Paragraph(
                title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                content = Paragraph.Content.BulletList(
                    listItems = listOf(
                        L10n.BottomSheet.Leased.bullet1(L10n.App.name),
                        L10n.BottomSheet.Leased.bullet2,
                        L10n.BottomSheet.Leased.bullet3,
                    )
                )
            )
            // The first paragraph's body fills its localized template with "150" and the result of
            // CurrencyUtils.format(1.25, "DKK", logger). The second paragraph's body carries a URL
            // inside plain text. actionText is the localized ok string.
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents = ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.ParagraphItems(
                            cancelable = true,
                            title = L10n.Ride.PickupPoints.Benefits.title,
                            paragraphs = listOf(
                                Paragraph(
                                    title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                                    content = Paragraph.Content.Body(
                                        L10n.Rental.Booking.YourRental.ExtraKilometers.BottomSheet.body(
                                            "150",
                                            CurrencyUtils.format(1.25, "DKK", logger)
                                        )
                                    )
                                ),
                                Paragraph(
                                    title = "URL Example",
                                    content = Paragraph.Content.Body(
                                        "Some text https://rides.example with a link in between"
                                    )
                                ),
                                oneColumnParagraph,
                                oneColumnParagraph,
                                oneColumnParagraph,
                            ),
                            actionText = L10n.Shared.ok,
                        )
                    )
                )
            )
        }
    }

    fun onOpenSheetWithSingleChoiceItemsClicked() {
        viewModelScope.launch {
            // Builds 20 items whose labels run from "Choice 1" to "Choice 20", because it + 1
            // shifts the zero-based index. Each item gets its own Random.nextBoolean() as the
            // fourth argument, so that value varies between calls.
            val singleChoiceItems = (0 until 20).map {
                SingleChoiceItem(null, "Choice ${it + 1}", null, Random.nextBoolean())
            }
            // selectedPosition comes from Random.nextInt(20), giving 0 to 19. That is always a
            // valid index into the 20 choices, because the list is never empty here.
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents = ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.SingleChoiceItems(
                            cancelable = true,
                            title = "Title",
                            choices = singleChoiceItems,
                            selectedPosition = Random.nextInt(singleChoiceItems.size)
                        )
                    )
                )
            )
        }
    }

    /**
     * Same as onOpenSheetWithTitleNotCancelableClicked except that cancelable is true.
     */
    fun onOpenSheetWithTitleClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents = ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.Basic(cancelable = true, title = "Title")
                    )
                )
            )
        }
    }

    /**
     * This matches onOpenSheetWithTitleClicked except that cancelable is false.
     */
    fun onOpenSheetWithTitleNotCancelableClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents = ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.Basic(cancelable = false, title = "Title")
                    )
                )
            )
        }
    }

    /**
     * The dates are passed through unchanged. Nothing here checks that fromDate is on or before
     * toDate, so the caller decides the order.
     */
    fun onOpenTimeIntervalPickerScreenModalBottomSheetClicked(fromDate: LocalDate, toDate: LocalDate) {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents = ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.TimeIntervalPicker(
                            fromDate = fromDate,
                            toDate = toDate
                        )
                    )
                )
            )
        }
    }

    /**
     * TimePicker takes no parameters. The sheet gets no starting time from this view model.
     */
    fun onOpenTimePickerScreenModalBottomSheetClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents = ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.TimePicker
                    )
                )
            )
        }
    }
}
