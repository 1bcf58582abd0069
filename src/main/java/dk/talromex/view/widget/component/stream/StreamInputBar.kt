/*
 * Builds a horizontal row of a picture button, a message field and an action button, and sends
 * their taps to a single ActionListener. The field's text decides two things: the action icon,
 * which refreshAction redraws after each edit, and which listener method a tap or long press
 * calls. Both read message at the moment of the event. Until setActionListener is given a
 * listener, or after it is given null, taps on the buttons do nothing.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.components.assets.Assets
import dk.talromex.utils.extensions.color

/**
 * Input row below a stream: a picture button, the message field and one action button. While the
 * field is blank the action is a thumbs up (a long press gives a double thumbs up); with text it
 * sends the message.
 */
class StreamInputBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface ActionListener {
        fun onDoubleThumbsUpAction()
        fun onSendMessageAction()
        fun onSendPictureAction()
        fun onThumbsUpAction()
    }

    private val pictureImageView = ImageView(context)
    internal val messageEditText = EditText(context)
    internal val actionImageView = ImageView(context)

    private var actionListener: ActionListener? = null

    /**
     * The text typed so far.
     */
    val message: String
        get() = messageEditText.text.toString()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing2)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(color(R.color.gm_cell_background))

        pictureImageView.setImageResource(Assets.Stream.picture.drawableResId)
        pictureImageView.setOnClickListener { actionListener?.onSendPictureAction() }
        addView(pictureImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        messageEditText.setTextAppearance(R.style.gc_BodyM_TextAppearance)
        // Keeps the icon in step with the field: the first non-blank character swaps the thumb for
        // send, and clearing the field swaps it back.
        messageEditText.doAfterTextChanged { refreshAction() }
        // Width 0 with weight 1 gives the field all the space the two wrap-content buttons leave.
        addView(messageEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        actionImageView.setOnClickListener {
            if (message.isBlank()) actionListener?.onThumbsUpAction() else actionListener?.onSendMessageAction()
        }
        // With text in the field, the long press returns false and is not consumed, so no double
        // thumbs up is sent.
        actionImageView.setOnLongClickListener {
            if (message.isBlank()) {
                actionListener?.onDoubleThumbsUpAction()
                true
            } else {
                false
            }
        }
        addView(actionImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Sets the first icon, because doAfterTextChanged fires only on later edits; the field
        // starts empty, so it shows the thumb.
        refreshAction()
    }

    fun setActionListener(listener: ActionListener?) {
        actionListener = listener
    }

    fun setPictureActionButtonEnabled(enabled: Boolean) {
        pictureImageView.isEnabled = enabled
        // A disabled button ignores clicks and is drawn at 30% opacity.
        pictureImageView.alpha = if (enabled) 1f else 0.3f
    }

    fun setShowPictureAction(show: Boolean) {
        // Setting isVisible to false makes the view GONE, so the message field widens into the
        // freed space.
        pictureImageView.isVisible = show
    }

    private fun refreshAction() {
        actionImageView.setImageResource(
            if (message.isBlank()) Assets.Stream.thumb.drawableResId else Assets.Stream.send.drawableResId
        )
    }
}
