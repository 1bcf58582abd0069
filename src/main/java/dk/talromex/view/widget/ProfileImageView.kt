/*
 * Shows a round profile picture loaded from a URL, with one avatar drawable reused while loading,
 * on failure and when no URL is given. XML attributes are read once at construction to set the
 * inner image's border width. Calling setImageUrl makes the whole widget visible, while showImage
 * only toggles the inner image, so a caller can hide the picture and still keep the frame in the
 * layout.
 */
package dk.talromex.view.widget

import io.ktor.http.parseUrl
import io.ktor.http.Url

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ViewProfileImageBinding
import dk.talromex.utils.image.ImageHelper.loadImage

import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

class ProfileImageView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Loaded once per view, before the binding inflates, and shared by all three request states
     * below.
     */
    private val placeholderDrawable: Drawable = Assets.Avatar.Rounded.w35.getDrawable(context)

    private val viewBinding = ViewProfileImageBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        }
    }

    fun setImageUrl(httpUrl: Url?) {
        viewBinding.innerCircleImageView.let {
            // The placeholder drawable is used while loading, on error and when no URL is given
            it.loadImage(
                httpUrl,
                {
                    placeholder(placeholderDrawable)
                    error(placeholderDrawable)
                    fallback(placeholderDrawable)
                }
            )
        }

        // Visibility is forced on for each call, even when the URL is null and only the fallback
        // drawable shows.
        visibility = VISIBLE
    }

    fun setImageUrl(url: String?) {
        // A null string stays null, and parseUrl's nullable result is passed on as it is, so both
        // cases end in the fallback drawable.
        setImageUrl(httpUrl = url?.let { parseUrl(it) })
    }

    private fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.ProfileImageView).run {
            // A missing attribute gives a border width of 0 pixels.
            viewBinding.innerCircleImageView.borderWidth = getDimensionPixelSize(
                R.styleable.ProfileImageView_image_border_width,
                0
            )

            // The typed array is recycled only after every read and must not be used afterwards.
            recycle()
        }
    }

    fun showImage(visible: Boolean) {
        viewBinding.innerCircleImageView.isVisible = visible
    }
}
