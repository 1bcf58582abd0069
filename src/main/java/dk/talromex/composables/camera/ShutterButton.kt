/*
 * Draws the camera shutter drawable as a circular clickable image, with a semi-transparent spinner
 * on its center while loading is true. The caller's modifier sizes and places the outer Box, and
 * both children are centered in it. Two previews render the disabled-loading and enabled-idle
 * states inside the preview theme.
 */
package dk.talromex.composables.camera

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Spinner
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * A round shutter button that shows a spinner on top of it while loading.
 */
@Composable
fun ShutterButton(
    onClick: () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    Box(
        modifier = modifier
    ) {
        // Clipping before clickable limits the ripple and hit area to the circle shape; enabled
        // goes straight to clickable, so loading by itself does not change whether clicks are
        // accepted.
        Image(
            painter = painterResource(Assets.Component.Camera.shutter.drawableResId),
            contentDescription = contentDescription,
            modifier = Modifier
                .align(Alignment.Center)
                .clip(TalroMexTheme.shapes.circle)
                .clickable(enabled = enabled, onClick = onClick)
        )
        // The spinner comes after the Image, so the Box draws it on top; its gray is set to 80
        // percent alpha so the shutter stays partly visible beneath it.
        if (loading) {
            Spinner(
                modifier = Modifier.align(Alignment.Center),
                color = TalroMexTheme.colors.foregroundGray0.copy(alpha = 0.8f)
            )
        }
    }
}

@Preview
@Composable
private fun ShutterButtonPreviewDisabledLoading() {
    val context = LocalContext.current
    TalroMexThemePreview {
        // remember keyed on context reuses the same lambda across recompositions and builds a new
        // one only when the context changes.
        val onClick = remember(context) {
            {
                Toast.makeText(context, "Taking photo...", Toast.LENGTH_SHORT).show()
            }
        }

        ShutterButton(
            contentDescription = "Take photo",
            enabled = false,
            loading = true,
            onClick = onClick
        )
    }
}

@Preview
@Composable
private fun ShutterButtonPreviewEnabledNotLoading() {
    val context = LocalContext.current
    TalroMexThemePreview {
        val onClick = remember(context) {
            {
                Toast.makeText(context, "Taking photo...", Toast.LENGTH_SHORT).show()
            }
        }

        ShutterButton(
            contentDescription = "Take photo",
            enabled = true,
            loading = false,
            onClick = onClick
        )
    }
}
