/*
 * Draws one row of a bordered group in a lazy list. The row's position within itemsInlined picks
 * its outer padding, clip shape and border-drawing lambda, and one modifier chain then applies all
 * three. Its text comes from items, and its index compared with textList decides whether it shows
 * a gray text block or a green bar.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens

/**
 * One row of a bordered group: padding, shape and border drawing depend on whether the row
 * is the only, first, last or a middle row.
 */
internal class GroupedItemContent(
    private val items: List<String>,
    private val itemsInlined: List<String>,
    private val border: Borders.Border,
    private val outerBackgroundColor: Color,
    private val innerBackgroundColor: Color,
    private val textList: List<String>,
    private val gray10BackgroundColor: Color,
    private val green60BackgroundColor: Color,
) : @Composable LazyItemScope.(Int) -> Unit {
  @Composable
  override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
    val item = items[index]
    // LocalDensity is read during composition, and the drawing lambdas below capture the resulting
    // pixel floats; at density 2, a 1.dp border becomes 2f.
    val borderWidthPx = with(LocalDensity.current) {
      border.width.toPx()
    }
    val cornerSizePxValue = with(LocalDensity.current) {
      GroupDefaults.cornerSize.toPx()
    }

    // Branch order matters: when itemsInlined has one element, that row gets all corners rounded
    // even though index == 0 also holds. The first-row test comes before the last-row test, so row
    // 0 of a longer group is treated as the first row.
    val (paddingValues, shape, borderDrawing) = when {
      itemsInlined.size == 1 -> Triple(
        PaddingValues(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
        RoundedCornerShape(GroupDefaults.cornerSize),
        fun DrawScope.() {
          drawBorder(
            border,
            borderWidthPx,
            cornerSizePxValue,
          )
        },
      )

      index == 0 -> Triple(
        PaddingValues(
          start = SpacingTokens.spacing4,
          top = SpacingTokens.spacing1,
          end = SpacingTokens.spacing4,
        ),
        RoundedCornerShape(
          topStart = GroupDefaults.cornerSize,
          topEnd = GroupDefaults.cornerSize,
        ),
        fun DrawScope.() {
          drawBorderWithoutBottom(
            border,
            borderWidthPx,
            cornerSizePxValue,
          )
        },
      )

      // The last row rounds only its bottom corners. Rows that are neither first nor last fall to
      // the else branch, which uses a square shape and no vertical outer padding.
      index == itemsInlined.lastIndex -> Triple(
        PaddingValues(
          start = SpacingTokens.spacing4,
          end = SpacingTokens.spacing4,
          bottom = SpacingTokens.spacing1,
        ),
        RoundedCornerShape(
          bottomEnd = GroupDefaults.cornerSize,
          bottomStart = GroupDefaults.cornerSize,
        ),
        fun DrawScope.() {
          drawBorderBottomAndInline(
            border,
            borderWidthPx,
            cornerSizePxValue,
          )
        },
      )

      else -> Triple(
        PaddingValues(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4),
        RectangleShape,
        fun DrawScope.() {
          drawBorderWithBottom(border, borderWidthPx)
        },
      )
    }
    // Modifier order sets the layers: the outer color fills the whole box, padding insets it, clip
    // trims to the chosen shape, and the inner color and border are drawn inside that area. The
    // final padding adds spacing2 inside the first row's top and the last row's bottom.
    Box(
      modifier = Modifier
        .background(outerBackgroundColor)
        .padding(paddingValues)
        .clip(shape)
        .drawBehind {
          drawRect(innerBackgroundColor)
          borderDrawing()
        }
        .padding(
          top = if (index == 0) SpacingTokens.spacing2 else 0.dp,
          bottom = if (index == itemsInlined.lastIndex) SpacingTokens.spacing2 else 0.dp,
        ),
      contentAlignment = Alignment.TopStart,
    ) {
      // With a textList of size 4 (lastIndex 3), rows 0 to 2 show text and later rows show the
      // green bar. An empty textList gives lastIndex -1, so every row shows the bar. Odd rows
      // inset their gray block horizontally.
      if (index < textList.lastIndex) {
        Text(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = if (index % 2 == 1) SpacingTokens.spacing2 else 0.dp)
            .background(gray10BackgroundColor)
            .padding(SpacingTokens.spacing2),
          text = item,
        )
      } else {
        Spacer(
          modifier = Modifier
            .fillMaxWidth()
            .height(height = SpacingTokens.spacing6)
            .background(green60BackgroundColor),
        )
      }
    }
  }
}
