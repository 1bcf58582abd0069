/*
 * Draws one day of a month grid as a square, clickable cell whose look follows the day's selection
 * style. Three modifiers are layered: a light band behind the whole cell for interval days, then a
 * circle clip with an optional ring, then a circle fill. The click target is the clipped circle.
 * Inside, a ConstraintLayout centres the day number and, when a dot colour is set, puts a small
 * dot under it. The two private shapes give the half-cell bands used at the ends of an interval.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.talromex.components.theme.TalroMexTheme
import java.time.LocalDate

@Composable
fun DayCell(day: CalendarItem.Day, today: LocalDate, onDayCalendarItemSelected: (CalendarItem.Day) -> Unit) {
    val dotSize = 8.dp

    // This band is applied before the circle clip, so it covers the square cell rather than the
    // circle. Start and end days get only the inner half, which joins their round markers to the
    // strip of middle days. Middle days fill the whole cell.
    val boxBackgroundModifier = Modifier
        .let {
            when (day.style.selection) {
                CalendarItem.Day.Style.Selection.INTERVAL_START -> it
                    .background(TalroMexTheme.colors.backgroundBlue5, selectionIntervalStartBackgroundShape)

                CalendarItem.Day.Style.Selection.INTERVAL_END -> it
                    .background(TalroMexTheme.colors.backgroundBlue5, selectionIntervalEndBackgroundShape)

                CalendarItem.Day.Style.Selection.INTERVAL_MIDDLE -> it
                    .background(TalroMexTheme.colors.backgroundBlue5)

                else -> it
            }
        }

    // The clip applies to everything chained after it, so the fill, the ring and the click ripple
    // all stay inside the circle. PARTIAL days get a 2dp ring with no fill.
    val circleModifier = Modifier
        .clip(shape = TalroMexTheme.shapes.circle)
        .let {
            when (day.style.selection) {
                CalendarItem.Day.Style.Selection.PARTIAL -> it.border(BorderStroke(2.dp, TalroMexTheme.colors.backgroundBlue60), TalroMexTheme.shapes.circle)
                else -> it
            }
        }

    // Start, end and standalone days get a filled circle. Middle days reuse the band colour, so
    // their circle blends into the strip. All other days stay transparent.
    val backgroundModifier = Modifier
        .background(
            when (day.style.selection) {
                CalendarItem.Day.Style.Selection.INTERVAL_START,
                CalendarItem.Day.Style.Selection.INTERVAL_END,
                CalendarItem.Day.Style.Selection.STANDALONE -> TalroMexTheme.colors.backgroundBlue60
                CalendarItem.Day.Style.Selection.INTERVAL_MIDDLE -> TalroMexTheme.colors.backgroundBlue5
                else -> Color.Transparent
            }
        )

    // fillMaxWidth with aspectRatio(1f) makes the height equal the width. For example, a 48dp-wide
    // column gives a 48x48dp cell.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .then(boxBackgroundModifier)
            .then(
                circleModifier
                    .then(backgroundModifier)
                    .clickable(enabled = day.style.enabled, onClick = { onDayCalendarItemSelected(day) })
            )
    ) {
        val (dayNumberTextRef, dotRef) = createRefs()

        // A hidden day still takes its space and keeps its backgrounds and click handling. Only
        // the number and the dot are left out.
        if (day.style.visible) {
            Text(
                modifier = Modifier.constrainAs(dayNumberTextRef) {
                    centerTo(parent)
                },
                text = "${day.date.dayOfMonth}",
                style = TalroMexTheme.typography.bodyM.copy(
                    color = if (day.style.enabled) {
                        when (day.style.selection) {
                            CalendarItem.Day.Style.Selection.INTERVAL_START,
                            CalendarItem.Day.Style.Selection.INTERVAL_END,
                            CalendarItem.Day.Style.Selection.STANDALONE -> TalroMexTheme.colors.foregroundGray0

                            CalendarItem.Day.Style.Selection.PARTIAL,
                            CalendarItem.Day.Style.Selection.NONE,
                            CalendarItem.Day.Style.Selection.INTERVAL_MIDDLE -> TalroMexTheme.colors.foregroundGray100
                        }
                    } else {
                        TalroMexTheme.colors.foregroundGray40
                    },
                    fontWeight = if (day.date == today) FontWeight.Bold else FontWeight.Normal
                )
            )

            // The dot is drawn only for a non-null dotColor. It is centred under the number and
            // touches its bottom edge.
            day.style.dotColor?.let {
                Box(
                    modifier = Modifier
                        .constrainAs(dotRef) {
                            centerHorizontallyTo(dayNumberTextRef)
                            top.linkTo(dayNumberTextRef.bottom)
                        }
                        .size(dotSize)
                        .clip(TalroMexTheme.shapes.circle)
                        .run {
                            when (it) {
                                CalendarItem.Day.Style.DotColor.YELLOW -> background(TalroMexTheme.colors.backgroundYellow60)
                            }
                        }
                )
            }
        }
    }
}

// Right half of the cell, so the selection band continues towards the following day.
private val selectionIntervalStartBackgroundShape = object : Shape {
    // The band spans from mid-width to the right edge. A 48px-wide cell gives x from 24 to 48 at
    // full height.
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(size.width / 2, 0f, size.width, size.height))
}

// Left half of the cell, so the selection band continues from the preceding day.
private val selectionIntervalEndBackgroundShape = object : Shape {
    // The band spans from the left edge to mid-width. A 48px-wide cell gives x from 0 to 24.
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(0f, 0f, size.width / 2, size.height))
}
