/*
 * Calls Title on the passed SectionTitleScope with "OutlinedCell" unless the skip test holds, and
 * it keeps no state.
 */
package dk.talromex.screens_mvvm.internal.components

import c1.i_2

import dk.talromex.components.composables.SectionTitleScope

internal object CellExamplesViewLambda21 : Function3<SectionTitleScope, i_2?, Int, Unit> {
  override fun invoke(
    scope: SectionTitleScope,
    composer: i_2?,
    changed: Int,
  ) {
    var flags = changed
    if (flags and 0xe == 0) {
      flags = flags or if (composer!!.N(scope)) 4 else 2
    }
    // Skip recomposition when no input changed and the composer allows it
    if ((flags and 0x5b) xor 0x12 == 0 && composer!!.s()) {
      composer.A()
    } else {
      scope.Title("OutlinedCell", null, composer, (flags shl 6 and 0x380) or 6, 2)
    }
  }
}
