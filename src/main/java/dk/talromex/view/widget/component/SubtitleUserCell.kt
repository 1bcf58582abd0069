/*
 * A FrameLayout cell showing a title, a subtitle, an icon, a circled image, star ratings and a
 * superuser badge. The init block inflates the binding and sets the selectable foreground. It then
 * runs setup from XML attributes or from the companion defaults, and setup resets every part of
 * the cell. The image can come from a resource id, a Drawable or a URL. The URL form loads through
 * the Coil request builder with a shared placeholder drawable, and the other two forms size the
 * view to wrap content.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import dk.talromex.R as AppResources
import dk.talromex.components.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ComponentSubtitleUserCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.utils.extensions.withFixedWidth
import dk.talromex.utils.extensions.withWrapContent
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.view.widget.image.RoundedCornersImageView
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import io.ktor.http.Url

/**
 * Specialized Subtitle Cell.
 * Includes an optional image.
 * Styleable, the XML attributes map to the method listed below:
 *
 * app:icon -> setIcon
 * app:image -> setImage
 * app:title -> setTitle
 * app:subtitle -> setSubtitle
 * app:subtitleSingleLine -> setSubtitleSingleLine
 */
class SubtitleUserCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Property initializers run in declaration order before the init block below, so the binding
     * and the placeholder exist when parsing or defaults use them.
     */
    private val viewBinding: ComponentSubtitleUserCellBinding = ComponentSubtitleUserCellBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Used as the placeholder, error and fallback drawable for URL images, and set directly when
     * the URL is null.
     */
    private val placeholderDrawable: Drawable = Assets.Avatar.Rounded.w48.getDrawable(getContext())

    // region Default init

    init {
        foreground = context.getSelectableDrawable()

        // When inflated from XML, the attributes drive setup; when built in code, the companion
        // defaults do.
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text
    }

    fun setSubtitle(text: CharSequence?) {
        viewBinding.subtitle.text = text
    }

    fun setRating(rating: Int) {
        viewBinding.ratingsView.setStars(rating)
        // A rating of 0 hides the stars, and setup passes 0, so they start hidden.
        viewBinding.ratingsView.isVisible = rating != 0
    }

    // endregion

    // region Attribute parsing

    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.SubtitleUserCell)
        val title = typedArray.getString(AppResources.styleable.SubtitleUserCell_title)
        val subtitle = typedArray.getString(AppResources.styleable.SubtitleUserCell_subtitle)
        val subtitleSingleLine = typedArray.getBoolean(AppResources.styleable.SubtitleUserCell_subtitleSingleLine, DEFAULT_SUBTITLE_SINGLELINE)
        // getResourceId returns 0 when the attribute is absent, and setIcon and setImage read 0 as
        // no drawable.
        val icon = typedArray.getResourceId(AppResources.styleable.SubtitleUserCell_icon, 0)
        val image = typedArray.getResourceId(AppResources.styleable.SubtitleUserCell_image, 0)

        setup(title, subtitle, icon, image, subtitleSingleLine)
        typedArray.recycle()
    }

    private fun setDefaultAttributes() {
        setup(DEFAULT_TITLE, DEFAULT_SUBTITLE, subtitleSingleLine = DEFAULT_SUBTITLE_SINGLELINE)
        viewBinding.imageView.visibility = View.GONE
        viewBinding.iconImageView.visibility = View.GONE
    }

    fun setSuperUser(superUser: Boolean) {
        viewBinding.superuserImageView.isVisible = superUser
    }

    private fun setSubtitleColor(@ColorRes colorRes: Int) {
        viewBinding.subtitle.setTextColor(color(colorRes))
    }

    private fun setTitleColor(@ColorRes colorRes: Int) {
        viewBinding.titleTextView.setTextColor(color(colorRes))
    }

    private fun setTitleSingleLine(enabled: Boolean) {
        viewBinding.titleTextView.isSingleLine = enabled
        // A single line ellipsizes at the end; turning it off also clears ellipsizing.
        viewBinding.titleTextView.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
    }

    /**
     * When icon or image is 0, that view is hidden. The title always becomes single-line, and both
     * text colors and the rating are reset on every call.
     */
    private fun setup(title: String?, subtitle: String?, @DrawableRes icon: Int = 0, @DrawableRes image: Int = 0, subtitleSingleLine: Boolean = DEFAULT_SUBTITLE_SINGLELINE) {
        setIcon(icon)
        setImage(image)
        setImageMode(RoundedCornersImageView.ImageMode.Circled)
        setTitle(title)

        // Title and subtitle formatting
        setTitleColor(DEFAULT_TITLE_COLOR)
        setTitleSingleLine(true)
        setSubtitle(subtitle)
        setSubtitleColor(DEFAULT_SUBTITLE_COLOR)
        setSubtitleSingleLine(subtitleSingleLine)
        setRating(0)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        if (iconRes != 0) {
            viewBinding.iconImageView.visibility = View.VISIBLE
            viewBinding.iconImageView.setImageResource(iconRes)
        } else {
            viewBinding.iconImageView.visibility = View.GONE
        }
    }

    fun setImage(@DrawableRes imageRes: Int) {
        if (imageRes != 0) {
            viewBinding.imageView.visibility = View.VISIBLE
            // Wrap-content layout params replace any fixed width left by an earlier URL image.
            viewBinding.imageView.layoutParams = viewBinding.imageView.layoutParams.withWrapContent()
            viewBinding.imageView.setImageResource(imageRes)
        } else {
            viewBinding.imageView.visibility = View.GONE
        }
    }

    fun setIcon(drawable: Drawable?) {
        viewBinding.iconImageView.setImageDrawable(drawable)
        // Unlike the resource overload, this one sets visibility only from whether the drawable is
        // null.
        viewBinding.iconImageView.isVisible = drawable != null
    }

    fun setImage(drawable: Drawable?) {
        if (drawable != null) {
            viewBinding.imageView.visibility = View.VISIBLE
            viewBinding.imageView.layoutParams = viewBinding.imageView.layoutParams.withWrapContent()
            viewBinding.imageView.setImageDrawable(drawable)
        } else {
            viewBinding.imageView.visibility = View.GONE
        }
    }


    /**
     * The view is shown and given the avatar_size width before loading, and the placeholder
     * drawable covers loading, errors and fallback. A null url goes through setImage(Drawable)
     * instead, which replaces that fixed width with wrap-content layout params.
     */
    fun setImage(url: Url?) {
        viewBinding.imageView.visibility = View.VISIBLE
        viewBinding.imageView.layoutParams = viewBinding.imageView.layoutParams.withFixedWidth(resources.getDimensionPixelSize(AppResources.dimen.avatar_size))
        if (url != null) {
            viewBinding.imageView.loadImage(url) {
                placeholder(placeholderDrawable)
                error(placeholderDrawable)
                fallback(placeholderDrawable)
            }
        } else {
            setImage(placeholderDrawable)
        }
    }

    fun setSubtitleSingleLine(enabled: Boolean) {
        viewBinding.subtitle.isSingleLine = enabled
        viewBinding.subtitle.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
    }


    fun getPopupMenuAnchorView(): View {
        // The icon view is returned, so a popup menu opens anchored at the icon.
        return viewBinding.iconImageView
    }

    // endregion

    // region Static

    companion object {
        val DEFAULT_TITLE: String? = null
        val DEFAULT_SUBTITLE: String? = null
        const val DEFAULT_SUBTITLE_SINGLELINE = false
        const val DEFAULT_TITLE_SINGLELINE = true
        const val DEFAULT_ICON_VISIBILITY = 8 // View.GONE
        const val DEFAULT_IMAGE_VISIBILITY = 8 // View.GONE
        /**
         * Color resource ids that setup applies to the title and subtitle on every call.
         */
        @ColorRes
        val DEFAULT_TITLE_COLOR = R.color.gc_form_value
        @ColorRes
        val DEFAULT_SUBTITLE_COLOR = R.color.gc_form_label
        const val DEFAULT_RATING = 0
    }

    /**
     * Only setup calls this, with Circled, so any image source is drawn circled.
     */
    private fun setImageMode(mode: RoundedCornersImageView.ImageMode) {
        viewBinding.imageView.mode = mode
    }
}
