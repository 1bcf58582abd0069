/*
 * Renders the offer-ride tab screen: a Compose scaffold whose top bar, bottom button, dialogs and
 * bottom sheet read the current screen contents from OfferRideTabViewModel, while the main form
 * body is an inflated view binding. Input flows one way: view listeners and Compose callbacks call
 * view-model handlers, and the resulting contents come back through ScreenScaffold into the
 * binding's update block, where the show helpers push values into the views. Listeners are
 * attached once at inflation, but text, checked state and visibility are reapplied on every
 * update. For that reason each helper sets every branch explicitly rather than relying on a view's
 * previous state. The bottom sheet and the pickup-points dialog are driven entirely by a nullable
 * field and a boolean field of the contents.
 */
package dk.talromex.screens.main

import arrow.core.raise.Raise
import android.annotation.SuppressLint
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.ui.window.Dialog
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.components.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.data.local.DummySharedPreferences
import dk.talromex.data.local.FeatureDiscoveryStorage
import dk.talromex.databinding.ViewOfferRideTabInnerContentsBinding
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.presentation.asDriverPresentationString
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.provider.direction.MapViewDirection
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.ridesharing.create.RideConflictDialog
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteAdapter
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

/**
 * Top-level screen for offering a ride. The avatar menu is supplied by the caller and placed in
 * the top bar's actions. Every other piece of state is read from the view model's screen state,
 * and every user action is routed back to it.
 */
@Composable
fun OfferRideTabView(avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit, viewModel: OfferRideTabViewModel) {
    // The same scroll state drives the content column and is passed to TopAppBar, so the bar sees
    // the column's scroll position.
    val scrollState = rememberScrollState()
    ScreenScaffold(
        viewModel = viewModel,
        null,
        topBar = { screenState ->
            TopAppBar(
                title = {
                    TopAppBarTitle(
                        text = viewModel.args.title,
                        style = TalroMexTheme.typography.titleS
                    )
                },
                navigationActions = {
                    screenState.contentsOrNull()?.let { contents ->
                        contents.route?.let { route ->
                            if (with(EditableRideRouteLogic) { route.isValidRoute() }) {
                                // The view-route action appears only when contents are loaded, a
                                // route exists and EditableRideRouteLogic considers it valid. In
                                // any other case the navigation slot stays empty.
                                TextAction(
                                    text = L10n.Ride.Create.viewRoute,
                                    onClick = { viewModel.onViewRouteClicked() }
                                )
                            }
                        }
                    }
                },
                actions = {
                    avatarMenuAction()
                },
                scrollState = scrollState
            )
        },
        bottomBar = { screenState ->
            FixedButton(
                text = L10n.Ride.Create.next,
                onClick = { viewModel.onActionButtonClicked() },
                enabled = with(OfferRideTabScreenLogic) { screenState.canProceed }
            )
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars)
    ) { innerPaddingModifier, screenStateWithContents ->
        val contents = screenStateWithContents.contents
        // Inner padding is applied before verticalScroll, so the scaffold's padding stays fixed
        // outside the scrolling area instead of scrolling with the content.
        Column(
            Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState)
        ) {
            // Remembered so the same adapter survives recompositions. The update block only
            // reassigns its pickup flag and items instead of building a new adapter each time.
            val adapter = remember {
                EditableRideRouteAdapter(
                    onRideRouteItemEdit = viewModel::onRideRouteItemEdit,
                    onRideRouteItemRemove = viewModel::onRideRouteItemRemove,
                    refineWaypoint = true
                )
            }
            // The factory lambda runs once, when the layout is inflated, and wires listeners
            // straight to view-model handlers. The update lambda reruns with the latest contents.
            // In it, the adapter's pickup flag is set before its items, so the new items are
            // handed over with the current pickup mode already in place.
            AndroidViewBinding({ inflater, parent, attachToParent ->
                ViewOfferRideTabInnerContentsBinding.inflate(inflater, parent, attachToParent).apply {
                    editableRideRouteView.setAdapter(adapter)
                    duplicateRideCell.setOnClickListener {
                        viewModel.onDuplicateRideClicked()
                    }
                    addViaPointButton.setOnClickListener {
                        viewModel.onAddViaPointButtonClicked()
                    }
                    pickupHint.setOnClickListener {
                        viewModel.onPickupHintClicked()
                    }
                    dateTimesCell.setOnClickListener {
                        viewModel.onDateTimesClicked()
                    }
                    // The highway and ferry switches forward the new checked value unchanged via
                    // method references. The partial-route check does the same through a lambda.
                    viaHighwayCell.setCheckedChangeListener(viewModel::onViaHighwayChanged)
                    viaFerryCell.setCheckedChangeListener(viewModel::onViaFerryChanged)
                    partialRouteCheck.setCheckedChangeListener { checked ->
                        viewModel.onAllowPartialRouteCheckChanged(checked)
                    }
                }
            }, update = {
                showDuplicateRide(this, contents)

                adapter.useWaypointAsPickup = contents.rideDraftUIContents.useWaypointsAsPickup
                adapter.items = contents.route
                showAddViaPointButton(this, contents)

                showPickupHint(this, contents)
                showDateTimes(this, contents)
                showRouteOptions(this, contents, viewModel)
            })

            // Bottom spacing below the inflated form, inside the scrolling column.
            Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
        }

        // Placed outside the scrolling column, so the dialog does not depend on the scroll
        // position. It shows only while the contents flag is true.
        AddPickupPointsDialog(contents.showAddPickUpPointsDialog, viewModel)

        // Conflict dialog driven by the contents' conflict date-time. Dismissal is reported to the
        // view model.
        RideConflictDialog(contents.rideConflictDateTime, viewModel::onRideConflictDialogDismissed)

        // A null bottomSheetContent renders no sheet, and the sheet state is hidden.
        BottomSheet(contents.bottomSheetContent, viewModel)
    }
}

