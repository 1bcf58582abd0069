/*
 * Dims the whole area over the camera view and clears a window through the dim colour where a
 * drawable is drawn. The drawable is rasterised once to a bitmap as wide as the enclosing box,
 * keeping its aspect ratio. The Canvas then paints the dim colour and draws the bitmap with Clear
 * blend mode, centred vertically.
 */
package dk.talromex.screens.camera

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import dk.talromex.R

@Composable
fun BoxWithConstraintsScope.CameraViewOverlayMask(
  @DrawableRes cameraViewOverlayMaskDrawableResId: Int?,
) {
  val dimColor: Color = colorResource(id = R.color.camera_overlay_dim_color)
  val context = LocalContext.current
  val maxWidth = constraints.maxWidth

  // The mask is scaled to the full width, keeping its aspect ratio.
  val maskBitmap = remember {
    // The id must be non-null and resolve to a drawable, or this throws. remember has no keys, so
    // a later change to the id or width keeps the first bitmap. Example height: intrinsic 400x300
    // at maxWidth 1080 gives 300*1080/400 = 810, multiplied before the integer division.
    val drawable = requireNotNull(ContextCompat.getDrawable(context, cameraViewOverlayMaskDrawableResId!!))
    drawable
      .toBitmap(
        width = maxWidth,
        height = drawable.intrinsicHeight * maxWidth / drawable.intrinsicWidth,
      )
      .asImageBitmap()
  }

  Canvas(modifier = Modifier.fillMaxSize()) {
    // With no size given, the rectangle fills the whole canvas.
    drawRect(color = dimColor)

    // Cut the mask out of the dimmed area, centred vertically.
    val top = (size.height - maskBitmap.height) / 2
    // Zero, because the bitmap is exactly as wide as the box. Example top: canvas height 1920,
    // bitmap 810 gives (1920-810)/2 = 555.
    val left = 0

    drawImage(
      image = maskBitmap,
      topLeft = Offset(
        left.toFloat(),
        top.toFloat(),
      ),
      blendMode = BlendMode.Clear,
    )
  }
}
