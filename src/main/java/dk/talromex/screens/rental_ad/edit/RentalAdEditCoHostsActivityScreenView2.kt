/*
 * Draws the co-host editing screen from its loaded contents, then its bottom sheet. Sections are
 * walked in order, and each element becomes one entry drawn by the activity's item view, followed
 * by one bottom spacer entry. The list uses the plain background colour with the inner padding
 * modifier chained after it, and is driven by the list state given at construction.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.h
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import o0.D_2
import o0.b_2
import p0.B_2
import W0.i_2

internal class RentalAdEditCoHostsActivityScreenView2(
    private val lazyListState: B_2,
    private val activity: RentalAdEditCoHostsActivity,
) {

    @Composable
    operator fun invoke(
        scope: b_2,
        innerPaddingModifier: D_2,
        contents: ScreenState.ScreenStateWithContents<RentalAdEditCoHostsScreenContents>,
    ) {
        val screenContents = contents.contents
        val rentalAdEditCoHosts = screenContents.rentalAdEditCoHosts
        p0.a(
            i_2.a_5
                .background(color = TalroMexTheme.colors.backgroundPlain)
                .h(innerPaddingModifier),
            lazyListState,
        ) {
            // The when names every element subtype and has no else branch, so a new subtype must
            // be added here before this compiles; the element's simple class name is returned as
            // its type.
            rentalAdEditCoHosts.sections.forEach { section ->
                val elements = section.elements
                // One item per element, keyed by its identifier and typed by its element class
                f(
                    elements.size,
                    { index: Int -> elements[index].identifier },
                    { index: Int ->
                        when (val element = elements[index]) {
                            is RentalAdEditCoHosts.Section.Element.Button,
                            is RentalAdEditCoHosts.Section.Element.CoHost,
                            is RentalAdEditCoHosts.Section.Element.Explanation,
                            is RentalAdEditCoHosts.Section.Element.Feedback,
                            is RentalAdEditCoHosts.Section.Element.Link,
                            is RentalAdEditCoHosts.Section.Element.Title,
                            -> element::class.simpleName
                        }
                    },
                ) { index: Int ->
                    activity.RentalAdEditCoHostsItemView(element = elements[index])
                }
            }
            // Emitted once after all sections, so it always ends the list, under a fixed key and
            // type.
            a("bottom_spacer", "spacer") {
                RentalAdEditCoHostsActivityBottomSpacing()
            }
        }
        // Called after the list, with the state's sheet content passed through as is, null
        // included.
        activity.BottomSheet(screenContents.bottomSheetContent)
    }
}
