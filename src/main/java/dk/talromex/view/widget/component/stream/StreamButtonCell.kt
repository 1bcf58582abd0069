/*
 * Stream cell showing a single button for a button stream element. bind pads the button, sets its
 * title from the element and wires a click that reports the element's rentalId and rideId, either
 * of which may be null.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import dk.talromex.R as AppResources
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.databinding.ComponentStreamButtonCellBinding

class StreamButtonCell : ConstraintLayout {

    private val viewBinding = ComponentStreamButtonCellBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun bind(button: StreamElement.Button, onActionClicked: (rentalId: Long?, rideId: Long?) -> Unit) {
        // Only the bottom outer padding is non-zero, equal to the stream main content bottom
        // margin; it is set again on every bind.
        viewBinding.button.setOuterPadding(
            /* start = */ 0,
            /* top = */ 0,
            /* end = */ 0,
            /* bottom = */ resources.getDimensionPixelSize(AppResources.dimen.stream_element_main_content_margin_bottom)
        )
        viewBinding.button.setTitle(button.text)
        // The lambda captures this button element, so a click reports its ids as they are, nulls
        // included.
        viewBinding.button.setOnClickListener { onActionClicked(button.rentalId, button.rideId) }
    }
}
