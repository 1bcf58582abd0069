/*
 * Shows a screen for editing a rental ad's parking details: a location section with a fixed map
 * preview, a marker and an address cell, then the parking options drawn as radio-style cells.
 * Everything drawn comes from the view model's screen state contents, and user actions (save,
 * address tap, option tap) go back to the view model instead of changing state here. A new address
 * is chosen on another screen. Its JSON result returns through handleActivityResult, is parsed
 * with the object mapper and passed to viewModel.onAddressSelected, and the sections then redraw
 * from the updated state.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapCardWrapper
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Registers the activity for injection with ScreenActivity as its base, and the generic parameters
 * fix the args, contents and view model types the base works with.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditParkingActivity : Hilt_RentalAdEditParkingActivity<RentalAdEditParkingScreenArgs, RentalAdEditParkingScreenContents, RentalAdEditParkingViewModel>() {
    override val argsClass: Class<RentalAdEditParkingScreenArgs> = RentalAdEditParkingScreenArgs::class.java
    /**
     * Obtained through viewModels(), so the same view model instance is kept across configuration
     * changes of this activity.
     */
    override val viewModel: RentalAdEditParkingViewModel by viewModels()

    @Composable
    override fun ScreenView(isVisible: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One scroll state is shared by the top bar and the content column, so the bar sees the
        // same scroll position that moves the content.
        val scrollState = rememberScrollState()

        // The top bar receives the plain screen state and may run before contents exist, while the
        // bottom bar and body receive a state that already carries contents.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val rentalAdEditParking = screenState.contentsOrNull()?.rentalAdEditParking
                TopAppBar(
                    title = {
                        if (rentalAdEditParking != null) {
                            // While contents are not yet available the title slot stays empty.
                            TopAppBarTitle(rentalAdEditParking.title)
                        }
                    },
                    scrollState = scrollState,
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(RentalAdEditParkingScreenLogic) { screenStateWithContents.canProceed },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Padding is applied before verticalScroll, so the scaffold's inner padding wraps the
            // scrolling area instead of scrolling with it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
            ) {
                // The scroll-lock callback from ScreenView is passed through to the map, together
                // with the validity flag taken from contents.
                LocationSection(
                    location = contents.rentalAdEditParking.location,
                    locationIsValid = contents.locationIsValid,
                    lockUserScroll = lockUserScroll,
                )
                ParkingSection(parking = contents.rentalAdEditParking.parking)
                Spacer(modifier = Modifier.height(48.dp))
            }
        }
    }

    @Composable
    internal fun LocationSection(location: RentalAdEditParking.Location, locationIsValid: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // The same coordinates feed both the camera focus point and the marker, so the marker
        // always sits where the camera is focused.
        val coordinates = Coordinates(latitude = location.value.latitude, longitude = location.value.longitude)
        SectionTitle(location.title)
        TextCell(location.explanation)

        MapCardWrapper(
            modifier = Modifier
                .padding(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4, bottom = SpacingTokens.spacing3),
        ) {
            // With interactive false and the user's location hidden, the map only previews the
            // stored point; the address can be changed only through the cell below.
            MapView(
                interactive = false,
                lockUserScroll = lockUserScroll,
                userLocationVisibility = UserLocationVisibility.Hidden,
                modifier = Modifier.fillMaxSize(),
                content = {
                    MapContentItemsView(
                        mapCameraSetup = MapCameraSetup.FocusPoint(coordinates = coordinates),
                        mapContentItems = listOf(
                            MapContentItem.Marker(
                                coordinates = coordinates,
                                image = MapContentItem.Marker.Image.Parking,
                            ),
                        ),
                        mapSize = it,
                    )
                },
            )
        }

        // Outline(false) draws this cell unselected. The tap handler sits on the whole cell, and
        // the trailing button is given no click handler of its own here.
        Cell(
            style = Cell.Style.Outline(false),
            onClick = { viewModel.onAddressCellClicked() },
            content = {
                Title(location.value.name)
            },
            trailingContent = {
                SecondaryXsButton(
                    text = location.actionTitle,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
        )

        // The red notice appears only when contents mark the location as not valid; the cell above
        // still shows the stored address name.
        if (!locationIsValid) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                body = L10n.RentalAd.Owner.Location.Address.notSpecific,
            )
        }
    }

    @Composable
    internal fun ParkingSection(parking: RentalAdEditParking.Parking) {
        SectionTitle(parking.title)
        TextCell(parking.explanation)

        // An option counts as selected when its key equals parking.value, so at most the options
        // with that key are highlighted. If value matches no key, every option is drawn
        // unselected. For example, with value "b" and options "a" and "b", only the second shows
        // the selected radio.
        parking.options.forEach { parkingOption ->
            val isSelected = parkingOption.key == parking.value

            Cell(
                style = Cell.Style.Outline(isSelected),
                onClick = { viewModel.onParkingOptionSelected(parkingOption) },
                content = {
                    Title(parkingOption.title)
                    Subtitle(parkingOption.description)
                },
                trailingContent = {
                    Image(
                        painter = painterResource(
                            if (isSelected) Assets.Component.Radio.selected.drawableResId else Assets.Component.Radio.unselected.drawableResId,
                        ),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            if (isSelected) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40,
                        ),
                    )
                },
            )
        }
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base handler runs first for every result, including results this screen then
        // ignores.
        super.handleActivityResult(requestCode, resultCode, data)
        // Result of the location selection screen
        if (requestCode == 4715 && resultCode == Activity.RESULT_OK) {
            // requireNotNull throws IllegalArgumentException when the intent or its "EXTRA_RESULT"
            // string is absent, so an OK result without data fails here.
            val resultString = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
            // The reified readValue parses the JSON into SelectLocationScreenResult; malformed
            // JSON makes Jackson throw out of this suspend function.
            val selectLocationScreenResult = objectMapper.readValue<SelectLocationScreenResult>(resultString)

            // Only the geocoded waypoint of the parsed result is passed on to the view model.
            viewModel.onAddressSelected(selectLocationScreenResult.geocodedWaypoint)
        }
    }
}
