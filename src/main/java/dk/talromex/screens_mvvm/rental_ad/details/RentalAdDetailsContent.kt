/*
 * Builds the rental ad details screen as a chain of function objects: RentalAdDetailsThemedContent
 * wraps RentalAdDetailsContent in TalroMexTheme, and RentalAdDetailsContent gives ScreenScaffold
 * one lambda for the scaffold part and one for the screen body. RentalAdDetailsContent creates a
 * scroll offset state, a toolbar color state and a RentalAdDetailsNestedScrollConnection that
 * writes both. It passes the two states to RentalAdDetailsScaffoldContent and the connection to
 * RentalAdDetailsScreenContent, so scrolling in the body changes values the scaffold part reads.
 * RentalAdDetailsScreenContent places the loaded contents in a measured layout padded by
 * NavigationBarsPaddingModifier.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import androidx.compose.ui.platform.m0_2
import b2.a_2
import b3.j_2
import b3.l_2
import b3.y_2
import b8.k_2
import b8.q_2
import c1.i_2
import c1.n1_2
import c1.o0_2
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import e2.u_2
import e8.d_2
import j1.c_2
import k2.o_2
import kotlin.coroutines.Continuation
import n1.e_2
import n1.f_2
import o0.b_2
import r0.f0_2
import r0.h0_2
import r0.q0_2
import s1.a0_2
import z2.g_2

/**
 * Wraps RentalAdDetailsContent in TalroMexTheme, with dark mode taken from the feature flag
 * provider.
 */
internal class RentalAdDetailsThemedContent(
    private val activity: RentalAdDetailsActivity
) : Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        // (changed and 0xb) xor 2 is 0 only when the masked bits equal 2. For example, changed = 2
        // gives 2 xor 2 = 0, so if composer.s() is also true, composer.A() runs and the theme is
        // not built. changed = 0 gives 2, and the body runs.
        if ((changed and 0xb xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            TalroMexTheme(
                FeatureFlagProvider.Companion.getDarkModeEnabled(composer, 6),
                c_2.b(composer, -819891332, true, RentalAdDetailsContent(activity)) as Function2<*, *, *>,
                composer, 48, 0
            )
        }
    }
}

@Suppress("LongMethod", "UNCHECKED_CAST")
internal class RentalAdDetailsContent(
    private val activity: RentalAdDetailsActivity
) : Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        // This uses the same skip test as RentalAdDetailsThemedContent, so nothing below runs when
        // the masked bits equal 2 and composer.s() is true.
        if ((changed and 0xb xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            val scaffoldState = d_2.c(composer, 0)

            // px1dp becomes the connection's pxToDp factor, which scales every consumed scroll
            // amount.
            val px1dp = composer.l(m0_2.e()).J(1)

            // images250 is both the connection's imageHeight, the divisor for scroll progress, and
            // the scaffold's adImagesContainerHeight, so both sides use one height.
            val images250 = g_2.f(250.0F)

            // The composer.f() slot value is compared with the empty marker i_2.a.a(). Only on a
            // match is a new offset state, starting at 0, built and stored with composer.G, so
            // later calls get back the same state instead of resetting it.
            composer.e(-3687241)
            var scrollOffsetYSlot = composer.f()
            val empty = i_2.a
            if (scrollOffsetYSlot == empty.a()) {
                scrollOffsetYSlot = n1_2.g(
                    g_2.c(
                        g_2.f(0F)
                    ),
                    null, 2, null
                )
                composer.G(scrollOffsetYSlot)
            }
            composer.K()
            val scrollOffsetY = scrollOffsetYSlot as o0_2<g_2>

            // The starting toolbar color is the theme's plain background run through a0_2.l with
            // 0F as its second argument. The scroll connection later passes its progress in that
            // same position.
            val backgroundColor = a0_2.l(
                TalroMexTheme.getColors(composer, 8).getBackgroundPlain_0d7_KjU(),
                0F, 0F, 0F, 0F, 14, null
            )
            composer.e(-3687241)
            var colorSlot = composer.f()
            if (colorSlot == empty.a()) {
                colorSlot = n1_2.g(a0_2.h(backgroundColor), null, 2, null)
                composer.G(colorSlot)
            }
            composer.K()
            val color = colorSlot as o0_2<a0_2>

            composer.e(-3687241)
            var nestedScrollConnectionSlot = composer.f()
            // The connection is built after the two states because it takes them as constructor
            // arguments. Being stored once, it keeps writing to the same state objects that
            // RentalAdDetailsScaffoldContent reads.
            if (nestedScrollConnectionSlot == empty.a()) {
                nestedScrollConnectionSlot =
                    RentalAdDetailsNestedScrollConnection(px1dp, scrollOffsetY, images250, color)
                composer.G(nestedScrollConnectionSlot)
            }
            composer.K()
            val nestedScrollConnection = nestedScrollConnectionSlot as RentalAdDetailsNestedScrollConnection

            ScreenScaffold(
                activity.viewModel,
                null,
                null,
                null,
                c_2.b(
                    composer, -819888920, true,
                    RentalAdDetailsScaffoldContent(
                        activity = activity,
                        scaffoldState = scaffoldState,
                        color = color,
                        scrollOffsetY = scrollOffsetY,
                        adImagesContainerHeight = images250
                    )
                ) as Function2<*, *, *>,
                null,
                c_2.b(composer, -819903401, true, RentalAdDetailsScreenContent(nestedScrollConnection, activity)),
                composer,
                1597440,
                46
            )
        }
    }
}

