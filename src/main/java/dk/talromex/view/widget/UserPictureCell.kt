/*
 * A list-row cell that shows an optional image, a title, an optional subtitle, an optional
 * trailing icon and a loading overlay. Setup runs once in init, either from the XML attributes or
 * from the companion defaults. After setup, callers drive the cell through the public setters.
 * Every image setter and subtitle setter ends by calling refreshPaddings. That method picks the
 * container's vertical padding from the current image visibility and subtitle text, so visibility
 * must be updated before it runs. Overriding setOnClickListener ties the pressed-state foreground
 * to whether a listener is set.
 */
package dk.talromex.view.widget

import io.ktor.http.Url
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import dk.talromex.R as AppResources
import dk.talromex.components.R
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ViewUserPictureCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.view.widget.image.RoundedCornersImageView
import androidx.core.content.ContextCompat
import coil3.request.ImageRequest
import java.io.File

class UserPictureCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Fallback for the tint lookups only. A tint is applied only when the attribute exists, so
         * this value never becomes a real tint.
         */
        private const val NO_TINT_COLOR = -1
        /**
         * Resource id 0 means no image; passing it to setImageResource hides the image view.
         */
        private const val DEFAULT_IMAGE_RES_ID = 0
        private val DEFAULT_IMAGE_MODE = RoundedCornersImageView.ImageMode.Circled
        private val DEFAULT_TITLE: String? = null
        private val DEFAULT_TITLE_COLOR_RES_ID = AppResources.color.gm_gray100
        private const val DEFAULT_TITLE_SINGLELINE = false
        private val DEFAULT_SUBTITLE: String? = null
        private val DEFAULT_SUBTITLE_COLOR_RES_ID: Int = R.color.gc_form_label
        private const val DEFAULT_SUBTITLE_SINGLELINE = false
        private const val DEFAULT_ICON_RES_ID = 0
        private const val DEFAULT_LOADING = false
    }

    /**
     * Attaches the inflated layout to this view. It is declared before init, so the binding exists
     * when init calls the setters.
     */
    private val viewBinding = ViewUserPictureCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            // Without XML attributes, the same setters run with the companion defaults, so both
            // paths leave every part in a defined state.
            setDefaultAttributes()
        }

        // Starts without a click listener, and therefore without a selectable foreground
        setOnClickListener(null)
    }

    private fun parseAttributes(attrs: AttributeSet) {
        // The typed array is recycled at the end of this block, after every value has been read.
        context.obtainStyledAttributes(attrs, AppResources.styleable.UserPictureCell).apply {
            val imageModeInt = getInt(
                AppResources.styleable.UserPictureCell_imageMode,
                DEFAULT_IMAGE_MODE.ordinal
            )
            // The XML integer is used as an index into the enum entries, so the attribute's values
            // must follow the enum's declaration order.
            setImageMode(RoundedCornersImageView.ImageMode.entries[imageModeInt])

            val imageRes = getResourceId(
                AppResources.styleable.UserPictureCell_image,
                DEFAULT_IMAGE_RES_ID
            )
            val imageTintColor = getColor(
                AppResources.styleable.UserPictureCell_imageTintColor,
                NO_TINT_COLOR
            )
            // Tinting needs both a real image and an explicitly set tint. Otherwise the raw
            // resource is used, and id 0 hides the image.
            if (imageRes != DEFAULT_IMAGE_RES_ID && hasValue(AppResources.styleable.UserPictureCell_imageTintColor)) {
                // requireNotNull throws if the resource id cannot be loaded as a drawable.
                setImageDrawable(requireNotNull(ContextCompat.getDrawable(context, imageRes)).withTintColor(imageTintColor))
            } else {
                setImageResource(imageRes)
            }

            // A missing title attribute gives null, which clears the title text.
            setTitle(getString(AppResources.styleable.UserPictureCell_title))
            setTitleColor(
                getColor(
                    AppResources.styleable.UserPictureCell_userPictureCellTitleColor,
                    color(DEFAULT_TITLE_COLOR_RES_ID)
                )
            )
            setTitleSingleLine(
                getBoolean(
                    AppResources.styleable.UserPictureCell_titleSingleLine,
                    DEFAULT_TITLE_SINGLELINE
                )
            )

            setSubtitle(getString(AppResources.styleable.UserPictureCell_subtitle))
            setSubtitleColor(
                getColor(
                    AppResources.styleable.UserPictureCell_userPictureCellSubtitleColor,
                    color(DEFAULT_SUBTITLE_COLOR_RES_ID)
                )
            )
            setSubtitleSingleLine(
                getBoolean(
                    AppResources.styleable.UserPictureCell_subtitleSingleLine,
                    DEFAULT_SUBTITLE_SINGLELINE
                )
            )

            val iconRes = getResourceId(AppResources.styleable.UserPictureCell_icon, DEFAULT_ICON_RES_ID)
            val iconTintColor = getColor(
                AppResources.styleable.UserPictureCell_iconTintColor,
                NO_TINT_COLOR
            )
            if (iconRes != DEFAULT_ICON_RES_ID && hasValue(AppResources.styleable.UserPictureCell_iconTintColor)) {
                setIconDrawable(requireNotNull(ContextCompat.getDrawable(context, iconRes)).withTintColor(iconTintColor))
            } else {
                setIconResource(iconRes)
            }

            // The loading overlay always starts hidden; no XML attribute controls it.
            setLoading(DEFAULT_LOADING)

            recycle()
        }
    }

    private fun setDefaultAttributes() {
        setImageMode(DEFAULT_IMAGE_MODE)
        // A null drawable hides the image view, and refreshPaddings then applies the no-image
        // rule.
        setImageDrawable(null)
        setTitle(DEFAULT_TITLE)
        setTitleColor(color(DEFAULT_TITLE_COLOR_RES_ID))
        setTitleSingleLine(DEFAULT_TITLE_SINGLELINE)
        setSubtitle(DEFAULT_SUBTITLE)
        setSubtitleColor(color(DEFAULT_SUBTITLE_COLOR_RES_ID))
        setSubtitleSingleLine(DEFAULT_SUBTITLE_SINGLELINE)
        setIconResource(DEFAULT_ICON_RES_ID)
        setLoading(DEFAULT_LOADING)
    }

    fun setImageBackgroundResource(@DrawableRes drawableRes: Int) {
        viewBinding.image.setBackgroundResource(drawableRes)
    }

    fun setImageDrawable(imageDrawable: Drawable?) {
        // Visibility is set before refreshPaddings, because that method reads it.
        viewBinding.image.isVisible = imageDrawable != null
        viewBinding.image.setImageDrawable(imageDrawable)
        refreshPaddings()
    }

    /**
     * The image view is shown as soon as a non-null URL is given, whatever the outcome of the
     * load. A null URL only hides the view.
     */
    fun setImageUrl(
        imageUrl: Url?,
        configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null
    ) {
        if (imageUrl != null) {
            viewBinding.image.loadImage(imageUrl, configureImageRequestBuilder)

            viewBinding.image.isVisible = true
        } else {
            viewBinding.image.isVisible = false
        }
        refreshPaddings()
    }

    /**
     * Same visibility and padding rules as setImageUrl, with a local file path as the source.
     */
    fun setImageFilePath(imageFilePath: String?) {
        if (imageFilePath != null) {
            viewBinding.image.loadImage(File(imageFilePath))
            viewBinding.image.isVisible = true
        } else {
            viewBinding.image.isVisible = false
        }
        refreshPaddings()
    }

    fun setImageMode(mode: RoundedCornersImageView.ImageMode) {
        viewBinding.image.setMode(mode)
    }

    fun setImageResource(@DrawableRes resId: Int) {
        // Resource id 0 hides the image; any other id shows it.
        viewBinding.image.isVisible = resId != 0
        viewBinding.image.setImageResource(resId)
        refreshPaddings()
    }

    fun setImageScaleType(scaleType: ImageView.ScaleType) {
        viewBinding.image.scaleType = scaleType
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.title.text = text
    }

    fun setTitle(@StringRes text: Int) {
        viewBinding.title.setText(text)
    }

    fun setTitleColor(color: Int) {
        viewBinding.title.setTextColor(color)
    }

    fun setTitleSingleLine(enabled: Boolean) {
        // Enabling single-line mode also ends overflow with an ellipsis; disabling it removes the
        // ellipsis.
        viewBinding.title.isSingleLine = enabled
        viewBinding.title.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
    }

    fun setSubtitle(text: CharSequence?) {
        viewBinding.subtitle.text = text
        // Visibility is decided from the stored text, so blank text such as "  " hides the
        // subtitle the same way as null does.
        viewBinding.subtitle.isVisible = !viewBinding.subtitle.text.isNullOrBlank()
        refreshPaddings()
    }

    fun setSubtitle(@StringRes text: Int) {
        // The resolved string is checked, so a resource holding blank text also hides the
        // subtitle.
        viewBinding.subtitle.setText(text)
        viewBinding.subtitle.isVisible = !viewBinding.subtitle.text.isNullOrBlank()
        refreshPaddings()
    }

    fun setSubtitleColor(color: Int) {
        viewBinding.subtitle.setTextColor(color)
    }

    fun setSubtitleSingleLine(enabled: Boolean) {
        viewBinding.subtitle.isSingleLine = enabled
        viewBinding.subtitle.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
    }

    /**
     * Exposes the trailing icon so callers can anchor a popup menu to it.
     */
    val popupMenuAnchorView: View
        get() = viewBinding.icon

    fun setIconDrawable(drawable: Drawable?) {
        viewBinding.icon.isVisible = drawable != null
        viewBinding.icon.setImageDrawable(drawable)
    }

    fun setIconResource(@DrawableRes resId: Int) {
        // Same rule as the image: resource id 0 hides the icon.
        viewBinding.icon.isVisible = resId != 0
        viewBinding.icon.setImageResource(resId)
    }

    fun setLoading(enabled: Boolean) {
        viewBinding.loadingOverlay.isVisible = enabled
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The selectable foreground is present only while a listener is set. The null call in init
        // therefore starts the cell with no pressed-state feedback.
        foreground = if (l != null) context.getSelectableDrawable() else null

        super.setOnClickListener(l)
    }

    /**
     * Called only from the image and subtitle setters, since title changes do not affect the
     * padding. Example: with subtitle "Admin" and no image, the top and bottom padding are both
     * gc_spacing2. Showing an image or clearing the subtitle switches both to gc_spacing3.
     * Horizontal padding is always 0.
     */
    private fun refreshPaddings() {
        val smallPadding = resources.getDimensionPixelSize(R.dimen.gc_spacing2)
        val largePadding = resources.getDimensionPixelSize(R.dimen.gc_spacing3)

        // Checks the subtitle text rather than its visibility. Both follow the same isNullOrBlank
        // rule, so the results agree.
        val hasSubtitle = !viewBinding.subtitle.text.isNullOrBlank()
        val hasImage = viewBinding.image.isVisible

        // The small padding is only used for a subtitle shown without an image
        val padding = if (hasSubtitle && !hasImage) smallPadding else largePadding
        viewBinding.mainContainer.setPadding(0, padding, 0, padding)
    }

}
