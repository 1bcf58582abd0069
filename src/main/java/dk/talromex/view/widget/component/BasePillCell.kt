/*
 * A pill-shaped list cell built on FrameLayout that shows a title, a subtitle, an optional leading
 * image and a right-hand pill text. On construction it inflates its layout and either reads XML
 * attributes through parseAttributes and setup or applies the companion defaults. It then clears
 * both listeners so the cell starts with no pressed foreground. Every text setter and image setter
 * hides its view when it has no content and calls refreshPaddings, because the container's
 * vertical padding depends on which of title, subtitle and image are visible.
 */
package dk.talromex.view.widget.component

import io.ktor.http.Url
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.R as AppResources
import dk.talromex.components.R
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentBasePillCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.darkModeEnabled
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.utils.extensions.withFixedSize
import dk.talromex.utils.extensions.withWrapContent
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.view.widget.component.color.SubtitleColor
import dk.talromex.view.widget.component.color.TitleColor
import dk.talromex.view.widget.image.RoundedCornersImageView
import java.io.File

class BasePillCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Bound to the inflated layout root; every setter reaches the child views through this binding.
   */
  private var viewBinding: ComponentBasePillCellBinding

  init {
    inflate(context, AppResources.layout.component_base_pill_cell, this)

    // inflate attaches the layout to this view, so child 0 is that layout's root.
    viewBinding = ComponentBasePillCellBinding.bind(getChildAt(0))

    if (attrs != null) {
      parseAttributes(attrs)
    } else {
      setDefaultAttributes()
    }

    // Passing null through the overrides sets foreground to null and makes the cell neither
    // clickable nor long-clickable until a caller adds a listener.
    setOnClickListener(null)
    setOnLongClickListener(null)
  }

  fun setImage(@DrawableRes imageRes: Int) {
    // A resource id of 0 means no image, so the view goes back to DEFAULT_IMAGE_VISIBILITY (GONE)
    // instead of loading anything.
    if (imageRes != 0) {
      viewBinding.image.visibility = View.VISIBLE
      // Wrap-content undoes any fixed size left by the URL-with-fallback overload.
      viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()
      viewBinding.image.setImageResource(imageRes)
    } else {
      viewBinding.image.visibility = DEFAULT_IMAGE_VISIBILITY
    }

    refreshPaddings()
  }

  fun setImage(drawable: Drawable?) {
    if (drawable != null) {
      viewBinding.image.visibility = View.VISIBLE
      viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()
      viewBinding.image.setImageDrawable(drawable)
    } else {
      viewBinding.image.visibility = DEFAULT_IMAGE_VISIBILITY
    }

    refreshPaddings()
  }

  fun setImage(bitmap: Bitmap) {
    viewBinding.image.visibility = View.VISIBLE
    viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()
    viewBinding.image.setImageBitmap(bitmap)
    refreshPaddings()
  }

  /**
   * The view is made visible and the padding refreshed before the load starts, so the layout does
   * not wait for the request; the caller gets the Disposable to cancel it.
   */
  fun setImage(imageUrl: Url, configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null): Disposable {
    viewBinding.image.visibility = View.VISIBLE
    viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()
    refreshPaddings()
    return viewBinding.image.loadImage(imageUrl, configureImageRequestBuilder)
  }

  fun setImage(imageFile: File, configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null): Disposable {
    viewBinding.image.visibility = View.VISIBLE
    viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()
    refreshPaddings()
    return viewBinding.image.loadImage(imageFile, configureImageRequestBuilder)
  }

  /**
   * The view and the request are both sized to the fallback's intrinsic size, and the fallback is
   * shown while loading, on error and when url is null; the loading Disposable is not returned
   * here.
   */
  fun setImage(url: Url?, fallback: Drawable) {
    viewBinding.image.visibility = View.VISIBLE
    viewBinding.image.layoutParams = viewBinding.image.layoutParams.withFixedSize(fallback.intrinsicWidth, fallback.intrinsicHeight)
    viewBinding.image.loadImage(url) {
      this.size(fallback.intrinsicWidth, fallback.intrinsicHeight)
      this.error(fallback)
      this.fallback(fallback)
      this.placeholder(fallback)
    }
    refreshPaddings()
  }

  /**
   * Horizontal padding is always gc_spacing4; only the vertical padding changes with content.
   */
  private fun refreshPaddings() {
    var vPadding = resources.getDimensionPixelSize(R.dimen.gc_spacing2)
    val vPaddingIfNoTitleAndSubtitle = resources.getDimensionPixelSize(R.dimen.gc_spacing3)
    val hPadding = resources.getDimensionPixelSize(R.dimen.gc_spacing4)

    // The smaller vertical padding is only used when both title and subtitle are shown and there is no image
    val hasTitle = !viewBinding.title.text.isNullOrBlank()
    val hasSubtitle = !viewBinding.subtitle.text.isNullOrBlank()
    val hasImage = viewBinding.image.visibility == View.VISIBLE
    // Example: title "Name", blank subtitle, no image gives hasSubtitle false, so vertical padding
    // is gc_spacing3; title and subtitle both set with the image hidden keeps gc_spacing2.
    if (!hasTitle || !hasSubtitle || hasImage) {
      vPadding = vPaddingIfNoTitleAndSubtitle
    }

    viewBinding.mainContainer.setPadding(hPadding, vPadding, hPadding, vPadding)
  }

  private fun parseAttributes(attrs: AttributeSet) {
    val types = context.obtainStyledAttributes(attrs, AppResources.styleable.BasePillCell)
    val title = types.getString(AppResources.styleable.BasePillCell_title)
    // The attribute stores an enum ordinal; an ordinal outside TitleColor.entries falls back to
    // DEFAULT_TITLE_COLOR.
    val titleColor = TitleColor.entries.getOrElse(types.getInt(AppResources.styleable.BasePillCell_titleColor, DEFAULT_TITLE_COLOR.ordinal)) { DEFAULT_TITLE_COLOR }
    val titleSingleLine = types.getBoolean(AppResources.styleable.BasePillCell_titleSingleLine, DEFAULT_TITLE_SINGLELINE)
    val subtitle = types.getString(AppResources.styleable.BasePillCell_subtitle)
    val subtitleColor = SubtitleColor.entries.getOrElse(types.getInt(AppResources.styleable.BasePillCell_subtitleColor, DEFAULT_SUBTITLE_COLOR.ordinal)) { DEFAULT_SUBTITLE_COLOR }
    val subtitleSingleLine = types.getBoolean(AppResources.styleable.BasePillCell_subtitleSingleLine, DEFAULT_SUBTITLE_SINGLELINE)
    val image = types.getResourceId(AppResources.styleable.BasePillCell_image, 0)
    // When the attribute is absent, the default ordinal resolves to ImageMode.Raw.
    val imageMode = RoundedCornersImageView.ImageMode.entries[types.getInt(AppResources.styleable.BasePillCell_imageMode, defaultImageMode.ordinal)]
    // NO_TINT_COLOR (-1) is returned when no tint is declared, and setup treats it as "leave the
    // image untinted".
    val imageTintColor = types.getColor(AppResources.styleable.BasePillCell_imageTintColor, NO_TINT_COLOR)
    val right = types.getString(AppResources.styleable.BasePillCell_right)

    setup(title, titleColor, titleSingleLine, subtitle, subtitleColor, subtitleSingleLine, image, imageMode, imageTintColor, right)

    // Recycled only after setup, because all values have already been copied out of the
    // TypedArray.
    types.recycle()
  }

  private fun setDefaultAttributes() {
    setTitle(DEFAULT_TITLE)
    setSubtitle(DEFAULT_SUBTITLE)
    setRight(DEFAULT_RIGHT)
    // Sets visibility directly, so no image is loaded and this line does not recompute the
    // padding.
    viewBinding.image.visibility = DEFAULT_IMAGE_VISIBILITY

    setTitleColor(DEFAULT_TITLE_COLOR)
    setSubtitleColor(DEFAULT_SUBTITLE_COLOR)
    setTitleSingleLine(DEFAULT_TITLE_SINGLELINE)
    setSubtitleSingleLine(DEFAULT_SUBTITLE_SINGLELINE)
    setImageMode(defaultImageMode)
    setupImageAlignment()
  }

  private fun setup(
    title: String?,
    titleColor: TitleColor = DEFAULT_TITLE_COLOR,
    titleSingleLine: Boolean = DEFAULT_TITLE_SINGLELINE,
    subtitle: String?,
    subtitleColor: SubtitleColor = DEFAULT_SUBTITLE_COLOR,
    subtitleSingleLine: Boolean = DEFAULT_SUBTITLE_SINGLELINE,
    @DrawableRes image: Int = 0,
    imageMode: RoundedCornersImageView.ImageMode,
    @ColorInt imageTintColor: Int = NO_TINT_COLOR,
    right: String?,
  ) {
    setTitle(title)
    setSubtitle(subtitle)
    setRight(right)
    // The tint path runs only when both an image and a tint are given; a resource that resolves to
    // no drawable throws IllegalArgumentException.
    if (image != 0 && imageTintColor != NO_TINT_COLOR) {
      with(ContextCompat.getDrawable(context, image) ?: throw IllegalArgumentException("Required value was null.")) {
        setImage(this.withTintColor(imageTintColor))
      }
    } else {
      // Also covers image == 0, which hides the image view.
      setImage(image)
    }
    setTitleSingleLine(titleSingleLine)
    setSubtitleSingleLine(subtitleSingleLine)
    setImageMode(imageMode)
    // Runs after texts and image are set, because the TOP branch compares the container's final
    // paddingTop.
    setupImageAlignment()

    // Text colours are resolved last, using the dark-mode state at the time of this call.
    setTitleColor(titleColor)
    setSubtitleColor(subtitleColor)
  }

  private fun setupImageAlignment() {
    val layoutParams = viewBinding.image.layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
      when (imageAlignment) {
        ImageAlignment.TOP -> {
          // constraint the image to the top, with margins
          layoutParams.verticalBias = 0f

          // A gc_spacing3 top padding marks the cases with no subtitle, no title or an image, and
          // only then does the image get a gc_spacing1 top margin.
          if (viewBinding.mainContainer.paddingTop == resources.getDimensionPixelSize(R.dimen.gc_spacing3)) {
            layoutParams.topMargin = resources.getDimension(R.dimen.gc_spacing1).toInt()
          } else {
            layoutParams.topMargin = 0
          }
        }

        ImageAlignment.MIDDLE -> {
          // vertical centering in ConstraintLayout == 0.5 vertical bias
          layoutParams.verticalBias = 0.5f
          layoutParams.topMargin = 0
        }
      }

      // Reassigned so the view picks up the changed bias and margin.
      viewBinding.image.layoutParams = layoutParams
    }
  }

  /**
   * Fixed getter; it supplies the image mode when XML gives none and when defaults are applied.
   */
  private val defaultImageMode: RoundedCornersImageView.ImageMode
    get() = RoundedCornersImageView.ImageMode.Raw
  /**
   * Fixed getter; its value chooses the branch in setupImageAlignment.
   */
  private val imageAlignment: ImageAlignment
    get() = ImageAlignment.MIDDLE

  fun setImageMode(imageMode: RoundedCornersImageView.ImageMode) {
    viewBinding.image.setMode(imageMode)
  }

  override fun setOnClickListener(l: OnClickListener?) {
    super.setOnClickListener(l)

    // The && binds first, so a long-click listener counts only on API 30 and above, where
    // hasOnLongClickListeners exists; otherwise only a click listener keeps the selectable
    // foreground.
    foreground = if (hasOnClickListeners() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && hasOnLongClickListeners()) {
      context.getSelectableDrawable()
    } else {
      null
    }

    // Clickability follows the argument alone, so clearing the click listener makes the cell
    // unclickable even if a long-click listener remains.
    isClickable = l != null
  }

  override fun setOnLongClickListener(l: OnLongClickListener?) {
    super.setOnLongClickListener(l)

    // Checks the new listener argument directly, which needs no API-level guard.
    foreground = if (hasOnClickListeners() || l != null) {
      context.getSelectableDrawable()
    } else {
      null
    }

    isLongClickable = l != null
  }

  fun setRight(text: CharSequence?) {
    viewBinding.pill.text = text
    // Visibility is decided from the text read back from the view, so null, empty or blank text
    // hides the pill.
    viewBinding.pill.visibility = if (viewBinding.pill.text.isNullOrBlank()) {
      View.GONE
    } else {
      View.VISIBLE
    }
    refreshPaddings()
  }

  fun setSubtitle(text: CharSequence?) {
    viewBinding.subtitle.text = text
    viewBinding.subtitle.visibility = if (viewBinding.subtitle.text.isNullOrBlank()) {
      View.GONE
    } else {
      View.VISIBLE
    }
    refreshPaddings()
  }

  fun setSubtitleColor(subtitleColor: SubtitleColor) {
    // The dark-mode flag is read at call time to pick the colour resource for the current
    // configuration.
    viewBinding.subtitle.setTextColor(color(subtitleColor.toColorRes(resources.configuration.darkModeEnabled)))
  }

  fun setSubtitleSingleLine(enabled: Boolean) {
    viewBinding.subtitle.isSingleLine = enabled
    // Single-line text is cut with a trailing ellipsis; multi-line clears ellipsize so the full
    // text wraps.
    viewBinding.subtitle.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
  }

  fun setTitle(text: CharSequence?) {
    viewBinding.title.text = text
    viewBinding.title.visibility = if (viewBinding.title.text.isNullOrBlank()) {
      View.GONE
    } else {
      View.VISIBLE
    }
    refreshPaddings()
  }

  fun setTitleColor(titleColor: TitleColor) {
    viewBinding.title.setTextColor(color(titleColor.toColorRes(resources.configuration.darkModeEnabled)))
  }

  fun setTitleSingleLine(enabled: Boolean) {
    viewBinding.title.isSingleLine = enabled
    viewBinding.title.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
  }

  /**
   * Defaults used when the cell is created without XML attributes, and as fallbacks when
   * attributes are missing.
   */
  companion object {
    const val DEFAULT_IMAGE_VISIBILITY = View.GONE
    val DEFAULT_TITLE_COLOR = TitleColor.GRAY_100
    val DEFAULT_SUBTITLE_COLOR = SubtitleColor.GRAY_70
    val DEFAULT_TITLE: String? = null
    val DEFAULT_SUBTITLE: String? = null
    val DEFAULT_RIGHT: String? = null
    const val DEFAULT_TITLE_SINGLELINE = false
    const val DEFAULT_SUBTITLE_SINGLELINE = false
    /**
     * Sentinel for "no tint" in the tintColor attribute and in setup's default.
     */
    const val NO_TINT_COLOR = -1
  }

  /**
   * Vertical placement choices for the image inside the ConstraintLayout, applied through
   * verticalBias and topMargin.
   */
  private enum class ImageAlignment {
    MIDDLE,
    TOP,
  }
}
