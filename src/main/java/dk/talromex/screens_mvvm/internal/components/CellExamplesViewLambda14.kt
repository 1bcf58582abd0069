/*
 * Unless skipped, hands the Navigation Cell more drawable id, passed through c_2.c, and the
 * theme's foregroundGray70 colour, passed through b0_2.a_2.b, to o_2.a. The object keeps no state.
 */
package dk.talromex.screens_mvvm.internal.components

import c1.i_2

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

import j2.c_2

import o0.o_2

import s1.b0_2

internal object CellExamplesViewLambda14 : Function2<i_2?, Int, Unit> {
  override fun invoke(composer: i_2?, changed: Int) {
    // Skip recomposition when no input changed and the composer allows it
    if ((changed and 0xb) xor 2 == 0 && composer!!.s()) {
      composer.A()
    } else {
      // Differs from CellExamplesViewLambda11 only in the drawable and the gray colour; every
      // other argument is the same.
      o_2.a(
        c_2.c(Assets.Navigation.Cell.more.drawableResId, composer, 0),
        null,
        null,
        null,
        null,
        0.0f,
        b0_2.a_2.b(
          b0_2.b,
          TalroMexTheme.getColors(composer, 8).foregroundGray70,
          0,
          2,
          null,
        ),
        composer,
        56,
        60,
      )
    }
  }
}
