package dk.talromex.screens.rental_ad.edit

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapCardWrapper
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.EditTextScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditDeliveryRadiusActivity :
    Hilt_RentalAdEditDeliveryRadiusActivity<RentalAdEditDeliveryRadiusScreenArgs, RentalAdEditDeliveryRadiusScreenContents, RentalAdEditDeliveryRadiusViewModel>() {

    /**
     * viewModels() scopes the view model to this activity, so it is kept across configuration
     * changes.
     */
    override val viewModel: RentalAdEditDeliveryRadiusViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BottomSheet(content: RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded makes show() open the sheet fully, with no half-height stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (content) {
            is RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent.LocationRadiusKmSelection -> {
                // Keyed on content.values so the choice items are rebuilt only when the offered
                // radii change, not on every recomposition.
                val items = remember(content.values) {
                    content.values.map { SingleChoiceItem(null, it.title, null, true) }
                }
                // indexOfFirst gives -1 when the stored radius is not among the offered values, so
                // the sheet then opens with the first entry selected instead.
                val initialSelectedIndex =
                    content.values
                        .indexOfFirst { it.radiusKm == content.selectedValueRadiusKm }
                        .takeIf { it != -1 }
                        ?: 0

                SingleChoiceItemsScreenModalBottomSheet(
                    onDismissRequested = {
                        viewModel.onBottomSheetClosed()
                    },
                    modalSheetState = sheetState,
                    title = content.bottomSheetTitle,
                    items = items,
                    initialSelectedItemPosition = initialSelectedIndex,
                    onItemSelected = { selectedIndex ->
                        viewModel.onBottomSheetClosed()
                        viewModel.onLocationRadiusSelected(
                            selectedRadiusKm = content.values[selectedIndex].radiusKm,
                        )
                    },
                )
            }

            is RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent.Feedback -> {
                val dialog = content.feedbackDialog
                // The draft starts empty and lives only while the Feedback branch stays composed.
                // Closing the sheet or switching to another sheet drops it.
                var message by remember { mutableStateOf("") }
                EditTextScreenModalBottomSheet(
                    onDismissRequested = {
                        viewModel.onBottomSheetClosed()
                    },
                    modalSheetState = sheetState,
                    title = dialog.title,
                    editText = message,
                    onEditTextChanged = { message = it },
                    editTextPlaceholder = dialog.placeholder,
                    buttons = {
                        SecondaryMediumButton(
                            onClick = {
                                viewModel.onBottomSheetClosed()
                                viewModel.onFeedbackSendClicked(feedback = message)
                            },
                            text = dialog.actionTitle,
                            colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SpacingTokens.spacing4,
                                    vertical = SpacingTokens.spacing2,
                                ),
                        )
                    },
                )
            }

            // Nothing is composed for null. The effect below hides any sheet still showing.
            null -> Unit
        }

        // Shows the sheet whenever there is content to display, hides it otherwise
        LaunchedEffect(key1 = content) {
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    @Composable
    override fun ScreenView(isQuestionBottomBarVisible: Boolean, lockUserScroll: (Boolean) -> Unit) {
        val coroutineScope = rememberCoroutineScope()
        // The loading flag is kept here and changed only through onLoadingChanged, so the bottom
        // bar shows it and it survives recomposition.
        var isBottomBarLoading by remember { mutableStateOf(false) }

        val lazyListState = rememberLazyListState()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                topBar(lazyListState = lazyListState)
            },
            bottomBar = {
                bottomBar(
                    coroutineScope = coroutineScope,
                    isLoading = isBottomBarLoading,
                    onLoadingChanged = { isBottomBarLoading = it },
                )
            },
        ) {
            content(
                lazyListState = lazyListState,
                lockUserScroll = lockUserScroll,
            )
        }
    }

    fun LazyListScope.deliverCarSectionItems(
        deliverCarSection: RentalAdEditDeliveryRadius.DeliverCarSection,
    ) {
        // Fixed keys keep each cell's state attached to the same row as the list changes.
        // contentType lets rows of the same kind reuse each other's compositions.
        item(
            key = "deliver_car_section_title",
            contentType = "section_title",
        ) {
            sectionTitle(section = deliverCarSection)
        }
        item(
            key = "deliver_car_section_explanation",
            contentType = "text_cell",
        ) {
            explanation(section = deliverCarSection)
        }
        // Read once outside the item so the item lambda captures this value rather than the
        // section.
        val deliveryRadius = deliverCarSection.deliveryRadius
        item(
            key = "deliver_car_section_delivery_radius",
            contentType = "pill_cell",
        ) {
            deliveryRadiusPill(deliveryRadius = deliveryRadius)
        }
    }

    fun LazyListScope.distanceSectionItems(
        distanceSection: RentalAdEditDeliveryRadius.DistanceSection,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        item(
            key = "distance_section_title",
            contentType = "section_title",
        ) {
            sectionTitle(section = distanceSection)
        }
        item(
            key = "distance_section_explanation",
            contentType = "text_cell",
        ) {
            explanation(section = distanceSection)
        }
        val location = distanceSection.location
        item(
            key = "distance_section_location_map",
            contentType = "map_card",
        ) {
            // Tapping the card reports a map click. The lockUserScroll callback from ScreenView is
            // passed on to the map content.
            MapCardWrapper(
                modifier = Modifier
                    .padding(
                        start = SpacingTokens.spacing4,
                        end = SpacingTokens.spacing4,
                        bottom = SpacingTokens.spacing3,
                    ),
                onClick = { viewModel.onDistanceMapClicked() },
            ) {
                mapContent(
                    lockUserScroll = lockUserScroll,
                    location = location,
                )
            }
        }
        item(
            key = "distance_section_location_radius",
            contentType = "pill_cell",
        ) {
            Cell(
                style = Cell.Style.Outline(
                    allUppercase = false,
                ),
                onClick = { viewModel.onLocationRadiusClicked() },
                content = { radiusContent(location) },
                ingress = { radiusTrailing(location) },
            )
        }
    }

    fun LazyListScope.feedbackSectionItems(
        feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
    ) {
        item(
            key = "feedback_spacer",
            contentType = "spacer",
        ) {
            Spacer(
                modifier = Modifier.height(height = SpacingTokens.spacing6),
            )
        }
        item(
            key = "feedback_cell",
            contentType = "cell",
        ) {
            feedbackCell(section = feedbackSection)
        }
    }

    private fun LazyListScope.howItWorksSectionItems(
        howItWorksSectionItems: List<HowItWorksSectionItem>,
        border: Borders.Border,
        innerBackgroundColor: Color,
        onExpandableParagraphClicked: (HowItWorksSectionItem.ExpandableParagraph) -> Unit,
    ) {
        item(
            key = "how_it_works_spacer",
            contentType = "spacer",
        ) {
            Spacer(
                modifier = Modifier.height(height = SpacingTokens.spacing4 + SpacingTokens.spacing2),
            )
        }
        // The same transparent outer color is passed to every paragraph, so only the inner color
        // differs from the list background.
        val outerBackgroundColor = Color.Transparent
        // Keys must be unique within the lazy list, which throws on duplicates. The section title
        // key is fixed, so the list may hold at most one SectionTitle. Paragraph keys rely on each
        // paragraph identifier being unique.
        itemsIndexed(
            items = howItWorksSectionItems,
            key = { _, item ->
                when (item) {
                    is HowItWorksSectionItem.ExpandableParagraph -> {
                        "how_it_works_paragraph_${item.paragraph.identifier}"
                    }

                    is HowItWorksSectionItem.SectionTitle -> {
                        "how_it_works_section_title"
                    }
                }
            },
        ) { _, item ->
            when (item) {
                is HowItWorksSectionItem.ExpandableParagraph -> {
                    howItWorksExpandableParagraph(
                        item = item,
                        border = border,
                        outerBackgroundColor = outerBackgroundColor,
                        innerBackgroundColor = innerBackgroundColor,
                        onExpandableParagraphClicked = onExpandableParagraphClicked,
                    )
                }

                is HowItWorksSectionItem.SectionTitle -> {
                    howItWorksSectionTitle(
                        title = item.title,
                    )
                }
            }
        }
    }

    fun LazyListScope.pricingSectionItems(
        pricingSection: RentalAdEditDeliveryRadius.PricingSection,
    ) {
        item(
            key = "pricing_section_title",
            contentType = "section_title",
        ) {
            sectionTitle(section = pricingSection)
        }
        item(
            key = "pricing_section_explanation",
            contentType = "text_cell",
        ) {
            explanation(section = pricingSection)
        }
        val rangePrices = pricingSection.rangePrices
        // Each range price is keyed by its identifier, so identifiers must be unique within
        // rangePrices.
        items(
            items = rangePrices,
            key = { "pricing_section_range_price_${it.identifier}" },
            contentType = { "pill_cell" },
        ) { item ->
            rangePriceItem(item = item)
        }
    }

    override val argsClass: Class<RentalAdEditDeliveryRadiusScreenArgs>
        get() = RentalAdEditDeliveryRadiusScreenArgs::class.java

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base handling runs before this screen's own handling of the result.
        super.handleActivityResult(requestCode, resultCode, data)

        when {
            // Only request 8620 with RESULT_OK is handled. A cancelled or other result falls
            // through with no effect.
            requestCode == 8620 &&
                resultCode == RESULT_OK -> {
                // A successful result without the EXTRA_RESULT string throws
                // IllegalArgumentException rather than being ignored.
                val resultString = data?.getStringExtra("EXTRA_RESULT")
                    ?: throw IllegalArgumentException("Required value was null.")
                // Jackson reads the string into the result type inferred from the declared
                // variable type. A malformed string makes readValue throw.
                val result: RentalAdEditDeliveryRadiusDisableConfirmationScreenResult = objectMapper
                    .readValue(resultString)
                viewModel.onDisableConfirmationConfirmed(disableFeedback = result.disableFeedback)
            }
        }
    }

    /**
     * Row model for the how-it-works list. Each paragraph carries its own expanded flag, and both
     * row kinds sit in one list for itemsIndexed.
     */
    private sealed interface HowItWorksSectionItem {
        data class ExpandableParagraph(
            val expanded: Boolean,
            val paragraph: RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph,
        ) : HowItWorksSectionItem

        data class SectionTitle(
            val title: String,
        ) : HowItWorksSectionItem
    }
}
