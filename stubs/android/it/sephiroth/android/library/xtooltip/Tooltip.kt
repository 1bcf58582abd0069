// Stand-in for the tooltip library xtooltip (it.sephiroth.android.library.xtooltip; no registry serves it): a text
// bubble in a PopupWindow next to an anchor view, with the members the app calls (Builder: anchor, text, styleId,
// arrow, closePolicy, overlay, typeface, create; show at a gravity). No arrow is drawn and no overlay is shown.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity as ViewGravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** When a shown tooltip closes. */
class ClosePolicy private constructor(val inside: Boolean, val outside: Boolean) {
    companion object {
        /** Any touch, inside or outside the bubble, closes it. */
        val TOUCH_ANYWHERE_CONSUME = ClosePolicy(inside = true, outside = true)
    }
}

class Tooltip private constructor(private val context: Context, private val builder: Builder) {

    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private var popupWindow: PopupWindow? = null

    val isShowing: Boolean get() = popupWindow?.isShowing == true

    /** Shows the bubble beside parent at gravity; fitToScreen keeps it on screen (PopupWindow clips to the screen). */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        val textView = TextView(context).apply {
            if (builder.styleId != 0) setTextAppearance(builder.styleId)
            builder.typeface?.let { typeface = it }
            text = builder.text
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.DKGRAY)
        }
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val window = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = builder.closePolicy.outside
            isFocusable = builder.closePolicy.outside
            isClippingEnabled = fitToScreen
        }
        if (builder.closePolicy.inside) textView.setOnClickListener { dismiss() }
        val anchor = builder.anchor ?: parent
        val x = when (gravity) {
            Gravity.LEFT -> -textView.measuredWidth
            Gravity.RIGHT -> anchor.width
            else -> (anchor.width - textView.measuredWidth) / 2
        }
        val y = when (gravity) {
            Gravity.TOP -> -(anchor.height + textView.measuredHeight)
            Gravity.BOTTOM -> 0
            else -> -(anchor.height + textView.measuredHeight) / 2
        }
        window.showAsDropDown(anchor, x, y, ViewGravity.START)
        popupWindow = window
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    class Builder(private val context: Context) {
        internal var anchor: View? = null
        internal var text: CharSequence = ""
        internal var styleId: Int = 0
        internal var arrow: Boolean = true
        internal var closePolicy: ClosePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
        internal var overlay: Boolean = true
        internal var typeface: Typeface? = null

        fun anchor(view: View) = apply { anchor = view }
        fun text(text: CharSequence) = apply { this.text = text }
        fun styleId(styleId: Int) = apply { this.styleId = styleId }
        fun arrow(arrow: Boolean) = apply { this.arrow = arrow }
        fun closePolicy(policy: ClosePolicy) = apply { closePolicy = policy }
        fun overlay(overlay: Boolean) = apply { this.overlay = overlay }
        fun typeface(typeface: Typeface?) = apply { this.typeface = typeface }
        fun create(): Tooltip = Tooltip(context, this)
    }
}
