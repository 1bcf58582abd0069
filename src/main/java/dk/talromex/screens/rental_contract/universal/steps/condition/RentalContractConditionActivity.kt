package dk.talromex.screens.rental_contract.universal.steps.condition

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.presentation.getFromRequestCodeToRentalContractConditionPhotoName
import dk.talromex.presentation.isRentalContractConditionPhotoRequestCode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractConditionActivity : Hilt_RentalContractConditionActivity<RentalContractConditionScreenArgs, RentalContractConditionScreenContents, RentalContractConditionViewModel>() {

    override val viewModel: RentalContractConditionViewModel by viewModels()

    override val argsClass: Class<RentalContractConditionScreenArgs> = RentalContractConditionScreenArgs::class.java

    @Composable
    override fun ScreenView(
        scrollLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        val lazyListState = rememberLazyListState()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            screenStateInteractionMinimal = {
                it.shouldUserInteractionBeEnabled(true)
            },
            progressForMinimalWorkInProgressIndication = {
                it.toScreenWorkInProgressIndicationMinimal()
            },
            innerContents = { screenStateWithContents ->
                LazyColumn(state = lazyListState) {
                    // Each photo item renders as one cell, in the order given by photoItems.
                    items(screenStateWithContents.contents.photoItems) { photoItem ->
                        RentalContractConditionPhotoItemCell(item = photoItem)
                    }
                }
            },
            bottomBar = { screenStateWithContents ->
                BottomSheet(content = screenStateWithContents.contents.bottomSheetContent)
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    text = when (screenStateWithContents.contents.mode) {
                        // The button title follows the mode, and the enabled state comes from
                        // canProceed, separately from the title.
                        RentalContractConditionScreenContents.Mode.LIST -> L10n.Shared.next
                        RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> L10n.Shared.start
                    },
                    content = {
                        fixedButtonContent(
                            contents = screenStateWithContents.contents,
                        )
                    },
                    enabled = with(RentalContractConditionScreenLogic) { screenStateWithContents.canProceed },
                )
            },
        )
    }

    @Suppress("MaximumLineLength")
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base handling runs first, before any branch specific to this screen.
        super.handleActivityResult(requestCode, resultCode, data)

        // Request code 1708 is checked first and regardless of resultCode, so it never falls
        // through to the photo handling below, even if the photo request-code check would also
        // match it.
        if (requestCode == 1708) {
            viewModel.onRentalContractConditionPhotoFlowExited()
        } else if (isRentalContractConditionPhotoRequestCode(requestCode = requestCode)) {
            // Only RESULT_OK reads a result. RESULT_CANCELED is ignored silently. Any other result
            // code is logged and reported as a photo failure.
            if (resultCode == Activity.RESULT_OK) {
                // The photo slot is recovered from the request code, so each condition photo must
                // be launched with its own request code for the result to reach the right item.
                val rentalContractConditionPhotoName: RentalContractConditionPhotoName = getFromRequestCodeToRentalContractConditionPhotoName(
                    requestCode = requestCode,
                )

                // requireNotNull throws IllegalArgumentException when data or its "EXTRA_RESULT"
                // string is missing. Jackson's readValue throws when that string is not valid JSON
                // for SelectPictureFlowScreenResult. Either exception escapes this suspend
                // function.
                val selectPictureFlowScreenResult: SelectPictureFlowScreenResult = objectMapper.readValue(
                    requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                )

                viewModel.onPhotoTaken(
                    name = rentalContractConditionPhotoName,
                    pictureFilePath = selectPictureFlowScreenResult.pictureFilePath,
                )
            } else if (resultCode != Activity.RESULT_CANCELED) {
                logger.logException(RuntimeException("Error taking rental contract condition picture"))
                viewModel.onPhotoFailure()
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: RentalContractConditionScreenContents.BottomSheetContent?) {
        // With skipPartiallyExpanded, the sheet is only ever fully expanded or hidden.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        when (content) {
            // Null content draws no sheet.
            null -> Unit
            is RentalContractConditionScreenContents.BottomSheetContent.ParagraphItems -> {
                TextParagraphsScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = content.bottomSheetTitle,
                    paragraphs = content.paragraphs,
                    onLinkClicked = {
                        navigate(
                            screenNavigation = ScreenNavigation.Start(
                                args = SimpleTalroMexWebViewScreenArgs(
                                    title = "",
                                    url = it,
                                ),
                            ),
                        )
                    },
                )
            }
        }

        // Keyed on content, this restarts, cancelling the previous run, each time content changes,
        // including a change to null.
        LaunchedEffect(content) {
            bottomSheetEffect(
                content = content,
                modalBottomSheetState = sheetState,
            )
        }
    }

    @Composable
    private fun RentalContractConditionPhotoItemCell(
        item: RentalContractConditionPhotoItem,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // items() is given no key, so this remembered flag is tied to the list position rather
            // than to a particular photo. It starts hidden.
            var shouldShowDropdownMenu: Boolean by remember { mutableStateOf(false) }

            Cell(
                style = Cell.Style.Regular(),
                onClick = when (item) {
                    is RentalContractConditionPhotoItem.Missing -> {
                        { viewModel.onTakePhoto(item) }
                    }

                    is RentalContractConditionPhotoItem.Failed,
                    is RentalContractConditionPhotoItem.Processed,
                    is RentalContractConditionPhotoItem.Uploaded,
                    -> {
                        { shouldShowDropdownMenu = true }
                    }

                    is RentalContractConditionPhotoItem.Processing,
                    is RentalContractConditionPhotoItem.Removing,
                    -> {
                        // Processing and Removing items get no click handler, so neither a photo
                        // nor the menu can be started for them.
                        null
                    }
                },
                content = {
                    photoItemCellContent(
                        item = item,
                    )
                },
                cellInfoContent = {
                    photoItemCellInfoContent(
                        item = item,
                    )
                },
                cellStateContent = {
                    photoItemCellStateContent(item)
                },
            )

            // Aligning this box to the end anchors the menu at the trailing edge of the cell. The
            // offset then moves it left by spacing3 and down by spacing2.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
            ) {
                // Every menu item calls this before forwarding to the view model, so the menu
                // closes whichever action is picked.
                val hideDropdownMenu: () -> Unit = {
                    shouldShowDropdownMenu = false
                }

                DropdownMenu(
                    expanded = shouldShowDropdownMenu,
                    onDismissRequest = hideDropdownMenu,
                    offset = DpOffset(
                        x = -SpacingTokens.spacing3,
                        y = SpacingTokens.spacing2,
                    ),
                    content = {
                        if (item is RentalContractConditionPhotoItem.Failed) {
                            RentalContractConditionPhotoDropdownMenuItemRetry(
                                rentalContractConditionPhotoItem = item,
                                hideDropdownMenu = hideDropdownMenu,
                            )
                        } else {
                            RentalContractConditionPhotoDropdownMenuItemPreview(
                                rentalContractConditionPhotoItem = item,
                                hideDropdownMenu = hideDropdownMenu,
                            )
                        }
                        RentalContractConditionPhotoDropdownMenuItemRetake(
                            rentalContractConditionPhotoItem = item,
                            hideDropdownMenu = hideDropdownMenu,
                        )
                        RentalContractConditionPhotoDropdownMenuItemRemove(
                            item = item,
                            hideDropdownMenu = hideDropdownMenu,
                        )
                    },
                )
            }
        }
    }

    @Composable
    fun RentalContractConditionPhotoDropdownMenuItemPreview(
        rentalContractConditionPhotoItem: RentalContractConditionPhotoItem,
        hideDropdownMenu: () -> Unit,
    ) {
        DropdownMenuItem(
            text = {
                Text("Preview")
            },
            onClick = {
                hideDropdownMenu()
                viewModel.onPreviewPhoto(photoItem = rentalContractConditionPhotoItem)
            },
        )
    }

    @Composable
    fun RentalContractConditionPhotoDropdownMenuItemRetake(
        rentalContractConditionPhotoItem: RentalContractConditionPhotoItem,
        hideDropdownMenu: () -> Unit,
    ) {
        DropdownMenuItem(
            text = {
                Text("Retake")
            },
            onClick = {
                hideDropdownMenu()
                viewModel.onTakePhoto(item = rentalContractConditionPhotoItem)
            },
        )
    }

    @Composable
    private fun RentalContractConditionPhotoDropdownMenuItemRemove(
        item: RentalContractConditionPhotoItem,
        hideDropdownMenu: () -> Unit,
    ) {
        DropdownMenuItem(
            text = {
                Text("Delete")
            },
            onClick = {
                hideDropdownMenu()
                viewModel.onRemovePhoto(item = item)
            },
        )
    }

    /**
     * This takes only a Failed item, so a retry can only be started from a failed upload.
     */
    @Composable
    fun RentalContractConditionPhotoDropdownMenuItemRetry(
        rentalContractConditionPhotoItem: RentalContractConditionPhotoItem.Failed,
        hideDropdownMenu: () -> Unit,
    ) {
        DropdownMenuItem(
            text = {
                Text("Retry")
            },
            onClick = {
                hideDropdownMenu()
                viewModel.onRetryUpload(item = rentalContractConditionPhotoItem)
            },
        )
    }

}
