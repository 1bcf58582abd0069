package dk.talromex.screens_mvvm.internal.components

import c1.o0_2

internal class CellExamplesViewCheckedToggle(
  private val checked: o0_2<Boolean>,
) : Function1<Boolean, Unit> {
  /**
   * Ignores value and flips the state, so two calls restore it.
   */
  override fun invoke(value: Boolean) {
    checked.value = !checked.value
  }
}
