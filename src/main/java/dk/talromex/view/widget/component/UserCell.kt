/*
 * Shows a user row made of a title, an avatar image, a trailing icon, a superuser badge, rating
 * stars and a rating count, all in an inflated child layout. Construction fills the row either
 * from XML attributes or from the companion defaults, and both paths go through setup. Public
 * setters can later change each part, and most of them hide a part when given 0 or null and show
 * it otherwise. Setting a click or long-click listener also gives the cell a selectable
 * foreground.
 */
package dk.talromex.view.widget.component

import io.ktor.http.Url

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import dk.talromex.R as AppResources
import dk.talromex.components.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentUserCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.utils.extensions.withFixedWidth
import dk.talromex.utils.extensions.withWrapContent
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.view.widget.image.RoundedCornersImageView

import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

import kotlin.jvm.JvmOverloads

class UserCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults used when the cell is built; NO_TINT_COLOR marks that no tint colour resource was
     * given.
     */
    companion object {
        const val DEFAULT_ICON_VISIBILITY = View.GONE
        const val DEFAULT_IMAGE_VISIBILITY = View.GONE
        val DEFAULT_TITLE_COLOR = R.color.gc_form_value
        val DEFAULT_TITLE: String? = null
        const val DEFAULT_TITLE_SINGLELINE = true
        const val DEFAULT_RATING = 0
        const val DEFAULT_RATING_COUNT_TEXT = ""
        const val NO_TINT_COLOR = -1
    }

    /**
     * Loaded once per cell and reused for loading, error and fallback states and for a null URL.
     */
    private val placeholderDrawable = Assets.Avatar.Rounded.w48.getDrawable(context)
    /**
     * Inflated with this cell as parent and attached. It is declared above init, so it already
     * exists when init calls setup.
     */
    private val viewBinding = ComponentUserCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A null attrs means the cell was created in code rather than from XML.
        if (attrs != null) parseAttributes(attrs) else setDefaultAttributes()
    }

    private fun parseAttributes(attrs: AttributeSet) {
        // The typed array is read fully into setup before recycle is called.
        val attributes = context.obtainStyledAttributes(attrs, AppResources.styleable.UserCell)
        setup(
            title = attributes.getString(AppResources.styleable.UserCell_title),
            image = attributes.getResourceId(AppResources.styleable.UserCell_image, 0),
            icon = attributes.getResourceId(AppResources.styleable.UserCell_icon, 0),
            iconTintColor = attributes.getResourceId(AppResources.styleable.UserCell_iconTintColor, NO_TINT_COLOR)
        )
        attributes.recycle()
    }

    private fun setDefaultAttributes() {
        setup(DEFAULT_TITLE)
        viewBinding.imageView.visibility = DEFAULT_IMAGE_VISIBILITY
        viewBinding.iconImageView.visibility = DEFAULT_ICON_VISIBILITY
    }

    private fun setup(title: String?, image: Int = 0, icon: Int = 0, iconTintColor: Int = NO_TINT_COLOR) {
        setTitle(title)
        setTitleColor(DEFAULT_TITLE_COLOR)

        setTitleSingleLine(DEFAULT_TITLE_SINGLELINE)
        setImage(image)
        setImageMode(RoundedCornersImageView.ImageMode.Circled)
        // The tint is applied only when both values are present. An icon with no tint goes through
        // setIcon(Int), and no icon hides the view. With both set, the drawable gets the resolved
        // colour, and requireNotNull throws if the drawable cannot be loaded.
        if (icon == 0 || iconTintColor == NO_TINT_COLOR) {
            setIcon(icon)
        } else {
            setIcon(requireNotNull(ContextCompat.getDrawable(context, icon)).withTintColor(ContextCompat.getColor(context, iconTintColor)))
        }
        // Rating 0 hides the stars, and the count text is emptied.
        setRating(DEFAULT_RATING, DEFAULT_RATING_COUNT_TEXT)
    }

    /**
     * Popup menus anchor to the trailing icon.
     */
    val popupMenuAnchorView: View
        get() = viewBinding.iconImageView

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text
    }

    fun setTitleSingleLine(enabled: Boolean) {
        viewBinding.titleTextView.isSingleLine = enabled
        // Ellipsizing is turned on only in single-line mode and is cleared otherwise.
        viewBinding.titleTextView.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
    }

    private fun setTitleColor(colorRes: Int) {
        viewBinding.titleTextView.setTextColor(color(colorRes))
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // The foreground is set on every call, even when the listener is null.
        foreground = context.getSelectableDrawable()
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        super.setOnLongClickListener(l)
        foreground = context.getSelectableDrawable()
    }

    private fun setImageMode(imageMode: RoundedCornersImageView.ImageMode) {
        viewBinding.imageView.mode = imageMode
    }

    fun setImage(imageRes: Int) {
        if (imageRes != 0) {
            viewBinding.imageView.visibility = View.VISIBLE
            // Resource and drawable images use wrap-content width, unlike URL avatars, which use a
            // fixed width.
            viewBinding.imageView.layoutParams = viewBinding.imageView.layoutParams.withWrapContent()
            viewBinding.imageView.setImageResource(imageRes)
        } else {
            viewBinding.imageView.visibility = View.GONE
        }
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

    fun setImage(url: Url?) {
        // The view stays visible even for a null URL, because the placeholder avatar is shown
        // instead at the fixed avatar_size width.
        viewBinding.imageView.visibility = VISIBLE
        viewBinding.imageView.layoutParams = viewBinding.imageView.layoutParams.withFixedWidth(
            resources.getDimensionPixelSize(AppResources.dimen.avatar_size)
        )

        if (url != null) {
            // The placeholder avatar is shown while loading, on error and for a missing image
            viewBinding.imageView.loadImage(url) {
                placeholder(placeholderDrawable)
                error(placeholderDrawable)
                fallback(placeholderDrawable)
            }
        } else setImage(placeholderDrawable)
    }

    fun setIcon(iconRes: Int) {
        if (iconRes != 0) {
            viewBinding.iconImageView.visibility = View.VISIBLE
            viewBinding.iconImageView.setImageResource(iconRes)
        } else {
            viewBinding.iconImageView.visibility = View.GONE
        }
    }

    fun setIcon(drawable: Drawable?) {
        // The drawable is set first, and then visibility follows whether it was null.
        viewBinding.iconImageView.setImageDrawable(drawable)
        viewBinding.iconImageView.visibility = if (drawable != null) View.VISIBLE else View.GONE
    }

    fun setSuperUser(superUser: Boolean) {
        viewBinding.superuserImageView.visibility = if (superUser) View.VISIBLE else View.GONE
    }

    /**
     * Stars are shown even for 0, and the count text is hidden.
     */
    fun setRating(rating: Int) {
        viewBinding.ratingsView.setStars(rating)
        viewBinding.ratingsView.visibility = View.VISIBLE
        viewBinding.ratingCountTextView.visibility = View.GONE
    }

    /**
     * Stars hide only when rating is 0. The count text is replaced, but its visibility is left as
     * it was.
     */
    fun setRating(rating: Int, ratingCountText: String) {
        viewBinding.ratingsView.setStars(rating)
        viewBinding.ratingsView.visibility = if (rating == 0) View.GONE else View.VISIBLE
        viewBinding.ratingCountTextView.text = ratingCountText
    }
}
