package dk.talromex.components.composables.group

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@Suppress("ktlint")
public class ComposableSingletonsOutlinedGroupKt61Lambda5(
    private val innerBackgroundColor: Color,
    private val onDrawBorder: (DrawScope) -> Unit
) : Function1<DrawScope, Unit> {
    public override operator fun invoke(`$this$drawBehind`: DrawScope): Unit {
        // The fill is drawn first so the border drawn next sits on top instead of being covered.
        `$this$drawBehind`.drawRect(color = innerBackgroundColor, size = `$this$drawBehind`.size)
        onDrawBorder(`$this$drawBehind`)
    }
}
