/*
 * Shows the pictures a renter must supply for validation, one row per RenterValidationPictureItem,
 * and passes row taps to the listener given to the constructor. inflateItemViewBinding creates a
 * row's binding, bind fills it, and diffCallbackBuilder decides which rows stand for the same
 * picture. Each bind picks the row's image from a local file, then a remote URL, then a
 * placeholder chosen by the picture's asset type.
 */
package dk.talromex.screens.rentervalidation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import dk.talromex.R
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationNeededPictures
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ItemRenterValidationPictureBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView
import io.ktor.http.Url

class RenterValidationPictureItemsAdapter(
  private val renterValidationPictureItemClickedListener: ((RenterValidationPictureItem) -> Unit)
) : GenericAdapter<RenterValidationPictureItem, ItemRenterValidationPictureBinding>() {

  /**
   * Rows match by picture key, so a change to the image or the loading flag updates the existing
   * row instead of replacing it. Contents compare the whole item with ==.
   */
  override val diffCallbackBuilder = GenericDiffCallbackBuilder<RenterValidationPictureItem>(
    areItemsTheSame = { old, _, new, _ ->
      old.picture.key == new.picture.key
    },
    areContentsTheSame = { old, _, new, _ ->
      old == new
    }
  )

  override fun inflateItemViewBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
  ): ItemRenterValidationPictureBinding =
    ItemRenterValidationPictureBinding.inflate(
      layoutInflater,
      parent,
      false
    )

  override fun bind(
    item: RenterValidationPictureItem,
    itemViewBinding: ItemRenterValidationPictureBinding,
    position: Int
  ) {
    itemViewBinding.root.apply {
      context.apply {

        // The icon is set again on every bind, because a reused row keeps whatever was set on it
        // last.
        setIconDrawable(Assets.Navigation.Cell.camera.getDrawableWithTintColorRes(
          context = context,
          tintColorRes = R.color.gm_gray70
        ))

        // Only a "face" picture that already has a file or URL is centred inside a background
        // shape. Every other row gets CENTER_CROP and has its background cleared with 0, so a
        // reused row loses the face background.
        if (item.picture.key == "face"
          && (item.imageFilePath != null || item.imageUrl != null)
        ) {
          setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
          setImageBackgroundResource(R.drawable.view_user_background_shape)
        } else {
          setImageScaleType(ImageView.ScaleType.CENTER_CROP)
          setImageBackgroundResource(0)
        }

        // The when covers every Asset value with no else branch, so a new enum value will not
        // compile until it gets a placeholder here.
        val placeholderAsset = when (item.picture.asset) {
          RenterValidationNeededPictures.Picture.Asset.DEFAULT -> Assets.Rental.Validation.generic
          RenterValidationNeededPictures.Picture.Asset.PASSPORT -> Assets.Rental.Validation.passport
          RenterValidationNeededPictures.Picture.Asset.NATIONAL_ID_SE -> Assets.Rental.Validation.nationalIdSe
          RenterValidationNeededPictures.Picture.Asset.NATIONAL_ID_ES_FRONT -> Assets.Rental.Validation.nationalIdEsFront
          RenterValidationNeededPictures.Picture.Asset.NATIONAL_ID_ES_BACK -> Assets.Rental.Validation.nationalIdEsBack
          RenterValidationNeededPictures.Picture.Asset.DRIVERS_LICENSE_FRONT -> Assets.Rental.Validation.driversLicenseFront
          RenterValidationNeededPictures.Picture.Asset.DRIVERS_LICENSE_BACK -> Assets.Rental.Validation.driversLicenseBack
          RenterValidationNeededPictures.Picture.Asset.SOCIAL_SECURITY_CARD_DK -> Assets.Rental.Validation.socialSecurityCardDk
          RenterValidationNeededPictures.Picture.Asset.SELFIE -> Assets.Rental.Validation.selfie
          RenterValidationNeededPictures.Picture.Asset.ADDITIONAL_DOCUMENTS -> Assets.Rental.Validation.additionalDocuments
        }
        val placeholderDrawable = placeholderAsset.getDrawable(this)

        // A file path wins over a URL: an item with both shows the file. Real images get rounded
        // corners, and only the placeholder is shown in Raw mode.
        if (item.imageFilePath != null) {
          setImageFilePath(item.imageFilePath)
          setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
        } else if (item.imageUrl != null) {
          setImageUrl(
            imageUrl = Url(item.imageUrl.toString())
          )
          setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
        } else {
          setImageDrawable(
            imageDrawable = placeholderDrawable
          )
          setImageMode(RoundedCornersImageView.ImageMode.Raw)
        }

        setLoading(item.loading)
        setTitle(item.picture.title)
        setSubtitle(item.picture.subtitle)

        // The listener is replaced on every bind, so a tap reports the item bound last rather than
        // an earlier one.
        setOnClickListener {
          renterValidationPictureItemClickedListener(item)
        }
      }
    }
  }
}
