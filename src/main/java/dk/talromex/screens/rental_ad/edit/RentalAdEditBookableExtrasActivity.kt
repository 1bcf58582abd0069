/*
 * Shows a rental ad's bookable extra equipment as a lazy list grouped by category, where each
 * category gets a title row followed by one cell per equipment item. The cells only display state:
 * tapping one hands the category and item to the view model, and the switch just mirrors the
 * enabled flag. When the equipment edit screen returns an OK result under request code 1981, its
 * JSON payload is read back and passed to the view model as the changed item.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import android.content.Intent

import androidx.activity.viewModels
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fasterxml.jackson.module.kotlin.readValue

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_RentalAdEditBookableExtrasActivity extending the given ApiScreenActivity, so
 * the class extends that generated base rather than ApiScreenActivity directly.
 */
@AndroidEntryPoint(dk.talromex.screens.api.ApiScreenActivity::class)
class RentalAdEditBookableExtrasActivity :
    Hilt_RentalAdEditBookableExtrasActivity<RentalAdEditBookableExtrasScreenArgs, RentalAdEditBookableExtrasScreenContents, RentalAdEditBookableExtras, RentalAdEditBookableExtrasViewModel>() {

    override val argsClass: Class<RentalAdEditBookableExtrasScreenArgs>
        get() = RentalAdEditBookableExtrasScreenArgs::class.java
    /**
     * The viewModels delegate creates the view model lazily on first access, scopes it to this
     * activity and keeps it across configuration changes.
     */
    override val viewModel by viewModels<RentalAdEditBookableExtrasViewModel>()

    /**
     * isImeVisible is an experimental layout API, which is why the opt-in is needed.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One remembered list state is passed to both the top bar and the list, so both work from
        // the same scroll position.
        val lazyListState = rememberLazyListState()
        ApiScreenView(
            lazyListState = lazyListState,
            topBar = {
                TopAppBar(
                    lazyListState = lazyListState,
                    title = { Title(L10n.RentalAd.Owner.ExtraEquipment.title) },
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
            extraItems = { contents ->
                for (category in contents.model.extraEquipmentCategories) {
                    // Lazy list keys must be unique across the whole list, so the category string
                    // here and the equipment kinds below must never repeat.
                    item(key = category.category, contentType = "section_title") {
                        Cell(
                            style = Cell.Style.Regular(topPadding = SpacingTokens.spacing5, bottomPadding = SpacingTokens.spacing5),
                            content = {
                                Text(
                                    text = category.name,
                                    style = TalroMexTheme.typography.bodyLStrong,
                                )
                            },
                        )
                    }
                    // Items are keyed by kind, so a toggled item keeps its identity when the list
                    // recomposes.
                    items(
                        items = category.extraEquipmentList,
                        key = { extraEquipment -> extraEquipment.kind },
                        contentType = { "extra_equipment_cell" },
                    ) { extraEquipment ->
                        ExtraEquipmentCell(category.category, extraEquipment)
                    }
                }
            },
            innerContentsModifier = { _, innerPadding ->
                // While the keyboard is shown, only the top padding is kept and the IME inset is applied instead
                if (WindowInsets.isImeVisible) {
                    Modifier.padding(top = innerPadding.calculateTopPadding()).imePadding()
                } else {
                    Modifier.padding(innerPadding)
                }
            },
            userScrollEnabled = userScrollEnabled,
            lockUserScroll = lockUserScroll,
        )
    }

    /**
     * The category is passed in separately because the equipment item alone is not handed to the
     * view model without it.
     */
    @Composable
    private fun ExtraEquipmentCell(category: String, extraEquipment: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment) {
        // The logger is read from the composition local so that currency formatting can report
        // problems through it.
        val logger = LocalLogger.current
        // The whole cell is the click target, and the switch has no change handler, so all
        // toggling goes through the view model click handler.
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onExtraEquipmentItemClicked(category, extraEquipment) },
            content = {
                Title(extraEquipment.name)
                if (extraEquipment.enabled) {
                    // A subtitle appears only for enabled items, for example "price per day ·
                    // offered 3".
                    Subtitle(
                        text = buildString {
                            val price = extraEquipment.price
                            // A positive amount shows the formatted per-day price, and an amount
                            // of zero or below shows the free label.
                            append(
                                if (price.amount.floatValue > 0F) {
                                    L10n.RentalAd.Owner.ExtraEquipment.Price.perDay(CurrencyUtils.format(price, logger))
                                } else {
                                    L10n.RentalAd.Owner.ExtraEquipment.Price.free
                                },
                            )
                            // A missing quantity configuration counts as one, so nothing extra is
                            // appended.
                            val quantity = extraEquipment.quantityConfiguration?.value ?: 1
                            // A quantity of 3 appends the middle-dot separator and the offered
                            // text with "3", while a quantity of 1 shows the price alone.
                            if (quantity > 1) {
                                append(" \u00b7 ")
                                append(L10n.RentalAd.Owner.ExtraEquipment.offered(quantity.toString()))
                            }
                        },
                    )
                }
            },
            trailingContent = {
                Switch(
                    checked = extraEquipment.enabled,
                    colors = TalroMexTheme.switchColors,
                    onCheckedChange = null,
                )
            },
        )
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles every result first, and only the extra-equipment case is added
        // here.
        super.handleActivityResult(requestCode, resultCode, data)

        // Result of the extra equipment edit screen
        if (requestCode == 1981 && resultCode == Activity.RESULT_OK) {
            // requireNotNull throws when the intent or its EXTRA_RESULT string is missing, and
            // Jackson throws when the JSON does not match the result type.
            val result = objectMapper.readValue<RentalAdEditExtraEquipmentEditEquipmentScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
            // The edited item goes back with its category so the view model can find the entry to
            // replace.
            viewModel.onExtraEquipmentItemChanged(result.category, result.extraEquipment)
        }
    }
}
