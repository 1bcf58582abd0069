/*
 * Shows a timestamp line in a stream, aligned to the start for PEER and to the end for USER. It
 * has the same structure as the status cell. The binding is inflated once per instance, and in the
 * layout editor every constructor binds a sample timestamp chosen by a random side. At runtime
 * bind passes the timestamp to bindText, which sets the text view's horizontal constraints through
 * the shared helper and then its gravity and text.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.databinding.ComponentStreamTimestampCellBinding
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.updateMainContentHorizontalConstraints

class StreamTimestampCell : ConstraintLayout {
    /**
     * Runs after the super call and before any constructor body, so textView is ready when the
     * preview bind below uses it.
     */
    private val viewBinding: ComponentStreamTimestampCellBinding = ComponentStreamTimestampCellBinding.inflate(
        LayoutInflater.from(context), this
    )

    constructor(context: Context) : super(context) {
        // Only in the layout editor. Each side gets its own sample wording, and the side is random
        // per render.
        if (isInEditMode) {
            val side = dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.values().random()
            when (side) {
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER -> bind(
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Timestamp(
                        "stream_element_timestamp_id",
                        side = side,
                        text = "Sender name ${Typography.middleDot} 12:21"
                    )
                )
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> bind(
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Timestamp(
                        "stream_element_timestamp_id",
                        side = side,
                        text = "Seen ${Typography.middleDot} 12:21"
                    )
                )
            }
        }
    }

    /**
     * Used for XML inflation. It repeats the first constructor's preview code, so any change to
     * the sample text must be copied into all three constructors.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (isInEditMode) {
            val side = dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.values().random()
            when (side) {
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER -> bind(
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Timestamp(
                        "stream_element_timestamp_id",
                        side = side,
                        text = "Sender name ${Typography.middleDot} 12:21"
                    )
                )
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> bind(
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Timestamp(
                        "stream_element_timestamp_id",
                        side = side,
                        text = "Seen ${Typography.middleDot} 12:21"
                    )
                )
            }
        }
    }

    /**
     * Same as the other constructors, plus a style attribute passed to the super constructor.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (isInEditMode) {
            val side = dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.values().random()
            when (side) {
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER -> bind(
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Timestamp(
                        "stream_element_timestamp_id",
                        side = side,
                        text = "Sender name ${Typography.middleDot} 12:21"
                    )
                )
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> bind(
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Timestamp(
                        "stream_element_timestamp_id",
                        side = side,
                        text = "Seen ${Typography.middleDot} 12:21"
                    )
                )
            }
        }
    }

    /**
     * Sets the horizontal constraints for textView through the shared helper first, then the
     * gravity, then the text. Constraints and alignment both come from timestamp.side, so a
     * timestamp from USER is constrained and aligned for the same side.
     */
    private fun bindText(timestamp: dk.talromex.backend.model.domain.stream.stream.StreamElement.Timestamp) {
        this.updateMainContentHorizontalConstraints(
            dk.talromex.R.id.textView,
            resources,
            timestamp.side
        )

        val textView = viewBinding.textView

        // Bit-flag gravity: the vertical part is always TOP, and the horizontal part is START for
        // PEER or END for USER. The when has no else branch, so a new Side value must be handled
        // here.
        textView.gravity = Gravity.TOP or
                when (timestamp.side) {
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER -> Gravity.START
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> Gravity.END
                }

        viewBinding.textView.text = timestamp.text
    }

    /**
     * The only public entry point. The text is shown exactly as given, with no formatting of its
     * own.
     */
    fun bind(timestamp: dk.talromex.backend.model.domain.stream.stream.StreamElement.Timestamp) {
        bindText(timestamp)
    }
}
