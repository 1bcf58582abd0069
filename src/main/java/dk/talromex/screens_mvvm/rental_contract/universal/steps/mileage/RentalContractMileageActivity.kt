/*
 * Renders the mileage step of a rental contract, where the user types the vehicle's current
 * mileage and attaches a photo as documentation. The activity reads everything it draws from the
 * view model's screen state and sends each edit or tap back to the view model. From the contents
 * it works out the distance driven and uses that to pick the highlight colour and the notice shown
 * under the field. The photo section follows the photo state: none, uploading, failed or uploaded.
 * The picture itself comes back through onActivityResult, which parses a JSON result and passes
 * the file path to the view model.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.R
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexDropdownMenu
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.view.widget.HighlightMode
import java.text.DecimalFormatSymbols
import dagger.hilt.android.AndroidEntryPoint

/**
 * The entry point names ScreenActivity as its base, so the Hilt-generated superclass extends
 * ScreenActivity with these args, contents and view model types.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractMileageActivity :
    Hilt_RentalContractMileageActivity<RentalContractMileageScreenArgs, RentalContractMileageScreenContents,
        RentalContractMileageViewModel>() {

    companion object {
        private const val EMPTY_MILEAGE_TEXT = ""
    }

    /**
     * Gives the base class the concrete type of the screen arguments.
     */
    override val argsClass = RentalContractMileageScreenArgs::class.java
    override val viewModel: RentalContractMileageViewModel by viewModels()

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractMileageScreenContents> available to Jackson at runtime, which a
     * plain class literal would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractMileageScreenContents>> =
        object : TypeReference<ScreenState<RentalContractMileageScreenContents>>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TalroMexTheme(isSystemInDarkTheme()) {
                // Each new screen state makes the scaffold recompose both sections with the latest
                // contents, mileage input first and photo section below it.
                ScreenScaffold(viewModel) { _, screenState ->
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .verticalScroll(rememberScrollState())
                    ) {
                        InputMileageSection(screenState.contents)
                        PhotoDocumentationSection(screenState.contents)
                    }
                }
            }
        }
    }

    // region Input mileage section

    @Suppress("ComposableNaming")
    @Composable
    private fun InputMileageSection(contents: RentalContractMileageScreenContents) {
        SectionTitle({ Text(contents.rentalContractMileage.sectionTitle) })

        val initialMileageValue = contents.rentalContractMileage.initialValue
        val mileageCutoffValue = contents.rentalContractMileage.includedValue

        // A missing current value counts as 0. With initialValue 12000 and no value typed,
        // kmDriven is -12000, which is highlighted as an error only once valueValidation is true.
        val currentMileage = contents.rentalContractMileage.value ?: 0L
        // Without an initial value, kmDriven is 0. That gives NORMAL unless the included value is
        // below zero.
        val kmDriven = if (initialMileageValue == null) 0L else currentMileage - initialMileageValue
        // ERROR is checked first, so a negative distance never shows the over-limit warning.
        // Example: initial 12000, current 12500 and included 300 give a kmDriven of 500, which is
        // above 300 and so gives WARNING.
        val highlightMode = when {
            contents.valueValidation && kmDriven < 0 -> HighlightMode.ERROR
            kmDriven > mileageCutoffValue -> HighlightMode.WARNING
            else -> HighlightMode.NORMAL
        }
        InputMileageView(contents, highlightMode)

        // The same highlight mode colours the input text in InputMileageView and picks the notice
        // shown here, so the two always match.
        when (highlightMode) {
            HighlightMode.ERROR -> NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                title = L10n.Rental.Contract.Steps.Mileage.InvalidMileageNotice.title,
                body = L10n.Rental.Contract.Steps.Mileage.InvalidMileageNotice.body(initialMileageValue.toString())
            )
            // The message reports only the excess over the cutoff. With the numbers above, it
            // shows 200 km over an included 300.
            HighlightMode.WARNING -> TextCell(
                L10n.Rental.Contract.Steps.Mileage.includedMileageExceeded(
                    kmDriven = (kmDriven - mileageCutoffValue).toString(),
                    mileageCutoff = mileageCutoffValue.toString()
                )
            )
            else -> Unit
        }

        // footerText
        contents.rentalContractMileage.footerText?.let { footerText ->
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.BLUE,
                body = footerText
            )
        }
    }

    @Suppress("ComposableNaming")
    @Composable
    private fun InputMileageView(contents: RentalContractMileageScreenContents, highlightMode: HighlightMode) {
        // The symbols are looked up again only when the locale changes, not on every
        // recomposition.
        val symbols = remember(contents.locale) { DecimalFormatSymbols.getInstance(contents.locale) }
        val formattedText = contents.mileageText.orEmpty()

        // Red and yellow follow the highlight mode. Otherwise the text is gray when it equals
        // EMPTY_MILEAGE_TEXT, and blue for a typed value.
        val textColor = when (highlightMode) {
            HighlightMode.ERROR -> TalroMexTheme.colors.foregroundRed60
            HighlightMode.WARNING -> TalroMexTheme.colors.foregroundYellow60
            else -> {
                if (formattedText == EMPTY_MILEAGE_TEXT) {
                    TalroMexTheme.colors.foregroundGray40
                } else {
                    TalroMexTheme.colors.foregroundBlue100
                }
            }
        }

        // The text field and the kilometre unit label share this box, so the label sits over the
        // right end of the field.
        Box(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(TalroMexSpacings.spacing4)
                .border(border = BorderStroke(2.dp, TalroMexTheme.colors.backgroundGray10), shape = TalroMexTheme.shapes.outer)
                .padding(
                    vertical = TalroMexSpacings.spacing3
                )
        ) {
            // Selection handles and highlight inside the field use the green accent instead of the
            // theme default.
            CompositionLocalProvider(
                LocalTextSelectionColors provides TextSelectionColors(
                    handleColor = TalroMexTheme.colors.foregroundGreen60,
                    backgroundColor = TalroMexTheme.colors.foregroundGreen60.copy(alpha = 0.4f)
                )
            ) {
                // The field shows contents.mileageText directly and keeps no local copy. A
                // keystroke appears only after the view model publishes new contents.
                BasicTextField(
                    value = formattedText,
                    onValueChange = { value ->
                        val s = value.replace(symbols.groupingSeparator.toString(), "")
                        viewModel.onMileageTextChanged(s)
                    },
                    decorationBox = { innerTextField ->
                        Column(
                            modifier = Modifier
                                .padding(
                                    vertical = TalroMexSpacings.spacing4,
                                    horizontal = TalroMexSpacings.spacing3
                                )
                                .fillMaxWidth(),
                            horizontalAlignment = Alignment.End
                        ) {
                            // The decoration column right-aligns the text, so the digits line up
                            // against the unit label.
                            innerTextField()
                        }
                    },
                    modifier = Modifier.padding(vertical = 16.dp),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            viewModel.onMileageTextChanged(formattedText)
                        }
                    ),
                    textStyle = TalroMexTheme.typography.bodySStrong.copy(color = textColor, letterSpacing = (-0.5).sp),
                    cursorBrush = SolidColor(TalroMexTheme.colors.foregroundGreen60)
                )
            }
            // The end padding keeps the unit clear of the right-aligned digits.
            Text(
                modifier = Modifier
                    .padding(end = TalroMexSpacings.spacing6)
                    .wrapContentWidth()
                    .align(Alignment.CenterEnd),
                text = L10n.RentalContract.Mileage.kilometerUnit,
                style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundGray40, fontSize = 20.sp)
            )
        }
    }

    // endregion

    // region Photo documentation section

    @Suppress("ComposableNaming")
    @Composable
    private fun PhotoDocumentationSection(contents: RentalContractMileageScreenContents) {
        SectionTitle({ Text(L10n.Rental.Contract.Steps.Mileage.Photo.title) })
        // A null photo state means no photo exists yet. In that case only the description and the
        // button that starts the photo flow are shown.
        when (val photoStateValue: RentalContractMileageScreenContentsPhotoState? = contents.photoState) {
            null -> {
                TextCell(L10n.Rental.Contract.Steps.Mileage.Photo.description)
                Button2(
                    onClick = viewModel::onTakePhoto,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = TalroMexSpacings.spacing4, vertical = TalroMexSpacings.spacing3),
                    Color.White,
                    borderColor = TalroMexTheme.colors.separator
                ) {
                    Text(L10n.Rental.Contract.photoDocumentationButtonText)
                }
            }
            else -> {
                // While uploading or after a failure, the thumbnail source is the local picture
                // file. After upload it is the remote URL.
                val backgroundUri = when (photoStateValue) {
                    is RentalContractMileageScreenContentsPhotoState.Uploading -> photoStateValue.pictureFilePath
                    is RentalContractMileageScreenContentsPhotoState.Failed -> photoStateValue.pictureFilePath
                    is RentalContractMileageScreenContentsPhotoState.Uploaded -> photoStateValue.url
                }

                // Keying on the photo state creates a fresh, closed menu state whenever the photo
                // state changes.
                val dropdownMenuExpanded = remember(photoStateValue) {
                    mutableStateOf(false)
                }
                // The menu can't be opened while the picture is uploading
                val onClick = when (photoStateValue) {
                    is RentalContractMileageScreenContentsPhotoState.Failed,
                    is RentalContractMileageScreenContentsPhotoState.Uploaded -> remember(dropdownMenuExpanded) {
                        { dropdownMenuExpanded.value = !dropdownMenuExpanded.value }
                    }
                    is RentalContractMileageScreenContentsPhotoState.Uploading -> {
                        // During an upload the menu is forced closed, and the null handler leaves
                        // the cell without a click action.
                        dropdownMenuExpanded.value = false
                        null
                    }
                }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // The leading slot shows the thumbnail while uploading or when uploaded, and a
                    // red warning icon on failure. The body text switches between the thumbnail
                    // title and the failed title in the same way.
                    Cell(
                        Cell.Style.Regular(),
                        leadingContent = {
                            when (photoStateValue) {
                                is RentalContractMileageScreenContentsPhotoState.Uploading,
                                is RentalContractMileageScreenContentsPhotoState.Uploaded -> Image(painter = rememberAsyncImagePainter(backgroundUri), contentDescription = null)
                                is RentalContractMileageScreenContentsPhotoState.Failed -> Icon(
                                    painterResource(id = R.drawable.ic_exclamation_in_triangle),
                                    contentDescription = null,
                                    tint = TalroMexTheme.colors.foregroundRed60
                                )
                            }
                        },
                        content = {
                            when (photoStateValue) {
                                is RentalContractMileageScreenContentsPhotoState.Uploading,
                                is RentalContractMileageScreenContentsPhotoState.Uploaded -> Text(L10n.Rental.Contract.docuentationThumbnailTitle)
                                is RentalContractMileageScreenContentsPhotoState.Failed -> Text(L10n.Rental.Contract.failedPictureTitle)
                            }
                        },
                        trailingContent = { Icon(painter = painterResource(id = R.drawable.ic_menu_dots), contentDescription = null) },
                        onClick = onClick
                    )

                    // Aligning the menu host to the bottom end anchors the dropdown at the cell's
                    // lower right corner. The offset then moves it right and up by theme spacings.
                    Box(Modifier.align(Alignment.BottomEnd)) {
                        TalroMexDropdownMenu(
                            expanded = dropdownMenuExpanded.value,
                            onDismissRequest = remember(dropdownMenuExpanded) { { dropdownMenuExpanded.value = false } },
                            offset = DpOffset(TalroMexSpacings.spacing4, -TalroMexSpacings.spacing3),
                            content = {
                                DropdownMenuItem(
                                    onClick = {
                                        viewModel.onTakePhoto()
                                    }
                                ) {
                                    // The same action restarts the photo flow. It is labelled
                                    // retake for an existing picture and retry after a failure.
                                    Text(
                                        text = when (photoStateValue) {
                                            is RentalContractMileageScreenContentsPhotoState.Uploading,
                                            is RentalContractMileageScreenContentsPhotoState.Uploaded -> L10n.Rental.Contract.Steps.Photos.Actions.retake
                                            is RentalContractMileageScreenContentsPhotoState.Failed -> L10n.Rental.Contract.Steps.Photos.Actions.retry
                                        }
                                    )
                                }
                                if (photoStateValue is RentalContractMileageScreenContentsPhotoState.Failed) {
                                    // Removing the picture is offered only for a failed upload.
                                    DropdownMenuItem(
                                        onClick = {
                                            viewModel.removePicture()
                                        }
                                    ) {
                                        Text(L10n.Rental.Contract.Steps.Photos.Actions.remove)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    // endregion

    // region others

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Calling super first keeps the base activity's own result handling running.
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the select picture flow
        if (requestCode == 7362 && resultCode == RESULT_OK) {
            // Only this request code with RESULT_OK is handled, and other results are ignored.
            // requireNotNull throws IllegalArgumentException when the intent or its EXTRA_RESULT
            // string is null. The string is parsed as JSON into SelectPictureFlowScreenResult, and
            // only its pictureFilePath goes to the view model.
            viewModel.onPhotoTaken(objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))).pictureFilePath)
        }
    }

    // endregion
}
