/*
 * Draws a divider drawable between the rows of a vertical RecyclerView and can leave out the
 * divider under the last child. Both constructors load the drawable and hand it to
 * DividerItemDecoration, which sets the item spacing. onDraw uses the base drawing unless
 * drawBelowFinalItem is false, and then it uses its own loop.
 */
package dk.talromex.view.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import kotlin.math.roundToInt

class RecyclerViewDividerItemDecoration : DividerItemDecoration {

    private val divider: Drawable
    private val dividerBounds = Rect()

    private var drawBelowFinalItem = true

    constructor(context: Context, @DrawableRes drawableRes: Int) : super(context, VERTICAL) {
        // Throws IllegalArgumentException if the resource gives no drawable; the field keeps the
        // drawable that the custom loop draws.
        divider = requireNotNull(ContextCompat.getDrawable(context, drawableRes))
        setDrawable(divider)
    }

    constructor(context: Context, @DrawableRes drawableRes: Int, drawBelowFinalItem: Boolean) : this(context, drawableRes) {
        this.drawBelowFinalItem = drawBelowFinalItem
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }
        if (!drawBelowFinalItem) drawVerticalExceptBelowFinalItem(c, parent) else super.onDraw(c, parent, state)
    }

    private fun drawVerticalExceptBelowFinalItem(canvas: Canvas, parent: RecyclerView) {
        canvas.save()

        val left: Int
        val right: Int

        // With clipToPadding, dividers stay inside the padding and the canvas is clipped, so
        // dividers on partly scrolled children don't draw over the padding.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        // This skips the last attached child, not necessarily the last adapter item; with zero or
        // one child nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, dividerBounds)
            // Adding translationY makes the divider follow an animating row: bottom 200 and
            // translation 4.4 give 204, and a 2px drawable gets top 202.
            val bottom = dividerBounds.bottom + child.translationY.roundToInt()
            val top = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }
}
