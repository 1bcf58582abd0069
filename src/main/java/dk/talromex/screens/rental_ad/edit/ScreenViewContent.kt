/*
 * Builds the scrollable body of the co-host edit screen by flattening every section's elements
 * into one lazy list. The composable `invoke` keeps the caller's scroll state and padding and
 * hands the list a remembered builder lambda. `lazyColumnContent` walks the sections in order and
 * adds one keyed item per simple element. It adds one item per option for permission and rental-ad
 * elements, and closes with a bottom spacer. Each row is drawn by the matching `ElementFromType`,
 * `OptionFromType` or `RentalAdOptionFromType` composable with the screen contents and activity.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost.Section
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import o0.b_2

internal class ScreenViewContent(
    private val lazyListState: LazyListState,
    private val activity: RentalAdEditCoHostActivity,
) {
    @Composable
    operator fun invoke(
        scaffold: b_2,
        innerPaddingModifier: PaddingValues,
        contents: ScreenState.ScreenStateWithContents<RentalAdEditCoHostScreenContents>,
    ) {
        val rentalAdEditCoHost = contents.contents.rentalAdEditCoHost
        // The builder lambda is remembered against the host, activity and contents, so
        // recompositions that change none of them pass the same lambda instance to the list.
        LazyColumn(
            Modifier.background(TalroMexTheme.colors.backgroundPlain).padding(innerPaddingModifier),
            lazyListState,
            content =
                remember<LazyListScope.() -> Unit>(rentalAdEditCoHost, activity, contents.contents) {
                    { lazyColumnContent(rentalAdEditCoHost, activity, contents.contents, this) }
                },
        )
    }

    /**
     * Compose needs every key to be unique across the whole list, so element identifiers, option
     * identifiers and the two fixed keys must not collide between sections.
     */
    private fun lazyColumnContent(
        host: RentalAdEditCoHost,
        activity: RentalAdEditCoHostActivity,
        contents: RentalAdEditCoHostScreenContents,
        lazyColumn: LazyListScope,
    ) {
        host.sections.forEach { section ->
            section.elements.forEach { element ->
                when {
                    element is Section.Element.Title ||
                        element is Section.Element.Explanation ||
                        element is Section.Element.TextField ||
                        element is Section.Element.User ||
                        element is Section.Element.Link ||
                        element is Section.Element.Notice ->
                        lazyColumn.item(
                            key =
                                when (element) {
                                    is Section.Element.Title -> element.identifier
                                    is Section.Element.Explanation -> element.identifier
                                    is Section.Element.TextField -> element.identifier
                                    is Section.Element.User -> element.identifier
                                    is Section.Element.Link -> element.identifier
                                    is Section.Element.Notice -> element.identifier
                                    is Section.Element.Permissions,
                                    is Section.Element.RentalAds,
                                    ->
                                        TODO("Not reachable")
                                },
                            contentType = element::class.simpleName,
                            content = { ElementFromType(element, contents, activity) },
                        )

                    // Each permission option becomes its own row keyed by the option identifier,
                    // and its runtime class serves as the content type so rows of the same option
                    // class can be reused for one another.
                    element is Section.Element.Permissions ->
                        lazyColumn.items(
                            items = element.options,
                            key = { option -> option.identifier },
                            contentType = { option -> option.javaClass },
                            itemContent = { option ->
                                OptionFromType(option, contents, activity, Modifier.fillMaxWidth())
                            },
                        )
                    // A rental-ads element contributes a header row with a fixed key, followed by
                    // one row per option.
                    element is Section.Element.RentalAds -> {
                        lazyColumn.item("rental_ads_section_title") {
                            RentalAdsSectionTitle(modifier = Modifier)
                        }
                        lazyColumn.items(
                            items = element.options,
                            key = { option -> option.identifier },
                            contentType = { option -> option.javaClass },
                            itemContent = { option ->
                                RentalAdOptionFromType(option, contents, activity)
                            },
                        )
                    }
                }
            }
        }
        // The spacer is always appended after all sections, even when there are none, so the list
        // never ends flush with its bottom edge.
        lazyColumn.item("bottom_spacer", "spacer") { Spacer(Modifier.padding(top = Spacing.x4)) }
    }
}
