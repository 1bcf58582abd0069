/*
 * Builds the Compose screen for editing a rental ad's delivery-range price. It shows a map card
 * with a ring around the ad's location, a title, an explanation, a numeric price field with a
 * currency symbol, and a fixed bottom action button. All displayed values come from the view model
 * through ScreenScaffold's screenStateWithContents. Price edits flow back through
 * onPriceAmountTextChanged, and map taps and button presses are passed to the view model. Whether
 * the button is enabled is decided by RentalAdEditDeliveryRangePriceScreenLogic, while its loading
 * spinner is tracked locally around the job the view model returns.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRangePrice
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapCardWrapper
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.launch

/**
 * With a base class given in the annotation, Hilt generates
 * Hilt_RentalAdEditDeliveryRangePriceActivity extending ScreenActivity, and this class extends
 * that generated class so that injection runs.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditDeliveryRangePriceActivity : Hilt_RentalAdEditDeliveryRangePriceActivity<
        RentalAdEditDeliveryRangePriceScreenArgs,
        RentalAdEditDeliveryRangePriceScreenContents,
        RentalAdEditDeliveryRangePriceViewModel
        >() {
    // Hands the base class the concrete argument type, which generics alone cannot supply at
    // runtime.
    override val argsClass: Class<RentalAdEditDeliveryRangePriceScreenArgs> =
        RentalAdEditDeliveryRangePriceScreenArgs::class.java

    // Created lazily and scoped to this activity, so the same view model instance is kept across
    // configuration changes.
    override val viewModel: RentalAdEditDeliveryRangePriceViewModel by viewModels()

    @Composable
    override fun ScreenView(isVisible: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One scroll state is shared by the top bar and the content column, so the bar can react
        // to how far the content has scrolled.
        val scrollState = rememberScrollState()
        val actionScope = rememberCoroutineScope()
        // Loading is held in composition state rather than in the view model, so it is not
        // restored after the activity is recreated.
        var loading by remember { mutableStateOf(false) }

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                val bottomBarActionTitle =
                    screenStateWithContents.contents.rentalAdEditDeliveryRangePrice.actionTitle
                val canProceedToNextScreen =
                    with(RentalAdEditDeliveryRangePriceScreenLogic) { screenStateWithContents.canProceed }

                val onActionButtonClicked: () -> Unit = remember(actionScope, this@RentalAdEditDeliveryRangePriceActivity) {
                    {
                        actionScope.launch {
                            loading = true

                            // Keep the button in its loading state until the action's job completes
                            viewModel.onActionButtonClicked()?.join()

                            // If the view model returns null, nothing suspends between the two
                            // assignments, so loading goes true and back to false before any
                            // recomposition and no spinner appears.
                            loading = false
                        }
                    }
                }

                FixedButton(
                    text = bottomBarActionTitle,
                    onClick = onActionButtonClicked,
                    enabled = canProceedToNextScreen,
                    loading = loading,
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val screenContents = screenStateWithContents.contents
            // The delivery-range data feeds the map, the title, the explanation and the currency,
            // while the editable amount comes separately from priceAmountText.
            val deliveryRangePrice = screenContents.rentalAdEditDeliveryRangePrice

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MapCardView(
                    location = deliveryRangePrice.location,
                    lockUserScroll = lockUserScroll,
                )

                SectionTitle(title = deliveryRangePrice.title)

                TextCell(text = deliveryRangePrice.explanation)

                // The locale is read once and used as the remember key, so the symbols are rebuilt
                // only when the contents report a different locale.
                val localeRemembered = screenContents.locale
                // Despite its name, this value holds the locale's DecimalFormatSymbols; the visual
                // transformation itself is built later inside PriceInputField.
                val numericThousandsSeparatorVisualTransformationStatic = remember(localeRemembered) {
                    DecimalFormatSymbols.getInstance(screenContents.locale)
                }

                // A null amount is shown as an empty field rather than failing.
                val textLine = screenContents.priceAmountText ?: EMPTY_PRICE_TEXT
                val priceCurrency = screenContents.rentalAdEditDeliveryRangePrice.price.currency

                PriceInputField(
                    currency = priceCurrency,
                    priceText = textLine,
                    decimalFormatSymbols = numericThousandsSeparatorVisualTransformationStatic,
                    onValueChange = viewModel::onPriceAmountTextChanged,
                )
            }
        }
    }

    // Draws the ad's location as a marker inside a donut that spans the minimum to maximum
    // delivery radius, wrapped in a tappable card.
    @Composable
    private fun MapCardView(
        location: RentalAdEditDeliveryRangePrice.Location,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // The click lambda is remembered with the activity as key, so recompositions keep the same
        // instance for MapCardWrapper.
        MapCardWrapper(
            modifier = Modifier.padding(
                start = SpacingTokens.spacing4,
                end = SpacingTokens.spacing4,
                bottom = SpacingTokens.spacing3,
            ),
            onClick = remember(this) { { viewModel.onMapClicked() } },
        ) {
            // The radii are converted from kilometres to metres for the donut; for example,
            // minRadiusKm 2 and maxRadiusKm 5 become 2000.0 and 5000.0. The all-encompassing
            // camera setup is asked to fit these items within the reported mapSize.
            MapView(
                false,
                lockUserScroll = lockUserScroll,
                userLocationVisibility = UserLocationVisibility.Hidden,
                modifier = Modifier.fillMaxWidth(),
            ) { mapSize ->
                MapContentItemsView(
                    mapCameraSetup = MapCameraSetup.AllEncompassing(),
                    mapContentItems = listOf(
                        MapContentItem.Donut(
                            coordinates = location.coordinates,
                            maxRadius = location.maxRadiusKm * 1000.0,
                            minRadius = location.minRadiusKm * 1000.0,
                        ),
                        MapContentItem.Marker(
                            coordinates = location.coordinates,
                            image = MapContentItem.Marker.Image.Parking,
                        ),
                    ),
                    mapSize,
                )
            }
        }
    }

    // The field is stateless: it always displays priceText from the caller, so a keystroke shows
    // only once the view model's updated text comes back through recomposition.
    @Composable
    private fun PriceInputField(
        currency: String,
        priceText: String,
        decimalFormatSymbols: DecimalFormatSymbols,
        onValueChange: (String) -> Unit,
    ) {
        // The text field sits in the supporting slot, and the currency symbol sits in the trailing
        // slot.
        InputCell(
            supportingText = {
                val focusManager = LocalFocusManager.current

                val numericThousandsSeparatorVisualTransformationStatic = remember(decimalFormatSymbols) {
                    // A VisualTransformation changes only what is drawn, so thousands separators
                    // appear on screen while the raw digits are what reach onValueChange.
                    NumericThousandsSeparatorVisualTransformation(decimalFormatSymbols)
                }

                TextLine(
                    value = priceText,
                    onValueChange = onValueChange,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    visualTransformation = numericThousandsSeparatorVisualTransformationStatic,
                )
            },
            trailingIcon = {
                Text(
                    text = CurrencyUtils.getCurrencySymbol(currency, LocalLogger.current),
                    style = TalroMexTheme.typography.bodyM,
                )
            }
        )
    }

    companion object {
        /**
         * Used when the view model has no amount text yet, so the input starts out blank.
         */
        private const val EMPTY_PRICE_TEXT: String = ""
    }
}
