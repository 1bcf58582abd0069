/*
 * Top bar for a bottom sheet that inflates its layout into itself, shows a title set through bind,
 * and forwards taps on the close icon to a callback that can be replaced. All three constructors
 * repeat the same inflate and click wiring, so a change to setup must be made in each of them.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.databinding.ViewBottomSheetTopBarBinding

class BottomSheetTopBar : ConstraintLayout {

    private val viewBinding: ViewBottomSheetTopBarBinding

    /**
     * This defaults to a no-op, so a tap before a listener is assigned does nothing. The click
     * handler reads this property at tap time, so reassigning it later takes effect.
     */
    var closeActionListener: () -> Unit = {}

    constructor(context: Context) : super(context) {
        viewBinding = ViewBottomSheetTopBarBinding.inflate(LayoutInflater.from(context), this)

        viewBinding.closeIconImageView.setOnClickListener {
            closeActionListener()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ViewBottomSheetTopBarBinding.inflate(LayoutInflater.from(context), this)

        viewBinding.closeIconImageView.setOnClickListener {
            closeActionListener()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewBottomSheetTopBarBinding.inflate(LayoutInflater.from(context), this)

        viewBinding.closeIconImageView.setOnClickListener {
            closeActionListener()
        }
    }

    fun bind(
        title: CharSequence
    ) {
        viewBinding.titleTextView.text = title
    }
}
