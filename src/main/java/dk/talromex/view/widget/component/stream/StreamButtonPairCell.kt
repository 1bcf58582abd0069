/*
 * Shows an optional avatar beside two StreamButtons built from one StreamElement.ButtonPair. Each
 * constructor inflates the layout and puts the avatar into circled mode. bind then passes the
 * pair's avatar URL and side to the shared avatar helper and binds the left and right buttons.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.databinding.ComponentStreamButtonPairCellBinding
import dk.talromex.view.widget.image.RoundedCornersImageView
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.bindOptionalAvatar

class StreamButtonPairCell : ConstraintLayout {

    private val viewBinding: ComponentStreamButtonPairCellBinding

    constructor (context: Context) : super(context) {
        viewBinding = ComponentStreamButtonPairCellBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        viewBinding = ComponentStreamButtonPairCellBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        viewBinding = ComponentStreamButtonPairCellBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
    }

    fun bind(
        buttonPair: StreamElement.ButtonPair,
        onDirectActionClicked: (action: String) -> Unit
    ) {
        // The avatar gets no click listener from this cell; the only callback passed anywhere in
        // bind goes to the buttons.
        viewBinding.avatarImageView.bindOptionalAvatar(
            avatarUrl = buttonPair.avatarUrl,
            side = buttonPair.side,
            onAvatarClickedListener = null
        )
        // Both buttons receive the same callback, so the caller tells them apart only by the
        // action string each button carries.
        viewBinding.leftButton.bind(buttonPair.left, onDirectActionClicked)
        viewBinding.rightButton.bind(buttonPair.right, onDirectActionClicked)
    }
}
