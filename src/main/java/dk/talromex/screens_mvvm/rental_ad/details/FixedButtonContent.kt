/*
 * Draws the price block inside the fixed action button: a column with the price text in the
 * theme's largeTitle style and then a currency line in its subtitle style. Both strings come from
 * rentalAdDetails, which prefers shortPeriodPrice and falls back to dailyRate when it is null.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import a1.e2_2
import androidx.compose.ui.platform.m0_2
import androidx.compose.ui.platform.u1_2
import c1.a2_2
import c1.e_2
import c1.g1_2
import c1.h_2
import c1.i_2
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.FixedButtonScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import e2.u_2
import e2.z_2
import n1.a_2
import n1.f_2
import r0.d_2
import r0.l_2
import r0.n_2
import z2.q_2

internal class FixedButtonContent(
    private val rentalAdDetails: RentalAdDetails,
) : Function3<FixedButtonScope, i_2, Int, Unit> {
    override fun invoke(
        fixedButtonScope: FixedButtonScope,
        composer: i_2,
        changed: Int,
    ) {
        // When changed has bit 0x10 set and bits 0x01 and 0x40 clear (0x10 passes, 0x11 or 0x50
        // does not) and composer.s() is true, only composer.A() runs and no text is emitted.
        if (((changed and 0x51) xor 0x10) == 0 && composer.s()) {
            composer.A()
        } else {
            // Formats amount.floatValue of shortPeriodPrice when it is non-null, otherwise that of
            // dailyRate.
            val price = rentalAdDetails.shortPeriodPrice
                ?.let { CurrencyUtils.format(it.amount.floatValue) }
                ?: CurrencyUtils.format(rentalAdDetails.dailyRate.amount.floatValue)
            // This makes the same null check as price, so both strings come from the same source.
            // The trailing let binds only to the dailyRate fallback: with shortPeriodPrice the
            // line is the bare currency symbol, and only the dailyRate symbol is wrapped by
            // priceBoxPerDay.
            val currencyDenominator = rentalAdDetails.shortPeriodPrice
                ?.let { CurrencyUtils.getCurrencySymbol(it.currency) }
                ?: CurrencyUtils.getCurrencySymbol(rentalAdDetails.dailyRate.currency)
                    .let { perDayAppendix ->
                        L10n.Rental.SearchResult.priceBoxPerDay(perDayAppendix)
                    }
            // Column holding the price and its currency line
            composer.e(-1113030915)
            val modifier = f_2.s
            val measurePolicy: z_2 = l_2.a(d_2.a.f(), a_2.a.j(), composer, 0)
            composer.e(1376089394)
            val density: z2.d_2 = composer.l(m0_2.e())
            val layoutDirection: q_2 = composer.l(m0_2.j())
            val viewConfiguration: u1_2 = composer.l(m0_2.n())
            val nodeCompanion = g2.a_2.n
            val factory: Function0<g2.a_2> = nodeCompanion.a()
            val skippableUpdate: Function3<g1_2<g2.a_2>, i_2, Int, Unit> = u_2.b(modifier)
            // h_2.c() runs whenever composer.u() is not an e_2, before composer.r().
            if (composer.u() !is e_2<*>) {
                h_2.c()
            }
            composer.r()
            // composer.m() picks between composer.x with the factory from nodeCompanion.a() and
            // composer.F().
            if (composer.m()) {
                composer.x(factory)
            } else {
                composer.F()
            }
            composer.t()
            val updater = a2_2.a(composer)
            a2_2.c(updater, measurePolicy, nodeCompanion.d())
            a2_2.c(updater, density, nodeCompanion.b())
            a2_2.c(updater, layoutDirection, nodeCompanion.c())
            a2_2.c(updater, viewConfiguration, nodeCompanion.f())
            composer.h()
            skippableUpdate.invoke(g1_2.a(g1_2.b(composer)), composer, 0)
            composer.e(2058660585)
            composer.e(276693625)
            val columnScope = n_2.a
            // The price call comes before the currencyDenominator call. Each passes only its text
            // and a TalroMexTheme typography style, and leaves the other arguments at 0, null or
            // false.
            e2_2.c(
                price, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TalroMexTheme.getTypography(composer, 8).largeTitle, composer, 0, 0, 32766,
            )
            e2_2.c(
                currencyDenominator, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TalroMexTheme.getTypography(composer, 8).subtitle, composer, 0, 0, 32766,
            )
            // These five calls mirror, in reverse order, the four composer.e calls and the
            // composer.r call that opened the column, with L paired against r.
            composer.K()
            composer.K()
            composer.L()
            composer.K()
            composer.K()
        }
    }
}
