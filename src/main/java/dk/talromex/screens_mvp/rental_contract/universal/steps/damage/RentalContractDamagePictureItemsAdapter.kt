/*
 * Shows damage pictures as cells and passes each cell's popup menu choice to a listener. Each bind
 * sets a numbered title, a status subtitle and an image source chosen by the item's state: the
 * local file for failed or uploading pictures, the remote URL for uploaded ones. Tapping a cell
 * builds a popup menu whose entries depend on that state. The chosen entry calls the matching
 * listener method with the item bound to the cell. List changes are diffed by the generic adapter
 * through the callbacks defined here.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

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

internal class RentalContractDamagePictureItemsAdapter(
    private val listener: RentalContractReviewDamagePictureItemsListener
) : GenericAdapter<RentalContractDamagePictureItem, ItemUserPictureCellBinding>() {
    /**
     * Menu item ids used both when adding entries and when dispatching clicks, so each value only
     * has to differ from the others.
     */
    private enum class PopupMenuAction(val itemId: Int) {
        PREVIEW_PHOTO(0),
        REMOVE_PHOTO(1),
        RETAKE_PHOTO(2),
        RETRY_UPLOAD(3)
    }

    /**
     * Implemented by the owner of the list. Retake and retry are only offered for failed pictures,
     * so their parameters are narrowed to Failed.
     */
    internal interface RentalContractReviewDamagePictureItemsListener {
        fun onPreviewDamagePicture(damagePictureItem: RentalContractDamagePictureItem)
        fun onRemoveDamagePicture(damagePictureItem: RentalContractDamagePictureItem)
        fun onRetakeDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed)
        fun onRetryUploadingDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed)
    }

    override fun bind(
        item: RentalContractDamagePictureItem,
        itemViewBinding: ItemUserPictureCellBinding,
        position: Int
    ) {
        val context = itemViewBinding.root.context
        val resources = context.resources
        // Titles count from 1, so the cell at position 0 is labelled "1".
        itemViewBinding.root.setTitle(L10n.Rental.Contract.Steps.Damage.Photos.photo("${position + 1}"))
        // Uploading gets no subtitle; the loading indicator set below shows its state instead.
        itemViewBinding.root.setSubtitle(when (item) {
            is RentalContractDamagePictureItem.Failed -> L10n.Rental.Contract.Steps.Photos.States.failed
            is RentalContractDamagePictureItem.Uploaded -> L10n.Rental.Contract.Steps.Photos.States.uploaded
            is RentalContractDamagePictureItem.Uploading -> null
        })
        // Sized to the image view's dimensions so it fits the cell. The same drawable serves as
        // placeholder, error and fallback image for the remote load.
        val placeholderDrawable = Assets.Rental.carTemplate.getResizedDrawable(
            context = context,
            width = resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            height = resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )
        itemViewBinding.root.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
        when (item) {
            is RentalContractDamagePictureItem.Failed -> {
                // Failed and uploading pictures exist only as local files, so they are shown from
                // the path rather than a URL.
                itemViewBinding.root.setImageFilePath(item.pictureFilePath)
                itemViewBinding.root.setLoading(false)
            }
            is RentalContractDamagePictureItem.Uploaded -> {
                // The request listener turns the loading indicator off on both success and error,
                // while start and cancel leave it unchanged.
                itemViewBinding.root.setImageUrl(item.picture.url) {
                    placeholder(placeholderDrawable)
                    error(placeholderDrawable)
                    fallback(placeholderDrawable)

                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) = Unit
                        override fun onCancel(request: ImageRequest) = Unit
                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            itemViewBinding.root.setLoading(false)
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            itemViewBinding.root.setLoading(false)
                        }
                    })
                }
            }
            is RentalContractDamagePictureItem.Uploading -> {
                itemViewBinding.root.setImageFilePath(item.pictureFilePath)
                // The indicator stays on for as long as the item remains Uploading, because this
                // is the only branch that turns it on.
                itemViewBinding.root.setLoading(true)
            }
        }
        itemViewBinding.root.setIconDrawable(Assets.Navigation.Cell.more.getDrawableWithTintColorRes(
            context = context,
            tintColorRes = R.color.gm_gray70
        ))
        // The click handler captures the item of this bind, so a recycled view that is rebound
        // shows the menu for its new item.
        itemViewBinding.root.setOnClickListener {
            showPopupMenu(
                itemViewBinding = itemViewBinding,
                item = item
            )
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemUserPictureCellBinding {
        return ItemUserPictureCellBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Uploaded items are matched by picture id, so changed picture data with the same id counts as
     * an update of the same row. Other items have no id. They match only when they sit at the same
     * position and are equal: Failed("a") at position 2 and Failed("a") at position 3 are
     * different items. Contents also require the same position, so shifting rows are rebound and
     * their numbered titles are refreshed.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalContractDamagePictureItem>(
        areItemsTheSame = { oldItem, oldItemPosition, newItem, newItemPosition ->
            if (oldItem is RentalContractDamagePictureItem.Uploaded && newItem is RentalContractDamagePictureItem.Uploaded) {
                oldItem.picture.id == newItem.picture.id
            } else {
                areContentsTheSame(oldItemPosition, newItemPosition)
            }
        },
        areContentsTheSame = { oldItem, oldItemPosition, newItem, newItemPosition ->
            oldItemPosition == newItemPosition && oldItem == newItem
        }
    )

    /**
     * Builds a new menu on every tap, anchored to the cell's own anchor view and styled with the
     * app popup style.
     */
    private fun showPopupMenu(
        itemViewBinding: ItemUserPictureCellBinding,
        item: RentalContractDamagePictureItem
    ) {
        val popupMenu = PopupMenu(
            /* context = */ itemViewBinding.root.context,
            /* anchor = */ itemViewBinding.root.popupMenuAnchorView,
            /* gravity = */ 0,
            /* popupStyleAttr = */ 0,
            /* popupStyleRes = */ R.style.TalroMex_PopupMenu
        )

        // The order values fix the menu sequence whatever the add order: retry (0), preview (1),
        // retake (2), remove (3). Preview and remove appear for every state; retry and retake
        // appear only for Failed.
        if (item is RentalContractDamagePictureItem.Failed) {
            popupMenu.menu.add(
                /* groupId = */ 0,
                /* itemId = */ PopupMenuAction.RETRY_UPLOAD.itemId,
                /* order = */ 0,
                /* title = */ L10n.Rental.Contract.Steps.Photos.Actions.retry
            )
        }

        popupMenu.menu.add(
            /* groupId = */ 0,
            /* itemId = */ PopupMenuAction.PREVIEW_PHOTO.itemId,
            /* order = */ 1,
            /* title = */ L10n.Rental.Contract.Steps.Photos.Actions.preview
        )

        if (item is RentalContractDamagePictureItem.Failed) {
            popupMenu.menu.add(
                /* groupId = */ 0,
                /* itemId = */ PopupMenuAction.RETAKE_PHOTO.itemId,
                /* order = */ 2,
                /* title = */ L10n.Rental.Contract.Steps.Photos.Actions.retake
            )
        }

        popupMenu.menu.add(
            /* groupId = */ 0,
            /* itemId = */ PopupMenuAction.REMOVE_PHOTO.itemId,
            /* order = */ 3,
            /* title = */ L10n.Rental.Contract.Steps.Photos.Actions.remove
        )

        // Every known id returns true, which marks the click as handled, and an unknown id returns
        // false.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            return@setOnMenuItemClickListener when (menuItem.itemId) {
                PopupMenuAction.PREVIEW_PHOTO.itemId -> {
                    listener.onPreviewDamagePicture(item)
                    true
                }
                PopupMenuAction.REMOVE_PHOTO.itemId -> {
                    listener.onRemoveDamagePicture(item)
                    true
                }
                PopupMenuAction.RETAKE_PHOTO.itemId -> {
                    // The type check smart-casts item to Failed for the narrowed listener method.
                    // Without it, the call would not compile.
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
                else -> false
            }
        }

        // The menu is not kept, so a dismissed menu is simply replaced on the next tap.
        popupMenu.show()
    }
}
