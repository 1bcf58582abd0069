package dk.talromex.screens_mvvm.composables

import androidx.compose.runtime.Composable

import dk.talromex.R
import dk.talromex.components.theme.TalroMexTheme

import n0.a0_2
import n0.d1_2
import n0.i0_2
import n0.i_2
import n0.j0_2
import n0.p0_2

import n1.f_2

import o0.j_2
import o0.o_2

import s1.f0_2

import v1.c_2

/**
 * Length of one full turn.
 */
private const val ANIMATION_DURATION_MILLIS: Int = 900

@Composable
fun Spinner(
    modifier: f_2 = f_2.s,
) {
    // The angle stops at 359.99 rather than 360, since 360 draws the same as 0 and would show that
    // pose twice at each restart.
    val infiniteTransition: i0_2 = j0_2.c()
    // One full turn per animation cycle, restarting from zero
    val rotationDegrees: Float = j0_2.b(
        infiniteTransition,
        0f,
        359.99f,
        d1_2.b(Float),
        i_2.d(
            i_2.i(
                ANIMATION_DURATION_MILLIS,
                easing = a0_2.b()
            ),
            p0_2.Restart
        )
    ).value
    val painter: c_2 = j2.c_2.c(R.drawable.spinner_approval_00001)
    o_2.a(
        painter,
        "",
        f0_2.a(modifier) {
            it.h(rotationDegrees)
        }
    )
}

@Composable
private fun SpinnerPreview() {
    TalroMexTheme(j_2.a()) {
        Spinner()
    }
}
