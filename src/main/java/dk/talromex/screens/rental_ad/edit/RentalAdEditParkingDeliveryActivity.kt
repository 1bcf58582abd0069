/*
 * Renders the screen for editing a rental ad's parking location and delivery radius from contents
 * supplied by the view model. The scaffold draws a top bar and a scrolling column made of the
 * location section followed by the delivery section. Taps on the outlined cells go to the view
 * model's onLocationClicked and onDeliveryClicked; the activity keeps no state of its own. One
 * scroll state is shared by the top bar and the column.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParkingDelivery
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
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
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation argument names the real base class, and Hilt generates the Hilt_ superclass that
 * extends it. That is how the args, contents and view model type parameters reach ScreenActivity.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditParkingDeliveryActivity : Hilt_RentalAdEditParkingDeliveryActivity<RentalAdEditParkingDeliveryScreenArgs, RentalAdEditParkingDeliveryScreenContents, RentalAdEditParkingDeliveryViewModel>() {
    /**
     * Created lazily on first access and scoped to the activity, so it survives configuration
     * changes; Hilt supplies it through this entry point.
     */
    override val viewModel: RentalAdEditParkingDeliveryViewModel by viewModels()
    /**
     * Gives the argument type as a runtime class, because the generic type parameter is erased at
     * runtime.
     */
    override val argsClass = RentalAdEditParkingDeliveryScreenArgs::class.java

    @Composable
    override fun ScreenView(isPortrait: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // Remembered across recompositions and passed to both the top bar and the column, so the
        // bar can follow how far the content has scrolled.
        val scrollState = rememberScrollState()

        // topBar gets a state that may have no contents yet, so its title is shown only after the
        // contents load. innerContents gets a state that already has contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val rentalAdEditParkingDelivery = screenState.contentsOrNull()?.rentalAdEditParkingDelivery

                TopAppBar(
                    title = { rentalAdEditParkingDelivery?.let { TopAppBarTitle(text = it.title) } },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val rentalAdEditParkingDelivery = screenStateWithContents.contents.rentalAdEditParkingDelivery

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
                ) {
                    // Location comes first, so it sits above delivery in the scrolling column.
                    LocationSection(section = rentalAdEditParkingDelivery.locationSection)
                    DeliverySection(section = rentalAdEditParkingDelivery.deliverySection)
                }
            },
        )
    }

    @Composable
    fun LocationSection(section: RentalAdEditParkingDelivery.LocationSection) {
        SectionTitle(section.title)
        TextCell(section.explanation)
        // The whole outlined cell takes the tap. The trailing button only shows the action text
        // and is given no click handler of its own.
        Cell(
            style = Cell.Style.Outline(false),
            onClick = { viewModel.onLocationClicked() },
            content = {
                Title(section.location.title)
                section.location.subtitle?.let { Subtitle(it) }
            },
            trailingContent = {
                SecondaryXsButton(
                    text = section.location.actionTitle,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
        )
    }

    @Composable
    fun DeliverySection(section: RentalAdEditParkingDelivery.DeliverySection) {
        SectionTitle(section.title)
        TextCell(section.explanation)
        // The blue announcement card appears only when the section carries one. It has no click
        // handler.
        section.newDeliveryAnnouncement?.let { newDelivery ->
            Cell(
                style = Cell.Style.Card(TalroMexTheme.colors.backgroundBlue5),
                content = {
                    Title(newDelivery.title)
                    Subtitle(newDelivery.explanation)
                },
            )
        }
        // Unlike the location cell, the subtitle here is always shown, because
        // deliveryRadius.subtitle is used without a null check.
        Cell(
            style = Cell.Style.Outline(false),
            onClick = { viewModel.onDeliveryClicked() },
            content = {
                Title(section.deliveryRadius.title)
                Subtitle(section.deliveryRadius.subtitle)
            },
            trailingContent = {
                SecondaryXsButton(
                    text = section.deliveryRadius.actionTitle,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
        )
    }
}
