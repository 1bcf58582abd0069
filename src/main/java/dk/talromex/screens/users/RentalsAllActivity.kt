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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.PaginatedLazyColumn
import dk.talromex.components.composables.QuickFilter
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.rental.SupportPhoneBlockerScreenModalBottomSheet
import dk.talromex.screens_mvp.datetimes.DateIntervalPickerScreenResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalsAllActivity : Hilt_RentalsAllActivity<RentalsAllScreenArgs, RentalsAllScreenContents, RentalsAllViewModel>() {

    override val viewModel: RentalsAllViewModel by viewModels()

    override val argsClass = RentalsAllScreenArgs::class.java

    @Composable
    private fun FiltersView(filters: List<UserRentalsAll.Filter>) {
        // The row scrolls horizontally, so any number of filters fit on one line without wrapping.
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundSecondary)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Selection state comes from the model. A tap only forwards the filter to the view
            // model.
            filters.forEach { filter ->
                QuickFilter(
                    selected = filter.selected,
                    title = filter.title,
                    imageReference = filter.icon?.let { ImageReference.Remote(it) },
                    imageSize = 16.dp,
                ) { viewModel.onFilterClicked(filter) }
            }
        }
    }

    @Composable
    override fun ScreenView(
        enabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        ScreenScaffold(
            viewModel = viewModel,
            screenMessageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {
                        Text(
                            text = contents?.userRentalsAll?.title.orEmpty(),
                            style = TalroMexTheme.typography.headlineXS,
                            color = TalroMexTheme.colors.textBase,
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        if (contents != null) {
                            // The search action appears only once contents have loaded.
                            IconButton(onClick = { viewModel.onSearchClicked() }) {
                                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                            }
                        }
                    },
                )
            },
        ) { paddings, contentState ->
            val contents = contentState.contents
            // Here contents are always present, unlike the nullable contents in the top bar.
            val userRentalsAll = contents.userRentalsAll
            Column(
                modifier = Modifier.background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(paddings),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // One list state is shared by the divider and the list, so the divider can follow
                // the list's scroll position.
                val lazyListState = rememberLazyListState()
                // The filter row and its divider are left out entirely when there are no filters.
                if (userRentalsAll.filters.isNotEmpty()) {
                    FiltersView(filters = userRentalsAll.filters)
                    DividerOnScrollTop(lazyListState)
                }
                PaginatedLazyColumn(
                    pagination = userRentalsAll,
                    loadingMore = contents.loadingMore,
                    loadNextDataEmpty = userRentalsAll.pagination != null,
                    onLoadMore = { viewModel.onLoadMore() },
                    state = lazyListState,
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    lazyColumnContent = {
                        userRentalsAll.sections.forEach { section ->
                            val elements = section.elements
                            // Every section feeds the same lazy column, so element identifiers
                            // must be unique across all sections. LazyColumn throws on duplicate
                            // keys. The class name as content type lets composed items be reused
                            // only between elements of the same kind.
                            items(
                                elements,
                                key = { element -> element.identifier },
                                contentType = { element -> element::class.simpleName },
                            ) { element ->
                                when (element) {
                                    is UserRentalsAll.Section.Element.EmptyState -> EmptyStateView(element)
                                    else -> element.Render(viewModel)
                                }
                            }
                        }
                    },
                )
                val scrollToTop = contents.scrollToTop
                // The effect is keyed on the flag, so a change while scrolling restarts the effect
                // and cancels the running animation. Completion is reported only after
                // animateScrollToItem returns.
                LaunchedEffect(scrollToTop) {
                    if (scrollToTop) {
                        lazyListState.animateScrollToItem(0)
                        viewModel.onScrolledToTop()
                    }
                }
                // At most one rental contract dialog is shown at a time. A null post shows none.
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
                // The sheet is composed on every pass. Its own effect decides from the argument
                // whether it is shown.
                BottomSheet(bottomSheetArgs = contents.bottomSheetContent, viewModel = viewModel)
            }
        }
    }

    /**
     * The base class handles the result first. Both request codes below expect a JSON string in
     * the "EXTRA_RESULT" extra.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Date interval picker result. RESULT_OK applies the picked range and result code 1
            // clears the date filter. Any other code, including cancel, leaves the filter
            // unchanged.
            8900 -> {
                if (resultCode == RESULT_OK) {
                    // requireNotNull throws if a successful result comes back without the extra,
                    // so a missing payload fails loudly instead of applying an empty range.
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
            // Multi-select filter editor result. Only RESULT_OK is forwarded; every other code is
            // ignored.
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
        // The sheet skips the half-expanded state and opens straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        when (bottomSheetArgs) {
            is RentalsAllScreenContents.BottomSheetContent.SupportPhoneBlocker -> {
                val phoneNumber = bottomSheetArgs.phoneNumber
                val blocker = bottomSheetArgs.supportPhoneBlocker
                SupportPhoneBlockerScreenModalBottomSheet(
                    onDismissRequest = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    phoneNumber = phoneNumber,
                    blocker = blocker,
                    onSubmitRequest = viewModel::onSupportPhoneBlockerSubmitted,
                    onDismiss = viewModel::onSupportPhoneBlockerDismissed,
                )
            }
            null -> Unit
        }
        // Show or hide the sheet whenever the requested content changes
        LaunchedEffect(bottomSheetArgs) {
            // Showing and hiding go through the sheet state so they animate. A null argument hides
            // the sheet.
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
        // A blocked contract has no confirm action, so both the button and an outside dismiss
        // report the dialog as dismissed.
        AlertDialog(
            onDismissRequest = { viewModel.onRentalContractAlertDialogDismissed() },
            confirmButton = {
                TextButton(onClick = { viewModel.onRentalContractAlertDialogDismissed() }) {
                    Text(
                        text = "Ok",
                        style = TalroMexTheme.typography.headlineXS,
                        color = TalroMexTheme.colors.textBase,
                    )
                }
            },
            title = {
                Text(
                    text = rentalContractPostState.title,
                    style = TalroMexTheme.typography.headlineM,
                    color = TalroMexTheme.colors.textBase,
                )
            },
            text = {
                Text(
                    text = rentalContractPostState.message,
                    style = TalroMexTheme.typography.bodyL,
                    color = TalroMexTheme.colors.textBase,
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
        // A Startable post without a warning alert shows no dialog at all.
        rentalContractPostState.warningAlert?.let { warningAlert ->
            AlertDialog(
                onDismissRequest = { viewModel.onRentalContractAlertDialogDismissed() },
                confirmButton = {
                    TextButton(onClick = { viewModel.onRentalContractWarningAlertConfirmed() }) {
                        Text(
                            text = "Ok",
                            style = TalroMexTheme.typography.headlineXS,
                            color = TalroMexTheme.colors.textBase,
                        )
                    }
                },
                dismissButton = {
                    TextButton(onClick = { viewModel.onRentalContractAlertDialogDismissed() }) {
                        Text(
                            text = "Cancel",
                            style = TalroMexTheme.typography.headlineXS,
                            color = TalroMexTheme.colors.textBase,
                        )
                    }
                },
                title = {
                    Text(
                        text = warningAlert.title,
                        style = TalroMexTheme.typography.headlineM,
                        color = TalroMexTheme.colors.textBase,
                    )
                },
                text = {
                    Text(
                        text = warningAlert.message,
                        style = TalroMexTheme.typography.bodyL,
                        color = TalroMexTheme.colors.textBase,
                    )
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }
}
