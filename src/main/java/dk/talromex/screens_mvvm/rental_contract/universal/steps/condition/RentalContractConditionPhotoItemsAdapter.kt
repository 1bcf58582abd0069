/*
 * Shows a list of vehicle condition photo cells for a rental contract and sends the user's taps on
 * them back to a listener. Each item's state (Failed, Missing, Removing, Uploading or Uploaded)
 * decides the cell's subtitle, image source, trailing icon, loading indicator and what a tap does.
 * Assigning a new list to photoItems diffs it against the previous one and sends only the changes
 * to the RecyclerView. A Missing cell calls the take-photo callback at once, while Failed and
 * Uploaded cells open a popup menu whose entries lead to the listener's callbacks.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.presentation.subtitle
import dk.talromex.presentation.title
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.UserPictureCell
import dk.talromex.view.widget.image.RoundedCornersImageView

class RentalContractConditionPhotoItemsAdapter(
    private val rentalContractConditionPhotoItemListener: RentalContractConditionPhotoItemListener
) : RecyclerView.Adapter<RentalContractConditionPhotoItemsAdapter.ViewHolder>() {

	/**
	 * The old list is captured before the new one is stored, so the diff compares the two lists.
	 * The field is updated before the updates are dispatched, so any bind they trigger already
	 * reads the new list. The initial empty list is assigned straight to the backing field and
	 * does not run this setter, so using diffCallbackBuilder, which is declared below, is fine.
	 */
	var photoItems: List<RentalContractConditionPhotoItem> = listOf()
		set(value) {
			val oldValue = field
			field = value
			// The diff is calculated on the calling thread, so its cost grows with the size of the
			// lists on each assignment.
			val diffResult = DiffUtil.calculateDiff(diffCallbackBuilder.getDiffCallbackForItems(oldValue, value))
			diffResult.dispatchUpdatesTo(this)
		}

	/**
	 * Items are matched by photo name, so a photo moving from Uploading to Uploaded counts as a
	 * change to the same row, not a removal plus an insertion. Contents are compared with equals,
	 * so any change in state or fields rebinds that row.
	 */
	private val diffCallbackBuilder =
		GenericDiffCallbackBuilder<RentalContractConditionPhotoItem>(
			areItemsTheSame = { oldItem, _, newItem, _ -> oldItem.photo.name == newItem.photo.name },
			areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
		)

	/**
	 * These ids are passed to menu.add and matched again in the click listener, so each value must
	 * stay distinct.
	 */
	private enum class PopupMenuAction(val itemId: Int) {
		PREVIEW_PHOTO(0),
		REMOVE_PHOTO(1),
		RETAKE_PHOTO(2),
		RETRY_UPLOAD(3);
    }

    // region Classes
	interface RentalContractConditionPhotoItemListener {
		fun onPreviewPhoto(item: RentalContractConditionPhotoItem)
		fun onRemovePhoto(item: RentalContractConditionPhotoItem)
		/**
		 * This is only ever called with a Failed item, because of the type check in the menu
		 * listener.
		 */
		fun onRetryUpload(item: RentalContractConditionPhotoItem.Failed)
        /**
         * This serves both the first capture (a tap on a Missing cell) and a retake chosen from
         * the popup menu.
         */
        fun onTakePhoto(item: RentalContractConditionPhotoItem)
	}

    /**
     * The holder adds no fields; onBindViewHolder casts itemView back to UserPictureCell.
     */
    class ViewHolder(conditionPhotoItemView: UserPictureCell) :
        RecyclerView.ViewHolder(conditionPhotoItemView)
    // endregion

    // region Actions

	private fun showPopupMenu(
        rentalContractConditionPhotoItemView: UserPictureCell,
        rentalContractConditionPhotoItem: RentalContractConditionPhotoItem
	) {
		// Setup PopupMenu
		val popupMenu = PopupMenu(
            rentalContractConditionPhotoItemView.context, rentalContractConditionPhotoItemView.popupMenuAnchorView, 0, 0, R.style.TalroMex_PopupMenu
		)
		// Show different menu depending on the photo item state and whether the photo is uploaded
		when (rentalContractConditionPhotoItem) {
			is RentalContractConditionPhotoItem.Failed -> {
				// Failed items get Retry at order 0. Retake, added below at order 1, therefore
				// appears under it.
				popupMenu.menu.add(
                    /* groupId (for adding menu items to menu group) */ 0,
                    /* itemId */ PopupMenuAction.RETRY_UPLOAD.itemId,
                    /* order (for controlling the order in which items are shown) */ 0, L10n.Rental.Contract.Keyless.CarCondition.Actions.retry
                )
			}

            is RentalContractConditionPhotoItem.Missing,
			is RentalContractConditionPhotoItem.Removing,
			is RentalContractConditionPhotoItem.Uploading,
			-> Unit

            is RentalContractConditionPhotoItem.Uploaded -> {
                // Uploaded items end up with Preview (order 0), Retake (order 1) and Remove (order
                // 2), in that order.
                popupMenu.menu.add(0, PopupMenuAction.PREVIEW_PHOTO.itemId, 0, L10n.Rental.Contract.Keyless.CarCondition.Actions.preview)
				popupMenu.menu.add(
                    /* groupId (for adding menu items to menu group) */ 0,
                    /* itemId */ PopupMenuAction.REMOVE_PHOTO.itemId,
                    /* order (for controlling the order in which items are shown) */ 2, L10n.Rental.Contract.Keyless.CarCondition.Actions.remove
                )
			}
		}
        /**
         * Retake is added whatever the state, but in practice the menu is only opened from Failed
         * and Uploaded cells.
         */
        popupMenu.menu.add(/* groupId (for adding menu items to menu group) */ 0, /* itemId */
            RentalContractConditionPhotoItemsAdapter.PopupMenuAction.RETAKE_PHOTO.itemId, /* order (for controlling the order in which items are shown) */
            1, L10n.Rental.Contract.Keyless.CarCondition.Actions.retake)
		// Setup PopupMenu item click listener
		popupMenu.setOnMenuItemClickListener { menuItem ->
			// Callback called when an item is selected
            when (menuItem.itemId) {
                // The item captured when the menu was built is passed to the listener, even if the
                // list has changed since then.
                PopupMenuAction.PREVIEW_PHOTO.itemId -> {
                    rentalContractConditionPhotoItemListener.onPreviewPhoto(rentalContractConditionPhotoItem)
                    return@setOnMenuItemClickListener true
                }

                PopupMenuAction.REMOVE_PHOTO.itemId -> {
                    rentalContractConditionPhotoItemListener.onRemovePhoto(rentalContractConditionPhotoItem)
                    return@setOnMenuItemClickListener true
                }

                PopupMenuAction.RETAKE_PHOTO.itemId -> {
                    rentalContractConditionPhotoItemListener.onTakePhoto(rentalContractConditionPhotoItem)
                    return@setOnMenuItemClickListener true
                }

                // The type check is needed to smart-cast the item to Failed for onRetryUpload.
                // Retry is only added for Failed items anyway.
                PopupMenuAction.RETRY_UPLOAD.itemId -> {
                    if (rentalContractConditionPhotoItem is RentalContractConditionPhotoItem.Failed)
                        rentalContractConditionPhotoItemListener.onRetryUpload(rentalContractConditionPhotoItem)
                    return@setOnMenuItemClickListener true
                }

                else -> false
            }
		}
		// Show PopupMenu
		popupMenu.show()
	}

    // endregion

    // region Factory

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		// attachToRoot is false because the RecyclerView attaches the view itself. The cast throws
		// if the layout's root is not a UserPictureCell.
		val rentalContractConditionPhotoItemView = (LayoutInflater.from(parent.context).inflate(
            R.layout.item_rental_contract_condition_photo, parent, false) as UserPictureCell)
		return ViewHolder(rentalContractConditionPhotoItemView)
	}

    // endregion

    // region DataBinder

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val rentalContractConditionPhotoItemView = holder.itemView as UserPictureCell
		// The position indexes the current photoItems, which the setter has already replaced
		// before dispatching updates.
		val rentalContractConditionPhotoItem = photoItems[position]
		val conditionPhoto = rentalContractConditionPhotoItem.photo
		// Set title
		rentalContractConditionPhotoItemView.setTitle(conditionPhoto.title)
		// Set subtitle
		val subtitle = when (rentalContractConditionPhotoItem) {
			is RentalContractConditionPhotoItem.Failed -> L10n.Rental.Contract.Keyless.CarCondition.Photos.States.failed
			is RentalContractConditionPhotoItem.Missing,
			is RentalContractConditionPhotoItem.Removing,
			is RentalContractConditionPhotoItem.Uploading,
			-> conditionPhoto.subtitle

            is RentalContractConditionPhotoItem.Uploaded -> L10n.Rental.Contract.Keyless.CarCondition.Photos.States.uploaded
		}
		// Failed and Uploaded show a state text; the other states show the photo's own subtitle.
		rentalContractConditionPhotoItemView.setSubtitle(subtitle)
		// Setup image
        val context = rentalContractConditionPhotoItemView.context
        val resources = context.resources
        // The placeholder is chosen by the photo's name and scaled to the rounded-corner image
        // dimensions. Because the when is used as a value, every name needs a branch. It is built
        // on every bind, but only Missing cells display it.
        val placeholderDrawable = (
            when (conditionPhoto.name) {
                RentalContractConditionPhotoName.FRONT -> Assets.Rental.Keyless.PlaceholderImages.front
                RentalContractConditionPhotoName.DRIVER_FRONT -> Assets.Rental.Keyless.PlaceholderImages.driverFront
                RentalContractConditionPhotoName.DRIVER_SIDE -> Assets.Rental.Keyless.PlaceholderImages.driverSide
                RentalContractConditionPhotoName.DRIVER_REAR -> Assets.Rental.Keyless.PlaceholderImages.driverRear
                RentalContractConditionPhotoName.REAR -> Assets.Rental.Keyless.PlaceholderImages.rear
                RentalContractConditionPhotoName.PASSENGER_REAR -> Assets.Rental.Keyless.PlaceholderImages.passengerRear
                RentalContractConditionPhotoName.PASSENGER_SIDE -> Assets.Rental.Keyless.PlaceholderImages.passengerSide
                RentalContractConditionPhotoName.PASSENGER_FRONT -> Assets.Rental.Keyless.PlaceholderImages.passengerFront
            }).getResizedDrawable(context,
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )
		rentalContractConditionPhotoItemView.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
		// Failed and Uploading cells show the local capture file, and Uploaded cells load the
		// remote URL. Removing cells prefer the local file and fall back to the URL when
		// pictureFilePath is null.
		when (rentalContractConditionPhotoItem) {
			is RentalContractConditionPhotoItem.Failed -> rentalContractConditionPhotoItemView.setImageFilePath(
                rentalContractConditionPhotoItem.pictureFilePath)
			is RentalContractConditionPhotoItem.Missing -> rentalContractConditionPhotoItemView.setImageDrawable(
                placeholderDrawable)
			is RentalContractConditionPhotoItem.Removing -> rentalContractConditionPhotoItem.pictureFilePath?.let {
                // Use temp file if it exists
                rentalContractConditionPhotoItemView.setImageFilePath(it)
            } ?: rentalContractConditionPhotoItemView.setImageUrl(conditionPhoto.url)
            is RentalContractConditionPhotoItem.Uploaded -> rentalContractConditionPhotoItemView.setImageUrl(
                conditionPhoto.url)
			is RentalContractConditionPhotoItem.Uploading -> rentalContractConditionPhotoItemView.setImageFilePath(
                rentalContractConditionPhotoItem.pictureFilePath)
		}
		// Setup icon
		val iconDrawable = when (rentalContractConditionPhotoItem) {
            is RentalContractConditionPhotoItem.Failed,
			is RentalContractConditionPhotoItem.Uploaded,
			-> Assets.Navigation.Cell.more.getDrawableWithTintColorRes(
                context = context, tintColorRes = R.color.gm_gray70
            )

            is RentalContractConditionPhotoItem.Missing -> Assets.Navigation.Cell.camera.getDrawableWithTintColorRes(
                context = context, tintColorRes = R.color.gm_gray70
            )

            is RentalContractConditionPhotoItem.Removing,
			is RentalContractConditionPhotoItem.Uploading,
			-> null
		}
		// States that open a menu show the "more" icon, Missing shows a camera icon, and busy
		// states show no icon.
		rentalContractConditionPhotoItemView.setIconDrawable(iconDrawable)
		// Toggle loading
        val loading = when (rentalContractConditionPhotoItem) {
            is RentalContractConditionPhotoItem.Failed,
			is RentalContractConditionPhotoItem.Missing,
			is RentalContractConditionPhotoItem.Uploaded,
			-> false

            is RentalContractConditionPhotoItem.Removing,
			is RentalContractConditionPhotoItem.Uploading,
			-> true
        }
		// Removing and Uploading show the spinner, matching the states that get no icon and no
		// click listener.
		rentalContractConditionPhotoItemView.setLoading(loading)
		// Setup item click listener
        rentalContractConditionPhotoItemView.setOnClickListener(when (rentalContractConditionPhotoItem) {
            is RentalContractConditionPhotoItem.Failed -> {
                // Cells are recycled, so every state sets a listener explicitly. Uploading and
                // Removing pass null so that a listener from an earlier bind does not stay on the
                // view.
                View.OnClickListener {
                    showPopupMenu(rentalContractConditionPhotoItemView, rentalContractConditionPhotoItem)
                }
            }

            is RentalContractConditionPhotoItem.Uploading,
            is RentalContractConditionPhotoItem.Removing,
            -> null

            is RentalContractConditionPhotoItem.Missing -> {
                // A Missing photo skips the menu and asks for a capture straight away.
                View.OnClickListener {
                    rentalContractConditionPhotoItemListener.onTakePhoto(rentalContractConditionPhotoItem)
                }
            }

            is RentalContractConditionPhotoItem.Uploaded -> {
                View.OnClickListener {
                    showPopupMenu(rentalContractConditionPhotoItemView, rentalContractConditionPhotoItem)
                }
            }
        })
    }

	/**
	 * The count reads the current list, which stays consistent with the updates dispatched by the
	 * photoItems setter.
	 */
	override fun getItemCount(): Int {
		return photoItems.size
	}

    // endregion
}
