/*
 * Renders damage photo items as picture cells, each with a numbered title, a state subtitle and an
 * image from either a local file or a remote URL, plus a loading indicator while a photo uploads.
 * Tapping a cell opens a popup menu whose entries depend on the item's state, and every chosen
 * action is passed to the listener given at construction. The diff callback matches two uploaded
 * items by picture id, while any other pair is compared by position and value together.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.databinding.ItemUserPictureCellBinding
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView

class RentalContractDamagePictureItemsAdapter(
    private val listener: RentalContractReviewDamagePictureItemsListener
) : GenericAdapter<RentalContractDamagePictureItem, ItemUserPictureCellBinding>() {

    /**
     * The itemId values are used as popup menu item ids and are matched again in the click
     * handler, so each one must stay distinct.
     */
    private enum class PopupMenuAction(
        val itemId: Int
    ) {
        PREVIEW_PHOTO(0),
        REMOVE_PHOTO(1),
        RETAKE_PHOTO(2),
        RETRY_UPLOAD(3);
    }

    /**
     * The retake and retry callbacks take only Failed items, and the popup offers those two
     * actions only when the tapped item is Failed.
     */
    interface RentalContractReviewDamagePictureItemsListener {
        fun onPreviewDamagePicture(
            damagePictureItem: RentalContractDamagePictureItem
        )

        fun onRemoveDamagePicture(
            damagePictureItem: RentalContractDamagePictureItem
        )

        fun onRetakeDamagePicture(
            damagePictureItem: RentalContractDamagePictureItem.Failed
        )

        fun onRetryUploadingDamagePicture(
            damagePictureItem: RentalContractDamagePictureItem.Failed
        )
    }

    /**
     * Two Uploaded items count as the same item when their picture ids match, so an uploaded photo
     * keeps its identity when its position changes.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalContractDamagePictureItem>(
        areItemsTheSame = { oldItem, oldItemPosition, newItem, newItemPosition ->
            if (oldItem is RentalContractDamagePictureItem.Uploaded && newItem is RentalContractDamagePictureItem.Uploaded) {
                oldItem.picture.id == newItem.picture.id
            } else {
                // Any other pair, such as an Uploading item that is now Uploaded, is judged by
                // areContentsTheSame using only the two positions.
                areContentsTheSame(oldItemPosition, newItemPosition)
            }
        },
        areContentsTheSame = { oldItem, oldItemPosition, newItem, newItemPosition ->
            oldItemPosition == newItemPosition && oldItem == newItem
        }
    )

    override fun bind(item: RentalContractDamagePictureItem, itemViewBinding: ItemUserPictureCellBinding, position: Int) {
        val context: Context = itemViewBinding.root.context
        val resources = context.resources

        // Titles count from 1, so the item at position 0 is shown as photo "1".
        val title = L10n.Rental.Contract.Steps.Damage.Photos.photo((position + 1).toString())
        itemViewBinding.root.setTitle(title)

        // Uploading items get a null subtitle, so only Failed and Uploaded items show a state
        // text.
        val subtitle = when (item) {
            is RentalContractDamagePictureItem.Failed -> L10n.Rental.Contract.Steps.Photos.States.failed
            is RentalContractDamagePictureItem.Uploaded -> L10n.Rental.Contract.Steps.Photos.States.uploaded
            is RentalContractDamagePictureItem.Uploading -> null
        }
        itemViewBinding.root.setSubtitle(subtitle)

        // The car template is resized to the image view's dimensions and then used as the
        // placeholder, error and fallback image for remote loads.
        val placeholderImage: Drawable? = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )
        itemViewBinding.root.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
        // Failed and Uploading items show the local file, and only Uploaded items load the remote
        // URL.
        when (item) {
            is RentalContractDamagePictureItem.Failed -> {
                itemViewBinding.root.setImageFilePath(item.pictureFilePath)
                itemViewBinding.root.setLoading(false)
            }

            is RentalContractDamagePictureItem.Uploaded -> {
                // Only a success or an error clears the loading flag. Start and cancel leave it as
                // the cell already had it, because this branch never sets it before the request.
                itemViewBinding.root.setImageUrl(item.picture.url) {
                    placeholder(placeholderImage)
                    error(placeholderImage)
                    fallback(placeholderImage)
                    listener(
                        object : ImageRequest.Listener {
                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                itemViewBinding.root.setLoading(false)
                            }

                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                itemViewBinding.root.setLoading(false)
                            }

                            override fun onCancel(request: ImageRequest) {
                            }

                            override fun onStart(request: ImageRequest) {
                            }
                        }
                    )
                }
            }

            is RentalContractDamagePictureItem.Uploading -> {
                itemViewBinding.root.setImageFilePath(item.pictureFilePath)
                itemViewBinding.root.setLoading(true)
            }
        }
        // The "more" icon is tinted gray and set on every bind, whatever the item's state.
        itemViewBinding.root.setIconDrawable(Assets.Navigation.Cell.more.getDrawableWithTintColorRes(context, R.color.gm_gray70))
        // The listener captures the item bound here, and the next bind replaces it.
        itemViewBinding.root.setOnClickListener {
            showPopupMenu(
                itemViewBinding = itemViewBinding,
                item = item
            )
        }
    }

    private fun showPopupMenu(
        itemViewBinding: ItemUserPictureCellBinding,
        item: RentalContractDamagePictureItem
    ) {
        // The popup is anchored to the cell's popupMenuAnchorView with no gravity, no default
        // style attribute and the app's popup style.
        val popupMenu = PopupMenu(
            itemViewBinding.root.context,
            itemViewBinding.root.popupMenuAnchorView,
            Gravity.NO_GRAVITY,
            0,
            R.style.TalroMex_PopupMenu
        )

        // The order values fix the menu order. A Failed item shows Retry (0), Preview (1), Retake
        // (2) and Remove (3), and any other item shows only Preview and Remove.
        val isFailedItem = item is RentalContractDamagePictureItem.Failed
        if (isFailedItem) {
            popupMenu.menu.add(
                0,
                PopupMenuAction.RETRY_UPLOAD.itemId,
                0,
                L10n.Rental.Contract.Steps.Photos.Actions.retry
            )
        }

        popupMenu.menu.add(
            0,
            PopupMenuAction.PREVIEW_PHOTO.itemId,
            1,
            L10n.Rental.Contract.Steps.Photos.Actions.preview
        )

        if (isFailedItem) {
            popupMenu.menu.add(
                0,
                PopupMenuAction.RETAKE_PHOTO.itemId,
                2,
                L10n.Rental.Contract.Steps.Photos.Actions.retake
            )
        }

        popupMenu.menu.add(
            0,
            PopupMenuAction.REMOVE_PHOTO.itemId,
            3,
            L10n.Rental.Contract.Steps.Photos.Actions.remove
        )

        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                PopupMenuAction.PREVIEW_PHOTO.itemId -> {
                    listener.onPreviewDamagePicture(item)
                    true
                }

                PopupMenuAction.REMOVE_PHOTO.itemId -> {
                    listener.onRemoveDamagePicture(item)
                    true
                }

                PopupMenuAction.RETAKE_PHOTO.itemId -> {
                    // This type check smart-casts the item to Failed for the listener. The click
                    // is still reported as handled.
                    if (item is RentalContractDamagePictureItem.Failed) {
                        listener.onRetakeDamagePicture(item)
                    }
                    true
                }

                PopupMenuAction.RETRY_UPLOAD.itemId -> {
                    if (item is RentalContractDamagePictureItem.Failed) {
                        listener.onRetryUploadingDamagePicture(item)
                    }
                    true
                }

                else -> {
                    // Unknown ids return false, so the menu does not consume the click.
                    false
                }
            }
        }

        popupMenu.show()
    }

    /**
     * The view is inflated with attachToParent set to false, because the RecyclerView attaches
     * item views itself.
     */
    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemUserPictureCellBinding = ItemUserPictureCellBinding.inflate(
        layoutInflater,
        parent,
        false
    )
}
