/*
 * A row with a text and a remove icon. bind takes the item at position in the route and shows
 * either the chosen place's name in the form value colour or the empty slot's prompt in gray. The
 * same call sets whether the row takes taps, its touch foreground and the remove icon's
 * visibility, so every bind fully resets a recycled row. The remove action is wired separately
 * through setRemoveRideRouteItemListener.
 */
package dk.talromex.view.widget.ride

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.components.assets.Assets
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.view.recycler.entity.EditableRideRouteItem

/**
 * One slot of an editable ride route: the chosen place, or the prompt of an empty slot. Via points
 * get a remove button.
 */
class EditableRideRouteItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context)
    private val removeImageView = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        val verticalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setBackgroundColor(color(R.color.gm_cell_background))
        textView.setTextAppearance(R.style.gc_BodyM_TextAppearance)
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        removeImageView.setImageResource(Assets.Navigation.TopBar.close.drawableResId)
        // Hidden until bind marks the row as a via point.
        removeImageView.isVisible = false
        addView(removeImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * [isWaypoint] marks a via point between the two ends; [isClickable] decides whether taps on
     * the slot are taken.
     */
    fun bind(route: List<EditableRideRouteItem>, position: Int, isWaypoint: Boolean, isClickable: Boolean) {
        // position must be a valid index into route, or the lookup throws.
        when (val item = route[position]) {
            is EditableRideRouteItem.SelectedEditableRideRouteItem -> {
                textView.text = item.geocodedWaypoint.name
                textView.setTextColor(color(ComponentResources.color.gc_form_value))
            }
            is EditableRideRouteItem.UnselectedEditableRideRouteItem -> {
                textView.setText(item.titleRes)
                textView.setTextColor(color(R.color.gm_gray70))
            }
        }
        this.isClickable = isClickable
        // The ripple is set only on clickable rows and cleared on the others, so a reused row does
        // not keep feedback from an earlier bind.
        foreground = if (isClickable) context.getSelectableDrawable() else null
        // The remove icon shows only on via points; the two ends of the route never show it.
        removeImageView.isVisible = isWaypoint
    }

    fun setRemoveRideRouteItemListener(listener: (() -> Unit)?) {
        // A null listener clears the icon's click handler; any other listener is wrapped in an
        // OnClickListener that calls it.
        removeImageView.setOnClickListener(listener?.let { remove -> OnClickListener { remove() } })
    }
}