/**
 * Shows one of two modal sheets depending on the content subtype. Opening and closing are animated
 * through the shared sheet state in response to content changes, not by the sheet composables
 * themselves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheet(content: OfferRideTabScreenContents.BottomSheetContent?, model: OfferRideTabViewModel) {
    // skipPartiallyExpanded makes show() open the sheet fully, with no half-expanded stop.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    when (content) {
        null -> {
            // No bottom sheet content
        }

        is OfferRideTabScreenContents.BottomSheetContent.DetourPreferenceSelection -> {
            val detourPreferenceOptions = content.detourPreferenceOptions
            // Keyed on the options list, so titles are remapped only when the list changes. Each
            // item keeps the list's order, so a chosen index maps straight back to the same
            // option.
            val presentation = remember(detourPreferenceOptions) {
                content.detourPreferenceOptions.map { option ->
                    SingleChoiceItem(
                        icon = null,
                        title = option.asDriverPresentationString(),
                        subtitle = null,
                        enabled = true
                    )
                }
            }
            // indexOf yields -1 when the selected preference is not among the options.
            val selectedIndex = content.detourPreferenceOptions.indexOf(content.selectedDetourPreference)
            // Picking a row first reports the sheet as closed, then sends the option at that
            // index. For example, tapping row 2 sends detourPreferenceOptions[2].
            SingleChoiceItemsScreenModalBottomSheet(
                onBottomSheetClosed = {
                    model.onBottomSheetClosed()
                },
                sheetState = state,
                title = content.bottomSheetTitle,
                choices = presentation,
                selectedPosition = selectedIndex,
                selectedPositionListener = { index ->
                    model.onBottomSheetClosed()
                    model.onDetourPreferenceChanged(content.detourPreferenceOptions[index])
                }
            )
        }

        is OfferRideTabScreenContents.BottomSheetContent.ParagraphItems -> {
            // Paragraph sheet. Link taps pass their target through to the view model unchanged.
            TextParagraphsScreenModalBottomSheet(
                onBottomSheetClosed = {
                    model.onBottomSheetClosed()
                },
                sheetState = state,
                title = content.bottomSheetTitle,
                paragraphs = content.paragraphs,
                onLinkClicked = { target -> model.onLinkClicked(target) }
            )
        }
    }

    // Restarts whenever content changes: non-null content animates the sheet open, and null
    // animates it closed.
    LaunchedEffect(content) {
        if (content != null) {
            state.show()
        } else {
            state.hide()
        }
    }
}

/**
 * The add button appears only for a valid route that is still below the waypoint limit. For
 * example, with maxWaypointsCount 5, a route of 4 shows the button and a route of 5 hides it. Its
 * label reads as a pickup point in pickup mode and as a via point otherwise.
 */
private fun showAddViaPointButton(
    viewBinding: ViewOfferRideTabInnerContentsBinding,
    contents: OfferRideTabScreenContents
) {
    if (with(EditableRideRouteLogic) { contents.route.isValidRoute() } &&
        contents.route.size < contents.rideDraftUIContents.maxWaypointsCount
    ) {
        viewBinding.addViaPointButton.setText(
            if (contents.rideDraftUIContents.useWaypointsAsPickup) {
                L10n.Ride.Create.addPickupPoint
            } else {
                L10n.Ride.Create.addViaPoint
            }
        )
        viewBinding.addViaPointButton.visibility = View.VISIBLE
    } else {
        viewBinding.addViaPointButton.visibility = View.GONE
    }
}

