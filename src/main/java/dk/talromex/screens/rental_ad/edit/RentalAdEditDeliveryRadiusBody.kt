/*
 * Renders the delivery-radius editing screen body as a lazy list built from the loaded contents.
 * It keeps a snapshot list of how-it-works items across recompositions and asks the activity to
 * emit each section's items into the same list, adding the distance, pricing and feedback sections
 * only when they are non-null. Expanding or collapsing a paragraph replaces that list entry with a
 * toggled copy, and the list recomposes from the change. After the list, the activity's bottom
 * sheet is drawn from the same contents.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import o0.D_2
import o0.b_2

internal class RentalAdEditDeliveryRadiusBody(
    private val lazyListState: LazyListState,
    private val activity: RentalAdEditDeliveryRadiusActivity,
    private val lockUserScroll: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: b_2,
        innerPadding: D_2,
        contents: ScreenState.ScreenStateWithContents<RentalAdEditDeliveryRadiusScreenContents>,
    ) {
        val rentalAdEditDeliveryRadiusScreenContents = contents.contents
        val rentalAdEditDeliveryRadius = rentalAdEditDeliveryRadiusScreenContents.rentalAdEditDeliveryRadius
        val backgroundColor = TalroMexTheme.colors.backgroundGray10
        // Keyed on the how-it-works section, so items and their expanded flags survive
        // recomposition but are rebuilt, with the first paragraph expanded again, when a new
        // section value arrives. Example: three paragraphs give four items, a title and then
        // paragraphs flagged true, false, false.
        val howItWorksSections =
            remember(rentalAdEditDeliveryRadius.howItWorksSection) {
                buildList<RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem> {
                    add(RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem.SectionTitle(rentalAdEditDeliveryRadius.howItWorksSection.title))
                    addAll(
                        rentalAdEditDeliveryRadius.howItWorksSection.paragraphs.mapIndexed { index, paragraph ->
                            // Only the first paragraph starts out expanded.
                            RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem.ExpandableParagraph(
                                expanded = index == 0,
                                paragraph,
                            )
                        },
                    )
                }.toMutableStateList()
            }
        val noneBorder = TalroMexTheme.borders.none
        LazyColumn(
            state = lazyListState,
            modifier =
                Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPadding),
        ) {
            // Each call adds items to the same LazyListScope, so their order on screen follows the
            // order of these calls.
            activity.deliverCarSectionItems(this, rentalAdEditDeliveryRadius.deliverCarSection)
            rentalAdEditDeliveryRadius.distanceSection?.let {
                activity.distanceSectionItems(this, it, lockUserScroll = lockUserScroll)
            }
            rentalAdEditDeliveryRadius.pricingSection?.let {
                activity.pricingSectionItems(this, it)
            }
            // Toggling writes a copy with the flag flipped into the snapshot list at the
            // paragraph's index, and that write is what triggers recomposition.
            activity.howItWorksSectionItems(
                lazyListScope = this,
                howItWorksSections = howItWorksSections,
                selectedShape = noneBorder,
                unselectedBackgroundColor = backgroundColor,
                onClick = { paragraph ->
                    howItWorksSections[howItWorksSections.indexOf(paragraph)] =
                        paragraph.copy(expanded = !paragraph.expanded)
                },
            )
            rentalAdEditDeliveryRadius.feedbackSection?.let {
                activity.feedbackSectionItems(this, it)
            }
            // The constant key and content type leave a fixed 200 dp of empty scroll space after
            // the last section.
            item(key = "bottom_spacer", contentType = "spacer") {
                Spacer(modifier = Modifier.height(200.dp))
            }
        }
        activity.BottomSheet(bottomSheetContent = rentalAdEditDeliveryRadiusScreenContents.bottomSheetContent)
    }
}
