/*
 * Declares the receiver used by ButtonRow content. It extends RowScope and re-declares its
 * alignment and weight modifiers, and LayoutScopeMarker stops lambdas nested inside the content
 * from implicitly calling an outer scope's modifiers.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measured

@LayoutScopeMarker
interface ButtonRowScope : RowScope {
    override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int): Modifier
    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier
    override fun Modifier.align(alignment: Alignment.Vertical): Modifier
    override fun Modifier.alignByBaseline(): Modifier
    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier
}
