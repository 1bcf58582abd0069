/*
 * Unless skipped, passes the fixed text "end" with the theme's regularButton typography to e2_2.c,
 * and the object keeps no state.
 */
package dk.talromex.screens_mvvm.internal.components

import a1.e2_2

import c1.i_2

import dk.talromex.components.theme.TalroMexTheme

internal object CellExamplesViewLambda19 : Function2<i_2?, Int, Unit> {
  override fun invoke(composer: i_2?, changed: Int) {
    // Skip recomposition when no input changed and the composer allows it
    if ((changed and 0xb) xor 2 == 0 && composer!!.s()) {
      composer.A()
    } else {
      e2_2.c(
        "end",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        null,
        TalroMexTheme.getTypography(composer, 8).regularButton,
        composer,
        6,
        0,
        32766,
      )
    }
  }
}
