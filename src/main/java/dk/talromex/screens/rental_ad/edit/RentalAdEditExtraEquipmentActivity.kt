/*
 * Shows and edits which extra equipment a rental ad offers, as one Compose LazyColumn that mixes
 * Compose cells with legacy view-binding cells. The view model supplies the contents: equipment
 * categories, each holding its items, plus optional bottom sheet content. Taps on cells, the help
 * icon, the sheet and the save button go to view model callbacks, and the screen redraws from the
 * contents it gets back. A result from request code 1981 comes back as a JSON string extra, is
 * parsed with objectMapper and is handed to onExtraEquipmentItemChanged.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import android.content.Intent

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding

import com.fasterxml.jackson.module.kotlin.readValue

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.databinding.ItemSectionTitleBinding
import dk.talromex.databinding.ItemSwitchCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger

import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Hilt generates the base class and injects its dependencies, and the three type arguments tie
 * this activity to its args, contents and view model types.
 */
@AndroidEntryPoint(ScreenActivity::class)
class RentalAdEditExtraEquipmentActivity : Hilt_RentalAdEditExtraEquipmentActivity<RentalAdEditExtraEquipmentScreenArgs, RentalAdEditExtraEquipmentScreenContents, RentalAdEditExtraEquipmentViewModel>() {

    override val argsClass: Class<RentalAdEditExtraEquipmentScreenArgs> = RentalAdEditExtraEquipmentScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it survives
     * configuration changes.
     */
    override val viewModel: RentalAdEditExtraEquipmentViewModel by viewModels()

    /**
     * Shows a modal sheet while content is non-null and hides it once content becomes null.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BottomSheet(
        content: RentalAdEditExtraEquipmentScreenContents.BottomSheetContent?
    ) {
        // skipPartiallyExpanded makes show() open the sheet fully expanded, with no half-height
        // stop.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // A null content composes no sheet at all, but the LaunchedEffect below still runs hide()
        // on the remembered state.
        if (content != null) {
            when (content) {
                is RentalAdEditExtraEquipmentScreenContents.BottomSheetContent.ParagraphItems -> {
                    TextParagraphsScreenModalBottomSheet(
                        viewModel::onBottomSheetClosed,
                        bottomSheetState,
                        content.title,
                        content.paragraphs,
                        {
                            // A tapped link opens the web view screen with that URL and an empty
                            // title.
                            navigate(
                                ScreenNavigation.Start(
                                    SimpleTalroMexWebViewScreenArgs(
                                        title = "",
                                        url = it
                                    )
                                )
                            )
                        },
                    ) {
                        // The action button only appears when actionText is set, and it calls the
                        // same close callback as a dismiss.
                        if (content.actionText != null) {
                            SecondaryMediumButton(
                                viewModel::onBottomSheetClosed,
                                content.actionText,
                                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                            )
                        }
                    }
                }
            }
        }

        // Show/hide the modal bottom sheet based on contents
        LaunchedEffect(content) {
            // The effect is keyed on content, so it runs again whenever content changes by equals,
            // including a change from one sheet to another.
            if (content != null) {
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
        }
    }

    /**
     * Draws one equipment row as a legacy switch cell, with a subtitle only while the item is
     * enabled.
     */
    @Composable
    fun ExtraEquipmentCell(
        category: String,
        extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
    ) {
        val logger = LocalLogger.current
        AndroidViewBinding(ItemSwitchCellBinding::inflate) {
            root.setTitle(extraEquipment.name)
            root.setSubtitle(
                extraEquipment.enabled.takeIf { it }?.let {
                    val price = extraEquipment.price
                    // Any price above zero is shown per day in formatted currency, and a price of
                    // zero or less shows the free text.
                    val dailyPrice = if (price.amount.floatValue > 0f) {
                        L10n.RentalAd.Owner.ExtraEquipment.Price.perDay(CurrencyUtils.format(price, logger))
                    } else {
                        L10n.RentalAd.Owner.ExtraEquipment.Price.free
                    }
                    // A missing quantity configuration counts as 1, and the count is only appended
                    // when it is above 1. For example, quantity 3 with a positive price gives
                    // "<per-day price> · <offered 3>".
                    val offeredQuantity: Int = extraEquipment.quantityConfiguration?.value ?: 1
                    if (offeredQuantity > 1) {
                        val offered = L10n.RentalAd.Owner.ExtraEquipment.offered(offeredQuantity.toString())
                        "$dailyPrice · $offered"
                    } else {
                        dailyPrice
                    }
                }
            )
            // The switch only mirrors the enabled flag in the contents, so its state changes only
            // when the view model sends new contents.
            root.setChecked(extraEquipment.enabled, true)
            // Tapping anywhere on the row sends the category key and the item to the view model.
            root.setOnClickListener {
                viewModel.onExtraEquipmentItemClicked(
                    category = category,
                    extraEquipment = extraEquipment
                )
            }
        }
    }

