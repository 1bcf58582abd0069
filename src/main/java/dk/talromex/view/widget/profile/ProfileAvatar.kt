/*
 * Shows a round profile picture from a local file, a remote URL, or a placeholder when the input
 * is null, plus an optional dark upload overlay and a badge whose alpha callers set. Both public
 * bind overloads wrap the picture in Contents and go through the private bind, which skips
 * reloading when the same picture is already shown. A failed remote load clears the remembered
 * contents, so the next bind with the same URL loads again.
 */
package dk.talromex.view.widget.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import dk.talromex.R as R_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ViewProfileAvatarBinding
import dk.talromex.utils.image.ImageHelper.loadAdjustedImage
import java.io.File
import okhttp3.HttpUrl
import dk.talromex.utils.image.ImageHelper.loadImage
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

class ProfileAvatar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * The placeholder case uses this drawable, and remote loads use it as their placeholder, error
   * and fallback image.
   */
  private val placeholderDrawable: Drawable = Assets.Avatar.background160.getDrawable(context)
  private val viewBinding = ViewProfileAvatarBinding.inflate(LayoutInflater.from(context), this)

  /**
   * The last contents shown. It is null before the first bind and after a failed remote load, so
   * the next bind always loads.
   */
  private var boundContents: Contents? = null

  /**
   * Width in pixels of the white ring around the picture.
   */
  var borderWidth: Int = 0
    set(value) {
      field = value
      // The padding shrinks the picture so the oval gray background shows as a ring; for example,
      // 4 gives a 4 px ring on every side.
      viewBinding.avatar.setPadding(value, value, value, value)
      viewBinding.avatar.background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(ContextCompat.getColor(context, R_2.color.gm_gray0))
      }
    }

  init {
    attrs?.let { parseAttributes(it) }
  }

  fun bind(photoFilePath: String?) {
    val picture = when (photoFilePath) {
      null -> Contents.Picture.Placeholder
      else -> Contents.Picture.Local(photoFilePath)
    }
    bind(Contents(picture))
  }

  fun bind(photoUrl: HttpUrl?) {
    val picture = when (photoUrl) {
      null -> Contents.Picture.Placeholder
      else -> Contents.Picture.Remote(photoUrl)
    }
    bind(Contents(picture))
  }

  private fun bind(contents: Contents) {
    // Data class equality compares by value, so binding the same path or URL twice stops here
    // without reloading.
    if (contents == boundContents) return

    // A null boundContents makes this comparison true, so the picture is loaded.
    if (contents.picture != boundContents?.picture) {
      bindPicture(contents.picture)
    }
    boundContents = contents
  }

  private fun bindPicture(picture: Contents.Picture) {
    when (picture) {
      is Contents.Picture.Placeholder -> viewBinding.avatar.setImageDrawable(placeholderDrawable)
      is Contents.Picture.Local -> viewBinding.avatar.loadImage(File(picture.pictureFilePath))
      is Contents.Picture.Remote -> {
        // The width is the avatar's current width, which is 0 if it has not been laid out yet.
        viewBinding.avatar.loadAdjustedImage(
          url = picture.pictureUrl,
          width = viewBinding.avatar.width,
          builder = {
            placeholder(placeholderDrawable)
            error(placeholderDrawable)
            fallback(placeholderDrawable)
            listener(
              onError = { _, _ ->
                // Forget the bound contents so a later bind retries the load
                boundContents = null
              }
            )
          }
        )
      }
    }
  }

  fun setSuperUserBadgeAlphaPercent(alphaPercent: Float) {
    // The value goes straight to View.alpha, where 0 is transparent and 1 is opaque.
    viewBinding.superuserImageView.alpha = alphaPercent
  }

  private fun parseAttributes(attrs: AttributeSet) {
    val typedArray = context.obtainStyledAttributes(attrs, R_2.styleable.ProfileAvatar)
    val showUploadPicOverlay = typedArray.getBoolean(R_2.styleable.ProfileAvatar_showUploadPicOverlay, false)
    // The overlay stays hidden unless the attribute is set to true.
    viewBinding.darkOverlayLayer.isVisible = showUploadPicOverlay
    typedArray.recycle()
  }

  /**
   * Value-based equality of this wrapper and its picture types is what lets bind skip repeated
   * loads.
   */
  private data class Contents(
    val picture: Picture
  ) {
    sealed interface Picture {

      data object Placeholder : Picture

      data class Local(val pictureFilePath: String) : Picture

      data class Remote(val pictureUrl: HttpUrl) : Picture
    }
  }
}
