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
import dk.talromex.components.composables.TopBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.icons.DeliveryIconMedium
import dk.talromex.components.composables.icons.InstantBookingIconMedium
import dk.talromex.components.composables.icons.KeylessIconMedium
import dk.talromex.components.theme.DefaultTheme
import dk.talromex.components.theme.SmallMiddleBody
import dk.talromex.components.theme.SmallPrimaryButtonText
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * Filter screen for rental ad search. It renders the options of a RentalAdsFilter against the
 * current search filter and forwards every change to the view model.
 */
@AndroidEntryPoint(ScreenActivity::class)
class RentalAdSearchFilterActivity :
    Hilt_RentalAdSearchFilterActivity<RentalAdSearchFilterScreenArgs, RentalAdSearchFilterScreenContents, RentalAdSearchFilterViewModel>() {

    override val argsClass: Class<RentalAdSearchFilterScreenArgs> = RentalAdSearchFilterScreenArgs::class.java
    override val viewModel: RentalAdSearchFilterViewModel by viewModels()

    @Composable
    override fun ScreenView(
        showLoading: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // The same scroll state is attached to both the top bar row and the content column, so
        // both follow one scroll position.
        val scrollState = rememberScrollState()

        ScreenScaffold(
            screenViewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.systemBarsPadding(),
            topBar = {
                Row(
                    modifier = Modifier.verticalScroll(scrollState),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The close bar is drawn only when the view model allows it; otherwise the top
                    // bar row stays empty.
                    if (viewModel.getToolbarVisibility()) {
                        TopBar(
                            title = L10n.Filter.title,
                            onBackClick = viewModel::onBackClicked,
                            iconResId = R.drawable.ic_navigation_close,
                        )
                    }
                }
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = screenStateWithContents.contents.probeCount?.let { count ->
                        L10n.Filter.Update.titleCount(count.toString())
                    } ?: L10n.Filter.Update.title,
                    onClick = { viewModel.onActionButtonClicked() },
                )
            },
        ) { screenStateWithContents ->
            val contents = screenStateWithContents.contents
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Sections are stacked in this order on screen.
                SortByView(contents)
                MaxDistanceView(contents)
                PopularFiltersView(contents)
                PriceView(contents)
                ClassificationView(contents)
                GroupOptionsView(contents)

                // Extra bottom space lets the last section scroll clear of the fixed update
                // button.
                Spacer(modifier = Modifier.height(180.dp))
            }
        }
    }

    @Composable
    private fun SortByView(it: RentalAdSearchFilterScreenContents) {
        SectionTitle(
            title = it.rentalAdsFilter.sortBy.name
        )

        // Gesture exclusion keeps horizontal drags on the chip row from starting the system edge
        // gesture.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .systemGestureExclusion()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Selection falls back to the option whose key equals sortBy.default; first() throws
            // NoSuchElementException if that default key is not among the options.
            for (option in it.rentalAdsFilter.sortBy.options) {
                // The stored sort option, falling back to the filter's default one
                val selected =
                    option.key == (it.rentalAdsFilter.sortBy.options.firstOrNull { anOption -> anOption.key == it.searchRentalAdsFilter.selectedOptions["sort_by"]?.firstOrNull() }
                        ?: it.rentalAdsFilter.sortBy.options.first { anOption -> anOption.key == it.rentalAdsFilter.sortBy.default }).key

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

    @Composable
    private fun MaxDistanceView(
        it: RentalAdSearchFilterScreenContents,
    ) {
        // If radiusMeters matches no option key (including when it is unset), the option keyed by
        // maxDistance.default is used. first() throws if no option carries that default key.
        val selectedMaxDistanceOption =
            it.rentalAdsFilter.maxDistance.options.firstOrNull { anOption ->
                anOption.key == it.searchRentalAdsFilter.radiusMeters
            } ?: it.rentalAdsFilter.maxDistance.options.first { option -> option.key == it.rentalAdsFilter.maxDistance.default }

        // A radius that matches no option resolves to the default above, so it counts as
        // unfiltered and hides the reset link.
        val hasFilteredMaxDistance = selectedMaxDistanceOption.key != it.rentalAdsFilter.maxDistance.default

        SectionTitle(
            title = it.rentalAdsFilter.maxDistance.title,
            content = {
                if (hasFilteredMaxDistance) {
                    Text(
                        text = L10n.Filter.reset,
                        modifier = Modifier.clickable { viewModel.onMaxDistanceResetClicked() },
                    )
                }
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

    @Composable
    private fun PopularFiltersView(
        it: RentalAdSearchFilterScreenContents,
    ) {
        SectionTitle(title = L10n.Filter.Popular.title)

        // Each toggle row appears only when the filter definition marks it as shown; its state
        // comes from the current search filter.
        if (it.rentalAdsFilter.keyless.show) {
            Cell(
                style = Regular(),
                image = { KeylessIconMedium() },
                text = {
                    Text(text = it.rentalAdsFilter.keyless.title)
                },
                trailingImage = {
                    Switch(
                        checked = it.searchRentalAdsFilter.keyless,
                        onCheckedChange = { checked -> viewModel.onKeylessChanged(checked) },
                    )
                },
            )
        }

        if (it.rentalAdsFilter.instantBooking.show) {
            Cell(
                style = Regular(),
                image = { InstantBookingIconMedium() },
                text = {
                    Text(text = it.rentalAdsFilter.instantBooking.title)
                },
                trailingImage = {
                    Switch(
                        checked = it.searchRentalAdsFilter.instantBooking,
                        onCheckedChange = { checked -> viewModel.onInstantBookingChanged(checked) },
                    )
                },
            )
        }

        if (it.rentalAdsFilter.delivery.show) {
            Cell(
                style = Regular(),
                image = { DeliveryIconMedium() },
                text = {
                    Text(text = it.rentalAdsFilter.delivery.title)
                },
                trailingImage = {
                    Switch(
                        checked = it.searchRentalAdsFilter.delivery,
                        onCheckedChange = { checked -> viewModel.onDeliveryChanged(checked) },
                    )
                },
            )
        }
    }

    @Composable
    private fun PriceView(
        it: RentalAdSearchFilterScreenContents,
    ) {
        val currencyCode = it.rentalAdsFilter.priceSlider.currencyCode
        val defaultMaxPrice = it.rentalAdsFilter.priceSlider.maximum
        // A null min or max price means unfiltered and is shown at the slider bound. With bounds
        // 0..1000 and only maxPrice = 600 set, the slider shows 0..600.
        val selectedMaxPrice = it.searchRentalAdsFilter.maxPrice ?: defaultMaxPrice

        val defaultMinPrice = it.rentalAdsFilter.priceSlider.minimum
        val selectedMinPrice = it.searchRentalAdsFilter.minPrice ?: defaultMinPrice

        val step = it.rentalAdsFilter.priceSlider.step

        // Reset appears only when either end differs from its bound. A stored value equal to the
        // bound behaves like no filter.
        val hasFilteredPrice =
            selectedMinPrice != defaultMinPrice || selectedMaxPrice != defaultMaxPrice

        SectionTitle(
            title = L10n.Filter.pricerangeTitle,
            content = {
                if (hasFilteredPrice) {
                    Text(
                        text = L10n.Filter.reset,
                        modifier = Modifier.clickable { viewModel.onPriceResetClicked() },
                    )
                }
            }
        )
        Cell(
            style = Standalone(),
            modifier = Modifier.systemGestureExclusion(),
            text = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2)
                ) {
                    Text(
                        text = "$selectedMinPrice $currencyCode",
                        style = SmallPrimaryButtonText,
                    )
                    // The slider range is fixed to the filter's minimum..maximum. Values are
                    // reported as Floats and converted by the view model.
                    RangeSlider(
                        modifier = Modifier.weight(1f),
                        value = (selectedMinPrice.toFloat())..(selectedMaxPrice.toFloat()),
                        onValueChange = { value ->
                            viewModel.onPriceRangeChanged(value.start, value.endInclusive)
                        },
                        valueRange = defaultMinPrice.toFloat()..defaultMaxPrice.toFloat(),
                        steps = ((defaultMaxPrice - defaultMinPrice) / step),
                        colors = SliderDefaults.colors(
                            activeTrackColor = DefaultTheme.current.alias.colors.actions.accent,
                            inactiveTickColor = DefaultTheme.current.primitive.colors.core.neutral.background.color,
                        ),
                    )
                    Text(
                        text = "$selectedMaxPrice $currencyCode",
                        style = SmallPrimaryButtonText,
                    )
                }
            },
        )
    }

    @Composable
    private fun ClassificationView(
        it: RentalAdSearchFilterScreenContents
    ) {
        SectionTitle(
            title = L10n.Filter.cartypesTitle,
            content = {
                if (it.searchRentalAdsFilter.classifications.isNotEmpty()) {
                    Text(
                        text = L10n.Filter.reset,
                        modifier = Modifier.clickable { viewModel.onClassificationsResetClicked() },
                    )
                }
            },
        )

        // Only the text is clickable here, not the whole cell; it opens the classification picker.
        Cell(
            style = Regular(),
            text = {
                Text(
                    text = it.searchRentalAdsFilter.selectedClassifierName,
                    modifier = Modifier.clickable(onClick = viewModel::onClassificationsClicked),
                )
            },
        )
    }

    @Composable
    private fun GroupOptionsView(
        it: RentalAdSearchFilterScreenContents
    ) {
        for (optionGroup in it.rentalAdsFilter.optionGroups) {
            SectionTitle(
                title = optionGroup.name,
                content = {
                    if (!it.searchRentalAdsFilter.selectedOptions[optionGroup.key].isNullOrEmpty()) {
                        Text(
                            text = L10n.Filter.reset,
                            modifier = Modifier.clickable { viewModel.onOptionGroupResetClicked(optionGroup) },
                        )
                    }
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
                            // An entry for the group that lacks this key, even an empty list,
                            // means unselected. Only a missing entry for the group falls back to
                            // option.default.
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
                    // as radio rows, and an empty options list renders nothing here.
                    if (optionGroup.options.size == 1) {
                        val option = optionGroup.options.first()
                        // The Switch callback below names its Boolean `it`, which shadows the
                        // contents parameter inside that lambda.
                        Cell(
                            style = Regular(),
                            text = {
                                Text(text = option.name)
                                if (!option.description.isNullOrEmpty()) {
                                    Text(text = option.description, style = SmallMiddleBody)
                                }
                            },
                            trailingImage = {
                                Switch(
                                    checked = (it.searchRentalAdsFilter.selectedOptions[optionGroup.key]?.contains(option.key) ?: option.default) == true,
                                    onCheckedChange = {
                                        viewModel.onOptionGroupOptionClicked(optionGroup, option, it)
                                    },
                                    colors = SwitchDefaults.colors(
                                        checkedTrackColor = DefaultTheme.current.alias.colors.actions.accent,
                                        checkedThumbColor = DefaultTheme.current.alias.colors.actions.onAction.default,
                                    )
                                )
                            }
                        )
                    } else {
                        for (option in optionGroup.options) {
                            val selected = (it.searchRentalAdsFilter.selectedOptions[optionGroup.key]?.contains(option.key) ?: option.default) == true
                            // The RadioButton has a null onClick, so the whole cell takes the tap
                            // and passes the inverted selection.
                            Cell(
                                style = Regular(),
                                clickable = { viewModel.onOptionGroupOptionClicked(optionGroup, option, !selected) },
                                text = {
                                    Text(text = option.name)
                                },
                                trailingImage = {
                                    RadioButton(
                                        selected = selected,
                                        onClick = null,
                                        colors = RadioButtonDefaults.colors(
                                            selectedColor = DefaultTheme.current.alias.colors.actions.accent,
                                        ),
                                    )
                                }
                            )
                        }
                    }
                }
            }

            // The "see all" button is shown only when allOptions is non-null, and its label
            // carries the full count, e.g. "(12)" for twelve options.
            optionGroup.allOptions?.let { allOptions ->
                Cell(
                    style = Standalone(),
                    text = {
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

    @Throws(JsonProcessingException::class)
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first; this screen then acts only on its own request
        // code.
        super.handleActivityResult(requestCode, resultCode, data)

        // Result of the "see all" options screen of an option group
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            // The result arrives as JSON under "EXTRA_RESULT". A missing extra throws
            // IllegalArgumentException from requireNotNull, and malformed JSON throws
            // JsonProcessingException, as declared above.
            val result = objectMapper.readValue<RentalAdSearchFilterOptionGroupMoreOptionsResult>(
                requireNotNull(data.getStringExtra("EXTRA_RESULT"))
            )
            viewModel.onUpdateGroupOptions(result)
        }
    }

}
