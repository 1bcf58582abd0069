/*
 * Shows the pictures of a rental ad as cells, each being an empty placeholder for adding a
 * picture, a picture already stored with an id and image URL, a bitmap picked locally, or a
 * deleted entry that draws nothing. Binding sets the scale type and image for the variant, then
 * wires a tap: placeholders ask the listener to add a picture, and real pictures open a popup menu
 * whose single remove entry hands that picture back to the listener. The diff callback gives each
 * variant its own identity rule, so list updates can match cells across changes.
 */
package dk.talromex.view.recycler.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import dk.talromex.R
import dk.talromex.databinding.ItemRentalAdPictureBinding
import android.graphics.drawable.BitmapDrawable
import coil3.request.crossfade
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.entity.RentalAdPictureItem
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getDrawableWithTintColorRes

class RentalAdPictureItemsAdapter(
    private val listener: Listener,
) : GenericAdapter<RentalAdPictureItem, ItemRentalAdPictureBinding>() {

    /**
     * Menu item ids for the popup; clicks are told apart by comparing against these ids.
     */
    private enum class PopupMenuAction(
        val itemId: Int,
    ) {
        REMOVE_PICTURE(0)
    }

    interface Listener {
        fun onAddPicture()
        fun onRemovePicture(picture: RentalAdPictureItem)
    }

    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdPictureItem>(
        areItemsTheSame = { oldItem, oldPosition, newItem, newPosition ->
            when {
                // Stored pictures are matched by their id, so a stored picture and a local bitmap
                // are never treated as the same item.
                oldItem is RentalAdPictureItem.Existing && newItem is RentalAdPictureItem.Existing -> oldItem.carPicture.id == newItem.carPicture.id
                // Local pictures have no id, so the bitmap compared with == serves as their
                // identity.
                oldItem is RentalAdPictureItem.Local && newItem is RentalAdPictureItem.Local -> oldItem.bitmap == newItem.bitmap
                // Placeholders have no identity of their own, so only their position tells them apart
                oldItem is RentalAdPictureItem.Missing && newItem is RentalAdPictureItem.Missing && oldPosition == newPosition -> true
                else -> false
            }
        },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
    )

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = ItemRentalAdPictureBinding.inflate(layoutInflater, parent, false)

    override fun bind(
        item: RentalAdPictureItem,
        itemViewBinding: ItemRentalAdPictureBinding,
        position: Int,
    ) {
        with(itemViewBinding) {
            with(carPictureImageView) {
                when (item) {
                    is RentalAdPictureItem.Missing -> {
                        // CENTER draws the tinted add icon at its own size instead of scaling it
                        // to fill the cell.
                        scaleType = ImageView.ScaleType.CENTER
                        carPictureImageView.loadImage(Assets.Other.Image.add.getDrawableWithTintColorRes(root.context, R.color.gm_blue40))
                    }

                    is RentalAdPictureItem.Existing -> {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        // Padding is cleared so the photo fills the cell to its edges.
                        setPadding(0, 0, 0, 0)
                        carPictureImageView.loadImage(item.carPicture.imageUrl)
                    }

                    is RentalAdPictureItem.Local -> {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        // The bitmap is wrapped in a drawable to go through the same loadImage
                        // call, fading in over the duration set in resources.
                        carPictureImageView.loadImage(BitmapDrawable(root.resources, item.bitmap)) {
                            crossfade(root.resources.getInteger(R.integer.anim_duration))
                        }
                    }

                    is RentalAdPictureItem.Deleted -> Unit
                }
            }

            // A new listener is set on every bind, so the tap always acts on the item now bound to
            // this cell.
            root.setOnClickListener {
                when (item) {
                    RentalAdPictureItem.Missing -> listener.onAddPicture()

                    is RentalAdPictureItem.Existing,
                    is RentalAdPictureItem.Local,
                    -> itemViewBinding.showPopupMenu(item)

                    is RentalAdPictureItem.Deleted -> Unit
                }
            }
        }
    }

    /**
     * A new popup is built on each tap, anchored to the cell, with one remove entry; the picture
     * it removes is captured here.
     */
    private fun ItemRentalAdPictureBinding.showPopupMenu(picture: RentalAdPictureItem) {
        PopupMenu(root.context, root, Gravity.NO_GRAVITY, 0, R.style.TalroMex_PopupMenu).apply {
            menu.add(Menu.NONE, PopupMenuAction.REMOVE_PICTURE.itemId, Menu.NONE, L10n.PhotoAccessor.remove)
            setOnMenuItemClickListener {
                // Returning true marks the click as handled, and any other id returns false.
                return@setOnMenuItemClickListener when (it.itemId) {
                    PopupMenuAction.REMOVE_PICTURE.itemId -> {
                        listener.onRemovePicture(picture)
                        true
                    }
                    else -> false
                }
            }
            show()
        }
    }
}
