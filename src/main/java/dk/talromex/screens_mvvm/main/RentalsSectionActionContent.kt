/*
 * Fills the action slot of a section title. When the section carries an action, it draws that
 * action's title with a click callback bound to the section and action. Scope-change tracking
 * decides whether to redraw or skip.
 */
package dk.talromex.screens_mvvm.main

import c1.Composer
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.components.composables.SectionTitleScope

internal class RentalsSectionActionContent(
    private val section: UserRentals.Section,
    private val viewModel: RentalsTabViewModel
) : Function3<SectionTitleScope, Composer, Int, Unit> {

    override fun invoke(
        scope: SectionTitleScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        if (dirty and 0xe == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Only recompose when inputs changed or the composer cannot skip
        if (dirty and 0x5b xor 0x12 != 0 || !composer.skipping) {
            val action = section.action
            when {
                // A null action draws nothing in this slot.
                action != null -> {
                    scope.Action(
                        action.title,
                        RentalsSectionAllClickAction(viewModel, section, action),
                        null,
                        composer,
                        dirty shl 9 and 7168,
                        4
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
