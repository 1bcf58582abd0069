/*
 * Unless skipped, hands the Account keyless drawable id and the theme's foregroundGreen60 colour
 * to o_2.a. It passes the same arguments as CellExamplesViewLambda11 and CellExamplesViewLambda12,
 * and it holds no state.
 */
package dk.talromex.screens_mvvm.internal.components

import c1.i_2

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

import j2.c_2

import o0.o_2

import s1.b0_2

internal object CellExamplesViewLambda17 : Function2<i_2?, Int, Unit> {
  override fun invoke(composer: i_2?, changed: Int) {
    // Skip recomposition when no input changed and the composer allows it
    if ((changed and 0xb) xor 2 == 0 && composer!!.s()) {
      composer.A()
    } else {
      o_2.a(
        c_2.c(Assets.Account.keyless.drawableResId, composer, 0),
        null,
        null,
        null,
        null,
        0.0f,
        b0_2.a_2.b(
          b0_2.b,
          TalroMexTheme.getColors(composer, 8).foregroundGreen60,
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
