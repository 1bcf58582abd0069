/*
 * Shows a user's cars as a RecyclerView list of section titles, incomplete rental ads, rental ads
 * and ridesharing cars, and turns taps on them into calls to the six callbacks passed in.
 * Assigning carItems diffs the old list against the new one with CarItemsDiffCallback and
 * dispatches the changes. getItemViewType maps each item's subtype to a ViewType ordinal,
 * onCreateViewHolder inflates a SectionTitle or BaseCell for that ordinal, and onBindViewHolder
 * fills the cell. Incomplete rental ads and deletable ridesharing cars open a popup menu whose
 * item ids are action enum ordinals, while rental ads call their callback directly.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.users.UserCars
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.entity.CarItem
import dk.talromex.view.recycler.viewholder.CarItemViewHolder
import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.component.SectionTitle
import dk.talromex.view.widget.component.color.SubtitleColor
import dk.talromex.view.widget.image.RoundedCornersImageView

class CarItemsAdapter(
    private val onUserCarsIncompleteRentalAdFinishListing: (UserCars.IncompleteRentalAd) -> Unit,
    private val onUserCarsIncompleteRentalAdDelete: (UserCars.IncompleteRentalAd) -> Unit,
    private val onUserCarsRentalAdViewCarProfile: (UserCars.RentalAd) -> Unit,
    private val onUserCarsRentalAdViewCarOwnerProfile: (UserCars.RentalAd) -> Unit,
    private val onUserCarsRidesharingCarUpdate: (UserCars.RidesharingCar) -> Unit,
    private val onUserCarsRidesharingCarDelete: (UserCars.RidesharingCar) -> Unit
) : RecyclerView.Adapter<CarItemViewHolder>() {

    /**
     * View type ids are these ordinals: getItemViewType returns them and onCreateViewHolder
     * indexes values() with them, so both sides agree however the constants are ordered.
     * Incomplete and complete rental ads share one holder class but keep separate types.
     */
    private enum class ViewType {
        INCOMPLETE_RENTAL,
        RENTAL,
        RIDE,
        SECTION_TITLE
    }

    /**
     * Each ordinal is used as a popup menu item id and turned back into the action with
     * values()[itemId], so the ids run 0 and 1 in declaration order.
     */
    private enum class IncompleteRentalAdPopupMenuAction {
        FINISH_LISTING,
        DELETE_LISTING
    }

    /**
     * Uses the same ordinal-as-item-id scheme as the incomplete rental menu; each menu reads ids
     * through its own enum, so id 0 means update here and finish listing there.
     */
    private enum class RidesharingCarPopupMenuAction {
        UPDATE_CAR,
        DELETE_CAR
    }

    /**
     * The setter keeps the old list and stores the new one before dispatching, because the notify
     * calls can make RecyclerView read getItemCount and positions, which must already reflect the
     * new list. The diff runs synchronously on the calling thread, and with an empty old list
     * every row is reported as inserted.
     */
    var carItems: List<CarItem> = listOf()
        set(value) {
            val old = field
            field = value
            DiffUtil.calculateDiff(CarItemsDiffCallback(old, value)).dispatchUpdatesTo(this)
        }

    override fun getItemCount() = carItems.size

    /**
     * The when has no else branch, so it compiles only while these four cases cover every CarItem,
     * and a new subtype needs a ViewType here.
     */
    override fun getItemViewType(position: Int): Int = when (carItems[position]) {
        is CarItem.IncompleteRentalCarItem -> ViewType.INCOMPLETE_RENTAL
        is CarItem.RentalCarItem -> ViewType.RENTAL
        is CarItem.RidesharingCarItem -> ViewType.RIDE
        is CarItem.SectionTitleCarItem -> ViewType.SECTION_TITLE
    }.ordinal

    /**
     * The casts rely on onCreateViewHolder having inflated a SectionTitle for section title rows
     * and a BaseCell for all others, keyed by the same view type. The two rental cases reach
     * different bindRentalCarItem overloads, chosen by the smart-cast type of item.
     */
    override fun onBindViewHolder(holder: CarItemViewHolder, position: Int) {
        when (val item = carItems[position]) {
            is CarItem.SectionTitleCarItem -> bindSectionTitleCarItem(
                itemView = holder.itemView as SectionTitle,
                item = item
            )
            is CarItem.IncompleteRentalCarItem -> bindRentalCarItem(
                itemView = holder.itemView as BaseCell,
                item = item
            )
            is CarItem.RentalCarItem -> bindRentalCarItem(
                itemView = holder.itemView as BaseCell,
                item = item
            )
            is CarItem.RidesharingCarItem -> bindRidesharingCarItem(
                itemView = holder.itemView as BaseCell,
                item = item
            )
        }
    }

    /**
     * Both rental types inflate item_base_cell into RentalAdCarItemViewHolder, but their distinct
     * view type ids keep them in separate recycle pools.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarItemViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.SECTION_TITLE -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_section_title, parent, false) as SectionTitle
                CarItemViewHolder.SectionTitleCarItemViewHolder(view)
            }
            ViewType.INCOMPLETE_RENTAL -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_base_cell, parent, false) as BaseCell
                CarItemViewHolder.RentalAdCarItemViewHolder(view)
            }
            ViewType.RENTAL -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_base_cell, parent, false) as BaseCell
                CarItemViewHolder.RentalAdCarItemViewHolder(view)
            }
            ViewType.RIDE -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_base_cell, parent, false) as BaseCell
                CarItemViewHolder.RidesharingCarItemViewHolder(view)
            }
        }
    }

    /**
     * Shows the picture with the car template resized to the rounded image view dimensions as
     * placeholder, the model as title and the registration as subtitle. Cells are recycled, so
     * both branches of the deletable check set the icon and click listener, and a cell reused from
     * a deletable car loses its menu.
     */
    private fun bindRidesharingCarItem(itemView: BaseCell, item: CarItem.RidesharingCarItem) {
        val context = itemView.context
        val ridesharingCar = item.ridesharingCar
        val placeholder = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )
        itemView.apply {
            setImage(ridesharingCar.pictureUrl, placeholder)
            setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
            setTitle(ridesharingCar.model)
            // A null or blank registration number, for example "  ", gives a null subtitle; any
            // other value is shown as it is.
            setSubtitle(
                when (val registrationNumber = ridesharingCar.registrationNumber) {
                    null -> null
                    else -> when {
                        registrationNumber.isBlank() -> null
                        else -> registrationNumber
                    }
                }
            )
            if (ridesharingCar.deletable) {
                setIcon(
                    Assets.Navigation.Cell.more.getDrawableWithTintColorRes(
                        context,
                        R.color.gm_gray70
                    )
                )
                setOnClickListener {
                    showRidesharingCarPopupMenu(
                        itemView = this,
                        ridesharingCar = ridesharingCar
                    )
                }
            } else {
                setIcon(null)
                setOnClickListener(null)
            }
        }
    }

    private fun bindSectionTitleCarItem(itemView: SectionTitle, item: CarItem.SectionTitleCarItem) {
        itemView.setText(item.title)
    }

    /**
     * Incomplete ads always get the red incomplete subtitle and the modal icon, and a tap opens
     * the finish/delete menu. The subtitle color is set on every bind because a recycled cell may
     * still carry another color.
     */
    private fun bindRentalCarItem(itemView: BaseCell, item: CarItem.IncompleteRentalCarItem) {
        val context = itemView.context
        val rentalAd = item.rentalAd
        val placeholder = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )
        itemView.apply {
            setImage(rentalAd.pictureUrl, placeholder)
            setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
            setTitle(rentalAd.model)
            setSubtitle(L10n.Rental.incomplete)
            setSubtitleColor(SubtitleColor.RED_80)
            setIcon(
                Assets.Navigation.Cell.modal.getDrawableWithTintColorRes(
                    context,
                    R.color.gm_gray70
                )
            )
            setOnClickListener {
                showIncompleteRentalAdCarPopupMenu(
                    itemView = this,
                    rentalAd = rentalAd
                )
            }
        }
    }

    /**
     * Active ads show their registration number in gray, and inactive ones the red deactivated
     * text. Tapping an editable ad calls onUserCarsRentalAdViewCarOwnerProfile, and tapping any
     * other ad calls onUserCarsRentalAdViewCarProfile; both branches set the same modal icon.
     */
    private fun bindRentalCarItem(itemView: BaseCell, item: CarItem.RentalCarItem) {
        val context = itemView.context
        val rentalAd = item.rentalAd
        val placeholder = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )
        itemView.apply {
            setImage(rentalAd.pictureUrl, placeholder)
            setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
            setTitle(rentalAd.model)
            if (rentalAd.active) {
                setSubtitle(rentalAd.registrationNumber)
                setSubtitleColor(SubtitleColor.GRAY_100)
            } else {
                setSubtitle(L10n.Rental.deactivated)
                setSubtitleColor(SubtitleColor.RED_80)
            }
            if (rentalAd.editable) {
                setIcon(
                    Assets.Navigation.Cell.modal.getDrawableWithTintColorRes(
                        context,
                        R.color.gm_gray70
                    )
                )
                setOnClickListener {
                    onUserCarsRentalAdViewCarOwnerProfile(rentalAd)
                }
            } else {
                setIcon(
                    Assets.Navigation.Cell.modal.getDrawableWithTintColorRes(
                        context,
                        R.color.gm_gray70
                    )
                )
                setOnClickListener {
                    onUserCarsRentalAdViewCarProfile(rentalAd)
                }
            }
        }
    }

    /**
     * Builds a new popup menu on each tap, anchored to the cell's popupMenuAnchorView with no
     * gravity and no default style attribute, and styled by TalroMex_PopupMenu. Finishing calls
     * its callback at once. Deleting first shows a confirmation dialog and calls
     * onUserCarsIncompleteRentalAdDelete only from the positive button; cancel does nothing.
     */
    private fun showIncompleteRentalAdCarPopupMenu(
        itemView: BaseCell,
        rentalAd: UserCars.IncompleteRentalAd
    ) {
        with(
            PopupMenu(
                itemView.context,
                itemView.popupMenuAnchorView,
                0,
                0,
                R.style.TalroMex_PopupMenu
            )
        ) {
            // Both items share order 1, so they appear in the order they are added.
            menu.add(
                POPUP_MENU_GROUP_ID,
                IncompleteRentalAdPopupMenuAction.FINISH_LISTING.ordinal,
                1,
                L10n.Cars.finishListing
            )
            menu.add(
                POPUP_MENU_GROUP_ID,
                IncompleteRentalAdPopupMenuAction.DELETE_LISTING.ordinal,
                1,
                L10n.Shared.delete
            )
            setOnMenuItemClickListener { menuItem ->
                when (IncompleteRentalAdPopupMenuAction.values()[menuItem.itemId]) {
                    IncompleteRentalAdPopupMenuAction.FINISH_LISTING -> {
                        onUserCarsIncompleteRentalAdFinishListing(rentalAd)
                    }
                    IncompleteRentalAdPopupMenuAction.DELETE_LISTING -> {
                        AlertDialog
                            .Builder(itemView.context, R.style.TalromexTheme_AlertDialog)
                            .setTitle(L10n.Cars.DeleteUnfinishListing.title)
                            .setPositiveButton(L10n.Cars.DeleteUnfinishListing.action) { _, _ ->
                                onUserCarsIncompleteRentalAdDelete(rentalAd)
                            }
                            .setNegativeButton(R.string.dialog_cancel) { _, _ -> }
                            .show()
                    }
                }
                // Returning true marks the click as handled.
                true
            }
            show()
        }
    }

    /**
     * Unlike the incomplete ad menu, choosing delete here calls onUserCarsRidesharingCarDelete at
     * once, with no dialog.
     */
    private fun showRidesharingCarPopupMenu(
        itemView: BaseCell,
        ridesharingCar: UserCars.RidesharingCar
    ) {
        with(
            PopupMenu(
                itemView.context,
                itemView.popupMenuAnchorView,
                0,
                0,
                R.style.TalroMex_PopupMenu
            )
        ) {
            menu.add(
                POPUP_MENU_GROUP_ID,
                RidesharingCarPopupMenuAction.UPDATE_CAR.ordinal,
                1,
                L10n.Cars.RidesharingCar.editCar
            )
            menu.add(
                POPUP_MENU_GROUP_ID,
                RidesharingCarPopupMenuAction.DELETE_CAR.ordinal,
                1,
                L10n.Cars.Delete.title
            )
            setOnMenuItemClickListener { menuItem ->
                when (RidesharingCarPopupMenuAction.values()[menuItem.itemId]) {
                    RidesharingCarPopupMenuAction.UPDATE_CAR -> {
                        onUserCarsRidesharingCarUpdate(ridesharingCar)
                    }
                    RidesharingCarPopupMenuAction.DELETE_CAR -> {
                        onUserCarsRidesharingCarDelete(ridesharingCar)
                    }
                }
                true
            }
            show()
        }
    }

    companion object {
        /**
         * This is the group id for every item in both popup menus; 0 equals Menu.NONE.
         */
        private const val POPUP_MENU_GROUP_ID = 0
    }
}
