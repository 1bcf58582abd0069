/*
 * Shows the rental contract step where the user enters the fuel level as a percentage and
 * documents it with a photo. The activity only renders screen contents supplied by
 * RentalContractFuelViewModel and forwards each user action back to it: text changes, taking,
 * retrying, previewing and retaking the photo, and the next button. ScreenScaffold supplies the
 * screen state to a top bar, a bottom bar and the body, and the body holds two stacked sections. A
 * photo taken in the separate picture flow comes back through handleActivityResult, which parses
 * the JSON result and hands its file path to the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import java.text.DecimalFormatSymbols
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity through the Hilt_ superclass, and the annotation's argument names
 * RentalContractStepActivity as the base that superclass extends, so the generic arguments tie
 * args, contents and view model types together.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractFuelActivity :
    Hilt_RentalContractFuelActivity<RentalContractFuelScreenArgs, RentalContractFuelScreenContents, RentalContractFuelViewModel>() {

    /**
     * Gives the base activity the concrete args type as a Class object, since the generic
     * parameter alone is not available at runtime.
     */
    override val argsClass: Class<RentalContractFuelScreenArgs> =
        RentalContractFuelScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily on first access and keeps it scoped to this
     * activity, so it outlives configuration changes.
     */
    override val viewModel: RentalContractFuelViewModel by viewModels()

    @Composable
    override fun ScreenView(
        isUserScrollLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // One scroll state is shared by the content column and the top bar. The top bar's
        // scrollState lets the top bar follow how far the content is scrolled.
        val scrollState = rememberScrollState()
        // The top bar receives a state that may not have contents yet, while the bottom bar and
        // body receive a state that always has contents, so only the top bar must cope with
        // missing data.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            screenStateToUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            screenStateToScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {
                        if (contents != null) {
                            // The title stays empty until contents are loaded; the menu actions
                            // below likewise receive null in that case.
                            TopAppBarTitle(text = contents.rentalContractFuel.title)
                        }
                    },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back,
                        )
                    },
                    actions = {
                        RentalContractStepTopBarActions(
                            actions = contents?.menuActions,
                            rentalContractStepTopBarActionsListener = viewModel,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    text = L10n.Shared.next,
                    content = {
                        val stepMenuAction = contents.menuActions.step
                        Column {
                            // The button shows the step counter above the step name, both taken
                            // from the step menu action, and is enabled only while
                            // RentalContractFuelScreenLogic reports that the state can proceed.
                            Subtitle(text = stepMenuAction.count)
                            Text(
                                text = stepMenuAction.name,
                                style = TalroMexTheme.typography.titleS,
                            )
                        }
                    },
                    enabled = with(RentalContractFuelScreenLogic) { screenStateWithContents.canProceed },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Modifier order matters: the background is drawn before the padding, so it also fills
            // the inset area, and the scroll is applied after the padding, so the scrolling
            // viewport stays inside the scaffold's insets.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
            ) {
                // The fuel level input comes first and the photo section below it, both inside the
                // one scrolling column.
                InputFuelLevelSection(
                    contents = contents,
                )
                PhotoDocumentationSection(
                    contents = contents,
                )
            }
            // Placed outside the scrolling column so the bottom sheet is not moved by content
            // scrolling; it is driven only by contents.supportPhoneBlocker.
            SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
        }
    }

    @Composable
    private fun InputFuelLevelSection(
        contents: RentalContractFuelScreenContents,
    ) {
        // The section title, the explanatory text and the input are emitted in this order into the
        // caller's Column.
        SectionTitle(
            title = contents.rentalContractFuel.sectionTitle,
        )
        TextCell(text = contents.rentalContractFuel.explanation)
        InputFuelLevelView(
            contents = contents,
        )
    }

    @Composable
    private fun InputFuelLevelView(
        contents: RentalContractFuelScreenContents,
    ) {
        // Keyed on the locale so the symbols are looked up again only when the locale changes; the
        // visual transformation below is keyed on these symbols, so both are rebuilt together.
        val decimalFormatSymbols = remember(contents.locale) {
            DecimalFormatSymbols.getInstance(contents.locale)
        }
        // The editable text sits in the supporting slot with an enlarged 40sp style, and the
        // trailing content shows the unit next to it.
        InputCell(
            supportingText = {
                val focusManager = LocalFocusManager.current
                val textStyle = InputCellDefaults.textStyle.copy(
                    fontSize = 40.sp,
                    lineHeight = 40.sp,
                )
                TextLine(
                    value = contents.fuelLevelText ?: INPUT_FUEL_LEVEL_TEXT_EMPTY,
                    onValueChange = viewModel::onFuelLevelTextChanged,
                    textStyle = textStyle,
                    placeholder = {
                        Text(
                            text = INPUT_FUEL_LEVEL_TEXT_PLACEHOLDER,
                            style = textStyle.copy(
                                color = TalroMexTheme.colors.foregroundGray40,
                            ),
                        )
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Decimal,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus() },
                    ),
                    visualTransformation = remember(decimalFormatSymbols) {
                        // A visual transformation changes only what is displayed; the text passed
                        // to onFuelLevelTextChanged stays the raw input without separators.
                        NumericThousandsSeparatorVisualTransformation(decimalFormatSymbols)
                    },
                )
            },
        ) {
            // Fixed unit label; the entered value is treated as a percentage.
            Text(text = "%")
        }
    }

    @Composable
    private fun PhotoDocumentationSection(
        contents: RentalContractFuelScreenContents,
    ) {
        // The title reflects whether the photo is required, read from
        // rentalContractFuel.requirePhoto, while the controls below are the same in both cases.
        SectionTitle(
            title = if (contents.rentalContractFuel.requirePhoto) {
                L10n.Rental.Contract.Steps.Fuel.Photo.SectionTitle.required
            } else {
                L10n.Rental.Contract.Steps.Fuel.Photo.SectionTitle.optional
            },
        )
        // The let block ends with Box, which returns Unit, so the run branch below executes only
        // when photoState is null, that is, when no photo has been taken yet.
        contents.photoState?.let { photoState ->
            val pictureFilePath: Any? = when (photoState) {
                is RentalContractFuelScreenContentsPhotoState.Failed -> photoState.pictureFilePath
                is RentalContractFuelScreenContentsPhotoState.Uploaded -> photoState.url
                is RentalContractFuelScreenContentsPhotoState.Uploading -> photoState.pictureFilePath
            }

            // A new photoState creates a fresh flag set to false, so any menu opened for the
            // previous state is closed.
            val showDropDownMenu = remember(
                // When state is updated, for instance retrying after failure, we want to close the window
                photoState,
            ) { mutableStateOf(false) }

            // A null onClick leaves the cell not clickable while uploading; that branch also sets
            // the flag to false before yielding null, so the menu cannot stay open during an
            // upload.
            val showMenu = when (photoState) {
                is RentalContractFuelScreenContentsPhotoState.Failed,
                is RentalContractFuelScreenContentsPhotoState.Uploaded,
                -> ({ showDropDownMenu.value = true })
                // We don't want to show menu when state is uploading.
                is RentalContractFuelScreenContentsPhotoState.Uploading ->
                    showDropDownMenu
                        .also { it.value = false }
                        .let { null }
            }

            // The Box lets the DropdownMenu anchor to the cell it is declared next to.
            Box {
                // Failed and Uploading states show the local file, while Uploaded shows the remote
                // url; the template car image is used while loading, on error and when the data is
                // null.
                Cell(
                    Cell.Style.Regular(),
                    onClick = showMenu,
                    leadingContent = {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(pictureFilePath)
                                .fallback(Assets.Rental.carTemplate.drawableResId)
                                .error(Assets.Rental.carTemplate.drawableResId)
                                .placeholder(Assets.Rental.carTemplate.drawableResId)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(TalroMexTheme.sizes.carImage)
                                .clip(shape = TalroMexTheme.shapes.inner),
                            contentScale = ContentScale.Crop,
                        )
                    },
                    content = {
                        Title(L10n.Rental.Contract.Steps.Fuel.Photo.current)
                        when (photoState) {
                            is RentalContractFuelScreenContentsPhotoState.Failed -> {
                                // Uploading shows no subtitle; its progress is shown by the
                                // spinner in the trailing slot instead.
                                Subtitle(L10n.Rental.Contract.Steps.Fuel.Photo.UploadState.failed)
                            }
                            is RentalContractFuelScreenContentsPhotoState.Uploaded -> {
                                Subtitle(L10n.Rental.Contract.Steps.Fuel.Photo.UploadState.uploaded)
                            }
                            is RentalContractFuelScreenContentsPhotoState.Uploading -> Unit
                        }
                    },
                    trailingContent = {
                        when (photoState) {
                            is RentalContractFuelScreenContentsPhotoState.Failed,
                            is RentalContractFuelScreenContentsPhotoState.Uploaded,
                            -> {
                                // The more icon appears exactly in the states where tapping the
                                // cell opens the menu.
                                Image(
                                    painter = painterResource(Assets.Navigation.Cell.more.drawableResId),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                                )
                            }
                            is RentalContractFuelScreenContentsPhotoState.Uploading -> {
                                // Shown while uploading, when the cell has no click action.
                                Spinner(size = SpinnerDefaults.iconSize)
                            }
                        }
                    },
                )
                // The offset moves the menu left by spacing3 and down by spacing2 relative to its
                // anchor.
                DropdownMenu(
                    expanded = showDropDownMenu.value,
                    onDismissRequest = { showDropDownMenu.value = false },
                    offset = DpOffset(
                        x = -SpacingTokens.spacing3,
                        y = SpacingTokens.spacing2,
                    ),
                ) {
                    // A state-specific item comes first, then the retake item, which is always
                    // present; the menu can only be opened in Failed or Uploaded states.
                    when (photoState) {
                        is RentalContractFuelScreenContentsPhotoState.Failed -> {
                            // Retry uploads the same local file again; the menu is closed before
                            // calling the view model, and the resulting state change would close
                            // it anyway.
                            DropdownMenuItem(
                                onClick = {
                                    showDropDownMenu.value = false
                                    viewModel.onRetryUpload(photoState.pictureFilePath)
                                },
                                text = {
                                    Text(
                                        text = L10n.Rental.Contract.Keyless.CarCondition.Actions.retry,
                                    )
                                },
                            )
                        }
                        is RentalContractFuelScreenContentsPhotoState.Uploaded -> {
                            // Preview uses the uploaded url, not the local file path.
                            DropdownMenuItem(
                                onClick = {
                                    showDropDownMenu.value = false
                                    viewModel.onPreviewPhoto(photoState.url)
                                },
                                text = {
                                    Text(
                                        text = L10n.Rental.Contract.Keyless.CarCondition.Actions.preview,
                                    )
                                },
                            )
                        }
                        is RentalContractFuelScreenContentsPhotoState.Uploading -> Unit
                    }

                    // Retake starts the same photo flow as the add button shown when there is no
                    // photo.
                    DropdownMenuItem(
                        onClick = {
                            showDropDownMenu.value = false
                            viewModel.onTakePhoto()
                        },
                        text = {
                            Text(
                                text = L10n.Rental.Contract.Keyless.CarCondition.Actions.retake,
                            )
                        },
                    )
                }
            }
        } ?: run {
            // With no photo yet, a description and an add button replace the photo cell.
            TextCell(text = L10n.Rental.Contract.Steps.Fuel.Photo.description)
            // Full width with horizontal spacing4 and vertical spacing3 padding, styled as the
            // blue secondary button.
            SecondaryMediumButton(
                onClick = viewModel::onTakePhoto,
                text = L10n.Rental.Contract.Steps.Fuel.Photo.add,
                colors = ButtonDefaults.colors(
                    SecondaryButtonStyle.Blue,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = SpacingTokens.spacing4,
                        vertical = SpacingTokens.spacing3,
                    ),
            )
        }
    }

    /**
     * The base handler runs first so its own results are still processed, and then this screen
     * checks for the photo result.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        // Only a result with this request code and RESULT_OK is handled; a cancelled or unrelated
        // result falls through to Unit and changes nothing.
        when {
            // Result of the picture flow launched to take the fuel photo
            requestCode == 7362 && resultCode == RESULT_OK -> {
                // requireNotNull throws if the intent or its EXTRA_RESULT string is missing, and
                // Jackson throws if the JSON does not match SelectPictureFlowScreenResult; only
                // pictureFilePath is passed on to the view model.
                viewModel.onPhotoTaken(
                    objectMapper.readValue<SelectPictureFlowScreenResult>(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                    ).pictureFilePath,
                )
            }
            else -> Unit
        }
    }

    /**
     * Constants used by the fuel level text field.
     */
    companion object {
        /**
         * Passed to TextLine when fuelLevelText is null, so the field always receives a non-null
         * value.
         */
        private const val INPUT_FUEL_LEVEL_TEXT_EMPTY = ""
        /**
         * Drawn in the enlarged text style with the gray40 color as a hint of the expected numeric
         * input.
         */
        private const val INPUT_FUEL_LEVEL_TEXT_PLACEHOLDER = "0"
    }
}
