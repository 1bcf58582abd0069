/*
 * Passes the given v_2 receiver and the stored measurer to a0_2.a when invoked.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import b3.a0_2
import b3.y_2
import k2.v_2

class SemanticsBlock(private val measurer: y_2) : Function1<v_2, Unit> {
    override fun invoke(semantics: v_2) {
        a0_2.a(semantics, measurer)
    }
}
