package dk.talromex.domain.model

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.components.theme.TalroMexTheme

object CellRowStylePresentation {
    /**
     * Composable so the shape can be read from TalroMexTheme; call it only during composition.
     */
    @Composable
    fun CellRow.Style.Outline.CornerRadius.toShape() =
        when (this) {
            CellRow.Style.Outline.CornerRadius.Default -> TalroMexTheme.shapes.default
            CellRow.Style.Outline.CornerRadius.Inner -> TalroMexTheme.shapes.inner
            CellRow.Style.Outline.CornerRadius.Outer -> TalroMexTheme.shapes.outer
        }

}
