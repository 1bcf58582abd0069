/*
 * Shows a label atom's text with its themed style, alignment and colour, cutting off overflow with
 * an ellipsis.
 */
package dk.talromex.composables.atoms

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.domain.model.TextStylePresentation

@Composable
fun LabelAtomView(
  labelAtom: Atom.Label,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE
) {
  // With the default maxLines of Int.MAX_VALUE the ellipsis rarely shows; it mainly takes effect
  // when a caller passes a smaller limit.
  Text(
    text = labelAtom.text,
    modifier = modifier,
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines,
    style = with(TextStylePresentation) {
      labelAtom.style.toThemedTextStyle(labelAtom.alignment, labelAtom.color)
    }
  )
}
