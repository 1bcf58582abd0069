/*
 * Top bar actions slot that delegates drawing to a supplied avatar menu action. It combines its
 * own scope-change bits with bits taken from the parent's flags.
 */
package dk.talromex.screens_mvvm.main

import c1.Composer
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope

internal class RentalsTabTopBarActions(
    private val avatarMenuAction: Function3<TalroMexTopAppBarActionsScope, Composer, Int, Unit>,
    private val parentDirty: Int
) : Function3<TalroMexTopAppBarActionsScope, Composer, Int, Unit> {

    override fun invoke(
        scope: TalroMexTopAppBarActionsScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        if (dirty and 0xe == 0) {
            dirty =
                dirty or if (composer.changed(scope)) 4 else 2
        }
        // Only recompose when inputs changed or the composer cannot skip
        if (dirty and 0x5b xor 0x12 != 0 || !composer.skipping) {
            // dirty and 14 keeps the scope bits 1-3, and parentDirty's bits 1-3 move to bits 4-6;
            // for example, dirty 4 with parentDirty 4 passes 4 or 32 = 36.
            avatarMenuAction(scope, composer, dirty and 14 or
                    (parentDirty shl 3 and 112))
        } else {
            composer.skipToGroupEnd()
        }
    }

}
