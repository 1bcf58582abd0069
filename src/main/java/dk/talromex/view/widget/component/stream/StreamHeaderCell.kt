package dk.talromex.view.widget.component.stream

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dk.talromex.R as AppResources
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.components.R as ComponentResources
import dk.talromex.components.assets.Assets
import dk.talromex.core.text.isNotBlank
import dk.talromex.databinding.ComponentStreamHeaderCellBinding
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.utils.extensions.toColorInt
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.view.widget.image.RoundedCornersImageView
import androidx.core.content.ContextCompat
import coil3.request.error
import coil3.request.placeholder

class StreamHeaderCell : ConstraintLayout {
    companion object {
        private const val TEXT_SEPARATOR = "\u2009·\u2009"
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val viewBinding = ComponentStreamHeaderCellBinding.inflate(LayoutInflater.from(context), this)

    init {
        foreground = context.getSelectableDrawable()

        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        val verticalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        viewBinding.avatarImageView.setMode(RoundedCornersImageView.ImageMode.Circled)
    }

    private fun bindAvatar(streamHeader: StreamHeader) {
        if (!isInEditMode) {
            viewBinding.avatarImageView.loadImage(streamHeader.avatar) {
                error(Assets.Avatar.Rounded.w32.drawableResId)
                placeholder(ColorDrawable(ContextCompat.getColor(this@StreamHeaderCell.context, AppResources.color.gm_gray10)))
            }
        } else {
            viewBinding.avatarImageView.setImageResource(Assets.Avatar.Rounded.w32.drawableResId)
        }
    }

    private fun bindBody(streamHeader: StreamHeader) {
        viewBinding.bodyTextView.text = streamHeader.body
        viewBinding.bodyTextView.isVisible = streamHeader.body.isNotBlank()
    }

    private fun bindDetails(streamHeader: StreamHeader) {
        viewBinding.detailsTextView.text = streamHeader.details
        viewBinding.detailsTextView.isVisible = streamHeader.details.isNotBlank()
    }

    private fun bindMainLine(streamHeader: StreamHeader) {
        viewBinding.peerNameTextView.text = streamHeader.peerName
        viewBinding.carTextView.text = "$TEXT_SEPARATOR${streamHeader.car}"
        viewBinding.carTextView.isVisible = streamHeader.car.isNotBlank()
        viewBinding.timestampTextView.text = streamHeader.timestamp
        viewBinding.timestampTextView.setTextColor(
            ContextCompat.getColor(
                context,
                if (streamHeader.isUnread) AppResources.color.gm_blue60 else AppResources.color.gm_gray70
            )
        )
    }

    private fun bindStatus(streamHeader: StreamHeader) {
        val status = streamHeader.status

        if (status != null) {
            viewBinding.statusDotImageView.imageTintList =
                ColorStateList.valueOf(status.color.toColorInt(context))
            viewBinding.statusDotImageView.isVisible = status.dot

            viewBinding.statusTextView.text = status.text
            viewBinding.statusTextView.setTextColor(status.color.toColorInt(context))
            viewBinding.statusTextView.isVisible = true

            val substatus = status.substatus

            if (substatus != null) {
                viewBinding.substatusTextView.text = "$TEXT_SEPARATOR${substatus.text}"
                viewBinding.substatusTextView.setTextColor(substatus.color.toColorInt(context))
                viewBinding.substatusTextView.isVisible = true
            } else {
                viewBinding.substatusTextView.isVisible = false
            }
        } else {
            viewBinding.statusDotImageView.isGone = true
            viewBinding.statusTextView.isGone = true
            viewBinding.substatusTextView.isGone = true
        }

    }

    fun bind(streamHeader: StreamHeader) {
        bindAvatar(streamHeader)
        bindMainLine(streamHeader)
        bindStatus(streamHeader)
        bindBody(streamHeader)
        bindDetails(streamHeader)
        viewBinding.unreadDotImageView.isVisible = streamHeader.isUnread
    }
}
