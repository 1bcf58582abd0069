/*
 * Unless skipped, passes "Card 1 title" with the regularTitle typography and then "Card 1
 * subtitle" with the subtitle typography to e2_2.c. The order of the two calls fixes which text
 * comes first, and the object keeps no state.
 */
package dk.talromex.screens_mvvm.internal.components

import a1.e2_2

import c1.i_2

import dk.talromex.components.theme.TalroMexTheme

internal object CellExamplesViewLambda15 : Function2<i_2?, Int, Unit> {
  override fun invoke(composer: i_2?, changed: Int) {
    // Skip recomposition when no input changed and the composer allows it
    if ((changed and 0xb) xor 2 == 0 && composer!!.s()) {
      composer.A()
    } else {
      // The typography is read from TalroMexTheme again for each of the two calls rather than kept
      // in a local.
      e2_2.c(
        "Card 1 title",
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
        TalroMexTheme.getTypography(composer, 8).regularTitle,
        composer,
        6,
        0,
        32766,
      )
      e2_2.c(
        "Card 1 subtitle",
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
        TalroMexTheme.getTypography(composer, 8).subtitle,
        composer,
        6,
        0,
        32766,
      )
    }
  }
}
