/*
 * Shows a single status line in a stream, aligned to the start for PEER and to the end for USER.
 * Each instance inflates its binding once; in the layout editor every constructor binds a sample
 * status with wording that depends on a randomly chosen side. At runtime bind hands the status to
 * bindText. bindText first sets the text view's horizontal constraints through the shared helper,
 * then sets its gravity and text.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.databinding.ComponentStreamStatusCellBinding
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.updateMainContentHorizontalConstraints

class StreamStatusCell : ConstraintLayout {
    /**
     * Runs after the super call and before the constructor body, so textView exists by the time
     * the preview bind below uses it.
     */
    private val viewBinding: ComponentStreamStatusCellBinding = ComponentStreamStatusCellBinding.inflate(
        LayoutInflater.from(context), this
    )

    constructor(context: Context) : super(context) {
        // Only in the layout editor. The sample text depends on the side picked at random, so
        // repeated preview renders may differ.
        if (isInEditMode) {
            val side = dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.values().random()
            when (side) {
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER -> bind(
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Status(
                        "stream_element_status_id",
                        side = side,
                        text = "You manually did stuff"
                    )
                )
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> bind(
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Status(
                        "stream_element_status_id",
                        side = side,
                        text = "Name manually did stuff"
                    )
                )
            }
        }
    }

    /**
     * Used for XML inflation. It duplicates the first constructor's preview logic, so edits to the
     * sample must be made in all three constructors.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (isInEditMode) {
            val side = dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.values().random()
            when (side) {
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER -> bind(
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Status(
                        "stream_element_status_id",
                        side = side,
                        text = "You manually did stuff"
                    )
                )
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> bind(
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Status(
                        "stream_element_status_id",
                        side = side,
                        text = "Name manually did stuff"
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
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Status(
                        "stream_element_status_id",
                        side = side,
                        text = "You manually did stuff"
                    )
                )
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> bind(
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Status(
                        "stream_element_status_id",
                        side = side,
                        text = "Name manually did stuff"
                    )
                )
            }
        }
    }

    /**
     * The steps run in a fixed order: constraints for textView through the shared helper, then
     * gravity, then text. Both the constraints and the alignment come from the same status.side,
     * so they always agree.
     */
    private fun bindText(status: dk.talromex.backend.model.domain.stream.stream.StreamElement.Status) {
        this.updateMainContentHorizontalConstraints(
            dk.talromex.R.id.textView,
            resources,
            status.side
        )

        val textView = viewBinding.textView

        // Gravity values are bit flags joined with or. The vertical part is always TOP and only
        // the horizontal part follows the side; for example, USER yields TOP or END. The when
        // covers both sides with no else, so a new Side must be added here.
        textView.gravity = Gravity.TOP or
                when (status.side) {
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER -> Gravity.START
                    dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> Gravity.END
                }

        viewBinding.textView.text = status.text
    }

    /**
     * The only public entry point. It just forwards to bindText.
     */
    fun bind(status: dk.talromex.backend.model.domain.stream.stream.StreamElement.Status) {
        bindText(status)
    }
}
