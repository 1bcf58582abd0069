/*
 * Holds one lambda taking three arguments and returning Unit, built once through d_2.b under key
 * 1717991290. Its body only makes the paired o_2 calls, each guarded by o_2.M(), or calls it.L()
 * when it.n(...) returns false.
 */
package dk.talromex.screens.messages

import M0.l_2
import M0.o_2
import U0.d_2
import s0.f_2

object `ComposableSingletons$PostMessageModalActivityKt` {
    // Empty bottom app bar content used by PostMessageModalActivity
    internal val `lambda$1717991290`: Function3<f_2, l_2, Int, Unit> =
            d_2.b(
                    1717991290,
                    false
            ) {
        _: f_2, it: l_2, i: Int ->
        if (it.n((i and 0b00010001 != 0b00010000), i and 1)) {
            if (o_2.M()) {
                o_2.U(
                        1717991290,
                        i,
                        -1,
                        "dk.talromex.screens.messages.ComposableSingletons\$PostMessageModalActivityKt.lambda\$1717991290.<anonymous> (PostMessageModalActivity.kt:69)"
                )
            }
            if (o_2.M()) {
                o_2.T()
            }

        } else {
            it.L()
        }
        Unit
    } as Function3<f_2, l_2, Int, Unit>
}
