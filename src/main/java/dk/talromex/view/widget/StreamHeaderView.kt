/*
 * Shows one stream's header as a tappable row with a circular peer avatar, the peer name, the
 * latest message, a timestamp and an unread count. The layout is inflated and attached at
 * construction, and init gives the row a gray background and a selectable foreground drawn over
 * its children. bind is the only public entry and hands each part to a private helper. The unread
 * state also switches the name and message text between blue and gray.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.databinding.ViewStreamHeaderBinding
import dk.talromex.utils.image.ImageHelper.loadAdjustedImage
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getDrawable
import dk.talromex.view.widget.image.RoundedCornersImageView
import io.ktor.http.Url
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

class StreamHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view at construction and declared before init, so the children exist when
     * init runs.
     */
    private val viewBinding = ViewStreamHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_gray0))
        foreground = context.getSelectableDrawable()
    }

    private fun bindPeerImage(profilePhotoUrl: Url?) {
        viewBinding.peerImage.mode = RoundedCornersImageView.ImageMode.Circled

        // One drawable serves as the placeholder while loading, as the error image when loading
        // fails, and as the fallback when profilePhotoUrl is null.
        val placeholderDrawable = Assets.Avatar.Rounded.w48.getDrawable(context)
        viewBinding.peerImage.loadAdjustedImage(
            url = profilePhotoUrl,
            width = resources.getDimensionPixelSize(R.dimen.element)
        ) {
            placeholder(placeholderDrawable)
            error(placeholderDrawable)
            fallback(placeholderDrawable)
        }
    }

    private fun bindPeerName(name: String) {
        viewBinding.peerNameText.text = name
    }

    private fun bindUnreadCount(unreadCount: Int) {
        val isUnread = unreadCount > 0
        // At 0 the old count text is left as it is but hidden below. For example, 3 shows "3" with
        // blue text, while 0 hides the count and grays the text.
        if (isUnread) viewBinding.unreadCountText.text = unreadCount.toString()
        val textColorRes = if (isUnread) R.color.gm_blue100 else R.color.gm_gray50
        viewBinding.peerNameText.setTextColor(ContextCompat.getColor(context, textColorRes))
        viewBinding.latestMessageText.setTextColor(ContextCompat.getColor(context, textColorRes))
        viewBinding.unreadCountText.isVisible = isUnread
    }

    fun bind(header: StreamHeader) {
        bindPeerName(header.peerName)
        bindPeerImage(header.avatar)
        // The header only tells whether the stream is unread, so an unread stream shows a count
        // of 1.
        bindUnreadCount(if (header.isUnread) 1 else 0)
        viewBinding.latestMessageText.text = header.body
        viewBinding.timeTextView.text = header.timestamp
    }
}
