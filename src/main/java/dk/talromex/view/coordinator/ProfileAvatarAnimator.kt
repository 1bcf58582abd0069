/*
 * Drives an avatar's collapse animation from a fraction where 0 gives the initial values and 1 the
 * final ones. animateWithPercent interpolates the apparent size through padding, the translation
 * from a horizontally centred start toward finalX/finalY, and the border width through
 * updateImageBorderWidth. The class holds no state, so each call depends only on its arguments and
 * the current view sizes.
 */
package dk.talromex.view.coordinator

import android.annotation.SuppressLint
import com.google.android.material.appbar.AppBarLayout
import dk.talromex.view.widget.profile.ProfileAvatar
import kotlin.math.absoluteValue
import javax.inject.Inject

class ProfileAvatarAnimator @Inject constructor() {
    private fun updateImageBorderWidth(
        expandedPercentageFactor: Float,
        profileAvatar: ProfileAvatar,
        initialBorderWidth: Int,
        finalBorderWidth: Int
    ) {
        // Initial 4 and final 2 give delta 2, so the width is 4 at 0, 3 at 0.5 and 2 at 1.
        val delta = (finalBorderWidth - initialBorderWidth).absoluteValue
        val borderWidth = finalBorderWidth + (delta * (1 - expandedPercentageFactor)).toInt()
        profileAvatar.borderWidth = borderWidth
    }

    @SuppressLint("PrivateResource")
    fun animateWithPercent(
        userAvatar: ProfileAvatar,
        appBarLayout: AppBarLayout,
        percentage: Float,
        finalSize: Int,
        initialSize: Int,
        finalX: Int,
        finalY: Int,
        initialBorderWidth: Int,
        finalBorderWidth: Int
    ) {
        val height = appBarLayout.height.toFloat()
        val size = initialSize.toFloat() - (initialSize - finalSize) * percentage
        // Shrink the avatar by padding it equally on every side
        val padding = ((initialSize.toFloat() - size) / 2).toInt()
        userAvatar.setPadding(padding, padding, padding, padding)

        val distanceBottom = (height - userAvatar.height * 6 / 7)
        // Subtracting the padding offsets the inset so that the visible image's edge follows the
        // interpolated position rather than the view's edge.
        val down = distanceBottom - (distanceBottom - finalY) * percentage - padding
        userAvatar.translationY = down

        // Translate image right
        val distanceRight = ((appBarLayout.width / 2 - initialSize / 2))
        val right = distanceRight - (distanceRight - finalX) * percentage - padding
        userAvatar.translationX = right

        updateImageBorderWidth(percentage, userAvatar, initialBorderWidth, finalBorderWidth)
    }
}
