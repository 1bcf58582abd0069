/*
 * Frames map content as a full-width card of fixed height, clipped to the theme's outer shape, and
 * can lay a transparent click catcher over it.
 */
package dk.talromex.composables.maps

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun MapCardWrapper(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(MapDefaults.MAP_CARD_HEIGHT)
            .clip(TalroMexTheme.shapes.outer),
        contentAlignment = Alignment.Center,
    ) {
        content()
        // The overlay comes after the content, so it sits on top and takes taps across the whole
        // card. matchParentSize sizes it without changing the Box's size. With no onClick, touches
        // reach the content.
        if (onClick != null) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable(
                        onClick = onClick,
                    ),
            )
        }
    }
}
