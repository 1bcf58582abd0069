/*
 * Renders the condition step of a rental contract as a Compose screen and sends photo results back
 * into the view model. ScreenView builds a scaffold whose top bar shows the step menu actions,
 * whose list shows either one cell per photo or a notice depending on contents.mode, and whose
 * bottom button calls onActionButtonClicked, enabled by
 * RentalContractConditionScreenLogic.canProceed. Each photo cell takes its click behaviour, menu
 * items, image, icon and subtitle from its RentalContractConditionPhotoItem subtype.
 * handleActivityResult reads the picture flow's JSON result from the intent and forwards photo
 * name and file path to the view model, which holds the screen state; the screen reads contents
 * and calls back.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.presentation.placeholderImageResId
import dk.talromex.presentation.subtitle
import dk.talromex.presentation.title
import dk.talromex.presentation.fromRequestCodeToRentalContractConditionPhotoName
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.presentation.isRentalContractConditionPhotoRequestCode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity's dependencies; the three type arguments bind the step base to this
 * screen's args, contents and view model types.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractConditionActivity : Hilt_RentalContractConditionActivity<RentalContractConditionScreenArgs, RentalContractConditionScreenContents, RentalContractConditionViewModel>() {

    /**
     * viewModels() scopes the view model to this activity, so the instance that ScreenView reads
     * is the same one that handleActivityResult later calls.
     */
    override val viewModel: RentalContractConditionViewModel by viewModels()

    /**
     * Gives the runtime class for the args type parameter, which generics erase.
     */
    override val argsClass: Class<RentalContractConditionScreenArgs> = RentalContractConditionScreenArgs::class.java

    @Composable
    override fun ScreenView(
        scrollLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // One list state is shared by the TopAppBar and the LazyColumn, so the top bar can follow
        // how far the list has scrolled.
        val lazyListState = rememberLazyListState()

        // The topBar lambda gets a state that may have no contents yet, hence contentsOrNull() and
        // a possibly null menuActions there; bottomBar and the body get a state with contents, so
        // they read contents directly.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            screenStateToUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            screenStateToScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState ->
                TopAppBar(
                    title = {
                        TopAppBarTitle(L10n.Rental.Contract.Steps.Condition.title)
                    },
                    lazyListState = lazyListState,
                    navigationActions = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back,
                        )
                    },
                    actions = {
                        RentalContractStepTopBarActions(
                            actions = screenState.contentsOrNull()?.menuActions,
                            rentalContractStepTopBarActionsListener = viewModel,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    // The button title follows the mode; the enabled state comes from canProceed.
                    text = when (contents.mode) {
                        RentalContractConditionScreenContents.Mode.LIST -> L10n.Shared.next
                        RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> L10n.Shared.start
                    },
                    content = {
                        val stepMenuAction = contents.menuActions.step
                        Column {
                            // The count and name come from menuActions.step, the same menuActions
                            // object the top bar hands to RentalContractStepTopBarActions.
                            Subtitle(text = stepMenuAction.count)
                            Text(
                                text = stepMenuAction.name,
                                style = TalroMexTheme.typography.titleS,
                            )
                        }
                    },
                    enabled = with(RentalContractConditionScreenLogic) { screenStateWithContents.canProceed },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Item order is fixed: the illustration, then the optional hard-to-take-photos cell,
            // then the section for the current mode, with the bottom spacer always last.
            LazyColumn(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPaddingModifier),
                state = lazyListState,
            ) {
                // The illustration cell is always the first item, whatever the mode.
                item(key = "illustration_text_cell", contentType = "illustration_text_cell") {
                    IllustrationTextCell(
                        Assets.Rental.Contract.photo,
                        null,
                        L10n.Rental.Contract.Steps.Condition.header,
                    )
                }
                // This cell exists only while showHardToTakePhotos is true; tapping it hands
                // control to onHardToTakePhotosClicked on the view model.
                if (contents.rentalContractCondition.showHardToTakePhotos) {
                    item(key = "hard_to_take_photos_text", contentType = "cell") {
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = { viewModel.onHardToTakePhotosClicked() },
                        ) {
                            Text(
                                text = L10n.Rental.Contract.Steps.Condition.HardToAccess.body,
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                style = TitleDefaults.style.copy(color = TalroMexTheme.colors.foregroundBlue60),
                            )
                        }
                    }
                }
                // The when over mode is exhaustive; a new Mode value also needs a branch here and
                // in the bottom button's text.
                when (contents.mode) {
                    RentalContractConditionScreenContents.Mode.LIST -> {
                        // In LIST mode a section title comes first, followed by one cell per photo
                        // item in the order the contents list gives.
                        item(key = "photos_section_title", contentType = "section_title") {
                            SectionTitle(L10n.Rental.Contract.Steps.Condition.Section.Photos.sectionTitle)
                        }
                        // Keys depend only on photo.name, so names must stay unique in the list.
                        items(
                            items = contents.rentalContractConditionPhotoItems,
                            key = { "rental_contract_condition_photo_item_${it.photo.name}" },
                            contentType = { "rental_contract_condition_photo_item_cell" },
                        ) { photoItem ->
                            RentalContractConditionPhotoItemCell(item = photoItem)
                        }
                    }
                    // PHOTO_FLOW shows a single notice instead of photo cells, so no photo can be
                    // tapped in this mode.
                    RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> {
                        item(key = "take_photos_notice_cell", contentType = "notice_cell") {
                            val alert = L10n.Rental.Contract.Keyless.CarCondition.Alert
                            NoticeCell(
                                NoticeCell.HighlightColor.BLUE,
                                Modifier.padding(top = SpacingTokens.spacing3),
                                title = alert.title,
                                body = alert.body,
                            )
                        }
                    }
                }
                // A fixed spacing4 gap ends the list so the last item does not sit flush against
                // the bottom bar.
                item(key = "bottom_spacer", contentType = "spacer") {
                    Spacer(Modifier.height(SpacingTokens.spacing4))
                }
            }
            // Both sheets sit inside the body lambda, so they recompose with each new contents; a
            // null argument means no sheet.
            BottomSheet(contents.bottomSheetContent)
            SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
        }
    }

    @Suppress("MaximumLineLength")
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first, then this screen reacts to its own request
        // codes.
        super.handleActivityResult(requestCode, resultCode, data)

        // This request code is tested before the photo request codes and reacts to every result
        // code, OK, canceled or other, by telling the view model the photo flow was left.
        if (requestCode == 1708) {
            viewModel.onRentalContractConditionPhotoFlowExited()
        } else if (requestCode.isRentalContractConditionPhotoRequestCode()) {
            // For RESULT_OK the request code itself carries which photo was taken, so each photo
            // must be launched with its own request code.
            if (resultCode == Activity.RESULT_OK) {
                val rentalContractConditionPhotoName: RentalContractConditionPhotoName = requestCode.fromRequestCodeToRentalContractConditionPhotoName

                // readValue takes its target type from the declared variable type; requireNotNull
                // throws if the intent or its "EXTRA_RESULT" string is missing, and that exception
                // leaves this suspend function.
                val selectPictureFlowScreenResult: SelectPictureFlowScreenResult = objectMapper.readValue(
                    requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                )

                // Only the photo name and the local file path are passed on; the rest of the
                // picture flow result is dropped here.
                viewModel.onPhotoTaken(
                    photoName = rentalContractConditionPhotoName,
                    pictureFilePath = selectPictureFlowScreenResult.pictureFilePath,
                )
            } else if (resultCode != Activity.RESULT_CANCELED) {
                // A RESULT_CANCELED (0) outcome is ignored, while any other non-OK code, e.g.
                // RESULT_FIRST_USER (1), is logged and reported as a failure.
                logger.logException(RuntimeException("Error taking rental contract condition picture"))
                viewModel.onPhotoFailure()
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: RentalContractConditionScreenContents.BottomSheetContent?) {
        // With skipPartiallyExpanded set, show() opens the sheet straight to its full height.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        // A null content composes no sheet at all; each non-null subtype needs its own branch
        // here.
        when (content) {
            null -> Unit
            is RentalContractConditionScreenContents.BottomSheetContent.ParagraphItems -> {
                // Closing the sheet is reported to the view model, which owns bottomSheetContent
                // and decides when it becomes null.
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

        // Keyed on content, so the effect restarts only when the content changes; a recomposition
        // with an equal content does not show the sheet again.
        LaunchedEffect(content) {
            // Any content shows the sheet; null hides it.
            if (content != null) sheetState.show() else sheetState.hide()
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
            // The menu's open flag is local UI state remembered inside this cell; the LazyColumn
            // keys items by photo name, so the flag stays with the same photo when the list
            // changes.
            var shouldShowDropdownMenu: Boolean by remember { mutableStateOf(false) }

            // Missing photos start the camera on tap, photos with menu items open the menu, and
            // Processing or Removing photos get a null handler.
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
                        null
                    }
                },
                leadingContent = {
                    PhotoItemImage(item)
                },
                trailingContent = {
                    PhotoItemIcon(item)
                },
                content = {
                    PhotoItemTitle(item)
                },
            )

            // The menu is anchored to the end of the cell, next to the trailing icon, and shifted
            // left by spacing3 and down by spacing2.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
            ) {
                // One closing lambda is shared by the dismiss request and every menu item, so any
                // choice closes the menu before the view model is called.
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
                        // Missing, Processing and Removing add no items. Failed offers Retry,
                        // Preview and Retake; Processed and Uploaded offer Preview, Retake and
                        // Remove.
                        when (item) {
                            is RentalContractConditionPhotoItem.Failed -> {
                                // Inside this branch item is smart-cast to Failed, which the Retry
                                // item requires by its parameter type.
                                RentalContractConditionPhotoDropdownMenuItemRetry(item, hideDropdownMenu)
                                RentalContractConditionPhotoDropdownMenuItemPreview(item, hideDropdownMenu)
                                RentalContractConditionPhotoDropdownMenuItemRetake(item, hideDropdownMenu)
                            }
                            is RentalContractConditionPhotoItem.Missing,
                            is RentalContractConditionPhotoItem.Processing,
                            is RentalContractConditionPhotoItem.Removing,
                            -> Unit
                            is RentalContractConditionPhotoItem.Processed,
                            is RentalContractConditionPhotoItem.Uploaded,
                            -> {
                                RentalContractConditionPhotoDropdownMenuItemPreview(item, hideDropdownMenu)
                                RentalContractConditionPhotoDropdownMenuItemRetake(item, hideDropdownMenu)
                                RentalContractConditionPhotoDropdownMenuItemRemove(item, hideDropdownMenu)
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * The menu is closed first, then the view model is asked to preview this item.
     */
    @Composable
    fun RentalContractConditionPhotoDropdownMenuItemPreview(
        rentalContractConditionPhotoItem: RentalContractConditionPhotoItem,
        hideDropdownMenu: () -> Unit,
    ) {
        DropdownMenuItem(
            text = {
                Title(L10n.Rental.Contract.Keyless.CarCondition.Actions.preview, color = TalroMexTheme.colors.foregroundGray100)
            },
            onClick = {
                hideDropdownMenu()
                viewModel.onPreviewPhoto(item = rentalContractConditionPhotoItem)
            },
        )
    }

    /**
     * Retake calls the same onTakePhoto as a tap on a Missing cell, so retaking and first taking
     * share one path in the view model.
     */
    @Composable
    fun RentalContractConditionPhotoDropdownMenuItemRetake(
        rentalContractConditionPhotoItem: RentalContractConditionPhotoItem,
        hideDropdownMenu: () -> Unit,
    ) {
        DropdownMenuItem(
            text = {
                Title(L10n.Rental.Contract.Keyless.CarCondition.Actions.retake)
            },
            onClick = {
                hideDropdownMenu()
                viewModel.onTakePhoto(item = rentalContractConditionPhotoItem)
            },
        )
    }

    /**
     * Remove is tinted red to set it apart from Preview and Retake, and is offered only for
     * Processed and Uploaded items.
     */
    @Composable
    private fun RentalContractConditionPhotoDropdownMenuItemRemove(
        item: RentalContractConditionPhotoItem,
        hideDropdownMenu: () -> Unit,
    ) {
        DropdownMenuItem(
            text = {
                Title(L10n.Rental.Contract.Keyless.CarCondition.Actions.remove, color = TalroMexTheme.colors.foregroundRed60)
            },
            onClick = {
                hideDropdownMenu()
                viewModel.onRemovePhoto(item = item)
            },
        )
    }

    /**
     * The parameter type limits Retry to Failed items at compile time.
     */
    @Composable
    fun RentalContractConditionPhotoDropdownMenuItemRetry(
        rentalContractConditionPhotoItem: RentalContractConditionPhotoItem.Failed,
        hideDropdownMenu: () -> Unit,
    ) {
        DropdownMenuItem(
            text = {
                Title(L10n.Rental.Contract.Keyless.CarCondition.Actions.retry)
            },
            onClick = {
                hideDropdownMenu()
                viewModel.onRetryUpload(item = rentalContractConditionPhotoItem)
            },
        )
    }

    /**
     * Uploaded items with a local placeholder file show that file until the remote photo has
     * loaded (and also when it fails); every other state loads one model with the photo's
     * placeholder drawable as placeholder, error and fallback.
     */
    @Composable
    private fun PhotoItemImage(item: RentalContractConditionPhotoItem) {
        // One modifier sizes and clips every image of the cell, including the local placeholder
        // drawn while the remote photo loads.
        val imageModifier = Modifier
            .size(TalroMexTheme.sizes.carImage)
            .clip(TalroMexTheme.shapes.inner)
        // This branch needs both an Uploaded item and a local placeholder path; Uploaded items
        // without one take the else branch and load photo.url directly.
        if (item is RentalContractConditionPhotoItem.Uploaded && item.placeholderPictureFilePath != null) {
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.photo.url)
                    .build(),
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop,
            ) {
                // The painter state is collected so the choice updates as loading moves on; Empty,
                // Loading and Error show the local file, and only Success shows the remote image.
                when (painter.state.collectAsState().value) {
                    is AsyncImagePainter.State.Empty,
                    is AsyncImagePainter.State.Loading,
                    is AsyncImagePainter.State.Error,
                    -> AsyncImage(
                        model = item.placeholderPictureFilePath,
                        contentDescription = null,
                        modifier = imageModifier,
                        contentScale = ContentScale.Crop,
                    )
                    is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
                }
            }
        } else {
            // The placeholder drawable is used as data for Missing items and as placeholder, error
            // and fallback for every other state in this branch.
            val placeholderImageRes = item.photo.placeholderImageResId
            // The data source follows the state: local file paths for Failed, Processed and
            // Processing, the remote url for Uploaded, and for Removing the local path if present,
            // else the url, e.g. a null pictureFilePath loads photo.url.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(
                        when (item) {
                            is RentalContractConditionPhotoItem.Failed -> item.pictureFilePath
                            is RentalContractConditionPhotoItem.Missing -> placeholderImageRes
                            is RentalContractConditionPhotoItem.Processed -> item.pictureFilePath
                            is RentalContractConditionPhotoItem.Processing -> item.pictureFilePath
                            is RentalContractConditionPhotoItem.Removing -> item.pictureFilePath ?: item.photo.url
                            is RentalContractConditionPhotoItem.Uploaded -> item.photo.url
                        },
                    )
                    .placeholder(placeholderImageRes)
                    .error(placeholderImageRes)
                    .fallback(placeholderImageRes)
                    .build(),
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop,
            )
        }
    }

    /**
     * Failed, Processed and Uploaded (the states with menu items) show the "more" icon, Missing the
     * camera icon, Processing and Removing a spinner.
     */
    @Composable
    private fun PhotoItemIcon(item: RentalContractConditionPhotoItem) {
        // A null resource marks the two busy states, Processing and Removing.
        val iconResource: Int? = when (item) {
            is RentalContractConditionPhotoItem.Failed -> Assets.Navigation.Cell.more.drawableResId
            is RentalContractConditionPhotoItem.Missing -> Assets.Navigation.Cell.camera.drawableResId
            is RentalContractConditionPhotoItem.Processed -> Assets.Navigation.Cell.more.drawableResId
            is RentalContractConditionPhotoItem.Processing -> null
            is RentalContractConditionPhotoItem.Removing -> null
            is RentalContractConditionPhotoItem.Uploaded -> Assets.Navigation.Cell.more.drawableResId
        }
        // The tint applies only to drawable icons; busy states show an icon-sized spinner instead.
        if (iconResource != null) {
            Image(
                painter = painterResource(id = iconResource),
                contentDescription = null,
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
            )
        } else {
            Spinner(size = SpinnerDefaults.iconSize)
        }
    }

    /**
     * Only Failed items get a red title. Failed, Processed and Uploaded show a fixed state text;
     * the others show the photo's own subtitle when it is not blank.
     */
    @Composable
    private fun PhotoItemTitle(item: RentalContractConditionPhotoItem) {
        // The title always comes from the photo itself; only its colour depends on the state.
        Title(
            text = item.photo.title,
            color = when (item) {
                is RentalContractConditionPhotoItem.Failed -> TalroMexTheme.colors.foregroundRed60
                else -> TitleDefaults.color
            },
        )
        // The when is exhaustive over the six states, so a new item subtype must choose a subtitle
        // here.
        when (item) {
            is RentalContractConditionPhotoItem.Failed -> Subtitle(L10n.Rental.Contract.Keyless.CarCondition.Photos.States.failed)
            is RentalContractConditionPhotoItem.Missing,
            is RentalContractConditionPhotoItem.Processing,
            is RentalContractConditionPhotoItem.Removing,
            -> {
                // An empty or whitespace-only subtitle produces no Subtitle at all, leaving the
                // title alone in the cell.
                val subtitle = item.photo.subtitle
                if (subtitle.isNotBlank()) Subtitle(subtitle)
            }
            is RentalContractConditionPhotoItem.Processed,
            is RentalContractConditionPhotoItem.Uploaded,
            -> Subtitle(L10n.Rental.Contract.Keyless.CarCondition.Photos.States.uploaded)
        }
    }
}
