/*
 * Renders one StreamElement.ButtonPair.Button as an AbstractButton-based view. bind wires the
 * click, maps the domain color, sets the title and then zeroes the outer padding. Each of the
 * three constructors inflates the layout, so bind can be called on any instance, and again when
 * the view is reused for another button.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.databinding.ComponentStreamButtonBinding
import dk.talromex.view.widget.component.abstracts.AbstractButton
import androidx.constraintlayout.widget.ConstraintLayout

class StreamButton : ConstraintLayout {

    private val viewBinding: ComponentStreamButtonBinding

    constructor (context: Context) : super(context) {
        viewBinding = ComponentStreamButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        viewBinding = ComponentStreamButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        viewBinding = ComponentStreamButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun bindAction(
        button: StreamElement.ButtonPair.Button,
        onDirectActionClicked: (action: String) -> Unit
    ) {
        if (button.enabled) {
            // Only enabled buttons report their action string to the callback; a disabled one has
            // its listener cleared, so a listener from an earlier binding cannot still fire after
            // reuse.
            viewBinding.button.setOnClickListener { onDirectActionClicked(button.action) }
        } else {
            viewBinding.button.setOnClickListener(null)
        }
    }

    private fun bindColor(button: StreamElement.ButtonPair.Button) {
        viewBinding.button.setColor(
            when (button.color) {
                StreamElement.ButtonPair.Button.Color.GREEN -> AbstractButton.Color.GREEN
                StreamElement.ButtonPair.Button.Color.RED -> AbstractButton.Color.RED
            }
        )
    }

    private fun bindText(button: StreamElement.ButtonPair.Button) {
        viewBinding.button.setTitle(button.text)
    }

    fun bind(button: StreamElement.ButtonPair.Button, onDirectActionClicked: (action: String) -> Unit) {
        bindAction(button, onDirectActionClicked)
        bindColor(button)
        bindText(button)
        viewBinding.button.setOuterPadding(0, 0, 0, 0)
    }
}
