/*
 * Displays rental ad pictures as cells of three kinds: an add-picture cell, pictures stored as
 * local files, and pictures loaded from URLs. bind shows either the image view or the add-picture
 * layout. A root click either calls the add callback or opens a popup menu whose preview and
 * remove entries pass the picture to the matching constructor callback. The diff callback treats
 * any two add cells as the same item. moveItem reorders a copy of the current items and assigns it
 * back to items.
 */
package dk.talromex.screens.rental_ad.edit

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import dk.talromex.R
import dk.talromex.databinding.ItemRentalAdPictureBinding
import coil3.request.crossfade
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import java.io.File

class RentalAdPictureItemsAdapter(
    private val onAddRentalAdPicture: () -> Unit,
    private val onPreviewRentalAdPicture: (RentalAdPicture) -> Unit,
    private val onRemoveRentalAdPicture: (RentalAdPicture) -> Unit
) : GenericAdapter<RentalAdPictureItem, ItemRentalAdPictureBinding>() {

    /**
     * Each branch sets the visibility of both views because a binding can be rebound with a
     * different kind of item, and it would otherwise keep the previous item's state.
     */
    override fun bind(item: RentalAdPictureItem, itemViewBinding: ItemRentalAdPictureBinding, position: Int) {
        when (item) {
            is RentalAdPictureItem.AddPicture -> {
                itemViewBinding.carPictureImageView.visibility = View.GONE
                itemViewBinding.addPictureLayout.visibility = View.VISIBLE
            }
            is RentalAdPictureItem.Local -> {
                // Local pictures load from the file path with a crossfade lasting the
                // anim_duration integer resource, while remote pictures below load from the URL
                // with no crossfade setting.
                itemViewBinding.carPictureImageView.loadImage(File(item.localRentalAdPicture.pictureFilePath)) {
                    crossfade(durationMillis = itemViewBinding.root.resources.getInteger(R.integer.anim_duration))
                }
                itemViewBinding.carPictureImageView.visibility = View.VISIBLE
                itemViewBinding.addPictureLayout.visibility = View.GONE
            }
            is RentalAdPictureItem.Remote -> {
                itemViewBinding.carPictureImageView.loadImage(item.remoteRentalAdPicture.carPicture.url)
                itemViewBinding.carPictureImageView.visibility = View.VISIBLE
                itemViewBinding.addPictureLayout.visibility = View.GONE
            }
        }
        // The listener captures this item and replaces any listener set by an earlier bind of the
        // same view, so a click acts on the item bound last.
        itemViewBinding.root.setOnClickListener {
            when (item) {
                is RentalAdPictureItem.AddPicture -> onAddRentalAdPicture.invoke()
                is RentalAdPictureItem.Local -> itemViewBinding.showPopupMenu(item.localRentalAdPicture)
                is RentalAdPictureItem.Remote -> itemViewBinding.showPopupMenu(item.remoteRentalAdPicture)
            }
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemRentalAdPictureBinding
        = ItemRentalAdPictureBinding.inflate(layoutInflater, parent, false).apply {
            // Clips the picture to the root's outline so it follows the shape of the root's
            // background.
            root.clipToOutline = true
        }

    /**
     * Each itemId serves both as the menu item's id and as its order, so preview (0) is listed
     * before remove (1).
     */
    private enum class PopupMenuAction(val itemId: Int) {
        PREVIEW_PICTURE(0),
        REMOVE_PICTURE(1)
    }

    private fun ItemRentalAdPictureBinding.showPopupMenu(rentalAdPicture: RentalAdPicture) {
        PopupMenu(
            root.context,
            root,
            Gravity.NO_GRAVITY,
            0,
            R.style.TalroMex_PopupMenu
        ).apply {
            menu.apply {
                add(
                    0,
                    PopupMenuAction.PREVIEW_PICTURE.itemId,
                    PopupMenuAction.PREVIEW_PICTURE.itemId,
                    L10n.PhotoAccessor.preview
                )
                add(
                    0,
                    PopupMenuAction.REMOVE_PICTURE.itemId,
                    PopupMenuAction.REMOVE_PICTURE.itemId,
                    L10n.PhotoAccessor.remove
                )
            }
            // Returns true for the two known ids to mark the click as handled, and false for any
            // other id.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    PopupMenuAction.PREVIEW_PICTURE.itemId -> onPreviewRentalAdPicture.invoke(rentalAdPicture)
                    PopupMenuAction.REMOVE_PICTURE.itemId -> onRemoveRentalAdPicture.invoke(rentalAdPicture)
                    else -> return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener true
            }
            show()
        }
    }

    /**
     * An add cell matches any other add cell, while local and remote items match only when they
     * are equal and of the same kind, so for those kinds matching items always have equal
     * contents.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdPictureItem>(
        areItemsTheSame = { oldItem, _, newItem, _ ->
            when {
                oldItem is RentalAdPictureItem.AddPicture && newItem is RentalAdPictureItem.AddPicture -> true
                oldItem is RentalAdPictureItem.Local && newItem is RentalAdPictureItem.Local -> oldItem == newItem
                oldItem is RentalAdPictureItem.Remote && newItem is RentalAdPictureItem.Remote -> oldItem == newItem
                else -> false
            }
        },
        areContentsTheSame = { oldItem, _, newItem, _ ->
            return@GenericDiffCallbackBuilder oldItem == newItem
        }
    )

    /**
     * Positions outside the list raise IndexOutOfBoundsException; for example, moving from 0 to 2
     * in [A, B, C] first removes A to give [B, C], then inserts it at index 2 to give [B, C, A].
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val mutableList = items.toMutableList()
        val item = mutableList.removeAt(fromPosition)
        mutableList.add(toPosition, item)
        this.items = mutableList
    }
}
