/*
 * Builds the scrollable body of the mileage screen for a state that has contents. The body is a
 * column with the mileage input section above the photo documentation section. When the contents
 * carry a progressHUDState, a ProgressHUD is added whose dismissal goes to
 * DismissProgressHudHandler. The scroll modifier receives the
 * TalroMexTopAppBarNestedScrollConnection given to the constructor, and TopAppBarContent takes a
 * connection of the same type for the top bar.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import androidx.compose.ui.platform.m0_2

import c1.a2_2
import c1.e_2
import c1.g1_2
import c1.h_2
import c1.i_2

import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ProgressHUDState

import e2.u_2

import n1.a_2
import n1.f_2

import o0.b_2
import o0.d0_2

import r0.d_2
import r0.f0_2
import r0.g_2
import r0.h0_2
import r0.l_2
import r0.n_2
import r0.q0_2

@Suppress("MagicNumber")
internal class ScreenContentLambda(
    private val connection: TalroMexTopAppBarNestedScrollConnection,
    private val activity: RentalContractMileageActivity
) : (
    g_2,
    h0_2,
    ScreenState.ScreenStateWithContents<RentalContractMileageScreenContents>,
    i_2,
    Int
) -> Unit {
    override operator fun invoke(
        scaffoldScope: g_2,
        innerPaddingModifier: h0_2,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractMileageScreenContents>,
        composer: i_2,
        changed: Int
    ) {
        // dirty gains a bit for innerPaddingModifier only when changed has none of the 0x70 bits:
        // 32 when composer.N returns true, else 16. The state gets 256 or 128 in the same way when
        // changed has none of the 0x380 bits. With changed = 0 and both N calls false, dirty = 16
        // or 128 = 0x90.
        var dirty = if ((changed and 0x70) == 0) {
            (if (composer.N(innerPaddingModifier)) 32 else 16) or changed
        } else {
            changed
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.N(screenStateWithContents)) 256 else 128
        }
        // The early exit needs (dirty and 0x16d1) equal to 0x490. The code above only adds 0x10,
        // 0x20, 0x80 or 0x100, so bit 0x400 can come only from changed. With changed = 0 the test
        // never passes, because 0x90 and 0x16d1 stays 0x90.
        if ((dirty and 0x16d1 xor 0x490) == 0 && composer.s()) {
            composer.A()
            return
        }
        // The modifier below is built by nesting, with each call taking the previous modifier as
        // its first argument. The comment under this line therefore lists the wrappers from the
        // innermost call, b_2.b on f_2.s, outward to d0_2.g.
        val contents = screenStateWithContents.contents
        // Background, full size, scaffold padding, nested scroll with the top bar, vertical scroll
        d0_2.g(
            b2.f_2.b(
                f0_2.h(
                    q0_2.l(
                        b_2.b(
                            f_2.s,
                            TalroMexTheme.getColors(composer, 8).backgroundPlain_0d7_KjU,
                            null,
                            2,
                            null
                        ),
                        0f,
                        1,
                        null
                    ),
                    innerPaddingModifier
                ),
                connection,
                null,
                2,
                null
            ),
            d0_2.d(0, composer, 0, 1),
            false,
            null,
            false,
            14,
            null
        ).let { modifier ->
            composer.e(-1113030915)
            val measurePolicy = l_2.a(d_2.a.f(), a_2.a.j(), composer, 0)
            composer.e(1376089394)
            val density = composer.l(m0_2.e())
            val layoutDirection = composer.l(m0_2.j())
            val viewConfiguration = composer.l(m0_2.n())
            val node = g2.a_2.n
            val factory = node.a()
            val updater = u_2.b(modifier)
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
            // The same pairing of measurePolicy, density, layoutDirection and viewConfiguration
            // with node accessors d(), b(), c() and f() appears in FixedButtonContent.
            a2_2.a(composer).also {
                a2_2.c(it, measurePolicy, node.d())
                a2_2.c(it, density, node.b())
                a2_2.c(it, layoutDirection, node.c())
                a2_2.c(it, viewConfiguration, node.f())
            }
            composer.h()
            updater.invoke(g1_2.a(g1_2.b(composer)), composer, 0)
            composer.e(2058660585)
            composer.e(276693625)
            val column = n_2.a
            // Both sections get the same contents snapshot and the same flag value 0b01001000
            // (72). The input section is emitted first.
            activity.run { InputMileageSection(contents, composer, 0b01001000) }
            activity.run { PhotoDocumentationSection(contents, composer, 0b01001000) }
            composer.K()
            composer.K()
            composer.L()
            composer.K()
            composer.K()
            // The ProgressHUD is emitted after the column's closing calls. A null progressHUDState
            // adds nothing.
            screenStateWithContents.contents.progressHUDState?.let { progressHUDState: ProgressHUDState ->
                ProgressHUD(
                    progressHUDState,
                    DismissProgressHudHandler(activity),
                    null,
                    null,
                    0L,
                    0L,
                    composer,
                    0,
                    0b0111100
                )
            }
        }
    }
}
