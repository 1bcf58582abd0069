/*
 * A list cell built on FrameLayout that shows a title, a subtitle, a leading image and a trailing
 * icon from an inflated layout reached through view binding. Construction inflates layoutId, binds
 * it, and then either feeds the XML attributes through setup or applies the companion defaults. It
 * finishes by clearing both click listeners so the cell starts with no ripple. Each setter that
 * changes title, subtitle or image visibility calls refreshPaddings, so the container padding
 * follows what is shown. Subclasses change the layout, binding, default image mode and image
 * alignment by overriding the open members.
 */
package dk.talromex.view.widget.component

import io.ktor.http.Url
import okhttp3.HttpUrl
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.R
import dk.talromex.R.styleable
import dk.talromex.components.R.dimen
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentBaseCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.darkModeEnabled
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.utils.extensions.withFixedSize
import dk.talromex.utils.extensions.withWrapContent
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.view.widget.component.color.SubtitleColor
import dk.talromex.view.widget.component.color.TitleColor
import dk.talromex.view.widget.image.RoundedCornersImageView.ImageMode
import androidx.core.content.ContextCompat
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import java.io.File

open class BaseCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in linkViewBinding during init; every later setter dereferences it, so an override
     * of linkViewBinding must assign it.
     */
    protected lateinit var viewBinding: ComponentBaseCellBinding

    /**
     * The open members used here (layoutId, linkViewBinding, parseAttributes, defaultImageMode,
     * imageAlignment) run before a subclass's own properties are initialized, so overrides must
     * not read subclass fields.
     */
    init {
        // Passing this as root attaches the inflated layout as a child, which is why
        // linkViewBinding can find its root with getChildAt(0).
        View.inflate(context, layoutId, this)
        linkViewBinding()
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }
        // Passing null goes through the overrides below, which drop the selectable foreground and
        // reset isClickable and isLongClickable.
        setOnClickListener(null)
        setOnLongClickListener(null)
    }

    protected open val layoutId: Int
        get() = R.layout.component_base_cell

    /**
     * Relies on the layout from layoutId being the first child of this FrameLayout.
     */
    protected open fun linkViewBinding() {
        viewBinding = ComponentBaseCellBinding.bind(getChildAt(0))
    }

    protected open val defaultImageMode: ImageMode
        get() = ImageMode.Raw

    /**
     * Reads every styleable value with its companion default and hands them to setup in one call;
     * the typed array is recycled afterwards.
     */
    protected open fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, styleable.BaseCell).apply {
            val title = getString(styleable.BaseCell_title)

            // Out-of-range ordinals fall back to the default color
            val titleColor = TitleColor.entries.getOrElse(
                getInt(
                    styleable.BaseCell_titleColor,
                    DEFAULT_TITLE_COLOR.ordinal
                )
            ) { DEFAULT_TITLE_COLOR }

            val titleSingleLine = getBoolean(
                styleable.BaseCell_titleSingleLine,
                DEFAULT_TITLE_SINGLELINE
            )

            val subtitle = getString(styleable.BaseCell_subtitle)

            val subtitleColor = SubtitleColor.entries.getOrElse(
                getInt(
                    styleable.BaseCell_subtitleColor,
                    DEFAULT_SUBTITLE_COLOR.ordinal
                )
            ) { DEFAULT_SUBTITLE_COLOR }

            val subtitleSingleLine = getBoolean(
                styleable.BaseCell_subtitleSingleLine,
                DEFAULT_SUBTITLE_SINGLELINE
            )

            val imageRes = getResourceId(styleable.BaseCell_image, 0)

            // Unlike the two colors, this has no getOrElse fallback, so the attribute must hold a
            // valid ImageMode ordinal.
            val imageMode = ImageMode.entries[
                getInt(
                    styleable.BaseCell_imageMode,
                    defaultImageMode.ordinal
                )
            ]

            val imageRoundedTintColorRes = getColor(
                styleable.BaseCell_imageTintColor,
                NO_TINT_COLOR
            )

            val iconRes = getResourceId(
                styleable.BaseCell_icon,
                0
            )

            val iconTintColorRes = getColor(
                styleable.BaseCell_iconTintColor,
                NO_TINT_COLOR
            )

            setup(
                title = title,
                titleColor = titleColor,
                titleSingleLine = titleSingleLine,
                subtitle = subtitle,
                subtitleColor = subtitleColor,
                subtitleSingleLine = subtitleSingleLine,
                image = imageRes,
                imageMode = imageMode,
                imageTintColor = imageRoundedTintColorRes,
                icon = iconRes,
                iconTintColor = iconTintColorRes
            )

            recycle()
        }
    }

    /**
     * Used when no AttributeSet is given; image and icon are hidden by setting visibility directly
     * instead of through setImage or setIcon.
     */
    protected open fun setDefaultAttributes() {
        setTitle(DEFAULT_TITLE)
        setSubtitle(DEFAULT_SUBTITLE)
        viewBinding.image.visibility = DEFAULT_IMAGE_VISIBILITY
        viewBinding.icon.visibility = DEFAULT_ICON_VISIBILITY
        setTitleColor(DEFAULT_TITLE_COLOR)
        setSubtitleColor(DEFAULT_SUBTITLE_COLOR)
        setTitleSingleLine(DEFAULT_TITLE_SINGLELINE)
        setSubtitleSingleLine(DEFAULT_SUBTITLE_SINGLELINE)
        setImageMode(defaultImageMode)
        setupImageAlignment()
    }

    /**
     * A zero icon leaves the icon untouched, whereas a zero image goes to setImage(0) and hides
     * the image. A tint wraps the loaded drawable with withTintColor; requireNotNull throws
     * IllegalArgumentException if getDrawable returns null. Alignment comes after the text and
     * image setters because setupImageAlignment reads the padding that refreshPaddings just set.
     */
    protected fun setup(
        title: String?,
        titleColor: TitleColor = DEFAULT_TITLE_COLOR,
        titleSingleLine: Boolean = DEFAULT_TITLE_SINGLELINE,
        subtitle: String?,
        subtitleColor: SubtitleColor = DEFAULT_SUBTITLE_COLOR,
        subtitleSingleLine: Boolean = DEFAULT_SUBTITLE_SINGLELINE,
        @DrawableRes image: Int = 0,
        imageMode: ImageMode,
        @ColorInt imageTintColor: Int = NO_TINT_COLOR,
        @DrawableRes icon: Int = 0,
        @ColorInt iconTintColor: Int = NO_TINT_COLOR
    ) {
        setTitle(title)
        setSubtitle(subtitle)

        if (icon != 0) {
            if (iconTintColor == NO_TINT_COLOR) {
                setIcon(icon)
            } else {
                setIcon(requireNotNull(ContextCompat.getDrawable(context, icon)).withTintColor(iconTintColor))
            }
        }
        if (image != 0 &&
            imageTintColor != NO_TINT_COLOR
        ) {
            setImage(requireNotNull(ContextCompat.getDrawable(context, image)).withTintColor(imageTintColor))
        } else {
            setImage(image)
        }
        setTitleSingleLine(titleSingleLine)
        setSubtitleSingleLine(subtitleSingleLine)
        setImageMode(imageMode)
        setupImageAlignment()

        setTitleColor(titleColor)
        setSubtitleColor(subtitleColor)
    }

    /**
     * Acts only when the image uses ConstraintLayout params. TOP pins the image with vertical bias
     * 0 and adds a gc_spacing1 top margin only when the container's top padding equals
     * gc_spacing3. MIDDLE centers it with no margin. Reassigning layoutParams makes the change
     * take effect.
     */
    private fun setupImageAlignment() {
        (viewBinding.image.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            when (imageAlignment) {
                ImageAlignment.TOP -> {
                    verticalBias = 0F
                    if (viewBinding.mainContainer.paddingTop ==
                        resources.getDimensionPixelSize(dimen.gc_spacing3)
                    ) {
                        topMargin = resources.getDimension(dimen.gc_spacing1).toInt()
                    } else {
                        topMargin = 0
                    }
                }

                ImageAlignment.MIDDLE -> {
                    verticalBias = 0.5F
                    topMargin = 0
                }
            }
            viewBinding.image.layoutParams = this
        }
    }

    /**
     * Hook for subclasses; it is read only by setupImageAlignment.
     */
    protected open val imageAlignment: ImageAlignment
        get() = ImageAlignment.MIDDLE

    fun setImageMode(imageMode: ImageMode) {
        viewBinding.image.mode = imageMode
    }

    /**
     * Zero hides the image. Otherwise wrap-content sizing undoes any fixed size left by the
     * URL-with-fallback overload.
     */
    fun setImage(@DrawableRes imageRes: Int) {
        if (imageRes != 0) {
            viewBinding.image.visibility = View.VISIBLE
            viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()
            viewBinding.image.setImageResource(imageRes)
        } else {
            viewBinding.image.visibility = View.GONE
        }

        refreshPaddings()
    }

    fun setImage(drawable: Drawable?) {
        if (drawable != null) {
            viewBinding.image.visibility = View.VISIBLE
            viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()
            viewBinding.image.setImageDrawable(drawable)
        } else {
            viewBinding.image.visibility = View.GONE
        }

        refreshPaddings()
    }

    /**
     * The image is made visible and the padding is refreshed before loading starts. The returned
     * Disposable lets the caller cancel the request, for example when the cell is recycled.
     */
    fun setImage(
        imageFile: File,
        configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null
    ): Disposable {
        viewBinding.image.visibility = View.VISIBLE
        viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()

        refreshPaddings()

        return viewBinding.image.loadImage(
            imageFile,
            configureImageRequestBuilder
        )
    }

    /**
     * Same flow as the File overload, but the source is a ktor Url.
     */
    fun setImage(
        imageUrl: Url,
        configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null
    ): Disposable {
        viewBinding.image.visibility = View.VISIBLE
        viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()

        refreshPaddings()

        return viewBinding.image.loadImage(
            imageUrl,
            configureImageRequestBuilder
        )
    }

    fun setImage(bitmap: Bitmap) {
        viewBinding.image.visibility = View.VISIBLE
        viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()

        viewBinding.image.setImageBitmap(bitmap)

        refreshPaddings()
    }

    /**
     * The view is fixed to the fallback's intrinsic size, and the request is sized to match, so
     * the cell keeps the same footprint while loading, on error and for a null URL. The Disposable
     * from loadImage is not returned, so this request cannot be cancelled by the caller.
     */
    fun setImage(
        url: Url?,
        fallback: Drawable,
    ) {
        viewBinding.image.visibility = View.VISIBLE
        viewBinding.image.layoutParams = viewBinding.image.layoutParams.withFixedSize(
            fallback.intrinsicWidth,
            fallback.intrinsicHeight
        )

        viewBinding.image.loadImage(
            url,
            {
                size(fallback.intrinsicWidth, fallback.intrinsicHeight)
                placeholder(fallback)
                error(fallback)
                fallback(fallback)
            }
        )

        refreshPaddings()
    }

    /**
     * Same as setImage(Url?, Drawable), for the models that still carry okhttp URLs.
     */
    fun setImage(url: HttpUrl?, fallback: Drawable) = setImage(url?.let { Url(it.toString()) }, fallback)

    /**
     * Zero hides the icon. Icon changes never call refreshPaddings, because padding depends only
     * on the texts and the image.
     */
    open fun setIcon(@DrawableRes iconRes: Int) {
        if (iconRes != 0) {
            viewBinding.icon.visibility = View.VISIBLE
            viewBinding.icon.setImageResource(iconRes)
        } else {
            viewBinding.icon.visibility = View.GONE
        }
    }

    /**
     * A null drawable clears the icon and hides it.
     */
    open fun setIcon(drawable: Drawable?) {
        viewBinding.icon.apply {
            setImageDrawable(drawable)
            visibility = if (drawable != null) View.VISIBLE else View.GONE
        }
    }
    /**
     * Exposes the icon view so callers can anchor a popup menu on it.
     */
    val popupMenuAnchorView: View
        get() = viewBinding.icon

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // hasOnLongClickListeners exists only from API 30 (R), so on older devices a long-click
        // listener alone does not keep the ripple when the click listener is cleared.
        foreground = if (hasOnClickListeners() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && hasOnLongClickListeners())) {
            context.getSelectableDrawable()
        } else {
            null
        }
        // isClickable follows only the new listener, even if a long-click listener keeps the
        // foreground.
        isClickable = (l != null)
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        super.setOnLongClickListener(l)
        // Here the new long-click listener is checked directly, so the ripple shows when either
        // kind of listener is present.
        foreground = if (hasOnClickListeners() || l != null) {
            context.getSelectableDrawable()
        } else {
            null
        }
        isLongClickable = (l != null)
    }

    /**
     * Property forms of setTitle/setSubtitle/setImage/setIcon for callers that assign them.
     */
    var title: CharSequence?
        get() = viewBinding.title.text
        /**
         * The JvmName is needed because the generated setter would otherwise clash with the
         * setTitle(CharSequence?) function on the JVM; the subtitle, image and icon setters below
         * follow the same pattern.
         */
        @JvmName("assignTitle") set(value) = setTitle(value)

    var subtitle: CharSequence?
        get() = viewBinding.subtitle.text
        @JvmName("assignSubtitle") set(value) = setSubtitle(value)

    var image: Drawable?
        get() = viewBinding.image.drawable
        /**
         * Assigning null hides the image through setImage(Drawable?).
         */
        @JvmName("assignImage") set(value) = setImage(value)

    var icon: Drawable?
        get() = viewBinding.icon.drawable
        @JvmName("assignIcon") set(value) = setIcon(value)

    /**
     * Visibility is derived from the text the view now holds, so null, empty or whitespace-only
     * text such as "  " hides the title.
     */
    fun setTitle(text: CharSequence?) {
        viewBinding.title.text = text
        viewBinding.title.visibility = if (viewBinding.title.text.isNullOrBlank()) View.GONE else View.VISIBLE
        refreshPaddings()
    }

    /**
     * If the style defines a text color, it replaces the one applied by setTitleColor, so call
     * order matters.
     */
    fun setTitleStyle(@StyleRes style: Int) {
        viewBinding.title.setTextAppearance(style)
    }

    fun setSubtitle(text: CharSequence?) {
        viewBinding.subtitle.text = text
        viewBinding.subtitle.visibility =
            if (viewBinding.subtitle.text.isNullOrBlank()) View.GONE else View.VISIBLE
        refreshPaddings()
    }

    /**
     * The color is resolved for the dark-mode state at call time and is not re-resolved later
     * unless this is called again.
     */
    fun setSubtitleColor(subtitleColor: SubtitleColor) {
        viewBinding.subtitle.setTextColor(
            color(subtitleColor.toColorRes(resources.configuration.darkModeEnabled))
        )
    }

    fun setTitleColor(titleColor: TitleColor) {
        viewBinding.title.setTextColor(
            color(titleColor.toColorRes(resources.configuration.darkModeEnabled))
        )
    }

    /**
     * END ellipsizing is used only in single-line mode; otherwise ellipsize is null and the text
     * wraps.
     */
    fun setSubtitleSingleLine(enabled: Boolean) {
        viewBinding.subtitle.setSingleLine(enabled)
        viewBinding.subtitle.ellipsize = TextUtils.TruncateAt.END.takeIf { enabled }
    }

    fun setTitleSingleLine(enabled: Boolean) {
        viewBinding.title.setSingleLine(enabled)
        viewBinding.title.ellipsize = TextUtils.TruncateAt.END.takeIf { enabled }
    }

    /**
     * Horizontal padding is always gc_spacing4, and top and bottom get the same value pt. pt stays
     * gc_spacing2 only when both texts are non-blank and the image is not visible; otherwise it
     * becomes gc_spacing3. For example, title "A" with subtitle "B" and no image gives
     * gc_spacing2, but adding an image or blanking the subtitle gives gc_spacing3.
     */
    private fun refreshPaddings() {
        var pt = resources.getDimensionPixelSize(dimen.gc_spacing2)
        val pb = resources.getDimensionPixelSize(dimen.gc_spacing3)
        val hp = resources.getDimensionPixelSize(dimen.gc_spacing4)
        val orderSummaryContainerIsVisible =
            !viewBinding.title.text.isNullOrBlank() && !viewBinding.subtitle.text.isNullOrBlank()
        if (!orderSummaryContainerIsVisible || viewBinding.image.visibility == View.VISIBLE) pt = pb
        viewBinding.mainContainer.setPadding(hp, pt, hp, pt)
    }

    /**
     * Chosen by overriding imageAlignment; TOP also depends on the container padding (see
     * setupImageAlignment).
     */
    protected enum class ImageAlignment {
        MIDDLE,
        TOP
    }

    companion object {
        val DEFAULT_TITLE_COLOR = TitleColor.GRAY_100
        val DEFAULT_SUBTITLE_COLOR = SubtitleColor.GRAY_70
        const val DEFAULT_IMAGE_VISIBILITY = View.GONE
        const val DEFAULT_ICON_VISIBILITY = View.GONE
        /**
         * Sentinel compared in setup and returned by getColor when a tint attribute is absent; it
         * means the drawable is used without a tint.
         */
        const val NO_TINT_COLOR = -1
        const val DEFAULT_SUBTITLE_SINGLELINE = false
        const val DEFAULT_TITLE_SINGLELINE = false
        /**
         * Null titles and subtitles are hidden by setTitle and setSubtitle, so a default cell
         * shows no text.
         */
        val DEFAULT_TITLE: String? = null
        val DEFAULT_SUBTITLE: String? = null
    }
}
