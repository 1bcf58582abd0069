package dk.talromex.components.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Holds the styles [Cell] is drawn in. The outer layout reads them: Raw has no outer spacing or
 * surface, Regular and Standalone use small outer spacing, Card and Outline larger spacing with
 * their own shapes and borders.
 */
object Cell {

    sealed interface Style {

        /** Only the top and bottom inner padding can be changed; null keeps the default. */
        data class Regular(
            val backgroundColor: Color = CellDefaults.BackgroundColor,
            val topPadding: Dp? = null,
            val bottomPadding: Dp? = null,
        ) : Style

        data class Standalone(
            val backgroundColor: Color = CellDefaults.BackgroundColor,
        ) : Style

        /** A null shapeOverride keeps the card shape of the theme. */
        data class Card(
            val backgroundColor: Color = CellDefaults.BackgroundColor,
            val shapeOverride: Shape? = null,
            val borderStroke: BorderStroke? = null,
            val padding: PaddingValues = PaddingValues(
                horizontal = CellDefaults.CellCardHorizontalPadding,
                vertical = CellDefaults.CellCardVerticalPadding,
            ),
        ) : Style

        /** Drawn with the selected border while [selected]. */
        data class Outline(
            val selected: Boolean = false,
        ) : Style

        data object Raw : Style

        /** Hosts input content such as a text field. */
        data object Input : Style
    }
}
