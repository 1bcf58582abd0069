/*
 * Draws a section's title row inside the lazy item scope it receives, using SectionTitle. The
 * trailing action slot reads section.action; when present, a blue extra-small secondary button
 * labelled with the action's title calls the view model's onRentalsAllClicked with the section
 * title and the action's filter.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class SectionTitleItemContent(
    private val section: UserRentals.Section,
    private val viewModel: RentalsTabViewModel,
) {

    @Composable
    operator fun invoke(lazyListScope: LazyItemScope) {
        with(lazyListScope) {
            SectionTitle(
                title = section.title,
                actionContent = {
                    val action = section.action

                    // Only sections with an action get an "all" button
                    if (action != null) {
                        // Keyed on viewModel, section and action so the click lambda is rebuilt
                        // only when one of them changes.
                        val onAllClicked = remember(viewModel, section, action) {
                            { viewModel.onRentalsAllClicked(section.title, action.filter) }
                        }

                        SecondaryXsButton(
                            onClick = onAllClicked,
                            text = action.title,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        )
                    }
                },
            )
        }
    }
}
