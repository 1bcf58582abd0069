/*
 * Renders the rental-contract step where the user enters the car's mileage and documents it with a
 * photo, which is either required or optional. The Compose UI reads a
 * RentalContractMileageScreenContents from the view model's screen state. Each user action, such
 * as a text edit, the next button, or taking, retrying or previewing a photo, goes back as a view
 * model call, and the view model supplies new contents that redraw the screen. A taken photo comes
 * back through handleActivityResult, which parses a JSON result and hands the picture file path to
 * onPhotoTaken. The photo section branches on the nullable photoState: null shows an add button,
 * and any other state shows a thumbnail cell with status and an action menu.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import android.app.Activity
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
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
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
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

@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractMileageActivity : Hilt_RentalContractMileageActivity<RentalContractMileageScreenArgs, RentalContractMileageScreenContents, RentalContractMileageViewModel>() {

    /**
     * Class object of this screen's argument type, passed up to the generic base activity.
     */
    override val argsClass: Class<RentalContractMileageScreenArgs> = RentalContractMileageScreenArgs::class.java
    /**
     * The viewModels() delegate creates the view model lazily and keeps it across configuration
     * changes for this activity.
     */
    override val viewModel: RentalContractMileageViewModel by viewModels()

    @Composable
    override fun ScreenView(isInPreview: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One scroll state is shared by the top bar and the scrolling column, so the bar sees the
        // same scroll position the content uses.
        val scrollState = rememberScrollState()

        // The arguments are positional: view model, message channel, a modifier, a lambda deciding
        // whether interaction is enabled, one mapping state to a progress indicator, then the top
        // bar, the bottom button and the body. imePadding lifts the layout above the on-screen
        // keyboard while the mileage field is focused.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            { it.shouldUserInteractionBeEnabled(true) },
            { it.toScreenWorkInProgressIndicationMinimal() },
            { screenState ->
                val contents = screenState.contentsOrNull()
                // The top bar is built before contents may exist, so the menu actions are passed
                // as nullable.
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                    },
                    actions = {
                        RentalContractStepTopBarActions(contents?.menuActions, viewModel)
                    },
                )
            },
            { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                // Enablement is computed by the canProceed extension on the screen state, brought
                // into scope with with(RentalContractMileageScreenLogic). Pressing the button only
                // notifies the view model, which decides what happens next.
                FixedButton(
                    text = L10n.Shared.next,
                    enabled = with(RentalContractMileageScreenLogic) { screenStateWithContents.canProceed },
                    onClick = { viewModel.onActionButtonClicked() },
                    content = {
                        val step = contents.menuActions.step
                        Column {
                            // The button also shows which step this is, using the count and name
                            // from the menu actions' step.
                            Subtitle(text = step.count)
                            Text(text = step.name, style = TalroMexTheme.typography.titleS)
                        }
                    },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Padding is applied before verticalScroll, so the scaffold's insets stay fixed while
            // the content inside scrolls.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
            ) {
                InputMileageSection(contents = contents)
                PhotoDocumentationSection(contents = contents)
            }
            // This sheet is always composed with the current supportPhoneBlocker value and shows
            // whatever that value carries.
            SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
        }
    }

    @Composable
    private fun InputMileageSection(contents: RentalContractMileageScreenContents) {
        SectionTitle(title = contents.rentalContractMileage.sectionTitle)

        TextCell(text = contents.rentalContractMileage.explanation)

        InputMileageView(contents = contents)

        // The red notice appears only while the contents carry a mileage error. Clearing
        // errorMileage in the view model removes it on the next state.
        if (contents.errorMileage != null) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                body = contents.errorMileage.body,
            )
        }
    }

    @Composable
    private fun InputMileageView(contents: RentalContractMileageScreenContents) {
        // Keyed on the locale, so the symbols are looked up again only when the contents switch to
        // a different locale.
        val decimalFormatSymbols = remember(contents.locale) {
            DecimalFormatSymbols.getInstance(contents.locale)
        }
        // A null mileage is given to the field as an empty string.
        val text = contents.mileageText
            ?: INPUT_MILEAGE_TEXT_EMPTY

        InputCell(
            supportingText = {
                val focusManager = LocalFocusManager.current

                val visualTransformation = remember(decimalFormatSymbols) {
                    // Remembered per symbol set, so the transformation object is not rebuilt on
                    // every recomposition. The value sent to onMileageTextChanged comes straight
                    // from the field's onValueChange.
                    NumericThousandsSeparatorVisualTransformation(decimalFormatSymbols)
                }

                val textStyle = InputCellDefaults.textStyle.copy(fontSize = 40.sp, lineHeight = 40.sp)

                TextLine(
                    value = text,
                    onValueChange = viewModel::onMileageTextChanged,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = textStyle,
                    placeholder = {
                        Text(text = INPUT_MILEAGE_TEXT_PLACEHOLDER, style = textStyle.copy(color = TalroMexTheme.colors.foregroundGray40))
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    visualTransformation = visualTransformation,
                )
            },
        ) {}
    }

    @Composable
    private fun PhotoDocumentationSection(contents: RentalContractMileageScreenContents) {
        SectionTitle(
            title = if (contents.rentalContractMileage.requirePhoto) {
                L10n.Rental.Contract.Steps.Mileage.Photo.SectionTitle.required
            } else {
                L10n.Rental.Contract.Steps.Mileage.Photo.SectionTitle.optional
            },
        )

        // Read once into a local val, so the when branches below smart-cast it to each subtype.
        val photoState = contents.photoState
        if (photoState != null) {
            // Coil accepts any data model. A failed or uploading photo uses its local file path,
            // and an uploaded photo uses its remote URL, so the thumbnail shows even before the
            // upload finishes.
            val thumbnailForPhotoState: Any = when (photoState) {
                is RentalContractMileageScreenContentsPhotoState.Failed -> photoState.pictureFilePath
                is RentalContractMileageScreenContentsPhotoState.Uploaded -> photoState.url
                is RentalContractMileageScreenContentsPhotoState.Uploading -> photoState.pictureFilePath
            }

            // Keyed on photoState, so any state change, for example Uploading to Uploaded, starts
            // with the menu closed.
            var showDropDownMenu by remember(photoState) {
                mutableStateOf(false)
            }

            val isUploading = photoState is RentalContractMileageScreenContentsPhotoState.Uploading
            Box {
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = if (isUploading) {
                        // While uploading, the cell gets no click handler and the menu flag is
                        // forced closed, so no menu can act on a photo that is still being sent.
                        showDropDownMenu = false
                        null
                    } else {
                        { showDropDownMenu = true }
                    },
                    leadingContent = {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(thumbnailForPhotoState)
                                .error(Assets.Rental.carTemplate.drawableResId)
                                .fallback(Assets.Rental.carTemplate.drawableResId)
                                .placeholder(Assets.Rental.carTemplate.drawableResId)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(TalroMexTheme.sizes.carImage)
                                .clip(TalroMexTheme.shapes.inner),
                            contentScale = ContentScale.Crop,
                        )
                    },
                    content = {
                        Title(text = L10n.Rental.Contract.Steps.Mileage.Photo.current)
                        when (photoState) {
                            is RentalContractMileageScreenContentsPhotoState.Failed -> {
                                // Uploading shows no subtitle; its progress is shown by the
                                // trailing spinner instead.
                                Subtitle(text = L10n.Rental.Contract.Steps.Mileage.Photo.UploadState.failed)
                            }
                            is RentalContractMileageScreenContentsPhotoState.Uploaded -> {
                                Subtitle(text = L10n.Rental.Contract.Steps.Mileage.Photo.UploadState.uploaded)
                            }
                            is RentalContractMileageScreenContentsPhotoState.Uploading -> {}
                        }
                    },
                    trailingContent = {
                        when (photoState) {
                            is RentalContractMileageScreenContentsPhotoState.Failed,
                            is RentalContractMileageScreenContentsPhotoState.Uploaded -> {
                                // The more icon marks that the cell opens the action menu, which
                                // is only possible in the Failed and Uploaded states.
                                Image(
                                    painter = painterResource(Assets.Navigation.Cell.more.drawableResId),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                                )
                            }
                            is RentalContractMileageScreenContentsPhotoState.Uploading -> {
                                // The spinner takes the icon's place for as long as the upload
                                // runs.
                                Spinner(size = SpinnerDefaults.iconSize)
                            }
                        }
                    },
                )

                // The menu is anchored in a box at the cell's right end. The offset then moves it
                // left by spacing3 and down by spacing2.
                Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                    DropdownMenu(
                        expanded = showDropDownMenu,
                        onDismissRequest = { showDropDownMenu = false },
                        offset = DpOffset(x = -SpacingTokens.spacing3, y = SpacingTokens.spacing2),
                    ) {
                        // Failed offers retry with the local file, and Uploaded offers preview
                        // with the URL. Each item closes the menu before calling the view model.
                        when (photoState) {
                            is RentalContractMileageScreenContentsPhotoState.Failed -> {
                                DropdownMenuItem(
                                    text = { Text(text = L10n.Rental.Contract.Keyless.CarCondition.Actions.retry.uppercase()) },
                                    onClick = {
                                        showDropDownMenu = false
                                        viewModel.onRetryUpload(photoState.pictureFilePath)
                                    },
                                )
                            }
                            is RentalContractMileageScreenContentsPhotoState.Uploaded -> {
                                DropdownMenuItem(
                                    text = { Text(text = L10n.Rental.Contract.Keyless.CarCondition.Actions.preview.uppercase()) },
                                    onClick = {
                                        showDropDownMenu = false
                                        viewModel.onPreviewPhoto(photoState.url)
                                    },
                                )
                            }
                            is RentalContractMileageScreenContentsPhotoState.Uploading -> {}
                        }
                        // Retake is added for every state that can open the menu and starts a new
                        // capture through onTakePhoto.
                        DropdownMenuItem(
                            text = { Text(text = L10n.Rental.Contract.Keyless.CarCondition.Actions.retake.uppercase()) },
                            onClick = {
                                showDropDownMenu = false
                                viewModel.onTakePhoto()
                            },
                        )
                    }
                }
            }
        } else {
            // No photo has been taken yet
            val photoL10n = L10n.Rental.Contract.Steps.Mileage.Photo

            // With no photo yet, the section shows a description and an add button instead of the
            // thumbnail cell.
            TextCell(text = photoL10n.description)

            SecondaryMediumButton(
                onClick = viewModel::onTakePhoto,
                text = photoL10n.add,
                colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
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
     * Overrides the base result handling. The base runs first for every result, and this class
     * then acts only on its own successful request.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Called before the checks, so results meant for the base class are still handled even
        // when this code ignores them.
        super.handleActivityResult(requestCode, resultCode, data)

        // Any other request code, or a cancelled or failed result, leaves the photo state
        // unchanged.
        if (requestCode == 7362 && resultCode == Activity.RESULT_OK) {
            // The extra holds the result as a JSON string, which Jackson's Kotlin readValue turns
            // into SelectPictureFlowScreenResult. requireNotNull throws if a successful result
            // arrives without that extra.
            val result: SelectPictureFlowScreenResult = objectMapper.readValue(
                requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
            )
            // Only the file path is passed on. Uploading and the resulting photoState changes are
            // left to the view model.
            viewModel.onPhotoTaken(result.pictureFilePath)
        }
    }

    companion object {
        /**
         * An empty value, used when the view model has no mileage text yet.
         */
        private const val INPUT_MILEAGE_TEXT_EMPTY = ""
        /**
         * The hint drawn in the input's large 40sp style.
         */
        private const val INPUT_MILEAGE_TEXT_PLACEHOLDER = "0"
    }
}
