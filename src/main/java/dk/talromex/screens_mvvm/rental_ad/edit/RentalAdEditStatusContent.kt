/*
 * Shows the ad's status by picking one of three branches from the profile: an inactive profile
 * gets a label in a styled box, an active one that is keyless or has instant booking ON gets a row
 * of matching icons, and any other gets nothing. The inactive check comes first, so an inactive
 * keyless ad shows only the label. Both drawing branches build their layout node with the same
 * composer sequence and differ in the measure policy and modifier.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import a1.e2_2

import androidx.compose.ui.platform.m0_2
import androidx.compose.ui.platform.u1_2

import c1.a2_2
import c1.e_2
import c1.g1_2
import c1.h_2
import c1.i_2

import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import e2.u_2
import e2.z_2

import j2.c_2

import m2.y_2

import n1.a_2
import n1.f_2

import o0.b_2
import o0.o_2

import p1.d_2

import r0.f0_2
import r0.o0_2
import r0.q0_2

import z2.g_2
import z2.q_2

internal class RentalAdEditStatusContent(
    private val contents: RentalAdEditProfileScreenContents
) : Function2<i_2, Int, Unit> {

    override fun invoke(composer: i_2, changed: Int) {
        if ((changed and 0b1011) != 0b10 || !composer.s()) {
            when {
                !contents.rentalAdEditProfile.active -> {
                    // Each branch starts with composer.e using its own number and ends with
                    // composer.K.
                    composer.e(-67321851)

                    // Inactive label inside a rounded, red-tinted box
                    val boxModifier = q0_2.B(
                        f0_2.k(
                            f0_2.k(
                                b_2.b(
                                    d_2.a(f_2.s, TalroMexTheme.getShapes(composer, 8).inner),
                                    TalroMexTheme.getColors(composer, 8).backgroundRed5_0d7_KjU,
                                    null, 2, null
                                ),
                                TalroMexSpacings.spacing3_D9Ej5fM, 0.0f, 2, null
                            ),
                            0.0f, g_2.f(6), 1, null
                        ),
                        null, false, 3, null
                    )
                    // Counting the opening call, this branch makes five composer.e calls and five
                    // composer.K calls, with composer.L after the second K, and they are kept in
                    // equal number.
                    composer.e(-1990474327)
                    val measurePolicy: z_2 = r0.f_2.i(a_2.a.n(), false, composer, 0)
                    composer.e(1376089394)
                    // These three values are read from composer through m0_2 accessors and written
                    // into the node further down.
                    val density: z2.d_2 = composer.l(m0_2.e())
                    val layoutDirection: q_2 = composer.l(m0_2.j())
                    val viewConfiguration: u1_2 = composer.l(m0_2.n())
                    val node = g2.a_2.n
                    val factory: Function0<g2.a_2> = node.a()
                    val nodeContent: Function3<g1_2<g2.a_2>, i_2, Int, Unit> = u_2.b(boxModifier)
                    // h_2.c() runs only when composer.u() is not an e_2, and the steps below run
                    // either way.
                    if (composer.u() !is e_2) {
                        h_2.c()
                    }
                    composer.r()
                    // composer.m() picks the path: when true, composer.x gets the factory from
                    // node.a(); otherwise composer.F() runs.
                    if (composer.m()) {
                        composer.x(factory)
                    } else {
                        composer.F()
                    }
                    composer.t()
                    val updater = a2_2.a(composer)
                    // Each value goes with its own node accessor: measurePolicy with d(), density
                    // with b(), layoutDirection with c() and viewConfiguration with f().
                    a2_2.c(updater, measurePolicy, node.d())
                    a2_2.c(updater, density, node.b())
                    a2_2.c(updater, layoutDirection, node.c())
                    a2_2.c(updater, viewConfiguration, node.f())
                    composer.h()
                    // The box modifier reaches the node only here, through nodeContent, which
                    // u_2.b built from it.
                    nodeContent.invoke(g1_2.a(g1_2.b(composer)), composer, 0)
                    composer.e(2058660585)
                    composer.e(-1253629305)
                    val boxScope = r0.h_2.a
                    // The label is the L10n inactive string in the label typography, colored red
                    // 80 through y_2.c.
                    e2_2.c(
                        L10n.RentalAd.Owner.Profile.inactive, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null,
                        y_2.c(
                            TalroMexTheme.getTypography(composer, 8).label,
                            TalroMexTheme.getColors(composer, 8).foregroundRed80_0d7_KjU,
                            0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L,
                            null, 262142, null
                        ),
                        composer, 0, 0, 32766
                    )
                    composer.K()
                    composer.K()
                    composer.L()
                    composer.K()
                    composer.K()

                    composer.K()
                }
                !contents.rentalAdEditProfile.keyless &&
                contents.rentalAdEditProfile.instantBookingState != RentalAdEditProfile.InstantBookingStatus.ON -> {
                    // Here the ad is active, not keyless, and instant booking is not ON, so only
                    // the composer.e and composer.K pair runs and no content call is made.
                    composer.e(-67320346)

                    composer.K()
                }
                else -> {
                    // Reached only when the ad is active and either keyless or instant booking ON,
                    // so at least one icon is drawn. For example, active, keyless false and
                    // instant booking ON draws just the instant booking icon.
                    composer.e(-67321089)

                    // Row with the keyless and instant booking icons
                    val arrangement = r0.d_2.a.m(TalroMexSpacings.spacing2_D9Ej5fM)
                    // Counting the opening call, this branch makes six composer.e calls and six
                    // composer.K calls, with composer.L after the third K, and they are kept in
                    // equal number.
                    composer.e(-1989997165)
                    val rowModifier = f_2.s
                    val measurePolicy: z_2 = r0.m0_2.b(arrangement, a_2.a.k(), composer, 0)
                    // This is the same node sequence as the inactive branch, with the plain
                    // modifier f_2.s in place of the box modifier.
                    composer.e(1376089394)
                    val density: z2.d_2 = composer.l(m0_2.e())
                    val layoutDirection: q_2 = composer.l(m0_2.j())
                    val viewConfiguration: u1_2 = composer.l(m0_2.n())
                    val node = g2.a_2.n
                    val factory: Function0<g2.a_2> = node.a()
                    val nodeContent: Function3<g1_2<g2.a_2>, i_2, Int, Unit> = u_2.b(rowModifier)
                    if (composer.u() !is e_2) {
                        h_2.c()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.x(factory)
                    } else {
                        composer.F()
                    }
                    composer.t()
                    val updater = a2_2.a(composer)
                    a2_2.c(updater, measurePolicy, node.d())
                    a2_2.c(updater, density, node.b())
                    a2_2.c(updater, layoutDirection, node.c())
                    a2_2.c(updater, viewConfiguration, node.f())
                    composer.h()
                    nodeContent.invoke(g1_2.a(g1_2.b(composer)), composer, 0)
                    composer.e(2058660585)
                    composer.e(-326682362)
                    val rowScope = o0_2.a
                    composer.e(-2082590547)
                    // The keyless icon sits inside its own composer.e and composer.K pair, while
                    // the instant booking icon below has none.
                    if (contents.rentalAdEditProfile.keyless) {
                        o_2.a(
                            c_2.c(Assets.Rental.Other.keylessBg.drawableResId, composer, 0),
                            null, null, null, null, 0.0f, null, composer, 56, 124
                        )
                    }
                    composer.K()
                    // Both icons load drawable resource ids from Assets.Rental.Other; when both
                    // flags hold, keyless comes first in the row.
                    if (contents.rentalAdEditProfile.instantBookingState == RentalAdEditProfile.InstantBookingStatus.ON) {
                        o_2.a(
                            c_2.c(Assets.Rental.Other.instantBookingBg.drawableResId, composer, 0),
                            null, null, null, null, 0.0f, null, composer, 56, 124
                        )
                    }
                    composer.K()
                    composer.K()
                    composer.L()
                    composer.K()
                    composer.K()

                    composer.K()
                }
            }
        } else {
            composer.A()
        }
    }
}
