/*
 * Shows the delivery-location options of a rental booking as a list: a static map preview first,
 * then one cell per element of each section in the contents that the view model publishes. The
 * bottom button and radio taps are reported to the view model, and some radio taps or action
 * buttons open the location picker for a result. That result comes back through
 * handleActivityResult, which decodes it and hands it to the view model as either an added
 * location or a cancellation. The UI never changes selection state itself; it only redraws from
 * the contents it is given.
 */
package dk.talromex.screens.rental.booking

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapCardWrapper
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding
import kotlin.collections.emptyList
import kotlin.requireNotNull

/**
 * Hilt generates the Hilt_ base class named in the extends clause, and that base extends the
 * ScreenActivity given here, which is how the three type parameters for args, contents and view
 * model reach the screen machinery.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalBookingOptionsDeliveryActivity :
    Hilt_RentalBookingOptionsDeliveryActivity<RentalBookingOptionsDeliveryScreenArgs, RentalBookingOptionsDeliveryScreenContents, RentalBookingOptionsDeliveryViewModel>() {

    /**
     * Passed as a Class object because the generic args type is erased on the JVM and cannot be
     * recovered at runtime from the type parameter alone.
     */
    override val argsClass = RentalBookingOptionsDeliveryScreenArgs::class.java
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it survives configuration changes such as rotation.
     */
    override val viewModel: RentalBookingOptionsDeliveryViewModel by viewModels()

    /**
     * The top bar shows an empty title with a close action, the bottom bar's fixed button takes
     * its label from locationSections.actionTitle, and the list body is rebuilt from screenState
     * whenever the contents change.
     */
    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (lock: Boolean) -> Unit) {
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = RentalBookingOptionsDeliveryActivityComposables.emptyTopAppBarTitle,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
            bottomBar = { screenState ->
                FixedButton(
                    text = screenState.contents.locationSections.actionTitle,
                    onClick = { viewModel.onActionButtonClicked() }
                )
            },
            innerContents = { paddingModifier, screenState ->
                val location = screenState.contents.locationSections
                LazyColumn(
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(paddingModifier),
                ) {
                    // A fixed key and its own content type keep the map item separate from the
                    // section elements, so the map composable is not reused for a cell.
                    item(
                        key = "map",
                        contentType = "map",
                    ) {
                        // Copied into a Coordinates value so the same point feeds the preview, the
                        // full map screen and the camera setup.
                        val mapCoordinates = Coordinates(
                            latitude = location.mapLocation.latitude,
                            longitude = location.mapLocation.longitude,
                        )
                        val mapRadius = location.mapRadius
                        // A radius turns the location into an area, otherwise it is a precise
                        // point: radius 500 gives one Circle with radius 500.0, while a null
                        // radius gives one ParkingPrecise Marker at the same coordinates.
                        val contentItems = mapRadius?.let { radius ->
                            listOf(
                                MapContentItem.Circle(
                                    coordinates = mapCoordinates,
                                    radius = radius.toDouble(),
                                )
                            )
                        } ?: listOf(
                            MapContentItem.Marker(
                                coordinates = mapCoordinates,
                                image = MapContentItem.Marker.Image.ParkingPrecise,
                            )
                        )
                        // Tapping the card opens the full map screen with the same content items,
                        // but its camera always focuses on the point, even when the preview shows
                        // a circle.
                        MapCardWrapper(
                            modifier = Modifier.padding(
                                start = SpacingTokens.spacing4,
                                end = SpacingTokens.spacing4,
                                bottom = SpacingTokens.spacing3,
                            ),
                            onClick = {
                                navigate(
                                    ScreenNavigation.Start(
                                        args = MapScreenArgs(
                                            title = location.title,
                                            mapContentItems = contentItems,
                                            mapCameraSetup = MapCameraSetup.FocusPoint(mapCoordinates)
                                        )
                                    )
                                )
                            }
                        ) {
                            // Keyed on mapRadius only, so the setup is recomputed when the radius
                            // changes but not when only the coordinates change. No radius focuses
                            // on the marker; a radius uses an all-encompassing camera so the whole
                            // circle fits.
                            val initialCameraSetup = remember(mapRadius) {
                                if (mapRadius == null) {
                                    MapCameraSetup.FocusPoint(mapCoordinates)
                                } else {
                                    MapCameraSetup.AllEncompassing()
                                }
                            }
                            // The preview is non-interactive and hides the user's location, so
                            // taps fall through to the card wrapper, and the lockUserScroll
                            // callback from ScreenView is passed straight on.
                            MapView(
                                interactive = false,
                                lockUserScroll = lockUserScroll,
                                userLocationVisibility = UserLocationVisibility.Hidden,
                                content = { MapContentItemsView(initialCameraSetup, contentItems, it) }
                            )
                        }
                    }
                    // All sections feed one flat LazyColumn, so each element.identifier must be
                    // unique across every section and differ from "map", since LazyColumn throws
                    // on duplicate keys. Content types group cells by layout: notices by their
                    // class name, options by their control's class name, or by the fixed fallback
                    // string when an option has no control.
                    location.sections.forEach { section ->
                        items(
                            items = section.elements,
                            key = { element -> element.identifier },
                            contentType = { element ->
                                when (element) {
                                    is RentalBookingOptionsLocation.Section.Element.Notice -> element::class.simpleName
                                    is RentalBookingOptionsLocation.Section.Element.Option -> element.control?.let { control ->
                                        control::class.simpleName
                                    } ?: "option_element_no_control"
                                }
                            },
                        ) { element ->
                            when (element) {
                                is RentalBookingOptionsLocation.Section.Element.Notice -> NoticeElementView(element)
                                is RentalBookingOptionsLocation.Section.Element.Option -> OptionElementView(element)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Each notice color maps to the NoticeCell highlight color of the same name; as a when
     * expression over an enum it must stay exhaustive, so a new color fails to compile until it is
     * mapped here.
     */
    @Composable
    private fun NoticeElementView(element: RentalBookingOptionsLocation.Section.Element.Notice) {
        NoticeCell(
            highlightColor = when (element.color) {
                RentalBookingOptionsLocation.Section.Element.Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE
                RentalBookingOptionsLocation.Section.Element.Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY
                RentalBookingOptionsLocation.Section.Element.Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN
                RentalBookingOptionsLocation.Section.Element.Notice.Color.RED -> NoticeCell.HighlightColor.RED
                RentalBookingOptionsLocation.Section.Element.Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
            },
            title = element.title,
            body = element.body,
        )
    }

    /**
     * An option with no control is shown as a plain outlined, unselected cell with no click
     * handler; a Radio control gets a selectable cell with an icon, a click handler and an
     * optional action button.
     */
    @Composable
    private fun OptionElementView(element: RentalBookingOptionsLocation.Section.Element.Option) {
        val control = element.control
        when (control) {
            null -> {
                Cell(
                    style = Cell.Style.Outline(selected = false),
                    content = {
                        element.title?.let { Title(text = it) }
                        element.subtitle?.let { subtitle ->
                            Subtitle(
                                text = subtitle.text,
                                color = when (subtitle.color) {
                                    // DEFAULT keeps the subtitle's standard color and RED uses the
                                    // theme's red foreground; the Radio branch below repeats the
                                    // same mapping, so both must change together.
                                    RentalBookingOptionsLocation.Section.Element.Option.Subtitle.Color.DEFAULT -> SubtitleDefaults.color
                                    RentalBookingOptionsLocation.Section.Element.Option.Subtitle.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                }
                            )
                        }
                    },
                )
            }
            is RentalBookingOptionsLocation.Section.Element.Option.Control.Radio -> {
                // Selection is read from control.selected, so the cell, icon and tint change only
                // when new contents arrive from the view model, not on the tap itself.
                val isSelected = control.selected
                // The order in the click handler matters: the view model is told about the radio
                // change first, and only then, if the control carries an onSelectedAction, is the
                // location picker opened, so the selection is already recorded when the picker's
                // result or cancellation returns.
                Cell(
                    style = Cell.Style.Outline(selected = isSelected),
                    onClick = {
                        viewModel.onOptionElementRadioChanged(
                            control = control,
                            optionElement = element
                        )
                        control.onSelectedAction?.let { onSelectedAction ->
                            when (onSelectedAction) {
                                is RentalBookingOptionsLocation.Section.Element.Option.Control.Radio.OnSelectedAction.AddAddress -> {
                                    // Opens the picker as a modal for a result with broad
                                    // selection, generic style and a null query, so it starts
                                    // empty; the ChangeAddress path below passes the same
                                    // arguments except for its query.
                                    navigate(
                                        ScreenNavigation.StartForResult(
                                            args = SelectLocationScreenArgs(
                                                LocationSelectionMode.BROAD,
                                                LocationSelectionStyle.GENERIC,
                                                true,
                                                emptyList(),
                                                false,
                                                false,
                                                null,
                                                false,
                                                SelectLocationScreenMode.MODAL,
                                            ),
                                            requestCode = REQUEST_CODE_ADD_LOCATION,
                                        )
                                    )
                                }
                            }
                        }
                    },
                    content = {
                        element.title?.let { Title(text = it) }
                        element.subtitle?.let { subtitle ->
                            Subtitle(
                                text = subtitle.text,
                                color = when (subtitle.color) {
                                    RentalBookingOptionsLocation.Section.Element.Option.Subtitle.Color.DEFAULT -> SubtitleDefaults.color
                                    RentalBookingOptionsLocation.Section.Element.Option.Subtitle.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                }
                            )
                        }
                    },
                    leadingContent = {
                        Image(
                            painter = painterResource(
                                id = if (isSelected) {
                                    // Both the icon drawable and its tint follow isSelected: blue
                                    // with the selected drawable, gray with the unselected one.
                                    Assets.Component.Radio.selected.drawableResId
                                } else {
                                    Assets.Component.Radio.unselected.drawableResId
                                }
                            ),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(
                                if (isSelected) {
                                    TalroMexTheme.colors.foregroundBlue60
                                } else {
                                    TalroMexTheme.colors.foregroundGray40
                                }
                            ),
                        )
                    },
                    bottomContent = {
                        control.action?.let { action ->
                            ButtonRow(
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                // The button row is drawn only when the control has an action.
                                // ChangeAddress opens the same picker as AddAddress but passes
                                // action.query where AddAddress passes null, and it uses the same
                                // request code, so handleActivityResult handles both results the
                                // same way.
                                SecondaryMediumButton(
                                    text = action.actionTitle,
                                    colors = ButtonDefaults.colors(
                                        style = SecondaryButtonStyle.Blue,
                                    ),
                                    onClick = {
                                        when (action) {
                                            is RentalBookingOptionsLocation.Section.Element.Option.Control.Radio.Action.ChangeAddress -> {
                                                navigate(
                                                    ScreenNavigation.StartForResult(
                                                        args = SelectLocationScreenArgs(
                                                            LocationSelectionMode.BROAD,
                                                            LocationSelectionStyle.GENERIC,
                                                            true,
                                                            emptyList(),
                                                            false,
                                                            false,
                                                            action.query,
                                                            false,
                                                            SelectLocationScreenMode.MODAL,
                                                        ),
                                                        requestCode = REQUEST_CODE_ADD_LOCATION,
                                                    )
                                                )
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * The base handling runs first, then only REQUEST_CODE_ADD_LOCATION is handled here, and
     * results for any other request code are left to the base.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        // Both picker launches share one request code, so this single branch handles results from
        // adding and from changing an address.
        when (requestCode) {
            REQUEST_CODE_ADD_LOCATION -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // On RESULT_OK the "EXTRA_RESULT" string extra holds JSON that Jackson
                        // decodes into SelectLocationScreenResult; requireNotNull throws
                        // IllegalArgumentException when data or the extra is missing, and
                        // malformed JSON makes readValue throw, so neither case reaches
                        // onLocationAdded. Every other result code, including RESULT_CANCELED,
                        // goes to onLocationCancelled.
                        val selectLocationResult = objectMapper.readValue<SelectLocationScreenResult>(
                            requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                        )
                        viewModel.onLocationAdded(selectLocationResult)
                    }
                    else -> viewModel.onLocationCancelled()
                }
            }
        }
    }

    /**
     * Holds the request code used by both picker launches and checked in handleActivityResult, so
     * all three uses stay in step.
     */
    private companion object {
        private const val REQUEST_CODE_ADD_LOCATION = 560
    }
}
