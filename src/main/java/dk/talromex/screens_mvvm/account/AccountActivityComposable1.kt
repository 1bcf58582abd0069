/*
 * Emits nothing: calls composer.A() only when changed masked with 0x51 equals 0x10 and
 * composer.s() is true, and otherwise returns without further calls.
 */
package dk.talromex.screens_mvvm.account

import c1.i_2
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope

internal object AccountActivityComposable1 : Function3<TalroMexTopAppBarTitleScope, i_2?, Int, Unit> {
    override fun invoke(
        scope: TalroMexTopAppBarTitleScope,
        composer: i_2?,
        changed: Int
    ) {
        if (((changed and 0x51) xor 0x10) == 0 && composer!!.s()) {
            composer.A()
        }
    }
}
