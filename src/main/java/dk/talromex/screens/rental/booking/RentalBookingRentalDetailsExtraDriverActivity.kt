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
import o0.U
import w0.y_2
import I1.r_2
import I1.x_2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalBookingRentalDetailsExtraDriverActivity :
    Hilt_RentalBookingRentalDetailsExtraDriverActivity<RentalBookingRentalDetailsExtraDriverScreenArgs, RentalBookingRentalDetailsExtraDriverScreenContents, RentalBookingRentalDetailsExtraDriverViewModel>() {
    override val argsClass: Class<RentalBookingRentalDetailsExtraDriverScreenArgs> = RentalBookingRentalDetailsExtraDriverScreenArgs::class.java
    override val viewModel: RentalBookingRentalDetailsExtraDriverViewModel by viewModels()

    @Composable
    override fun ScreenView(
        isInternetAvailable: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // This state is shared by the top bar and the scrolling column, so the bar follows the
        // column's scroll position.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = U.a(U.b(Modifier)),
            topBar = {
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    navigationAction = { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) },
                )
            },
            actionBar = { screenStateWithContents ->
                FixedButton(
                    label = L10n.Rental.Booking.ExtraDriver.SaveAction.title,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = RentalBookingRentalDetailsExtraDriverScreenLogic.getCanProceed(screenState = screenStateWithContents),
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The informational notice appears only when the contents carry notice text.
                ExtraDriverNoticeView(contents)
                SectionTitle(
                    title = L10n.Rental.Booking.YourRental.ExtraDriver.Information.title,
                )
                ExtraDriverNameView(contents)
                ExtraDriverAgeView(contents)
                ExtraDriverLicenseNumberView(contents)
                ExtraDriverLicenseIssueDateView(contents)

                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }
            // Called on every recomposition. A null content composes no sheet, but the hide effect
            // still runs.
            BottomSheet(content = contents.bottomSheetContent)
        }
    }

    @Composable
    private fun BottomSheet(content: RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent?) {
        // The state is remembered outside the when, so it survives switching between null and a
        // date picker. With skipPartiallyExpanded set, the sheet opens fully expanded with no
        // half-open stop.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        when (content) {
            is RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent.DatePicker -> DatePickerScreenModalBottomSheet(
                onDismissRequest = { viewModel.onBottomSheetClosed() },
                onDateSelected = viewModel::onExtraDriverLicenseIssueDateChanged,
                modalBottomSheetState = modalBottomSheetState,
                datePickerConfiguration = content.datePickerConfiguration,
            )

            null -> Unit
        }
        // Keyed on content, so this reruns whenever the sheet content changes. show and hide are
        // suspending animations and need this coroutine. A null content hides the sheet, and any
        // other value shows it.
        LaunchedEffect(content) {
            when (content) {
                null -> modalBottomSheetState.hide()
                else -> modalBottomSheetState.show()
            }
        }
    }

    @Composable
    private fun ExtraDriverAgeView(contents: RentalBookingRentalDetailsExtraDriverScreenContents) {
        val extraDriverAgeValue = contents.extraDriverAgeValue
        InputCell(
            headline = L10n.Rental.Booking.ExtraDriver.Age.title,
            text = {
                TextLine(
                    text = contents.extraDriverAgeText.orEmpty(),
                    onValueChange = { viewModel.onExtraDriverAgeTextChanged(it) },
                    keyboardOptions = y_2(
                        keyboardType = I1.y_2.b.d(),
                        imeAction = r_2.b.d(),
                    ),
                )
            },
        )
        // The error appears only when a parsed age value exists. Empty or unparsed text shows no
        // notice, even though the text field may contain input.
        if (extraDriverAgeValue != null && !RentalBookingRentalDetailsExtraDriverScreenLogic.isExtraDriverOldEnough(age = extraDriverAgeValue, minAge = contents.extraDriverAgeValueMin)) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                title = L10n.Validation.Error.BirthDate.title,
                body = L10n.Validation.Error.BirthDate.body(contents.extraDriverAgeValueMin.toString()),
            )
        }
    }

    @Composable
    private fun ExtraDriverLicenseIssueDateView(contents: RentalBookingRentalDetailsExtraDriverScreenContents) {
        val extraDriverLicenseIssueDate = contents.extraDriverLicenseIssueDate
        InputCell(
            headline = L10n.Validation.DriversLicenseInformation.issueDate,
            text = {
                ReadOnlyTextLine(
                    text = with(DateAndTimeFormattingExtensions) {
                        // The date is formatted in the device's default zone, so the shown day can
                        // differ between zones. With no date, a hint naming the minimum licence
                        // years is shown instead.
                        extraDriverLicenseIssueDate?.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
                    } ?: L10n.Rental.Booking.ExtraDriver.driversLicenseIssueDateHint(contents.extraDriverLicenseMinYears.toString()),
                )
            },
            onClick = {
                viewModel.onExtraDriverLicenseIssueDateClicked()
            },
        )
        // The licence-age error is shown only after a date has been picked. A missing date shows
        // only the hint.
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
        InputCell(
            headline = L10n.Validation.DriversLicenseInformation.Number.label,
            text = {
                TextLine(
                    text = contents.extraDriverLicenseNumber.orEmpty(),
                    onValueChange = { viewModel.onExtraDriverLicenseNumberChanged(it) },
                    keyboardOptions = y_2(
                        capitalization = x_2.b.e(),
                        keyboardType = I1.y_2.b.h(),
                        imeAction = r_2.b.b(),
                    ),
                )
            },
        )
    }

    @Composable
    private fun ExtraDriverNameView(contents: RentalBookingRentalDetailsExtraDriverScreenContents) {
        InputCell(
            headline = L10n.Rental.Booking.ExtraDriver.Name.title,
            text = {
                TextLine(
                    text = contents.extraDriverName.orEmpty(),
                    onValueChange = { viewModel.onExtraDriverNameChanged(it) },
                    keyboardOptions = y_2(
                        capitalization = x_2.b.e(),
                        keyboardType = I1.y_2.b.h(),
                        imeAction = r_2.b.d(),
                    ),
                )
            },
        )
    }

    @Composable
    private fun ExtraDriverNoticeView(contents: RentalBookingRentalDetailsExtraDriverScreenContents) {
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
