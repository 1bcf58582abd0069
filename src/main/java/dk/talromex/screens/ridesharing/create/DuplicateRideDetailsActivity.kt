package dk.talromex.screens.ridesharing.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion.Alert.AlertLevel
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.BottomButtonBar
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.ScreenNavigationBar
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.L10n.Ride
import dk.talromex.utils.L10n.Shared
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.cityOrNameIfBlank
import dk.talromex.utils.extensions.getAlertForPrice
import dk.talromex.utils.extensions.presentationDescription
import dk.talromex.utils.extensions.presentationName
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.view.widget.RouteSummaryView
import dk.talromex.view.widget.component.PriceStepperCell
import dk.talromex.view.widget.component.StepperCell
import java.time.ZoneId
import o0.U
import dagger.hilt.android.AndroidEntryPoint

/**
 * Draws the screen from DuplicateRideDetailsScreenContents and keeps no edit state of its own.
 * Every input goes to the view model, and the screen redraws from the contents it publishes next.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class DuplicateRideDetailsActivity : Hilt_DuplicateRideDetailsActivity<DuplicateRideDetailsScreenArgs, DuplicateRideDetailsScreenContents, DuplicateRideDetailsViewModel>() {
    override val argsClass: Class<DuplicateRideDetailsScreenArgs> = DuplicateRideDetailsScreenArgs::class.java

    override val viewModel: DuplicateRideDetailsViewModel by viewModels()

    @Composable
    override fun ScreenView(
        userScrollLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // One scroll state is shared by the top bar, bottom bar and the column, so both bars see
        // how far the content has scrolled.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            // Modifier from the shrunk layout library
            modifier = U.b(Modifier),
            topBar = {
                ScreenNavigationBar(
                    scrollState = scrollState,
                    onBackClick = { finish() }
                )
            },
            bottomBar = {
                BottomButtonBar(
                    scrollState = scrollState,
                    onClick = { viewModel.onSaveClicked() }
                )
            }
        ) { contents ->
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                RouteSummarySection(contents)
                DepartureSection(contents)
                CarDetailsSection(contents)
                PriceSection(contents)
                CommentToPassengersSection(contents)
                CoronaNoticeSection(contents)
                PaymentFacilitatorAgreementSection(contents)
            }
            // The dialog and sheet sit outside the scrolling column, so they do not move with the
            // content.
            ConflictDialog(contents)
            BottomSheet(contents.bottomSheetContent)
        }
    }

    @Composable
    fun DepartureSection(contents: DuplicateRideDetailsScreenContents) {
        SectionTitle(
            title = Ride.Create.departureTitle
        )

        // No dates gives null, so the cell shows no text. One date is formatted in the device's
        // time zone. Several dates show only their count, e.g. 3 dates give
        // multipleDatesSelected("3").
        val departureText = with(contents.rideDraftUIContents.dateTimes) {
            when {
                isEmpty() -> null
                size == 1 -> {
                    val zoneId = ZoneId.systemDefault()
                    with(DateAndTimeFormattingExtensions) {
                        first().toLocalizedDateTime(zoneId).toPresentationString(
                            zoneId = zoneId,
                            formattingSize = FormattingSize.MEDIUM
                        )
                    }
                }
                else -> {
                    Ride.Create.Departure.multipleDatesSelected(this.size.toString())
                }
            }
        }

        InputCell(
            title = Ride.Create.departureCellTitle,
            leadingContent = {
                Icon(
                    imageVector = Icons.Filled.DateRange,
                    contentDescription = null
                )
            },
            content = {
                departureText?.let { Text(text = it) }
            },
            onClick = { viewModel.onDateTimesClicked() }
        )
    }

    @Composable
    fun RouteSummarySection(contents: DuplicateRideDetailsScreenContents) {
        // The view is built once in factory. update runs again on each recomposition and rebinds
        // labels from the latest contents.
        AndroidView(
            factory = { context ->
                RouteSummaryView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            },
            update = { routeSummaryView ->
                val waypoints = contents.rideDraftUIContents.geocodedWaypoints
                val firstWaypoint = waypoints.first().cityOrNameIfBlank
                val lastWaypoint = waypoints.last().cityOrNameIfBlank

                val viaString = if (waypoints.size > 2) {
                    // Only the inner waypoints go into the via label. With 4 waypoints, subList(1,
                    // 3) takes indices 1 and 2, joined as "B, C".
                    waypoints.subList(fromIndex = 1, toIndex = waypoints.size - 1)
                        .joinToString(", ") { it.cityOrNameIfBlank }
                        .let { L10n.RideDataView.by(it) }
                } else {
                    null
                }

                routeSummaryView.bind(
                    startLabel = firstWaypoint,
                    endLabel = lastWaypoint,
                    viaLabel = viaString
                )
            }
        )
    }

    @Composable
    fun CarDetailsSection(contents: DuplicateRideDetailsScreenContents) {
        SectionTitle(
            title = Ride.Create.Details.carTitle
        )

        val rideDraftUIContents = contents.rideDraftUIContents
        val seatsCount = rideDraftUIContents.seatsCount
        val seatsMax = rideDraftUIContents.seatsMax
        AndroidView(
            factory = { context: Context ->
                StepperCell(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // AndroidView runs update right after factory, so this max of 8 is replaced by
                    // seatsMax on the first update. Min is set again there too, so both bounds
                    // follow the current contents.
                    setMin(1)
                    setMax(8)
                    setCountChangedListener { steps ->
                        viewModel.onSeatsCountChanged(steps)
                    }
                }
            },
            update = { seatsCountCell: StepperCell ->
                seatsCountCell.setMin(1)
                seatsCountCell.setMax(maxValue = seatsMax)
                seatsCountCell.updateStep(step = seatsCount)
                seatsCountCell.setTitle(
                    when (seatsCount) {
                        // Singular or plural is chosen from seatsCount, but the number shown is
                        // read back from the cell after updateStep.
                        1 -> Shared.Seats.singular(seatsCountCell.step.toString())
                        else -> Shared.Seats.plural(seatsCountCell.step.toString())
                    }
                )
            }
        )

        InputCell(
            title = Ride.Create.Details.luggageTitle,
            content = {
                Text(text = rideDraftUIContents.luggage.presentationName)
            },
            onClick = {
                viewModel.onLuggageClicked()
            }
        )
    }

    @Composable
    fun PriceSection(contents: DuplicateRideDetailsScreenContents) {
        SectionTitle(
            title = Ride.Edit.Section.Price.title,
            trailingIcon = {
                val infoButtonModifier = Modifier
                    .clip(TalroMexTheme.shapes.circle)
                    .background(color = TalroMexTheme.colors.backgroundGray10)
                    .size(40.dp)
                IconButton(
                    onClick = { viewModel.onPriceInfoClicked() },
                    modifier = infoButtonModifier
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null
                    )
                }
            }
        )

        val ridePriceSuggestion = contents.ridePriceSuggestion
        val pricing = contents.rideDuplicateDetails.pricing
        // The alert is looked up for the price held in the contents, not the value on screen, so
        // the title colour and notice change only after the view model publishes the new price.
        val pickedPrice = pricing.price.amount.intValue
        val pickedPriceAlert = ridePriceSuggestion.alerts.getAlertForPrice(priceAmount = pickedPrice)
        val logger = LocalLogger.current

        AndroidView(
            factory = { context: Context ->
                PriceStepperCell(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Two listeners, two rates. onPriceChanging gets every step as it happens,
                    // while onPriceChanged fires only once changes have paused for the debounce
                    // delay. A burst of quick taps therefore ends in one onPriceChanged call.
                    setCountChangedListener { price ->
                        viewModel.onPriceChanging(price)
                    }
                    setDebouncedCountChangedListener { price ->
                        viewModel.onPriceChanged(price)
                    }
                    setDebounceDelayMillis(300)
                }
            },
            update = { priceStepperCell: PriceStepperCell ->
                priceStepperCell.setAllowFree(newAllowFree = pricing.allowFree)
                priceStepperCell.setMin(minValue = pricing.minimum.amount.intValue)
                priceStepperCell.setMax(maxValue = pricing.maximum.amount.intValue)
                priceStepperCell.setStepSize(stepSize = pricing.step.amount.intValue)
                priceStepperCell.updateStep(step = pricing.price.amount.intValue)
                priceStepperCell.setTitle(Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(pricing.price, logger)))
                val textColor = when (pickedPriceAlert?.level) {
                    AlertLevel.HIGH -> StepperCell.TextColor.ORANGE
                    AlertLevel.LOW, null -> StepperCell.TextColor.BLACK
                }
                priceStepperCell.setTitleColor(textColor)
                priceStepperCell.setSubtitle(Ride.Create.Details.PricePerSeat.subtitle(CurrencyUtils.format(pricing.earnings, logger)))
            }
        )

        // The notice appears only when the picked price has an alert. Its colour comes from the
        // level: yellow for HIGH, blue for LOW.
        if (pickedPriceAlert != null) {
            val alertText = when (pickedPriceAlert.level) {
                AlertLevel.HIGH -> {
                    Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(ridePriceSuggestion.suggestion, logger))
                }
                AlertLevel.LOW -> {
                    Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(ridePriceSuggestion.suggestion, logger))
                }
            }
            val highlightColor = when (pickedPriceAlert.level) {
                AlertLevel.HIGH -> NoticeCell.HighlightColor.YELLOW
                AlertLevel.LOW -> NoticeCell.HighlightColor.BLUE
            }
            NoticeCell(
                highlightColor = highlightColor,
                text = alertText
            )
        }
    }

    @Composable
    fun CommentToPassengersSection(contents: DuplicateRideDetailsScreenContents) {
        SectionTitle(
            title = Ride.Create.Details.commentToPassengersTitle
        )
        InputCell(
            content = {
                BasicTextField(
                    value = contents.rideDraftUIContents.comment,
                    onValueChange = { viewModel.onCommentChanged(it) }
                )
            }
        )
    }

    @Composable
    fun CoronaNoticeSection(contents: DuplicateRideDetailsScreenContents) {
        if (contents.rideDuplicateDetails.showCoronaLimitation) {
            val notice = Ride.Creation.Details.CoronaNotice
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.YELLOW,
                modifier = Modifier.padding(vertical = SpacingTokens.spacing4),
                title = notice.title,
                text = notice.body
            )
        }
    }

    @Composable
    fun PaymentFacilitatorAgreementSection(contents: DuplicateRideDetailsScreenContents) {
        // When the flag is off, both the agreement toggle and the link cell are left out.
        if (!contents.rideDuplicateDetails.showPfa) return
        // The whole cell toggles the agreement, sending the opposite of the current acceptPfa. The
        // checkbox has a null onCheckedChange, so it only displays the state and does not take
        // taps itself.
        Cell(
            style = Cell.Style.Regular(),
            modifier = Modifier.padding(top = SpacingTokens.spacing4),
            onClick = {
                viewModel.onPaymentFacilitatorAgreementChecked(!contents.rideDraftUIContents.acceptPfa)
            },
            text = {
                Text(
                    text = Ride.Create.paymentFacilitatorAgreement.agreementGiven,
                    style = TalroMexTheme.typography.bodyNormalRegular,
                    color = TalroMexTheme.colors.componentGray40
                )
            },
            rightView = {
                Checkbox(
                    checked = contents.rideDraftUIContents.acceptPfa,
                    onCheckedChange = null
                )
            }
        )

        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onPaymentFacilitatorAgreementLinkClicked() },
            text = {
                Text(
                    text = Ride.Create.paymentFacilitatorAgreement.linkToAgreement,
                    style = TalroMexTheme.typography.bodyNormalMedium,
                    color = TalroMexTheme.colors.componentGray40
                )
            },
            rightView = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    tint = TalroMexTheme.colors.componentGray40,
                    contentDescription = null
                )
            }
        )
    }

    @Composable
    fun ConflictDialog(contents: DuplicateRideDetailsScreenContents) {
        // The dialog is shown only while conflictDateTime is non-null. Both the close request and
        // the button go to onConflictDialogDismissed.
        contents.conflictDateTime?.also {
            // The conflicting time is shown in the device's time zone, the same zone the departure
            // cell uses.
            val zoneId = ZoneId.systemDefault()

            AlertDialog(
                onCloseRequest = {
                    viewModel.onConflictDialogDismissed()
                },
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onConflictDialogDismissed() },
                        title = Ride.SelectDates.AlreadyBooked.buttonTitle,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                title = {
                    Text(text = Ride.SelectDates.AlreadyBooked.title)
                },
                text = {
                    val conflictText = with(DateAndTimeFormattingExtensions) {
                        it.toLocalizedDateTime(zoneId).toPresentationString(
                            zoneId = zoneId,
                            formattingSize = FormattingSize.MEDIUM
                        )
                    }
                    Text(text = Ride.SelectDates.AlreadyBooked.body(conflictText))
                },
                backgroundColor = TalroMexTheme.colors.backgroundPlain
            )
        }
    }

    @Composable
    fun BottomSheet(content: DuplicateRideDetailsScreenContents.BottomSheetContent?) {
        // The sheet state is remembered outside the null check, so it stays the same object when
        // content becomes null and the effect below can still animate the hide. With
        // skipPartiallyExpanded the sheet opens fully, with no half-open stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        content?.let { bottomSheetContent ->
            when (bottomSheetContent) {
                is DuplicateRideDetailsScreenContents.BottomSheetContent.LuggageSelection -> {
                    // Items carry no id. A tapped position maps straight back into options, so
                    // this list must keep the order of options.
                    val luggageItems = bottomSheetContent.options.map {
                        SingleChoiceItem(
                            id = null,
                            text = it.presentationName,
                            description = it.presentationDescription,
                            true
                        )
                    }
                    SingleChoiceItemsScreenModalBottomSheet(
                        items = luggageItems,
                        title = bottomSheetContent.title,
                        sheetState = sheetState,
                        chosenItemPosition = bottomSheetContent.selectedPosition,
                        onItemClicked = { position ->
                            viewModel.onBottomSheetClosed()
                            val luggage = bottomSheetContent.options[position]
                            viewModel.onLuggageChanged(luggage)
                        },
                        onClose = {
                            viewModel.onBottomSheetClosed()
                        }
                    )
                }
                is DuplicateRideDetailsScreenContents.BottomSheetContent.ParagraphItems -> {
                    TextParagraphsScreenModalBottomSheet(
                        paragraphs = bottomSheetContent.paragraphs,
                        title = bottomSheetContent.title,
                        sheetState = sheetState,
                        onClose = {
                            viewModel.onBottomSheetClosed()
                        }
                    )
                }
            }
        }

        // Show or hide the sheet whenever its content changes
        LaunchedEffect(content) {
            // Keyed on content, so a new sheet, or a change back to null, restarts the effect and
            // drives the show or hide animation.
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        // 91: result of the multi-date and time picker
        if (requestCode == 91 && resultCode == Activity.RESULT_OK) {
            // A successful result with no EXTRA_RESULT string throws IllegalArgumentException
            // instead of being ignored. The string is parsed as JSON into the picker's result
            // type.
            requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                .let { jsonResult ->
                    val result = objectMapper.readValue<MultiDateSingleTimePickerScreenResult>(jsonResult)

                    viewModel.onDateTimesSelected(result.dateTimes)
                }
        }
    }
}
