/*
 * Shows rental contract car interior photos as list cells, each with a position-based title, an
 * upload-state subtitle, an image and a popup menu of actions. The generic adapter calls bind for
 * each item, and bind picks the image source and loading indicator by the item's state (Uploaded,
 * Uploading or Failed). A tap on a cell opens a popup menu, and the chosen menu entry is passed to
 * the listener. Retry and Retake are offered only for Failed items, and Preview and Remove are
 * offered for every item.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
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

class RentalContractCarInteriorPictureItemsAdapter(
    private val listener: RentalContractReviewCarInteriorPictureItemsListener
) : GenericAdapter<RentalContractCarInteriorPictureItem, ItemUserPictureCellBinding>() {
    /**
     * Receives the actions picked from a cell's popup menu; retry and retake only ever get Failed
     * items.
     */
    interface RentalContractReviewCarInteriorPictureItemsListener {
        fun onPreviewPicture(item: RentalContractCarInteriorPictureItem)
        fun onRetryUploadingPicture(item: RentalContractCarInteriorPictureItem.Failed)
        fun onRetakePicture(item: RentalContractCarInteriorPictureItem.Failed)
        fun onRemovePicture(item: RentalContractCarInteriorPictureItem)
    }

    /**
     * The itemId values are the menu item ids that the click handler matches on, so they must stay
     * distinct.
     */
    private enum class PopupMenuAction(val itemId: Int) {
        PREVIEW_PHOTO(0),
        REMOVE_PHOTO(1),
        RETAKE_PHOTO(2),
        RETRY_UPLOAD(3);
    }

    override val diffCallbackBuilder =
        GenericDiffCallbackBuilder<RentalContractCarInteriorPictureItem>(
            { oldItem, oldItemPosition, newItem, newItemPosition ->
                // Uploaded pictures are identified by their id
                if (oldItem is RentalContractCarInteriorPictureItem.Uploaded &&
                    newItem is RentalContractCarInteriorPictureItem.Uploaded
                ) {
                    oldItem.picture.id == newItem.picture.id
                } else {
                    // Items that are not both Uploaded have no stable id, so the match is left to
                    // areContentsTheSame for the two positions.
                    areContentsTheSame(oldItemPosition, newItemPosition)
                }
            },
            { oldItem, oldItemPosition, newItem, newItemPosition ->
                oldItemPosition == newItemPosition && oldItem == newItem
            }
        )

    override fun bind(
        item: RentalContractCarInteriorPictureItem,
        itemViewBinding: ItemUserPictureCellBinding,
        position: Int
    ) {
        val context = itemViewBinding.root.context
        val resources = context.resources
        // Titles are numbered from one, so the item at position 0 is titled with "1".
        itemViewBinding.root.setTitle(
            L10n.Rental.Contract.Steps.Damage.Photos.photo((position + 1).toString()))
        itemViewBinding.root.setSubtitle(when (item) {
            is RentalContractCarInteriorPictureItem.Uploaded -> L10n.Rental.Contract.Steps.Photos.States.uploaded
            is RentalContractCarInteriorPictureItem.Uploading -> null
            is RentalContractCarInteriorPictureItem.Failed -> L10n.Rental.Contract.Steps.Photos.States.failed
        })

        // Sized to the image view's dimensions and reused below as the placeholder, error and
        // fallback image for remote pictures.
        val placeholderDrawable = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )

        itemViewBinding.root.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)

        when (item) {
            is RentalContractCarInteriorPictureItem.Uploaded -> {
                // Uploaded pictures load from their remote URL, and both the success and error
                // callbacks hide the loading indicator.
                itemViewBinding.root.setImageUrl(item.picture.url) {
                    placeholder(placeholderDrawable)
                    error(placeholderDrawable)
                    fallback(placeholderDrawable)

                    listener(
                        onStart = {},
                        onCancel = {},
                        onError = { _, _ -> itemViewBinding.root.setLoading(false) },
                        onSuccess = { _, _ -> itemViewBinding.root.setLoading(false) }
                    )
                }
            }
            is RentalContractCarInteriorPictureItem.Uploading -> {
                // The local file is shown while the upload runs, with the loading indicator on.
                itemViewBinding.root.setImageFilePath(item.pictureFilePath)
                itemViewBinding.root.setLoading(true)
            }
            is RentalContractCarInteriorPictureItem.Failed -> {
                // Failed uploads still show the local file, with the loading indicator off.
                itemViewBinding.root.setImageFilePath(item.pictureFilePath)
                itemViewBinding.root.setLoading(false)
            }
        }

        itemViewBinding.root.setIconDrawable(Assets.Navigation.Cell.more.getDrawableWithTintColorRes(
            context,
            R.color.gm_gray70
        ))

        // The listener captures the item bound now, so the menu acts on the item from the latest
        // bind of this cell.
        itemViewBinding.root.setOnClickListener {
            showPopupMenu(itemViewBinding, item)
        }
    }

    private fun showPopupMenu(
        itemViewBinding: ItemUserPictureCellBinding,
        item: RentalContractCarInteriorPictureItem
    ) {
        val popupMenu = PopupMenu(
            itemViewBinding.root.context,
            itemViewBinding.root.popupMenuAnchorView,
            0,
            0,
            R.style.TalroMex_PopupMenu
        )

        val isFailed = item is RentalContractCarInteriorPictureItem.Failed
        if (isFailed) {
            // Retry uses Menu.NONE as its order, which is lower than the other orders, so it lists
            // first: Failed items show Retry, Preview, Retake, Remove, and other items show
            // Preview, Remove.
            popupMenu.menu.add(
                Menu.NONE,
                PopupMenuAction.RETRY_UPLOAD.itemId,
                Menu.NONE,
                L10n.Rental.Contract.Steps.Photos.Actions.retry
            )
        }

        popupMenu.menu.add(
            Menu.NONE,
            PopupMenuAction.PREVIEW_PHOTO.itemId,
            1,
            L10n.Rental.Contract.Steps.Photos.Actions.preview
        )
        if (isFailed) {
            popupMenu.menu.add(
                Menu.NONE,
                PopupMenuAction.RETAKE_PHOTO.itemId,
                2,
                L10n.Rental.Contract.Steps.Photos.Actions.retake
            )
        }
        popupMenu.menu.add(
            Menu.NONE,
            PopupMenuAction.REMOVE_PHOTO.itemId,
            3,
            L10n.Rental.Contract.Steps.Photos.Actions.remove
        )

        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                PopupMenuAction.PREVIEW_PHOTO.itemId -> {
                    listener.onPreviewPicture(item)
                    true
                }
                PopupMenuAction.REMOVE_PHOTO.itemId -> {
                    listener.onRemovePicture(item)
                    true
                }
                PopupMenuAction.RETAKE_PHOTO.itemId -> {
                    // The type is checked again because the captured item has the general type,
                    // even though this entry is only added for Failed items.
                    if (item is RentalContractCarInteriorPictureItem.Failed) {
                        listener.onRetakePicture(item)
                    }
                    true
                }
                PopupMenuAction.RETRY_UPLOAD.itemId -> {
                    if (item is RentalContractCarInteriorPictureItem.Failed) {
                        listener.onRetryUploadingPicture(item)
                    }
                    // Returning true marks the click as handled, and unknown ids fall through to
                    // false.
                    true
                }
                else -> false
            }
        }

        popupMenu.show()
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemUserPictureCellBinding {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        return ItemUserPictureCellBinding.inflate(layoutInflater, parent, false)
    }
}
