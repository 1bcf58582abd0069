/*
 * Builds the pricing editor for a rental ad as one scrolling Compose screen and sends clicks and
 * choices to the view model as method calls. Each recomposition reads the screen contents, which
 * pair the loaded pricing (`rentalAdEditPricing`) with the pending edits
 * (`updateRentalAdEditPricing`). From these it lays out the daily price, seasonal pricing, period
 * discount, extra kilometer and fee sections in that order. A modal bottom sheet is drawn from
 * `bottomSheetContent`, and closing it is reported through `onBottomSheetClosed`. The save
 * button's enabled state comes from `RentalAdEditPricingScreenLogic`, and a matching activity
 * result tells the view model that dynamic pricing was customized on another screen.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fasterxml.jackson.core.JsonProcessingException
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.backend.utils.extensions.maxTwoDigitsPresentation
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger
import androidx.compose.foundation.layout.navigationBarsPadding
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar

/**
 * Hilt generates Hilt_RentalAdEditPricingActivity as a subclass of the ScreenActivity named in the
 * annotation. The three type arguments bind the screen to its argument, contents and view model
 * types.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditPricingActivity : Hilt_RentalAdEditPricingActivity<
    RentalAdEditPricingScreenArgs,
    RentalAdEditPricingScreenContents,
    RentalAdEditPricingViewModel,
    >() {
    /**
     * The view model is created lazily and scoped to this activity, so it survives configuration
     * changes. Hilt supplies its dependencies.
     */
    override val viewModel: RentalAdEditPricingViewModel by viewModels()

    /**
     * Gives the base class the concrete Class of the screen arguments through this override.
     */
    override val argsClass: Class<RentalAdEditPricingScreenArgs> = RentalAdEditPricingScreenArgs::class.java

    /**
     * Draws at most one sheet, chosen by the type of content. The sheet and its top bar share one
     * remembered sheet state, and the effect at the end of this method opens that same state.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: RentalAdEditPricingScreenContents.BottomSheetContent?) {
        // Skipping the partially expanded state makes show() open the sheet fully instead of
        // stopping at half height.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (content) {
            is RentalAdEditPricingScreenContents.BottomSheetContent.DisableDynamicPricing -> {
                // One scroll state is passed to both the body and the bottom bar, so they work
                // from the same scroll position.
                val scrollState = rememberScrollState()
                ScreenModalBottomSheet(
                    onBottomSheetClosed = viewModel::onBottomSheetClosed,
                    sheetState = modalBottomSheetState,
                    topContent = {
                        ScreenModalBottomSheetTopBar(
                            onBottomSheetClosed = viewModel::onBottomSheetClosed,
                            sheetState = modalBottomSheetState,
                            title = L10n.RentalAd.Owner.Pricing.SeasonalPricing.BottomSheet.title,
                        )
                    },
                    bodyContent = { DisableDynamicPricingBottomSheetContent(scrollState) },
                    bottomContent = { DisableDynamicPricingBottomSheetBottomBar(scrollState, viewModel) },
                )
            }
            is RentalAdEditPricingScreenContents.BottomSheetContent.ExtraKilometerPriceSelection -> {
                val logger = LocalLogger.current
                // The formatted labels are remembered per price list, so CurrencyUtils.format runs
                // again only when extraKilometerPrices changes.
                val choiceItems = remember(content.extraKilometerPrices) {
                    content.extraKilometerPrices.map { price ->
                        SingleChoiceItem(null, CurrencyUtils.format(price, logger), null, true)
                    }
                }
                // Falls back to the first option when the selected price is not among the options
                val selectedItemIndex = content.extraKilometerPrices
                    .indexOfFirst { it == content.selectedExtraKilometerPrice }
                    .let { if (it == -1) 0 else it }
                // The listener closes the sheet first and then maps the chosen index back into
                // extraKilometerPrices. This lookup is valid because choiceItems is built from
                // that same list in the same order.
                SingleChoiceItemsScreenModalBottomSheet(
                    onBottomSheetClosed = viewModel::onBottomSheetClosed,
                    sheetState = modalBottomSheetState,
                    title = L10n.RentalAd.Owner.Pricing.ExtraKilometer.BottomSheet.title,
                    choices = choiceItems,
                    selectedPosition = selectedItemIndex,
                    selectedPositionListener = { index ->
                        viewModel.onBottomSheetClosed()
                        viewModel.onExtraKilometerPriceSelected(content.extraKilometerPrices[index])
                    },
                )
            }
            is RentalAdEditPricingScreenContents.BottomSheetContent.PeriodPricingExamples ->
                ScreenModalBottomSheet(
                    onBottomSheetClosed = viewModel::onBottomSheetClosed,
                    sheetState = modalBottomSheetState,
                    topContent = {
                        ScreenModalBottomSheetTopBar(
                            onBottomSheetClosed = viewModel::onBottomSheetClosed,
                            sheetState = modalBottomSheetState,
                            title = L10n.RentalAd.Owner.Pricing.PeriodPricing.BottomSheet.title,
                        )
                    },
                    bodyContent = { PeriodPricingExamplesBottomSheetContent(content) },
                )
            // With no content, no sheet is composed, and the effect below does nothing.
            null -> Unit
        }

        // The effect is keyed on content, so it restarts and opens the sheet whenever new content
        // arrives. show() suspends until the opening animation ends.
        LaunchedEffect(content) {
            if (content != null) {
                modalBottomSheetState.show()
            }
        }
    }

    /**
     * The slider works on positions in priceOptions rather than on amounts. The section therefore
     * maps the pending daily price to its index and derives the alert, the notice and the optional
     * recommendation button from that index.
     */
    @Composable
    private fun DailyPriceSection(contents: RentalAdEditPricingScreenContents) {
        val price = L10n.RentalAd.Owner.Pricing.Price
        SectionTitle(price.title)
        TextCell(price.explanation)

        val priceOptions = contents.rentalAdEditPricing.priceOptions
        // For example, options [300, 350, 400] with a pending daily price of 350 give
        // selectedIndex 1 and a slider range of 0f..2f.
        val selectedIndex = priceOptions.indexOfFirst { it == contents.updateRentalAdEditPricing.dailyPrice }
        val valueRange = 0f..priceOptions.lastIndex.toFloat()
        val dailyPrice = priceOptions[selectedIndex]
        // The first alert range whose inclusive fromIndex..toIndex covers the index wins. With
        // ranges 0..1 and 1..2 and index 1, the first range is used. Missing suggestions or no
        // matching range give null, and then no notice is shown.
        val alertRange = contents.rentalAdEditPricing.priceSuggestions?.alertRanges?.firstOrNull {
            it.fromIndex <= selectedIndex && selectedIndex <= it.toIndex
        }

        Cell(
            Cell.Style.Standalone(),
            content = {
                DailyPriceSlider(dailyPrice, alertRange, selectedIndex, valueRange, priceOptions, viewModel)
            },
        )

        if (alertRange != null) {
            // Orange alert ranges are shown with the yellow highlight
            val highlightColor = when (alertRange.color) {
                RentalAdEditPricing.PriceSuggestions.AlertRange.Color.BLUE -> NoticeCell.HighlightColor.BLUE
                RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GRAY -> NoticeCell.HighlightColor.GRAY
                RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GREEN -> NoticeCell.HighlightColor.GREEN
                RentalAdEditPricing.PriceSuggestions.AlertRange.Color.ORANGE -> NoticeCell.HighlightColor.YELLOW
                RentalAdEditPricing.PriceSuggestions.AlertRange.Color.RED -> NoticeCell.HighlightColor.RED
            }
            NoticeCell(highlightColor, title = alertRange.title, body = alertRange.description)

            // The recommendation button appears only when the matched range asks for it. The view
            // model decides which price it sets.
            if (alertRange.showUseRecommended) {
                Cell(
                    Cell.Style.Regular(),
                    content = {
                        SecondaryMediumButton(
                            { viewModel.onDailyPriceUseRecommendedClicked() },
                            L10n.RentalAd.Owner.Pricing.Price.useRecommended,
                            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            Modifier.fillMaxWidth(),
                        )
                    },
                )
            }
        }
    }

    /**
     * The switch row is always shown. The cells below it depend on whether the loaded pricing has
     * dynamic pricing data at all, and then on the pending enabled flag.
     */
    @Composable
    private fun DynamicPricingSection(contents: RentalAdEditPricingScreenContents) {
        val seasonalPricing = L10n.RentalAd.Owner.Pricing.SeasonalPricing
        SectionTitle(seasonalPricing.sectionTitle)
        TextCell(seasonalPricing.footer)
        Cell(
            Cell.Style.Regular(),
            content = RentalAdEditPricingActivityComposables.seasonalPricingTitle,
            trailingContent = { DynamicPricingSwitch(contents, viewModel) },
        )

        // Without dynamic pricing data, the section ends after the switch: no edit button and no
        // alerts are shown.
        if (contents.rentalAdEditPricing.dynamicPricing != null) {
            if (contents.updateRentalAdEditPricing.dynamicPricingEnabled) {
                // When the pending state is enabled, this shows the edit button, plus a yellow
                // notice if the loaded rates are custom.
                Cell(
                    Cell.Style.Regular(),
                    content = {
                        SecondaryMediumButton(
                            { viewModel.onDynamicPricingCustomizeClicked() },
                            L10n.RentalAd.Owner.Pricing.SeasonalPricing.editPercentages,
                            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            Modifier.fillMaxWidth(),
                        )
                    },
                )
                val dynamicPricing = contents.rentalAdEditPricing.dynamicPricing
                if (dynamicPricing != null && dynamicPricing.customRates) {
                    NoticeCell(
                        NoticeCell.HighlightColor.YELLOW,
                        body = L10n.RentalAd.Owner.Pricing.SeasonalPricing.AlertCustomRates.text(L10n.App.name),
                    )
                }
            } else {
                // When the pending state is disabled, a red notice explains that seasonal pricing
                // is off.
                val alertOff = L10n.RentalAd.Owner.Pricing.SeasonalPricing.AlertOff
                NoticeCell(NoticeCell.HighlightColor.RED, title = alertOff.title, body = alertOff.body)
            }
        }
    }

    /**
     * The input cell does not edit the price inline. Tapping it only reports the click, and the
     * new value arrives through the extra kilometer sheet's selection listener.
     */
    @Composable
    private fun ExtraKilometerSection(contents: RentalAdEditPricingScreenContents) {
        val extraKilometer = L10n.RentalAd.Owner.Pricing.ExtraKilometer
        SectionTitle(extraKilometer.sectionTitle)
        InputCell(
            title = extraKilometer.title,
            supportingText = { ExtraKilometerPriceValue(contents) },
            onClick = { viewModel.onExtraKilometerPriceClicked() },
        )
        // The footer shows the included mileage with a thousands separator and the excess
        // kilometer rate as plain toString output.
        Text(
            text = extraKilometer.footer(
                contents.rentalAdEditPricing.includedMileagePerDay.toStringWithThousandsSeparator(),
                contents.rentalAdEditPricing.excessMileageKilometerRate.toString(),
            ),
            modifier = Modifier.padding(
                start = SpacingTokens.spacing4,
                top = SpacingTokens.spacing2,
                end = SpacingTokens.spacing4,
            ),
            style = TalroMexTheme.typography.bodyXs,
        )
    }

    /**
     * This section is read-only. It shows the fee percentage as formatted by
     * maxTwoDigitsPresentation inside the localized explanation.
     */
    @Composable
    private fun FeesSection(contents: RentalAdEditPricingScreenContents) {
        val fee = L10n.RentalAd.Owner.Pricing.Fee
        SectionTitle(fee.sectionTitle)
        TextCell(
            fee.explanation(
                L10n.App.name,
                contents.rentalAdEditPricing.feePercentage.maxTwoDigitsPresentation(),
            ),
        )
    }

    /**
     * Needs no contents. The question mark button is clipped to a circle before its gray
     * background is drawn, so the background takes the circular shape, and it only reports the
     * click to the view model.
     */
    @Composable
    private fun PeriodDiscountsSection() {
        val periodPricing = L10n.RentalAd.Owner.Pricing.PeriodPricing
        SectionTitle(
            periodPricing.title,
            actionContent = {
                IconButton(
                    onClick = { viewModel.onPeriodDiscountsQuestionMarkClicked() },
                    modifier = Modifier
                        .clip(TalroMexTheme.shapes.circle)
                        .background(TalroMexTheme.colors.backgroundGray10)
                        .size(40.dp),
                    content = RentalAdEditPricingActivityComposables.periodPricingInfoIcon,
                )
            },
        )
        TextCell(periodPricing.explanation(L10n.App.name))
    }

    /**
     * The top bar and the scrolling column share one scroll state, so the top bar receives the
     * column's scroll position. The sheet is composed beside the column, not inside it, so it is
     * not part of the scrolled content.
     */
    @Composable
    override fun ScreenView(isPreview: Boolean, lockUserScroll: (Boolean) -> Unit) {
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            screenStateToScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = {
                TopAppBar(
                    title = RentalAdEditPricingActivityComposables.topBarTitle,
                    scrollState = scrollState,
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) },
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(RentalAdEditPricingScreenLogic) { screenStateWithContents.canProceed },
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column(modifier = Modifier.padding(innerPaddingModifier).verticalScroll(scrollState)) {
                    // The call order here is the order of the sections on screen.
                    DailyPriceSection(contents)
                    DynamicPricingSection(contents)
                    PeriodDiscountsSection()
                    ExtraKilometerSection(contents)
                    FeesSection(contents)
                }
                BottomSheet(contents.bottomSheetContent)
            },
        )
    }

    @Throws(JsonProcessingException::class)
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        // Result of the dynamic pricing customization screen
        if (requestCode == 3552 && resultCode == RESULT_OK) {
            // Only a successful result with this request code reaches the view model. A cancelled
            // result leaves the pricing state as it was.
            viewModel.onDynamicPricingCustomized()
        }
    }
}