/**
 * Tracks the scroll offset and fades the toolbar background in as the content scrolls past the image.
 */
class RentalAdDetailsNestedScrollConnection internal constructor(
    private val pxToDp: Float,
    private val scrollOffsetY: o0_2<g_2>,
    private val imageHeight: Float,
    private val toolbarBackgroundColor: o0_2<a0_2>
) : a_2 {
    override fun onPostFling_RZ2iAVY(
        consumed: Long,
        available: Long,
        continuation: Continuation<in z2.u_2>
    ): Any? {
        // Fling and pre-scroll handling go straight to the a_2.a_3 helpers; only onPostScroll
        // touches the offset and color.
        return a_2.a_3.a(this, consumed, available, continuation)
    }

    override fun onPostScroll_DzOQY0M(consumed: Long, available: Long, source: Int): Long {
        // The consumed amount is read through r1.f_2.m and scaled by pxToDp. It is then subtracted
        // from the stored offset, so the sign of the consumed movement decides whether the offset
        // grows or shrinks.
        val consumedMovement = r1.f_2.m(consumed).times(pxToDp)
        scrollOffsetY.value = g_2.c(g_2.f(scrollOffsetY.value.k() - g_2.f(consumedMovement)))

        // Progress is the offset divided by imageHeight, clamped to 0..1. With k() at 100 and
        // imageHeight 250 it is 0.4, at 300 it would be 1.2 and is clamped to 1, and any negative
        // offset gives 0.
        val scrollProgress: Float =
            (scrollOffsetY.value.k() / imageHeight).coerceIn(0F..1F)

        // The color state is reassigned on every post-scroll call, even when progress is
        // unchanged. The new value is built from the current color's v() with progress as a0_2.l's
        // second argument.
        toolbarBackgroundColor.value =
            a0_2.h(a0_2.l(toolbarBackgroundColor.value.v(), scrollProgress, 0F, 0F, 0F, 14, null))

        // The return value comes from the default helper, so the offset and color updates do not
        // change what this connection reports.
        return a_2.a_3.b(this, consumed, available, source)
    }

    override fun onPreFling_QWom1Mo(available: Long, continuation: Continuation<in z2.u_2>): Any? {
        return a_2.a_3.c(this, available, continuation)
    }

    override fun onPreScroll_OzD1aCk(available: Long, source: Int): Long {
        return a_2.a_3.d(this, available, source)
    }
}