/**
 * Builds the departure cell's label. No dates gives null text. One date gives a formatted
 * date-time. Several dates give a count message, for example 3 dates produce
 * multipleDatesSelected("3").
 */
private fun showDateTimes(viewBinding: ViewOfferRideTabInnerContentsBinding, contents: OfferRideTabScreenContents) {
    val dateTimes = contents.rideDraftUIContents.dateTimes
    val presentationString = when {

        dateTimes.isEmpty() -> null

        dateTimes.size == 1 -> {
            // The device's default zone is used both to localize the stored date-time and to
            // format it, so the label follows the phone's current time zone.
            val timeZone = ZoneId.systemDefault()
            val localizedDateTime = dateTimes.first().toLocalizedDateTime(timeZone)
            with(DateAndTimeFormattingExtensions) {
                val presentationStringMedium = localizedDateTime.toPresentationString(
                    timeZone = timeZone,
                    formattingSize = FormattingSize.MEDIUM
                )

                // The MEDIUM format is measured against the cell's width. If it would not fit on
                // one line, the SMALL format is used instead, keeping the label on one line where
                // possible.
                if (viewBinding.dateTimesCell.willTextFitInWidthSingleLine(presentationStringMedium)) {
                    presentationStringMedium
                } else {
                    localizedDateTime.toPresentationString(
                        timeZone = timeZone,
                        formattingSize = FormattingSize.SMALL
                    )
                }
            }

        }

        else -> {
            L10n.Ride.Create.Departure.multipleDatesSelected(dateTimes.size.toString())
        }
    }

    viewBinding.dateTimesCell.setText(presentationString)
}


/**
 * The duplicate-ride cell shows only when the driver has created rides before. Both spacer views
 * copy the cell's visibility, so no empty gap remains when it is hidden.
 */
@Suppress("KotlinConstantConditions")
private fun showDuplicateRide(viewBinding: ViewOfferRideTabInnerContentsBinding, contents: OfferRideTabScreenContents) {
    viewBinding.duplicateRideCell.visibility = if (contents.rideCreateRoute.createdPreviousRides) {
        View.VISIBLE
    } else {
        View.GONE
    }

    viewBinding.duplicateCellTopSpacing.visibility = viewBinding.duplicateRideCell.visibility
    viewBinding.duplicateCellBottomSpacing.visibility = viewBinding.duplicateRideCell.visibility
}

/**
 * In pickup mode, the hint text is the body and the action joined as "body. action", with only the
 * action part given the regular font and the blue color. Outside pickup mode, the hint is hidden.
 */
@SuppressLint("SetTextI18n")
private fun showPickupHint(viewBinding: ViewOfferRideTabInnerContentsBinding, contents: OfferRideTabScreenContents) {
    if (contents.rideDraftUIContents.useWaypointsAsPickup) {
        val hint = L10n.Ride.Create.Route.AddPickupPointsHint
        val partFontAndColored = StringUtils.makePartsFontAndColored(
            viewBinding.root.context,
            typefaceResId = R.font.larsseit_regular,
            colorRes = dk.talromex.R.color.gm_blue80,
            text = "${hint.body}. ${hint.action}",
            hint.action
        )
        viewBinding.pickupHint.text = partFontAndColored
        viewBinding.pickupHint.visibility = View.VISIBLE
    } else {
        viewBinding.pickupHint.visibility = View.GONE
    }
}

/**
 * Refreshes the route-options section from the draft on each update. The detour cell's click
 * listener is set here rather than in the factory, so it is reassigned on every update.
 */
