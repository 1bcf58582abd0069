package dk.talromex.view.widget.component.stream

import io.ktor.http.Url
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dk.talromex.R as AppResources
import dk.talromex.backend.model.domain.stream.stream.StreamElement.Side
import dk.talromex.components.assets.Assets
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.view.widget.image.RoundedCornersImageView
import androidx.core.content.ContextCompat
import coil3.request.error
import coil3.request.placeholder

object StreamCellsPresentation {

    fun ConstraintLayout.updateMainContentHorizontalConstraints(
        mainContentViewId: Int,
        resources: Resources,
        side: Side,
    ) {
        val constraints = ConstraintSet()
        constraints.clone(this)

        val startMargin: Int
        val endMargin: Int
        val horizontalBias: Float

        when (side) {
            Side.PEER -> {
                startMargin = resources.getDimensionPixelSize(AppResources.dimen.stream_element_main_content_margin_start_peer)
                endMargin = resources.getDimensionPixelSize(AppResources.dimen.stream_element_main_content_margin_end_peer)
                horizontalBias = 0f
            }
            Side.USER -> {
                startMargin = resources.getDimensionPixelSize(AppResources.dimen.stream_element_main_content_margin_start_user)
                endMargin = resources.getDimensionPixelSize(AppResources.dimen.stream_element_main_content_margin_end_user)
                horizontalBias = 1f
            }
        }

        constraints.setHorizontalBias(mainContentViewId, horizontalBias)
        constraints.setMargin(mainContentViewId, ConstraintSet.START, startMargin)
        constraints.setMargin(mainContentViewId, ConstraintSet.END, endMargin)

        constraints.applyTo(this)
    }

    fun RoundedCornersImageView.bindOptionalAvatar(
        avatarUrl: Url?,
        side: Side,
        onAvatarClickedListener: (() -> Unit)?,
    ) {

        when (side) {
            Side.PEER -> {
                if (avatarUrl != null) {
                    setOnClickListener { onAvatarClickedListener?.invoke() }
                    isVisible = true

                    this.loadImage(avatarUrl) {
                        error(Assets.Avatar.Rounded.w32.drawableResId)
                        placeholder(ColorDrawable(ContextCompat.getColor(this@bindOptionalAvatar.context, AppResources.color.gm_gray10)))
                    }
                } else {
                    setOnClickListener(null)
                    isGone = true
                }
            }
            Side.USER -> {
                setOnClickListener(null)
                isGone = true
            }
        }
    }

}
