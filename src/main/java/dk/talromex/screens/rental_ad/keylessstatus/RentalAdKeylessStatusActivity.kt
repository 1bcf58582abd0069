/*
 * Shows the keyless status of a rental ad in a Compose screen: a map of the car's position,
 * mileage and fuel or battery level, and help entries. ScreenView builds the scaffold around
 * RentalAdKeylessStatusScreenBody, and the other composables here render state the caller passes
 * in. User taps are not handled locally; each is forwarded to a matching on… handler on the view
 * model, which owns the screen state. The bottom sheet and success dialog are driven entirely by
 * nullable state values: they appear while their value is non-null.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.KeylessStatusFuel
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapCardWrapper
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ superclass from the ScreenActivity base given here so dependencies are
 * injected. The three type arguments bind this screen to its args, contents and view model types.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdKeylessStatusActivity : Hilt_RentalAdKeylessStatusActivity<RentalAdKeylessStatusScreenArgs, RentalAdKeylessStatusScreenContents, RentalAdKeylessStatusViewModel>() {

    /**
     * Exposes the args type as a Class object so the generic base class can work with this
     * screen's arguments.
     */
    override val argsClass: Class<RentalAdKeylessStatusScreenArgs> = RentalAdKeylessStatusScreenArgs::class.java

    /**
     * Obtained lazily through viewModels(), so the view model is scoped to this activity and
     * outlives configuration changes.
     */
    override val viewModel: RentalAdKeylessStatusViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ScreenView(scrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One scroll state is shared by the top bar, the bottom divider and the body, so all three
        // react to the same scroll position.
        val scrollState = rememberScrollState()

        // The trailing lambda receives a padding modifier and the screen state with contents, both
        // handed unchanged to the body composable.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                TopAppBar(
                    title = { TopAppBarTitle(L10n.RentalAd.Keyless.Status.title(companyName = L10n.App.name)) },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                    },
                    actions = {
                        // The update action is only offered once contents have loaded.
                        if (screenState.contentsOrNull() != null) {
                            // The view model decides what an update does; this only reports the
                            // tap.
                            TextAction(L10n.RentalAd.Keyless.Status.update, { viewModel.onUpdateMenuActionClicked() })
                        }
                    },
                )
            },
            bottomBar = {
                // Separates the bottom of the screen while more content is below
                DividerOnScrollBottom(scrollState)
            }
        ) { innerPaddingModifier, screenStateWithContents ->
            RentalAdKeylessStatusScreenBody(
                scrollState = scrollState,
                userScrollEnabled = scrollEnabled,
                activity = this@RentalAdKeylessStatusActivity,
                lockUserScroll = lockUserScroll,
                innerPaddingModifier = innerPaddingModifier,
                screenStateWithContents = screenStateWithContents,
            )
        }
    }

    /**
     * Renders the sheet for the given content, or nothing when content is null.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BottomSheet(content: RentalAdKeylessStatusScreenContents.BottomSheetContent?) {
        // Created before the null check so the same state object is kept across recompositions.
        // skipPartiallyExpanded makes the sheet open straight to full height.
        val sheetState =
            androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)
        if (content != null) {
            // ParagraphItems is the only variant handled here. Closing the sheet is reported
            // through onBottomSheetClosed, and a tapped link in the paragraphs is forwarded to a
            // web view screen via navigate.
            when (content) {
                is RentalAdKeylessStatusScreenContents.BottomSheetContent.ParagraphItems -> {
                    TextParagraphsScreenModalBottomSheet(
                        viewModel::onBottomSheetClosed,
                        sheetState,
                        content.bottomSheetTitle,
                        content.paragraphs,
                        { navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", it))) }
                    )
                }
            }
        }

        // Keyed on content, so the effect restarts whenever the content changes and animates the
        // sheet open for each new non-null value. Hiding is not done here.
        LaunchedEffect(content) {
            if (content != null) sheetState.show()
        }
    }

    /**
     * Shows a blocking alert while alert is non-null.
     */
    @Composable
    fun KeylessActionSuccessDialog(alert: RentalAdKeylessActionSuccess.Alert?) {
        if (alert != null) {
            // onDismissRequest does nothing, so tapping outside or pressing back does not close
            // the dialog. Only the confirm button reports to the view model, and the dialog stays
            // until the alert passed in turns null.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    PrimaryMediumButton(
                        onClick = { viewModel.onKeylessActionSuccessDialogConfirmed() },
                        text = alert.dismissText,
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue)
                    )
                },
                title = {
                    Text(text = alert.title)
                },
                text = {
                    Text(text = alert.description)
                }
            )
        }
    }

    /**
     * Draws a non-interactive map preview of the car's position. Tapping it opens the full map
     * screen.
     */
    @Composable
    fun MapSection(lockUserScroll: (Boolean) -> Unit, position: RentalAdKeylessStatus.Position) {
        // The same focus point and marker list are used both by the inline map and by the map
        // screen opened on tap, so the two views show the same thing.
        val mapFocusPoint = MapCameraSetup.FocusPoint(position.coordinates)
        // Exactly one marker, placed at the reported coordinates.
        val routeMapContent = listOf(
            MapContentItem.Marker(
                position.coordinates,
                MapContentItem.Marker.Image.ParkingPrecise
            )
        )
        val spacingTokens = SpacingTokens

        // onClick passes the focus point, the marker list and the coordinates again to the full
        // map screen.
        MapCardWrapper(
            modifier = Modifier
                .padding(
                    horizontal = spacingTokens.spacing4,
                    vertical = spacingTokens.spacing3
                ),
            onClick = {
                navigate(
                    ScreenNavigation.Start(
                        MapScreenArgs("", null, mapFocusPoint, routeMapContent, position.coordinates)
                    )
                )
            },
            content = {
                MapView(
                    interactive = false,
                    lockUserScroll = lockUserScroll,
                    userLocationVisibility = UserLocationVisibility.Hidden,
                    modifier = Modifier.fillMaxSize(),
                    content = { MapContentItemsView(mapFocusPoint, routeMapContent, it) },
                )
            }
        )
    }

    /**
     * Builds the mileage and fuel rows from the loaded status. Each row appears only when its
     * value is present.
     */
    @Composable
    fun MileageAndFuelSection(contents: RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents) {
        val fuel = contents.rentalAdKeylessStatus.fuel
        val mileage = contents.rentalAdKeylessStatus.mileage

        // Electric cars get the battery title. Fossil and unknown fuel share the fuel title.
        // Because the when is used as an expression, any new fuel kind must be added here for it
        // to compile.
        val sectionTitle = when (fuel) {
            is KeylessStatusFuel.KeylessStatusFuelElectricity -> L10n.RentalAd.Keyless.Status.MileageAndBattery.title
            is KeylessStatusFuel.KeylessStatusFuelFossil -> L10n.RentalAd.Keyless.Status.MileageAndFuel.title
            is KeylessStatusFuel.KeylessStatusFuelUnknown -> L10n.RentalAd.Keyless.Status.MileageAndFuel.title
        }

        SectionTitle(title = sectionTitle)

        // Mileage is printed with toString and no unit, e.g. 12500 appears as "12500".
        if (mileage != null) {
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    Text(text = L10n.RentalAd.Keyless.Status.MileageAndFuel.mileage)
                },
                trailingContent = {
                    Text(text = mileage.toString())
                }
            )
        }

        // The level comes from the same fuel object as the title. A level of 80 is shown as "80%".
        // The label says battery only for electricity; unknown fuel is labelled as fuel.
        val level = contents.rentalAdKeylessStatus.fuel.level
        if (level != null) {
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    Text(
                        text = if (fuel is KeylessStatusFuel.KeylessStatusFuelElectricity) {
                            L10n.RentalAd.Keyless.Status.MileageAndBattery.battery
                        } else {
                            L10n.RentalAd.Keyless.Status.MileageAndFuel.fuel
                        }
                    )
                },
                trailingContent = {
                    Text(text = "$level%")
                }
            )
        }

        // Shown independently of the rows above, so the reason text can appear alongside them or
        // on its own when both values are missing.
        val unavailableFuelOrMileageReason = contents.rentalAdKeylessStatus.unavailableFuelOrMileageReason
        if (unavailableFuelOrMileageReason != null) {
            TextCell(unavailableFuelOrMileageReason)
        }
    }

    /**
     * Lists help entries. Each tap goes to its own view model handler.
     */
    @Composable
    fun NeedHelpSection(contents: RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents) {

        SectionTitle(
            title = L10n.RentalAd.Keyless.Status.GetHelp.title
        )

        // The first two entries appear only when the status's help-items flag is set.
        if (contents.rentalAdKeylessStatus.showCloudboxxHelpItems) {
            Cell(
                style = Cell.Style.Regular(),
                onClick = viewModel::onGetHelpStartClicked,
                content = {
                    Text(text = L10n.RentalAd.Keyless.Status.HelpFromCloudboxx.headline)
                }
            )

            Cell(
                style = Cell.Style.Regular(),
                onClick = viewModel::onGetHelpUnlockClicked,
                content = {
                    Text(text = L10n.RentalAd.Keyless.Status.HelpFromCloudboxx.teslaHelpItemTitle)
                }
            )
        }

        // The FAQ and contact entries are shown in every case, whatever the flag says.
        Cell(
            style = Cell.Style.Regular(),
            onClick = viewModel::onGetHelpFaqClicked,
            content = {
                Text(text = L10n.RentalAd.Keyless.Status.GetHelp.helpItemTitle)
            }
        )

        Cell(
            style = Cell.Style.Regular(),
            onClick = viewModel::onGetHelpContactClicked,
            content = {
                Text(text = L10n.RentalAd.Keyless.Status.GetHelp.contactUs)
            }
        )
    }
}
