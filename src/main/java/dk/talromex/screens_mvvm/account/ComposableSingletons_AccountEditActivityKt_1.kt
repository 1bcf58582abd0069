/*
 * Supplies a top-app-bar title body that hands the localized account title to scope.Title, unless
 * the change mask and s() let it call A() instead.
 */
package dk.talromex.screens_mvvm.account

import c1.i_2
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.utils.L10n
import kotlin.jvm.internal.Lambda

internal object ComposableSingletons_AccountEditActivityKt_1 : Lambda(3),
    Function3<TalroMexTopAppBarTitleScope, i_2?, Int, Unit> {
    override operator fun invoke(
        scope: TalroMexTopAppBarTitleScope,
        composer: i_2?,
        changed: Int
    ) {
        var dirty = changed
        // Record whether the scope changed when the caller did not say
        if ((changed and 14) == 0) {
            dirty = changed or if (composer!!.N(scope)) 4 else 2
        }
        if (((dirty and 91) xor 18) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // The shift and mask move the scope bits 2, 4 and 8 to 1024, 2048 and 4096. For
            // example, dirty = 18 shifts to 9216, and 9216 and 7168 = 1024.
            scope.Title(
                L10n.Account.INSTANCE.getTitle(),
                null,
                null,
                composer,
                (dirty shl 9) and 7168,
                6
            )
        }
    }
}
