/*
 * Exposes four Function3 values that share one construction pattern: c_2.b is called with a
 * distinct int key, the flag false and the INSTANCE of a matching numbered class, and the result
 * is cast to Function3. The first value takes an f_2 as its first argument and the other three
 * take a b_2.
 */
package dk.talromex.screens.rental_ad.edit

import K0.m_2
import S0.c_2
import o0.b_2
import o0.f_2

object `ComposableSingletons$RentalAdEditCalendarBlockActivityKt` {
    /**
     * Kotlin initialises all four fields together the first time the object is touched, so each
     * field then holds one fixed function that every caller shares.
     */
    internal val lambda_1: Function3<f_2, m_2, Int, Unit> =
        c_2.b(
            -216486760,
            false,
            `ComposableSingletons$RentalAdEditCalendarBlockActivityKt$1`.INSTANCE,
        ) as Function3<f_2, m_2, Int, Unit>
    internal val lambda_2: Function3<b_2, m_2, Int, Unit> =
        c_2.b(
            -1362228117,
            false,
            `ComposableSingletons$RentalAdEditCalendarBlockActivityKt$2`.INSTANCE,
        ) as Function3<b_2, m_2, Int, Unit>
    internal val lambda_3: Function3<b_2, m_2, Int, Unit> =
        c_2.b(
            251723312,
            false,
            `ComposableSingletons$RentalAdEditCalendarBlockActivityKt$3`.INSTANCE,
        ) as Function3<b_2, m_2, Int, Unit>
    internal val lambda_4: Function3<b_2, m_2, Int, Unit> =
        c_2.b(
            955792821,
            false,
            `ComposableSingletons$RentalAdEditCalendarBlockActivityKt$4`.INSTANCE,
        ) as Function3<b_2, m_2, Int, Unit>
}
