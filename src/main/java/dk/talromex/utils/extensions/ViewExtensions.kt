package dk.talromex.utils.extensions

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import dk.talromex.R

/**
 * x and y are the view's position within its parent, including translation, so the point must use
 * that same coordinate space. Edges are inclusive: a point at x + width counts as inside.
 */
fun View.containsScreenPixel(
    screenX: Float,
    screenY: Float
): Boolean = screenX >= this.x && screenX <= this.x + this.width && screenY >= this.y && screenY <= this.y + this.height

val Configuration.darkModeEnabled: Boolean
    get() {
        // The mask keeps only the night bits, so UI_MODE_NIGHT_UNDEFINED counts as not dark.
        val darkModeFlag = this.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return darkModeFlag == Configuration.UI_MODE_NIGHT_YES
    }

/**
 * Sets the background color of the view to the color that is specified by the
 * [backgroundColorHex] string, or to a fallback color if the color is invalid.
 */
fun View.loadSafeBackgroundColorHex(backgroundColorHex: String?) {
    val colorValue =
        try {
            // Any exception, from a null or an unrecognised string, falls back to gm_blue80.
            Color.parseColor(backgroundColorHex)
        } catch (e: Exception) {
            context.color(R.color.gm_blue80)
        }
    setBackgroundColor(colorValue)
}

fun View.setHeightInPixels(heightInPixels: Int) {
    // Reassigning layoutParams, rather than only mutating the object, is what requests a new
    // layout. The view must already have layout params, or this fails.
    val params = layoutParams
    params.height = heightInPixels
    layoutParams = params
}

fun ViewGroup.LayoutParams.withFixedSize(
    fixedWidth: Int,
    fixedHeight: Int
): ViewGroup.LayoutParams =
    this.apply {
        width = fixedWidth
        height = fixedHeight
    }

fun ViewGroup.LayoutParams.withFixedWidth(fixedWidth: Int): ViewGroup.LayoutParams =
    this.apply {
        width = fixedWidth
    }

fun ViewGroup.LayoutParams.withWrapContent(): ViewGroup.LayoutParams =
    this.apply {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

/**
 * Whether [text] fits on one line in this view's current width, inside its padding, with its
 * current text size and typeface.
 */
fun TextView.willTextFitInWidthSingleLine(text: String): Boolean =
    paint.measureText(text) <= width - totalPaddingLeft - totalPaddingRight

/**
 * Focuses [view] and shows the soft keyboard for it.
 */
fun Context.openKeyboard(view: View) {
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Hides the soft keyboard of the window that [view] is in.
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Sizes a card of a horizontal list: a single card takes the list's whole width, several cards a
 * share of the screen width, so that the next one shows at the edge. Returns the card width in
 * pixels.
 */
fun View.adjustWidthForHorizontalList(itemCount: Int): Int {
    val screenWidth = resources.displayMetrics.widthPixels
    val cardWidth = if (itemCount <= 1) screenWidth else (screenWidth * HORIZONTAL_LIST_CARD_SCREEN_SHARE).toInt()
    layoutParams?.let {
        it.width = if (itemCount <= 1) ViewGroup.LayoutParams.MATCH_PARENT else cardWidth
        layoutParams = it
    }
    return cardWidth
}

private const val HORIZONTAL_LIST_CARD_SCREEN_SHARE = 0.85f