    /**
     * One lazyListState is shared by the top bar, the bottom divider and the list, so the bar and
     * divider can react to how far the list has scrolled.
     */
    @Composable
    override fun ScreenView(isUserScrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        val lazyListState = rememberLazyListState()
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = { Text(text = L10n.EditRentalAd.extraEquipmentScreenTitle) },
                    navigationActions = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close
                        )
                    },
                    lazyListState = lazyListState
                )
            },
            bottomBar = { screenStateWithContents ->
                Column {
                    DividerOnScrollBottom(lazyListState = lazyListState)
                    // The save button never shows loading, and it is enabled only while the
                    // canProceed extension from RentalAdEditExtraEquipmentScreenLogic holds.
                    FixedButton(
                        text = L10n.Shared.save,
                        onClick = { viewModel.onActionButtonClicked() },
                        loading = false,
                        enabled = with(RentalAdEditExtraEquipmentScreenLogic) { screenStateWithContents.canProceed },
                    )
                }
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier),
                state = lazyListState,
            ) {
                // LazyColumn needs every key to be unique across the whole list, so category keys
                // and equipment kinds must not clash with each other or with these fixed keys.
                item(
                    key = "how_it_works_section_title",
                    contentType = { "legacy_section_title" }
                ) {
                    AndroidViewBinding(ItemSectionTitleBinding::inflate) {
                        root.setText(L10n.RentalAd.Owner.ExtraEquipment.HowItWorks.sectionTitle)
                        root.setQuestionMarkClickListener {
                            viewModel.onHowItWorksClicked()
                        }
                    }
                }

                item(
                    key = "how_it_works_section_body",
                    contentType = { "text_cell" }
                ) {
                    TextCell(
                        text = L10n.RentalAd.Owner.ExtraEquipment.HowItWorks.sectionBody,
                    )
                }

                // Each category adds a header item and then one row per equipment item, in the
                // order the contents give.
                contents.rentalAdEditExtraEquipment.extraEquipmentCategories.forEach { category ->
                    val categoryName = category.category

                    // The category's category value is the header key and is also the category
                    // passed to each of its rows.
                    item(
                        key = categoryName,
                        contentType = "section_title"
                    ) {
                        SectionTitle(title = category.name)
                    }

                    // Rows are keyed by kind, so Compose keeps each row's state tied to its item
                    // even when the list changes.
                    items(
                        items = category.extraEquipmentList,
                        key = { it.kind },
                        contentType = { "extra_equipment_cell" },
                    ) { extraEquipment ->
                        ExtraEquipmentCell(
                            category = categoryName,
                            extraEquipment = extraEquipment
                        )
                    }
                }
            }

            // The sheet is composed inside the scaffold content, after the list, and always gets
            // the current bottomSheetContent.
            BottomSheet(
                content = contents.bottomSheetContent,
            )
        }
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first, and only then is this screen's request code
        // checked.
        super.handleActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the screen editing a single extra equipment item
            1981 -> {
                // Any result code other than RESULT_OK, such as a cancel, leaves the equipment
                // unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    // requireNotNull throws IllegalArgumentException if the intent or its
                    // EXTRA_RESULT string is missing.
                    val result = objectMapper.readValue<RentalAdEditExtraEquipmentEditEquipmentScreenResult>(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                    )

                    // The parsed category and item go back to the view model, which is expected to
                    // update the matching row in the contents.
                    viewModel.onExtraEquipmentItemChanged(category = result.category, updatedExtraEquipment = result.extraEquipment)
                }
            }
        }
    }
}