private fun showRouteOptions(
    viewBinding: ViewOfferRideTabInnerContentsBinding,
    contents: OfferRideTabScreenContents,
    model: OfferRideTabViewModel
) {
    viewBinding.detourPreferenceCell.setText(contents.rideDraftUIContents.detourPreference.asDriverPresentationString())
    viewBinding.detourPreferenceCell.setOnClickListener {
        model.onDetourPreferenceClicked()
    }

    viewBinding.viaHighwayCell.setChecked(contents.rideDraftUIContents.viaHighway, true)
    // Visibility comes from separate showViaHighway and showViaFerry flags, independent of the
    // checked values set just above, so a hidden switch still keeps its draft value.
    viewBinding.viaHighwayCell.visibility = if (contents.showViaHighway) View.VISIBLE else View.GONE

    viewBinding.viaFerryCell.setChecked(contents.rideDraftUIContents.viaFerry, true)
    viewBinding.viaFerryCell.visibility = if (contents.showViaFerry) View.VISIBLE else View.GONE

    // In pickup mode, the partial-route check is titled as booking anywhere along the route, and
    // the disclaimer below it is shown. Otherwise the plain partial-route title is used, and the
    // disclaimer is hidden.
    viewBinding.partialRouteCheck.setTitle(
        if (contents.rideDraftUIContents.useWaypointsAsPickup) {
            L10n.Ride.Create.routeOptionsBookAnywhereAlongRoute
        } else {
            L10n.Ride.Create.routeOptionsAllowPartial
        }
    )
    viewBinding.partialRouteCheck.setChecked(contents.rideDraftUIContents.flexBooking, true)
    viewBinding.partialRouteDisclaimer.visibility = if (contents.rideDraftUIContents.useWaypointsAsPickup) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Shows the dialog only while the flag is true. Dismiss requests from back presses or outside taps
 * are ignored, so within this dialog only the cancel and add buttons report a decision. The dialog
 * stays up until the contents flag turns false.
 */
@Composable
private fun AddPickupPointsDialog(showAddPickUpPointsDialog: Boolean, viewModel: OfferRideTabViewModel) {
    if (showAddPickUpPointsDialog) {
        Dialog(
            onDismissRequest = {
                // Dismiss requests are ignored
            },
            content = {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clip(TalroMexTheme.shapes.outer)
                        .background(TalroMexTheme.colors.backgroundPlain)
                ) {
                    // Title and body strings come from the same localized group, and the header
                    // image is cropped to the full dialog width.
                    val text = L10n.Ride.Create.Route.AddPickupPointsDialog
                    Image(
                        painter = painterResource(Assets.Other.pickupHeader.drawableResId),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentScale = ContentScale.Crop
                    )
                    Title(
                        text = text.title,
                        Modifier.padding(
                            start = SpacingTokens.spacing5,
                            top = SpacingTokens.spacing4,
                            end = SpacingTokens.spacing5
                        )
                    )
                    Text(
                        text = text.body,
                        modifier = Modifier.padding(
                            start = SpacingTokens.spacing5,
                            top = SpacingTokens.spacing4,
                            end = SpacingTokens.spacing5
                        ),
                        style = TalroMexTheme.typography.bodyM
                    )
                    // Buttons sit at the dialog's end edge, with cancel placed before add.
                    Row(
                        Modifier
                            .align(Alignment.End)
                            .padding(horizontal = SpacingTokens.spacing5, vertical = SpacingTokens.spacing3)
                    ) {
                        val buttons = L10n.Ride.Create.Route.AddPickupPointsDialog.Buttons
                        SecondaryMediumButton(
                            onClick = {
                                viewModel.onAddPickUpPointsDialogCancelled()
                            },
                            text = buttons.cancel,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                        )
                        Spacer(Modifier.width(SpacingTokens.spacing2))

                        SecondaryMediumButton(
                            onClick = {
                                viewModel.onAddPickUpPointsDialogAccepted()
                            },
                            text = buttons.add,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                        )
                    }
                }
            }
        )
    }
}

/**
 * Preview-only composition. It builds a real view model from in-memory dummy preferences and a
 * stub direction provider that returns a fixed MapViewDirection without computing a route, then
 * shows the dialog forced visible.
 */
@Preview
@Composable
private fun AddPickupPointsDialogPreview() {
    val sharedPreferences = DummySharedPreferences
    val storage = FeatureDiscoveryStorage(sharedPreferences)

    TalroMexThemePreview {
        AddPickupPointsDialog(
            showAddPickUpPointsDialog = true,
            OfferRideTabViewModel(
                createRideDraftInteractor = CreateRideDraftInteractor(),
                directionProvider = object : DirectionProvider {
                    override fun calculateRoute(
                        waypoints: List<GeocodedWaypoint>,
                        allowFerries: Boolean?,
                        allowHighways: Boolean?
                    ): suspend Raise<Throwable>.() -> MapViewDirection = {
                        MapViewDirection(1, 2, "", false)
                    }
                },
                getFeatureDiscoveryPendingInteractor = GetFeatureDiscoveryPendingInteractor(storage),
                setFeatureDiscoveryPendingInteractor = SetFeatureDiscoveryPendingInteractor(storage)
            )
        )
    }
}