@Suppress("UNCHECKED_CAST")
internal class RentalAdDetailsScreenContent(
    private val nestedScrollConnection: RentalAdDetailsNestedScrollConnection,
    private val activity: RentalAdDetailsActivity
) : Function5<r0.g_2, h0_2, ScreenState.ScreenStateWithContents<RentalAdDetailsScreenContents>, i_2, Int, Unit> {
    override fun invoke(
        scaffoldScope: r0.g_2,
        scaffoldPadding: h0_2,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdDetailsScreenContents>,
        composer: i_2,
        changed: Int
    ) {
        // (changed and 0x281) xor 0x80 is 0 only when the masked bits equal 0x80. changed = 0x80
        // lets the body be skipped if composer.s() is true, while 0x81 leaves 1 and runs it.
        if ((changed and 0x281 xor 0x80) == 0 && composer.s()) {
            composer.A()
        } else {
            // contents and rentalAdDetails are read once here and passed to the layout content
            // alongside the full state.
            val contents = screenStateWithContents.contents
            val rentalAdDetails = contents.rentalAdDetails

            // The modifier chains q0_2.l on f_2.s, the theme's plain background via b_2.b, and
            // NavigationBarsPaddingModifier with start, end and bottom all true, attached through
            // e_2.b.
            val modifier = e_2.b(
                b_2.b(
                    q0_2.l(f_2.s, 0F, 1, null),
                    TalroMexTheme.getColors(composer, 8).getBackgroundPlain_0d7_KjU(),
                    null, 2, null
                ),
                null,
                NavigationBarsPaddingModifier(true, true, true),
                1, null
            )
            val scrollConnection = nestedScrollConnection
            val screenActivity = activity

            // Constraint layout: measurer, scope and remeasure flag are remembered across compositions.
            composer.e(-270267499)
            composer.e(-3687241)
            var measurerSlot = composer.f()
            val empty = i_2.a
            if (measurerSlot == empty.a()) {
                measurerSlot = y_2()
                composer.G(measurerSlot)
            }
            composer.K()
            val measurer = measurerSlot as y_2

            composer.e(-3687241)
            var scopeSlot = composer.f()
            if (scopeSlot == empty.a()) {
                scopeSlot = l_2()
                composer.G(scopeSlot)
            }
            composer.K()
            val scope = scopeSlot as l_2

            composer.e(-3687241)
            var remeasureSlot = composer.f()
            if (remeasureSlot == empty.a()) {
                // The remeasure flag starts false and is handed to j_2.f along with scope and
                // measurer.
                remeasureSlot = n1_2.g(false, null, 2, null)
                composer.G(remeasureSlot)
            }
            composer.K()

            // j_2.f returns the measure policy used by u_2.a and an onHelpersChanged callback
            // given to RentalAdDetailsLayoutContent. The same measurer also feeds
            // RentalAdDetailsLayoutSemantics.
            val (measurePolicy, onHelpersChanged) =
                j_2.f(257, scope, remeasureSlot as o0_2<Boolean>, measurer, composer, 4544)

            u_2.a(
                o_2.b(modifier, false, RentalAdDetailsLayoutSemantics(measurer), 1, null),
                c_2.b(
                    composer, -819893854, true,
                    RentalAdDetailsLayoutContent(
                        scope, 0, onHelpersChanged, scrollConnection,
                        screenStateWithContents, screenActivity, contents, rentalAdDetails
                    )
                ) as Function2<*, *, *>,
                measurePolicy,
                composer,
                48,
                0
            )
            // This closes the composer.e(-270267499) group, so the three slots and the layout call
            // sit inside one group.
            composer.K()
        }
    }
}

/**
 * Adds padding from k_2.a, built on composer.l(q_2.b()).a(), to the given modifier through f0_2.h.
 * The start, end and bottom flags are passed through with a fixed false between start and end, all
 * inside a composer.e(-91240551)…K() group.
 */
class NavigationBarsPaddingModifier(
    private val start: Boolean,
    private val end: Boolean,
    private val bottom: Boolean
) : Function3<f_2, i_2, Int, f_2> {
    override fun invoke(modifier: f_2, composer: i_2, changed: Int): f_2 {
        composer.e(-91240551)
        val padded = f0_2.h(
            modifier,
            k_2.a(composer.l(q_2.b()).a(), start, false, end, bottom, 0F, 0F, 0F, 0F, composer, 0, 484)
        )
        composer.K()
        return padded
    }
}
