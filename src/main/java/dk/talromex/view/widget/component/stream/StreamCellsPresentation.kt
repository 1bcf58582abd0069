package dk.talromex.view.widget.component.stream

import Ga.q0_2
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dk.talromex.R as AppResources
import dk.talromex.backend.model.domain.stream.stream.StreamElement.Side
import dk.talromex.components.assets.Assets
import dk.talromex.utils.image.ImageHelper
import dk.talromex.view.widget.image.RoundedCornersImageView
import i2.a_2
import i5.n_2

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
        avatarUrl: q0_2?,
        side: Side,
        onAvatarClickedListener: (() -> Unit)?,
    ) {

        when (side) {
            Side.PEER -> {
                if (avatarUrl != null) {
                    setOnClickListener { onAvatarClickedListener?.invoke() }
                    isVisible = true

                    ImageHelper.loadImage(this, avatarUrl) {
                        n_2.d(this, Assets.Avatar.Rounded.w32.drawableResId)
                        n_2.x(this, ColorDrawable(a_2.c(this@bindOptionalAvatar.context, AppResources.color.gm_gray10)))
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
