/*
 * Provides the building blocks of a section header row: a title that fills the spare width and a
 * compact clickable action chip. Both are default composable methods on a RowScope extension, so
 * they need a receiver that implements this interface. They rely on that row for vertical
 * centering and weight.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme

interface SectionTitleScope : RowScope {
    @Composable
    fun Title(
        text: String,
        modifier: Modifier = Modifier,
    ) {
        // weight(1f) makes the title take all width left after unweighted children such as Action
        // are measured. A following action therefore keeps its natural size at the row's end.
        Text(
            text = text,
            modifier = modifier
                .align(Alignment.CenterVertically)
                .fillMaxWidth()
                .weight(1f),
            style = TalroMexTheme.typography.titleS,
        )
    }

    @Composable
    fun Action(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Clip comes before clickable so the press indication stays inside the inner shape. The
        // background comes next, and the two padding calls put spacing3 horizontally and 6dp
        // vertically inside the grey fill around the text.
        Box(
            modifier = modifier
                .align(Alignment.CenterVertically)
                .clip(TalroMexTheme.shapes.inner)
                .clickable(
                    onClick = onClick,
                )
                .background(TalroMexTheme.colors.backgroundGray10)
                .padding(horizontal = TalroMexSpacings.spacing3)
                .padding(vertical = 6.dp)
                .wrapContentSize(),
        ) {
            Text(
                text = text,
                style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundBlue60),
            )
        }
    }
}
