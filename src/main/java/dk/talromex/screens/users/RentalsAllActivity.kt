/*
 * Shows a paginated list of a user's rentals with quick filters, and sends every user action to
 * RentalsAllViewModel. Data flows one way: the view model publishes RentalsAllScreenContents, and
 * ScreenView draws from it the filters, the sections, the paging flags, a scroll-to-top flag, any
 * pending rental contract post and any bottom sheet request. Each tap calls back into the view
 * model. The screen never changes this state itself. For the scroll-to-top flag, it carries out
 * the effect and then reports back so the view model can reset it. Results from picker screens
 * launched for filters arrive in handleActivityResult, are decoded from JSON with objectMapper and
 * passed to the view model.
 */
package dk.talromex.screens.users

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.PaginatedLazyColumn
import dk.talromex.components.composables.QuickFilter
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.rental.SupportPhoneBlockerScreenModalBottomSheet
import dk.talromex.screens.composables.rental.UserRentalCell
import dk.talromex.screens.datetimes.DateIntervalPickerScreenResult
import dk.talromex.screens_mvvm.users.RentalsAllScreenArgs
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_RentalsAllActivity as a subclass of the ScreenActivity named here, and this
 * class extends it. The type arguments tie the launch args, contents and view model types
 * together.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalsAllActivity : Hilt_RentalsAllActivity<RentalsAllScreenArgs, RentalsAllScreenContents, RentalsAllViewModel>() {

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it survives
     * configuration changes and every composable here shares one instance.
     */
    override val viewModel: RentalsAllViewModel by viewModels()

    override val argsClass = RentalsAllScreenArgs::class.java

    /**
     * Each chip's selected state comes straight from the filter object, so a tap changes nothing
     * locally. The chip only looks toggled after the view model publishes new contents.
     */
    @Composable
    private fun FiltersView(filters: List<UserRentalsAll.Filter>) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundSecondary)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Chips appear in list order. A null icon gives a chip with no icon; any other value
            // is wrapped as a remote image reference.
            filters.forEach { filter ->
                QuickFilter(
                    selected = filter.selected,
                    text = filter.title,
                    iconImageReference = filter.icon?.let { ImageReference.Remote(it) },
                    iconSize = 16.dp,
                ) { viewModel.onFilterClicked(filter) }
            }
        }
    }

    /**
     * ScreenScaffold gives the top bar a state that may not have contents yet, while the body
     * lambda receives a state whose contents are always present.
     */
    @Composable
    override fun ScreenView(
        enabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {
                        // Until contents have loaded the title comes from the launch arguments.
                        TopAppBarTitle(text = contents?.userRentalsAll?.title ?: viewModel.args.title)
                    },
                    navigationActions = {
                        ScreenNavigationAction(asset = Assets.Navigation.TopBar.back, contentDescription = L10n.Shared.back)
                    },
                    actions = {
                        // The clear action appears only while a filter is selected.
                        if (contents != null && contents.userRentalsAll.filters.any { it.selected }) {
                            // One tap resets every filter through the view model. The action then
                            // disappears once no filter reports itself selected.
                            TextAction(text = L10n.Filter.clear, onClick = { viewModel.onClearAllFiltersClicked() })
                        }
                    },
                )
            },
        ) { paddings, contentState ->
            val contents = contentState.contents
            val userRentalsAll = contents.userRentalsAll
            Column(
                modifier = Modifier.background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(paddings),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The list state is created above both the divider and the list. This lets the
                // divider follow the same scroll position and lets the scroll-to-top effect below
                // drive it.
                val lazyListState = rememberLazyListState()
                // With an empty filter list, neither the filter row nor its divider is composed.
                if (userRentalsAll.filters.isNotEmpty()) {
                    FiltersView(filters = userRentalsAll.filters)
                    DividerOnScrollTop(lazyListState)
                }
                // isEnabled is true only while the contents carry a non-null pagination value, and
                // load-more requests are forwarded to the view model.
                PaginatedLazyColumn(
                    contentKey = contents.updatedServerKeyValues,
                    loadingMore = contents.loadingMore,
                    isEnabled = userRentalsAll.pagination != null,
                    onLoadMore = { viewModel.onLoadMore() },
                    state = lazyListState,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.CenterHorizontally,
                    content = {
                        userRentalsAll.sections.forEach { section ->
                            val elements = section.elements
                            // Elements from all sections go into one flat lazy list, so
                            // identifiers must be unique across sections, not just within one;
                            // Compose throws on duplicate keys. The content type is the element's
                            // class name, so compositions are reused only between elements of the
                            // same kind.
                            items(
                                elements,
                                key = { element -> element.identifier },
                                contentType = { element -> element::class.simpleName },
                            ) { element ->
                                when (element) {
                                    is UserRentalsAll.Section.Element.EmptyState -> EmptyStateView(element)
                                    is UserRentalsAll.Section.Element.Rental -> UserRentalCell(
                                        style = Cell.Style.Regular(),
                                        onUserRentalActionClicked = viewModel::onUserRentalActionClicked,
                                        onUserRentalClicked = viewModel::onUserRentalClicked,
                                        userRental = element,
                                    )
                                }
                            }
                        }
                    },
                )
                val scrollToTop = contents.scrollToTop
                // The effect is keyed on the flag value. Going from false to true scrolls to item
                // 0 and then tells the view model, which can reset the flag. If the flag is
                // already true and is set to true again, the effect does not restart, so the flag
                // must return to false before the next request.
                LaunchedEffect(scrollToTop) {
                    if (scrollToTop) {
                        lazyListState.animateScrollToItem(0)
                        viewModel.onScrolledToTop()
                    }
                }
                // At most one alert is shown, chosen by the kind of pending post; null shows none.
                when (val rentalContractPost = contents.rentalContractPost) {
                    is RentalContractPost.Blocked -> RentalContractBlockedAlertDialog(
                        viewModel,
                        rentalContractPost,
                    )
                    is RentalContractPost.Startable -> RentalContractWarningAlertDialog(
                        viewModel,
                        rentalContractPost,
                    )
                    null -> Unit
                }
                // The sheet helper is composed even when no content is requested, so its effect
                // can hide a sheet that is still open.
                BottomSheet(bottomSheetArgs = contents.bottomSheetContent, viewModel = viewModel)
            }
        }
    }

    /**
     * The base handler runs first. Request codes not listed below are left to it alone.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // This request code carries the date interval picker's result. requireNotNull throws
            // if the intent or its EXTRA_RESULT string is missing on a successful result.
            8900 -> {
                if (resultCode == RESULT_OK) {
                    val result: DateIntervalPickerScreenResult = objectMapper.readValue(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                    )
                    val dateRange = UserRentalsAll.Filter.Settings.DateRange.Range(
                        result.dateInterval.toDate,
                        result.dateInterval.fromDate,
                    )
                    viewModel.onDateRangePicked(dateRange)
                } else if (resultCode == 1) {
                    viewModel.onDateRangeCleared()
                }
            }
            // This request code carries the multi-select filter editor's result. Only RESULT_OK is
            // handled; every other code leaves the filters as they were.
            8901 -> {
                if (resultCode == RESULT_OK) {
                    val result: RentalsAllEditFilterMultiSelectScreenResult = objectMapper.readValue(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                    )
                    viewModel.onEditFilterMultiSelectResult(result)
                }
            }
        }
    }

    @Composable
    internal fun EmptyStateView(emptyState: UserRentalsAll.Section.Element.EmptyState) {
        // Drawn in place of rental rows when a section holds an EmptyState element.
        TextCell(
            text = emptyState.text,
            modifier = Modifier.padding(vertical = SpacingTokens.spacing6),
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(
        bottomSheetArgs: RentalsAllScreenContents.BottomSheetContent?,
        viewModel: RentalsAllViewModel,
    ) {
        // skipPartiallyExpanded means show() opens the sheet fully, with no half-expanded stop.
        // The remembered state is shared by the sheet and the effect below.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        when (bottomSheetArgs) {
            is RentalsAllScreenContents.BottomSheetContent.SupportPhoneBlocker -> {
                val phoneNumber = bottomSheetArgs.phoneNumber
                val blocker = bottomSheetArgs.supportPhoneBlocker
                SupportPhoneBlockerScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    phoneNumber = phoneNumber,
                    supportPhoneBlocker = blocker,
                    onLinkClick = viewModel::onLinkClicked,
                    onSupportPhoneBlockerConfirmed = viewModel::onSupportPhoneBlockerConfirmed,
                )
            }
            // A null request composes no sheet, but the effect below still calls hide() on the
            // shared state.
            null -> Unit
        }
        // Show or hide the sheet whenever the requested content changes
        LaunchedEffect(bottomSheetArgs) {
            // show() and hide() suspend until their animation ends. If the request changes
            // mid-animation, the running effect is cancelled and restarted with the new value. A
            // request that differs only in its data also restarts it.
            if (bottomSheetArgs != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    @Composable
    private fun RentalContractBlockedAlertDialog(
        viewModel: RentalsAllViewModel,
        rentalContractPostState: RentalContractPost.Blocked,
    ) {
        // Ok, tapping outside and back all report the same dismissal, so this dialog has no
        // continue path.
        AlertDialog(
            onDismissRequest = { viewModel.onRentalContractAlertDialogDismissed() },
            confirmButton = {
                TextButton(onClick = { viewModel.onRentalContractAlertDialogDismissed() }) {
                    Text(
                        text = "Ok",
                        style = TalroMexTheme.typography.bodyMStrong,
                        color = TalroMexTheme.colors.foregroundGray100,
                    )
                }
            },
            title = {
                Text(
                    text = rentalContractPostState.title,
                    style = TalroMexTheme.typography.titleS,
                    color = TalroMexTheme.colors.foregroundGray100,
                )
            },
            text = {
                Text(
                    text = rentalContractPostState.message,
                    style = TalroMexTheme.typography.bodyL,
                    color = TalroMexTheme.colors.foregroundGray100,
                )
            },
            containerColor = TalroMexTheme.colors.backgroundPlain,
        )
    }

    @Composable
    private fun RentalContractWarningAlertDialog(
        viewModel: RentalsAllViewModel,
        rentalContractPostState: RentalContractPost.Startable,
    ) {
        // A Startable post without a warning alert draws no dialog here. With one, Ok continues
        // the contract action, while Cancel or dismissing outside reports the alert as dismissed.
        rentalContractPostState.warningAlert?.let { warningAlert ->
            AlertDialog(
                onDismissRequest = { viewModel.onRentalContractAlertDialogDismissed() },
                confirmButton = {
                    TextButton(onClick = { viewModel.onContinueRentalContractActionClicked() }) {
                        Text(
                            text = "Ok",
                            style = TalroMexTheme.typography.bodyMStrong,
                            color = TalroMexTheme.colors.foregroundGray100,
                        )
                    }
                },
                dismissButton = {
                    TextButton(onClick = { viewModel.onRentalContractAlertDialogDismissed() }) {
                        Text(
                            text = "Cancel",
                            style = TalroMexTheme.typography.bodyMStrong,
                            color = TalroMexTheme.colors.foregroundGray100,
                        )
                    }
                },
                title = {
                    Text(
                        text = warningAlert.title,
                        style = TalroMexTheme.typography.titleS,
                        color = TalroMexTheme.colors.foregroundGray100,
                    )
                },
                text = {
                    Text(
                        text = warningAlert.message,
                        style = TalroMexTheme.typography.bodyL,
                        color = TalroMexTheme.colors.foregroundGray100,
                    )
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }
}
