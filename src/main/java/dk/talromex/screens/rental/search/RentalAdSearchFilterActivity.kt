/*
 * Builds the Compose filter screen used to narrow a rental ad search. Each section reads two
 * things from the screen contents: the filter definition in rentalAdsFilter (options, defaults,
 * slider bounds, show flags) and the current choice in searchRentalAdsFilter. An option counts as
 * selected when the current choice holds it, and otherwise when the definition's default names it.
 * Taps never change state locally; each one calls a view model method, and the scaffold passes in
 * fresh contents to redraw from. Results from the option group "see all" screen come back as JSON
 * through handleActivityResult and are handed to the view model.
 */
package dk.talromex.screens.rental.search

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Cell.Style.Regular
import dk.talromex.components.composables.Cell.Style.Standalone
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.QuickFilter
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * Hilt entry point whose generated base class is typed with this screen's args, contents and view
 * model.
 */
@AndroidEntryPoint(ScreenActivity::class)
class RentalAdSearchFilterActivity :
    Hilt_RentalAdSearchFilterActivity<RentalAdSearchFilterScreenArgs, RentalAdSearchFilterScreenContents, RentalAdSearchFilterViewModel>() {

    override val argsClass: Class<RentalAdSearchFilterScreenArgs> = RentalAdSearchFilterScreenArgs::class.java
    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it outlives
     * configuration changes.
     */
    override val viewModel: RentalAdSearchFilterViewModel by viewModels()

    @Composable
    override fun ScreenView(
        userScrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // The same scroll state is attached to both the top bar and the content column, so both
        // follow one scroll position.
        val scrollState = rememberScrollState()

        // The top bar gets only the screen state, while the bottom bar and content get state with
        // contents. The bottom button shows a count when probeCount is set: for example, 42
        // becomes titleCount("42"). A null probeCount falls back to the plain update title.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.systemBarsPadding(),
            topBar = { screenState ->
                ScreenTopBar(
                    activity = this@RentalAdSearchFilterActivity,
                    scrollState = scrollState,
                    screenState = screenState,
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = screenStateWithContents.contents.probeCount?.let { count ->
                        L10n.Filter.Update.titleCount(count.toString())
                    } ?: L10n.Filter.Update.title,
                    onClick = { viewModel.onActionButtonClicked() },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            ScreenContent(
                activity = this@RentalAdSearchFilterActivity,
                scrollState = scrollState,
                innerPaddingModifier = innerPaddingModifier,
                screenStateWithContents = screenStateWithContents,
            )
        }
    }

    /**
     * Draws the sort section as one horizontally scrolling row of chips, with exactly one chip
     * marked as the active sort.
     */
    @Composable
    internal fun SortByView(it: RentalAdSearchFilterScreenContents) {
        SectionTitle(
            title = it.rentalAdsFilter.sortBy.name
        )

        // systemGestureExclusion stops edge swipes on this row from being taken as system back
        // gestures. Because padding comes after horizontalScroll, it sits inside the scrolled
        // content. Each row gets its own scroll state.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .systemGestureExclusion()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With option keys a, b and c, a stored "b" selects only b. A stored "z" or no stored
            // value falls back to the default, say a. The fallback uses first, which throws if the
            // default key is not among the options.
            for (option in it.rentalAdsFilter.sortBy.options) {
                // The stored sort option, falling back to the filter's default one
                val selected =
                    option.key == (it.rentalAdsFilter.sortBy.options.firstOrNull { anOption -> anOption.key == it.searchRentalAdsFilter.selectedOptions["sort_by"]?.firstOrNull() }
                        ?: it.rentalAdsFilter.sortBy.options.first { anOption -> anOption.key == it.rentalAdsFilter.sortBy.default }).key

                // The option is passed unchanged to the view model, which decides the new sort.
                QuickFilter(
                    selected = selected,
                    text = option.name,
                    onClick = {
                        viewModel.onSortByOptionSelected(option)
                    }
                )
            }
        }
    }

    /**
     * Draws the distance chips and a clear action. Both work from a single resolved option, so
     * exactly one chip is highlighted.
     */
    @Composable
    internal fun MaxDistanceView(
        it: RentalAdSearchFilterScreenContents,
    ) {
        // radiusMeters is matched against the option keys. A null radius, or one that matches no
        // key, falls back to the default option, and first throws if that default is also missing.
        val selectedMaxDistanceOption =
            it.rentalAdsFilter.maxDistance.options.firstOrNull { anOption ->
                anOption.key == it.searchRentalAdsFilter.radiusMeters
            } ?: it.rentalAdsFilter.maxDistance.options.first { option -> option.key == it.rentalAdsFilter.maxDistance.default }

        // With keys 5000 and 10000 and a default of 10000, a radius of 5000 gives true. A radius
        // of 7000 matches nothing, resolves to the default and gives false.
        val hasFilteredMaxDistance = selectedMaxDistanceOption.key != it.rentalAdsFilter.maxDistance.default

        SectionTitle(
            title = it.rentalAdsFilter.maxDistance.title,
            actionContent = {
                MaxDistanceClearSection(hasFilteredMaxDistance, this@RentalAdSearchFilterActivity)(this)
            },
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .systemGestureExclusion()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (option in it.rentalAdsFilter.maxDistance.options) {
                val selected = option.key == selectedMaxDistanceOption.key

                QuickFilter(
                    selected = selected,
                    text = option.name,
                    onClick = {
                        viewModel.onMaxDistanceSelected(option)
                    }
                )
            }
        }
    }

    /**
     * The section title is always drawn, even when all three show flags are false and no row
     * follows.
     */
    @Composable
    internal fun PopularFiltersView(
        it: RentalAdSearchFilterScreenContents,
    ) {
        SectionTitle(title = L10n.Filter.Popular.title)

        // Each toggle row appears only when its show flag is set. The rows appear in a fixed
        // order: keyless, instant booking, delivery.
        if (it.rentalAdsFilter.keyless.show) {
            Cell(
                style = Regular(),
                content = { PopularFiltersKeylessTitle(it)(this) },
                trailingContent = { PopularFiltersKeylessSwitch(it, this@RentalAdSearchFilterActivity)(this) },
            )
        }

        if (it.rentalAdsFilter.instantBooking.show) {
            Cell(
                style = Regular(),
                content = { PopularFiltersInstantBookingTitle(it)(this) },
                trailingContent = { PopularFiltersInstantBookingSwitch(it, this@RentalAdSearchFilterActivity)(this) },
            )
        }

        if (it.rentalAdsFilter.delivery.show) {
            Cell(
                style = Regular(),
                content = { PopularFiltersDeliveryTitle(it)(this) },
                trailingContent = { PopularFiltersDeliverySwitch(it, this@RentalAdSearchFilterActivity)(this) },
            )
        }
    }

    /**
     * A missing min or max price falls back to the slider's own bounds, so the range cell always
     * receives two concrete values.
     */
    @Composable
    internal fun PriceView(
        it: RentalAdSearchFilterScreenContents,
    ) {
        val currencyCode = it.rentalAdsFilter.priceSlider.currencyCode
        val defaultMaxPrice = it.rentalAdsFilter.priceSlider.maximum
        val selectedMaxPrice = it.searchRentalAdsFilter.maxPrice ?: defaultMaxPrice

        val defaultMinPrice = it.rentalAdsFilter.priceSlider.minimum
        val selectedMinPrice = it.searchRentalAdsFilter.minPrice ?: defaultMinPrice

        val step = it.rentalAdsFilter.priceSlider.step

        // With a slider of 0..5000, a minPrice of null and a maxPrice of 3000, min resolves to 0,
        // equal to the default, while max is 3000, not 5000, so this is true.
        val hasFilteredPrice =
            selectedMinPrice != defaultMinPrice || selectedMaxPrice != defaultMaxPrice

        SectionTitle(
            title = L10n.Filter.pricerangeTitle,
            actionContent = {
                PriceRangeClearSection(hasFilteredPrice, this@RentalAdSearchFilterActivity)(this)
            }
        )
        // Gesture exclusion keeps a drag on the range slider near the screen edge from being read
        // as a back gesture.
        Cell(
            style = Standalone(),
            modifier = Modifier.systemGestureExclusion(),
            content = {
                PriceRangeCell(
                    activity = this@RentalAdSearchFilterActivity,
                    minPrice = selectedMinPrice,
                    maxPrice = selectedMaxPrice,
                    minPricePossible = defaultMinPrice,
                    maxPricePossible = defaultMaxPrice,
                    stepPrice = step,
                    currencyCode = currencyCode,
                )
            },
        )
    }

    /**
     * Draws the car type section as a title with its clear button above a grid, inset
     * horizontally.
     */
    @Composable
    internal fun ClassificationView(
        it: RentalAdSearchFilterScreenContents
    ) {
        SectionTitle(
            title = L10n.Filter.cartypesTitle,
            actionContent = {
                ClassificationClearButton(it, this@RentalAdSearchFilterActivity)(this)
            },
        )

        Column(modifier = Modifier.padding(horizontal = SpacingTokens.spacing4)) {
            ClassificationGrid(it, this@RentalAdSearchFilterActivity)(this)
        }
    }

    /**
     * Draws one section per option group, in list order. Each has a title and clear button, a
     * layout chosen by the group's style, and an optional "see all" button.
     */
    @Composable
    internal fun GroupOptionsView(
        it: RentalAdSearchFilterScreenContents
    ) {
        for (optionGroup in it.rentalAdsFilter.optionGroups) {
            SectionTitle(
                title = optionGroup.name,
                actionContent = {
                    GroupClearButton(it, optionGroup, this@RentalAdSearchFilterActivity)(this)
                }
            )

            when (optionGroup.style) {
                RentalAdsFilter.OptionGroup.Style.CHIP -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .systemGestureExclusion()
                            .horizontalScroll(rememberScrollState())
                            .padding(
                                horizontal = SpacingTokens.spacing4,
                                vertical = SpacingTokens.spacing1
                            ),
                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        for (option in optionGroup.options) {
                            // Once the group key exists in selectedOptions, only its set decides,
                            // and defaults are ignored. With "fuel" mapped to ["diesel"], diesel
                            // is selected and petrol is not, even if petrol defaults on. When the
                            // key is absent, option.default decides. The == true check yields
                            // false for anything but true.
                            val selected = (it.searchRentalAdsFilter.selectedOptions[optionGroup.key]?.contains(option.key) ?: option.default) == true
                            QuickFilter(
                                selected = selected,
                                text = option.name,
                                onClick = {
                                    viewModel.onOptionGroupOptionClicked(optionGroup, option, !selected)
                                },
                            )
                        }
                    }
                }
                RentalAdsFilter.OptionGroup.Style.DEFAULT -> {
                    // A group with exactly one option renders as a switch row. Two or more render
                    // as checkmark rows, and an empty options list renders nothing here.
                    if (optionGroup.options.size == 1) {
                        val option = optionGroup.options.first()
                        // The switch helper receives the group and option so it can report toggles
                        // for that single option.
                        Cell(
                            style = Regular(),
                            content = { OptionTitleContent(option)(this) },
                            trailingContent = {
                                OptionSwitchContent(it, optionGroup, option, this@RentalAdSearchFilterActivity)(this)
                            }
                        )
                    } else {
                        for (option in optionGroup.options) {
                            val selected = (it.searchRentalAdsFilter.selectedOptions[optionGroup.key]?.contains(option.key) ?: option.default) == true
                            // The checkmark takes no taps, so the whole cell takes the tap and
                            // passes the inverted selection.
                            Cell(
                                style = Regular(),
                                onClick = { viewModel.onOptionGroupOptionClicked(optionGroup, option, !selected) },
                                content = {
                                    OptionDetailsContent(option)
                                },
                                trailingContent = {
                                    GroupOptionsCheckmarkIcon(selected)(this)
                                }
                            )
                        }
                    }
                }
            }

            // A null allOptions shows no button. A list of 12 appends " (12)" to the see all
            // label.
            optionGroup.allOptions?.let { allOptions ->
                Cell(
                    style = Standalone(),
                    content = {
                        SecondaryMediumButton(
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            onClick = {
                                viewModel.onOptionGroupViewMoreClicked(optionGroup)
                            },
                            text = L10n.Filter.seeAll + " (${allOptions.size})",
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                )
            }

        }
    }

    /**
     * Jackson parsing errors propagate out of this suspend function to its caller.
     */
    @Throws(JsonProcessingException::class)
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles every result first, including results with other request codes.
        super.handleActivityResult(requestCode, resultCode, data)

        // Result of the "see all" options screen of an option group
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            // requireNotNull throws IllegalArgumentException when the result extra is missing. The
            // reified readValue parses the JSON string into the result type.
            val result = objectMapper.readValue<RentalAdSearchFilterOptionGroupMoreOptionsResult>(
                requireNotNull(data.getStringExtra("EXTRA_RESULT"))
            )
            // The parsed selection goes to the view model, which updates the group's chosen
            // options.
            viewModel.onUpdateGroupOptions(result)
        }
    }

}
