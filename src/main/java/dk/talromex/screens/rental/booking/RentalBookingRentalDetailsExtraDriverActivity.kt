/*
 * Shows a form for adding an extra driver to a rental booking: name, age, license number and
 * license issue date, with red notices when a value fails its check. State comes from the view
 * model as screen contents that ScreenScaffold passes down. Each field view reads those contents
 * and sends edits back through a matching view model callback. The issue date is not typed;
 * tapping it asks the view model to set a date picker bottom sheet in the contents. The save
 * button's enabled flag is recomputed from the whole screen state by
 * RentalBookingRentalDetailsExtraDriverScreenLogic.getCanProceed.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.DatePickerScreenModalBottomSheet
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The superclass is typed with this screen's args, contents and view model, so the shared screen
 * machinery works on these concrete types.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalBookingRentalDetailsExtraDriverActivity :
    Hilt_RentalBookingRentalDetailsExtraDriverActivity<RentalBookingRentalDetailsExtraDriverScreenArgs, RentalBookingRentalDetailsExtraDriverScreenContents, RentalBookingRentalDetailsExtraDriverViewModel>() {
    override val argsClass: Class<RentalBookingRentalDetailsExtraDriverScreenArgs> = RentalBookingRentalDetailsExtraDriverScreenArgs::class.java
    /**
     * viewModels() scopes the view model to this activity and creates it lazily on first access,
     * so it outlives recreation on configuration changes.
     */
    override val viewModel: RentalBookingRentalDetailsExtraDriverViewModel by viewModels()

    @Composable
    override fun ScreenView(
        userScrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // The same scroll state must go to both TopAppBar and the Column's verticalScroll so the
        // app bar can react to the form's scroll position.
        val scrollState = rememberScrollState()
        // navigationBarsPadding followed by imePadding keeps the fixed save button above both the
        // navigation bar and the soft keyboard while a field is being edited.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding().imePadding(),
            topBar = {
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) },
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = L10n.Rental.Booking.ExtraDriver.SaveAction.title,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = RentalBookingRentalDetailsExtraDriverScreenLogic.getCanProceed(screenState = screenStateWithContents),
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            // Scaffold padding is applied before verticalScroll, so it stays outside the scrolling
            // area and content never slides under the top or bottom bars.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The notice appears only when the contents carry notice text, so the section
                // title may be the first item.
                ExtraDriverNoticeView(contents)
                SectionTitle(
                    title = L10n.Rental.Booking.YourRental.ExtraDriver.Information.title,
                )
                // The call order sets the on-screen order, which matches the keyboard's Next
                // action moving from name to age to license number.
                ExtraDriverNameView(contents)
                ExtraDriverAgeView(contents)
                ExtraDriverLicenseNumberView(contents)
                ExtraDriverLicenseIssueDateView(contents)

                // Trailing space so the last field is not flush against the bottom of the scroll
                // area.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }
            // The sheet is composed outside the Column so it is not part of the scrolled content;
            // null contents mean no sheet.
            BottomSheet(content = contents.bottomSheetContent)
        }
    }

    @Composable
    private fun BottomSheet(content: RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded makes show() open the sheet fully instead of stopping at a
        // half-height state.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // For a DatePicker request, the chosen date goes to onExtraDriverLicenseIssueDateChanged
        // and dismissal goes to onBottomSheetClosed, so the view model decides when the content
        // returns to null.
        when (content) {
            is RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent.DatePicker -> DatePickerScreenModalBottomSheet(
                onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                onDateChanged = viewModel::onExtraDriverLicenseIssueDateChanged,
                sheetState = modalBottomSheetState,
                datePickerConfiguration = content.configuration,
            )

            // With no requested sheet nothing is composed.
            null -> Unit
        }
        // Keyed on content, so the effect restarts each time the requested sheet changes and
        // animates the sheet state to match.
        LaunchedEffect(content) {
            when (content) {
                null -> modalBottomSheetState.hide()
                else -> modalBottomSheetState.show()
            }
        }
    }

    @Composable
    private fun ExtraDriverAgeView(contents: RentalBookingRentalDetailsExtraDriverScreenContents) {
        // Copied into a local so the null check below can smart-cast it for the validation call.
        val extraDriverAgeValue = contents.extraDriverAgeValue
        InputCell(
            title = L10n.Rental.Booking.ExtraDriver.Age.title,
            supportingText = {
                TextLine(
                    value = contents.extraDriverAgeText.orEmpty(),
                    onValueChange = { viewModel.onExtraDriverAgeTextChanged(it) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next,
                    ),
                )
            },
        )
        // The error shows only for an age value that is present and fails the logic's check
        // against extraDriverMinAge. Empty input shows no error. With a minimum of 21, the body
        // receives the text "21".
        if (extraDriverAgeValue != null && !RentalBookingRentalDetailsExtraDriverScreenLogic.isExtraDriverOldEnough(age = extraDriverAgeValue, minAge = contents.extraDriverMinAge)) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                title = L10n.Validation.Error.BirthDate.title,
                body = L10n.Validation.Error.BirthDate.body(contents.extraDriverMinAge.toString()),
            )
        }
    }

    @Composable
    private fun ExtraDriverLicenseIssueDateView(contents: RentalBookingRentalDetailsExtraDriverScreenContents) {
        // Copied into a local so the null check and the formatting call can use it as non-null.
        val extraDriverLicenseIssueDate = contents.extraDriverLicenseIssueDate
        InputCell(
            title = L10n.Validation.DriversLicenseInformation.issueDate,
            supportingText = {
                ReadOnlyTextLine(
                    text = with(DateAndTimeFormattingExtensions) {
                        // A chosen date is formatted in the device's default time zone at medium
                        // size. Without one, the hint names the minimum license age in years: with
                        // extraDriverLicenseMinYears of 2, it receives "2".
                        extraDriverLicenseIssueDate?.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
                    } ?: L10n.Rental.Booking.ExtraDriver.driversLicenseIssueDateHint(contents.extraDriverLicenseMinYears.toString()),
                )
            },
            onClick = {
                viewModel.onExtraDriverLicenseIssueDateClicked()
            },
        )
        // Only a date that has been picked and fails the minimum-years check shows the red notice.
        if (extraDriverLicenseIssueDate != null && !RentalBookingRentalDetailsExtraDriverScreenLogic.isExtraDriverLicenseOldEnough(
                date = extraDriverLicenseIssueDate,
                minYears = contents.extraDriverLicenseMinYears,
            )
        ) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                title = L10n.Rental.Booking.ExtraDriver.errorDriversLicenseIssuedTitle,
                body = L10n.Rental.Booking.ExtraDriver.errorDriversLicenseIssuedBody(contents.extraDriverLicenseMinYears.toString()),
            )
        }
    }

    @Composable
    private fun ExtraDriverLicenseNumberView(contents: RentalBookingRentalDetailsExtraDriverScreenContents) {
        // ImeAction.Done here because this is the last typed field; the issue date below is chosen
        // through the date sheet, not the keyboard.
        InputCell(
            title = L10n.Validation.DriversLicenseInformation.Number.label,
            supportingText = {
                TextLine(
                    value = contents.extraDriverLicenseNumber.orEmpty(),
                    onValueChange = { viewModel.onExtraDriverLicenseNumberChanged(it) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done,
                    ),
                )
            },
        )
    }

    @Composable
    private fun ExtraDriverNameView(contents: RentalBookingRentalDetailsExtraDriverScreenContents) {
        // Words capitalization capitalizes each part of the name as it is typed; Next moves focus
        // on to the age field.
        InputCell(
            title = L10n.Rental.Booking.ExtraDriver.Name.title,
            supportingText = {
                TextLine(
                    value = contents.extraDriverName.orEmpty(),
                    onValueChange = { viewModel.onExtraDriverNameChanged(it) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                )
            },
        )
    }

    @Composable
    private fun ExtraDriverNoticeView(contents: RentalBookingRentalDetailsExtraDriverScreenContents) {
        // Copied into a local so it can be smart-cast to non-null for the notice body.
        val extraDriverNotice = contents.extraDriverNotice
        if (extraDriverNotice != null) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.BLUE,
                title = L10n.Rental.Booking.YourRental.ExtraDriver.NoticeCard.title,
                body = extraDriverNotice,
            )
        }
    }
}
