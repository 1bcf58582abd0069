/*
 * Unless skipped, passes "Card 2 title" with the regularTitle typography and then "Card 2
 * subtitle" with the subtitle typography to e2_2.c. The order of the calls sets which text comes
 * first, and the object keeps no state.
 */
package dk.talromex.screens_mvvm.internal.components

import a1.e2_2

import c1.i_2

import dk.talromex.components.theme.TalroMexTheme

internal object CellExamplesViewLambda18 : Function2<i_2?, Int, Unit> {
  override fun invoke(composer: i_2?, changed: Int) {
    // Skip recomposition when no input changed and the composer allows it
    if ((changed and 0xb) xor 2 == 0 && composer!!.s()) {
      composer.A()
    } else {
      // Apart from the strings, both calls match those in CellExamplesViewLambda15, including the
      // fixed numeric arguments after the composer.
      e2_2.c(
        "Card 2 title",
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
        "Card 2 subtitle",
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
