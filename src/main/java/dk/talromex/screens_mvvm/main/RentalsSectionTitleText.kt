/*
 * Draws a section's title text through the title scope, recording whether the scope changed before
 * deciding to redraw or skip.
 */
package dk.talromex.screens_mvvm.main

import c1.Composer
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.components.composables.SectionTitleScope

internal class RentalsSectionTitleText(
    private val section: UserRentals.Section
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
            scope.Title(
                section.title,
                null,
                composer,
                dirty shl 6 and 0x380,
                2
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
