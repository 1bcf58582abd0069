/*
 * Holds one top bar title lambda, created once in this object, whose body draws no content.
 */
package dk.talromex.screens_mvvm.renter_validation

import c1.i_2

import dk.talromex.components.composables.TalroMexTopAppBarTitleScope

import j1.c_2

internal object `ComposableSingletons$RenterValidationWebActivityKt` {
    // Empty top bar title: only skips its group when nothing changed
    internal val lambda_1: Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> =
        c_2.c(-985531238, false) { _: TalroMexTopAppBarTitleScope, composer: i_2, changed: Int ->
            if ((changed and 0x51 xor 0x10) == 0 && composer.s()) {
                composer.A()
            }
        } as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>
}
