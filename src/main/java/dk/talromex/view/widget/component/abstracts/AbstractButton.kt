/*
 * Builds its content in code: a vertical column with a one-pixel divider above a horizontal box
 * that holds an icon and a title. The subclass's type is read during construction and fixes the
 * box's minimum height and title style; only FIXED shows the divider and gets outer padding.
 * setColor paints the box with a new rounded drawable and resets the title color to match, so a
 * custom title color must be set after any setColor call. Disabling fades the box. Setting a click
 * listener makes the box clickable, gives it a ripple and forwards its taps to this view.
 */
package dk.talromex.view.widget.component.abstracts

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable

/**
 * Base of the classic View buttons: a rounded, colored box holding an optional icon and a title.
 * Subclasses only pick the [type], which decides size, text style and outer padding.
 */
abstract class AbstractButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Type {
        REGULAR,
        FIXED,
        SMALL,
        CARD
    }

    /**
     * Layouts pass the color as an ordinal in the background_color attribute.
     */
    enum class Color {
        BLUE,
        GREEN,
        PINK,
        RED,
        WHITE;

        @ColorRes
        fun toBackgroundColorRes(): Int = when (this) {
            BLUE -> R.color.gm_blue60
            GREEN -> R.color.gm_green60
            PINK -> R.color.gm_red20
            RED -> R.color.gm_red60
            WHITE -> R.color.gm_gray0
        }

        /**
         * Title color that reads on this background.
         */
        fun toTextColor(): TextColor = if (this == WHITE || this == PINK) TextColor.BLACK else TextColor.WHITE

        /**
         * e.g. fromValue(2) gives PINK and fromValue(9) gives BLUE.
         */
        companion object {
            // Unknown values fall back to BLUE.
            fun fromValue(value: Int): Color = entries.getOrElse(value) { BLUE }
        }
    }

    enum class TextColor {
        BLACK,
        WHITE;

        @ColorRes
        fun toColorRes(): Int = when (this) {
            BLACK -> ComponentResources.color.gc_label1
            WHITE -> R.color.gm_gray0
        }

        companion object {
            /**
             * Unknown values fall back to BLACK.
             */
            fun fromValue(value: Int): TextColor = entries.getOrElse(value) { BLACK }
        }
    }

    /**
     * Read inside this class's constructor, before subclass fields are set, so an override should
     * return a constant from a getter, as SmallButton does, rather than read a backing field.
     */
    protected abstract val type: Type

    private val divider = View(context)
    private val buttonLayout = LinearLayout(context)
    private val iconImageView = ImageView(context)
    val titleTextView = TextView(context)

    var title: String
        get() = titleTextView.text.toString()
        set(value) {
            titleTextView.text = value
        }

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        divider.setBackgroundColor(color(R.color.gm_separator))
        // A height of 1 is one pixel, not one dp.
        root.addView(divider, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1))

        buttonLayout.orientation = LinearLayout.HORIZONTAL
        buttonLayout.gravity = Gravity.CENTER
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        buttonLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        // SMALL takes its minimum height from a spacing dimension; every other type uses the
        // element height.
        buttonLayout.minimumHeight = resources.getDimensionPixelSize(
            if (type == Type.SMALL) R.dimen.gc_spacing6 else R.dimen.element
        )
        iconImageView.visibility = View.GONE
        buttonLayout.addView(iconImageView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing2)
        })
        titleTextView.gravity = Gravity.CENTER
        titleTextView.setTextAppearance(
            when (type) {
                Type.SMALL -> R.style.gc_BodySStrong_TextAppearance
                Type.CARD -> R.style.gc_BodyMStrong_TextAppearance
                Type.REGULAR, Type.FIXED -> R.style.gc_BodyLStrong_TextAppearance
            }
        )
        buttonLayout.addView(titleTextView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        root.addView(buttonLayout, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // Only the fixed button sits on a bar with a divider and padding around the box.
        divider.isVisible = type == Type.FIXED
        if (type == Type.FIXED) {
            val padding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
            // This runs after the box is added to the column, because setOuterPadding casts the
            // box's layout params to the LinearLayout kind that addView gave it.
            setOuterPadding(padding, padding, padding, padding)
        }

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.AbstractButton).apply {
                // The color comes first because setColor resets the title color; the explicit
                // title color attribute read next can then override it.
                setColor(Color.fromValue(getInt(R.styleable.AbstractButton_background_color, Color.BLUE.ordinal)))
                if (hasValue(R.styleable.AbstractButton_buttonTitleColor)) {
                    titleTextView.setTextColor(getColor(R.styleable.AbstractButton_buttonTitleColor, 0))
                }
                isEnabled = getBoolean(R.styleable.AbstractButton_enabled, true)
                val icon = getResourceId(R.styleable.AbstractButton_icon, 0)
                // A resource id of 0 means no icon; the icon stays GONE and takes no space.
                if (icon != 0) {
                    iconImageView.setImageResource(icon)
                    iconImageView.visibility = View.VISIBLE
                    if (hasValue(R.styleable.AbstractButton_iconTintColor)) {
                        iconImageView.setColorFilter(getColor(R.styleable.AbstractButton_iconTintColor, 0))
                    }
                }
                // A missing title gives an empty string.
                title = getString(R.styleable.AbstractButton_title).orEmpty()
                recycle()
            }
        } else {
            // Without attributes the box still gets the blue background and the white title that
            // goes with it.
            setColor(Color.BLUE)
        }
    }

    fun setTitle(title: CharSequence?) {
        titleTextView.text = title
    }

    /**
     * Title and color in one call (the color also sets the matching title color).
     */
    fun setup(title: CharSequence?, buttonColor: Color = Color.BLUE) {
        setTitle(title)
        setColor(buttonColor)
    }

    /**
     * Sets the background color and the title color that goes with it.
     */
    fun setColor(buttonColor: Color) {
        // A new drawable is made on each call, so a white button's outline never carries over to
        // another color.
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.setColor(color(buttonColor.toBackgroundColorRes()))
        backgroundDrawable.cornerRadius = resources.getDimension(R.dimen.radius_inner)
        if (buttonColor == Color.WHITE) {
            // Only WHITE gets an outline, one pixel wide and gray.
            backgroundDrawable.setStroke(1, color(R.color.gm_gray30))
        }
        buttonLayout.background = backgroundDrawable
        setTitleColor(buttonColor.toTextColor())
    }

    fun setTitleColor(textColor: TextColor) {
        titleTextView.setTextColor(color(textColor.toColorRes()))
    }

    /**
     * Padding between the view's edge and the colored box, in pixels.
     */
    fun setOuterPadding(left: Int, top: Int, right: Int, bottom: Int) {
        (buttonLayout.layoutParams as LinearLayout.LayoutParams).setMargins(left, top, right, bottom)
        // Margins changed in place take effect only after a new layout pass.
        buttonLayout.requestLayout()
    }

    fun setDividerVisibility(visibility: Int) {
        // Takes View.VISIBLE, INVISIBLE or GONE and can override the type's default, e.g. to show
        // the divider on a button that is not FIXED.
        divider.visibility = visibility
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The box is a separate view, so the enabled state has to be passed to it explicitly.
        buttonLayout.isEnabled = enabled
        // A disabled button is shown faded.
        buttonLayout.alpha = if (enabled) 1f else 0.3f
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // This view keeps the real listener. The box only forwards taps through performClick,
        // which also plays the click sound and sends the accessibility event for this view.
        super.setOnClickListener(l)
        // The ripple shows only while a listener is set.
        buttonLayout.foreground = l?.let { context.getSelectableDrawable() }
        // Clicks on the box reach this view's listener.
        buttonLayout.setOnClickListener(l?.let { OnClickListener { performClick() } })
        // Setting a listener on the box already makes it clickable; this line is what makes it
        // unclickable again when the listener is null.
        buttonLayout.isClickable = l != null
    }
}
