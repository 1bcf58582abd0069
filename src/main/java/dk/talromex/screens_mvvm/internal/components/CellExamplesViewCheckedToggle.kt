/*
 * Flips the shared checked state on every invoke and ignores the Boolean it is passed.
 */
package dk.talromex.screens_mvvm.internal.components

import androidx.compose.runtime.MutableState

internal class CellExamplesViewCheckedToggle(
  private val checked: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
  override fun invoke(value: Boolean) {
    checked.value = !checked.value
  }
}
