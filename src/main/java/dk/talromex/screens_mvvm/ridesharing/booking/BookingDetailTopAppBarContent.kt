/*
 * Draws the booking detail top app bar. It passes the bar the nested scroll connection and system
 * UI controller held here. It also passes two content objects built from the activity:
 * BookingDetailTitleContent for the title slot and BookingDetailBackActionContent for the actions
 * slot.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import c1.i_2

import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.composables.TalroMexTopAppBarKt
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope

import e8.c_2

internal class BookingDetailTopAppBarContent(
    private val talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    private val systemUiController: c_2,
    private val activity: BookingDetailActivity
) : Function2<i_2?, Int, Unit> {
    override fun invoke(p1: i_2?, p2: Int) {
        val composer = p1!!
        // This uses the same (p2 and 0xb) xor 0x2 test as the confirmation buttons: p2 = 2 gives
        // 0, leaving only A() when s() is true.
        if ((p2 and 0xb xor 0x2) != 0 || !composer.s()) {
            // Each content object goes to j1.c_2.b with its own fixed integer and true. The result
            // is cast to the scope-taking function type the bar expects. New content objects are
            // created on every pass through this branch.
            TalroMexTopAppBarKt.TalroMexTopAppBar_1YH7lEI(
                j1.c_2.b(
                    composer, -819891034, true,
                    BookingDetailTitleContent(activity)
                ) as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>,
                talroMexTopAppBarNestedScrollConnection,
                null,
                null,
                systemUiController,
                0L,
                j1.c_2.b(
                    composer, -819888365, true,
                    BookingDetailBackActionContent(activity)
                ) as Function3<TalroMexTopAppBarActionsScope, i_2, Int, Unit>,
                null,
                composer,
                1572934,
                172
            )
        } else {
            composer.A()
        }
    }
}
