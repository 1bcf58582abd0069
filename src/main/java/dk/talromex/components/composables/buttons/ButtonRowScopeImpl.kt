/*
 * Implements ButtonRowScope by forwarding each row modifier to the RowScope it is given, which
 * ButtonRow passes in from its Row content, so alignment and weight behave as in a plain Row.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measured

internal class ButtonRowScopeImpl(private val rowScope: RowScope) : RowScope, ButtonRowScope {

    /**
     * Inside with(rowScope), the call resolves on rowScope, the innermost receiver, and
     * this@alignBy names the Modifier being extended. Without it, the call would reach this
     * class's own override and recurse. Every override below follows the same pattern.
     */
    override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int): Modifier =
        with(rowScope) {
            this@alignBy.alignBy(alignmentLineBlock)
        }

    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier =
        with(rowScope) {
            this@alignBy.alignBy(alignmentLine)
        }

    override fun Modifier.align(alignment: Alignment.Vertical): Modifier =
        with(rowScope) {
            this@align.align(alignment)
        }

    override fun Modifier.alignByBaseline(): Modifier =
        with(rowScope) {
            this@alignByBaseline.alignByBaseline()
        }

    /**
     * RowScope supplies the default fill of true, which this override inherits, so callers can
     * write weight(1f).
     */
    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier =
        with(rowScope) {
            this@weight.weight(weight = weight, fill = fill)
        }
}
