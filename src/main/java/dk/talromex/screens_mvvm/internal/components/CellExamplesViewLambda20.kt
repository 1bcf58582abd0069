/*
 * Calls Button2Text on the passed Button2Scope with "Button" and the theme's foregroundGray0
 * colour, unless the skip test holds. The object keeps no state.
 */
package dk.talromex.screens_mvvm.internal.components

import c1.i_2

import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme

internal object CellExamplesViewLambda20 : Function3<Button2Scope, i_2?, Int, Unit> {
  override fun invoke(
    scope: Button2Scope,
    composer: i_2?,
    changed: Int,
  ) {
    var flags = changed
    if (flags and 0xe == 0) {
      // N(scope) is consulted only when bits 0xe are clear, adding 4 when it returns true and 2
      // otherwise.
      flags = flags or if (composer!!.N(scope)) 4 else 2
    }
    // Skip recomposition when no input changed and the composer allows it
    if ((flags and 0x5b) xor 0x12 == 0 && composer!!.s()) {
      composer.A()
    } else {
      // Bits 0xe of flags move to 0x380, so flags 2 give 0x80, which is sent as 0x86.
      scope.Button2Text(
        "Button",
        TalroMexTheme.getColors(composer, 8).foregroundGray0,
        composer,
        (flags shl 6 and 0x380) or 6,
        0,
      )
    }
  }
}
