/*
 * Converts backend atom layout values into Compose layout types. Secondary paddings become
 * PaddingValues, label alignment becomes TextAlign, and overlay alignment becomes a
 * two-dimensional Alignment. The extensions are declared inside an object, so callers bring them
 * into scope with with(AtomPresentation) or by importing the members.
 */
package dk.talromex.domain.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import dk.talromex.backend.model.domain.atoms.Atom

object AtomPresentation {
    /**
     * Each side is converted to Dp through SpacingPresentation's toDp. Leading maps to start and
     * trailing maps to end, so the padding follows layout direction rather than fixed left and
     * right.
     */
    fun Atom.ImageWithOverlay.SecondaryPaddings.toPaddingValues(): PaddingValues =
        with(SpacingPresentation) {
            PaddingValues(
                start = leading.toDp(),
                top = top.toDp(),
                end = trailing.toDp(),
                bottom = bottom.toDp(),
            )
        }

    @Composable
    fun Atom.Label.Alignment.toTextAlign(): TextAlign =
        when (this) {
            Atom.Label.Alignment.Leading -> TextAlign.Start
            Atom.Label.Alignment.Center -> TextAlign.Center
            Atom.Label.Alignment.Trailing -> TextAlign.End
        }

    /**
     * Each of the nine grid positions maps to the Alignment with the same row and column. Leading
     * and Trailing become Start and End.
     */
    fun Atom.ImageWithOverlay.SecondaryAlignment.toAlignment(): Alignment =
        when (this) {
            Atom.ImageWithOverlay.SecondaryAlignment.TopLeading -> Alignment.TopStart
            Atom.ImageWithOverlay.SecondaryAlignment.TopCenter -> Alignment.TopCenter
            Atom.ImageWithOverlay.SecondaryAlignment.TopTrailing -> Alignment.TopEnd
            Atom.ImageWithOverlay.SecondaryAlignment.CenterLeading -> Alignment.CenterStart
            Atom.ImageWithOverlay.SecondaryAlignment.Center -> Alignment.Center
            Atom.ImageWithOverlay.SecondaryAlignment.CenterTrailing -> Alignment.CenterEnd
            Atom.ImageWithOverlay.SecondaryAlignment.BottomLeading -> Alignment.BottomStart
            Atom.ImageWithOverlay.SecondaryAlignment.BottomCenter -> Alignment.BottomCenter
            Atom.ImageWithOverlay.SecondaryAlignment.BottomTrailing -> Alignment.BottomEnd
        }
}
