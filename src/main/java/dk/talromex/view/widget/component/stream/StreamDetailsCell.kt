package dk.talromex.view.widget.component.stream

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.R as AppResources
import dk.talromex.backend.model.domain.stream.stream.StreamElement.Details
import dk.talromex.backend.model.domain.stream.stream.StreamElement.Side
import dk.talromex.databinding.ComponentStreamDetailsCellBinding
import dk.talromex.utils.extensions.append

class StreamDetailsCell : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val viewBinding = ComponentStreamDetailsCellBinding.inflate(LayoutInflater.from(context), this)

    private fun bindText(
        details: Details,
        onLinkClicked: () -> Unit,
    ) {
        with(StreamCellsPresentation) {
            updateMainContentHorizontalConstraints(
                mainContentViewId = AppResources.id.textView,
                resources = resources,
                side = details.side,
            )
        }

        val compoundText = SpannableStringBuilder()

        details.text?.let {
            compoundText.append(context, it, AppResources.color.gm_gray70)
        }

        details.link?.let { linkText ->
            details.text?.let {
                compoundText.append(" ")
            }

            compoundText.append(context, linkText.text, AppResources.color.gm_blue60)
        }

        viewBinding.textView.gravity = Gravity.TOP or when (details.side) {
            Side.PEER -> Gravity.START
            Side.USER -> Gravity.END
        }
        viewBinding.textView.text = compoundText

        if (details.link != null) {
            viewBinding.textView.setOnClickListener { onLinkClicked.invoke() }
        } else {
            viewBinding.textView.setOnClickListener(null)
        }
    }

    fun bind(details: Details, onLinkClicked: () -> Unit) {
        bindText(details, onLinkClicked)
    }
}
