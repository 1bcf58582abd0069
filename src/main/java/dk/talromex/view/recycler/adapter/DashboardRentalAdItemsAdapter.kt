/*
 * Shows dashboard rental ads, both complete and incomplete, as card rows in a generic list adapter
 * and routes card events to the constructor callbacks. Each bind sizes the card for horizontal
 * lists, binds the wrapped ad to the card view, then installs a listener that dispatches by item
 * kind. Tapping an incomplete ad opens a popup menu whose delete action asks for confirmation
 * before the delete callback runs. Diffing matches rows by id and, outside vertical lists, forces
 * a rebind when the list moves between one item and several.
 */
package dk.talromex.view.recycler.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu

import dk.talromex.R
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.databinding.ItemDashboardRentalAdBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.adjustWidthForHorizontalList
import dk.talromex.view.widget.DashboardRentalAdCardView

class DashboardRentalAdItemsAdapter(
    private val listAdapterOrientation: ListAdapterOrientation,
    private val onDashboardRentalAdCarClicked: (Dashboard.RentalAd) -> Unit,
    private val onDashboardRentalAdGoToKeyless: (Dashboard.RentalAd) -> Unit,
    private val onDashboardRentalAdUpdateCalendar: (Dashboard.RentalAd) -> Unit,
    private val onDashboardRentalAdFinishListing: (Dashboard.IncompleteRentalAd) -> Unit,
    private val onDashboardRentalAdDeleteListing: (Dashboard.IncompleteRentalAd) -> Unit,
) : GenericAdapter<DashboardRentalAdItemsAdapter.RentalAdItem, ItemDashboardRentalAdBinding>() {

    /**
     * Wraps both ad kinds so one adapter can hold them. The id comes from the wrapped ad, so a
     * complete and an incomplete ad with the same id count as the same item and differ only in
     * contents.
     */
    sealed class RentalAdItem {
        abstract val id: Long

        data class DashboardRentalAdItem(
            val rentalAd: Dashboard.RentalAd,
        ) : RentalAdItem() {
            override val id: Long = rentalAd.id
        }

        data class IncompleteRentalAdItem(
            val rentalAd: Dashboard.IncompleteRentalAd,
        ) : RentalAdItem() {
            override val id: Long = rentalAd.id
        }
    }

    /**
     * The single menu action uses id 0, both when the menu item is added and when a click is
     * matched.
     */
    private enum class PopupMenuAction(val itemId: Int) {
        DELETE_LISTING(0)
    }

    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdItem>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem.id == newItem.id },
        areContentsTheSame = { oldItem, _, newItem, _ ->
            // Outside vertical lists, contents only count as unchanged when the list size class is the same
            when {
                // Since && binds tighter than ||, a horizontal list going from 1 to 2 items fails
                // both size checks and returns false, forcing a rebind. The rebind makes bind pass
                // the new itemCount to the width adjustment.
                !(listAdapterOrientation == ListAdapterOrientation.VERTICAL || this.oldListSize == 1 && this.newListSize == 1 || this.oldListSize > 1 && this.newListSize > 1) -> false
                // Data class equality compares the wrapped ad objects.
                oldItem == newItem -> true
                else -> false
            }
        }
    )

    override fun bind(item: RentalAdItem, itemViewBinding: ItemDashboardRentalAdBinding, position: Int) {
        if (listAdapterOrientation == ListAdapterOrientation.HORIZONTAL) {
            // This runs on every bind with the current itemCount. Vertical lists keep the inflated
            // width.
            itemViewBinding.root.adjustWidthForHorizontalList(itemCount)
        }

        // Each branch calls the card's bind with a different ad type, picked by the wrapped ad's
        // static type.
        when (item) {
            is RentalAdItem.DashboardRentalAdItem -> {
                itemViewBinding.root.bind(item.rentalAd)
            }
            is RentalAdItem.IncompleteRentalAdItem -> {
                itemViewBinding.root.bind(item.rentalAd)
            }
        }

        // The listener is replaced on each bind and captures this item, so a recycled card never
        // reports events for the item it showed before.
        itemViewBinding.root.listener = object : DashboardRentalAdCardView.Listener {
            override fun onCarClicked() {
                when (item) {
                    is RentalAdItem.DashboardRentalAdItem -> {
                        onDashboardRentalAdCarClicked(item.rentalAd)
                    }
                    is RentalAdItem.IncompleteRentalAdItem -> {
                        // For an incomplete ad, a car tap opens the delete menu instead of calling
                        // the car-click callback.
                        showPopupMenu(itemViewBinding, item.rentalAd)
                    }
                }
            }

            // Events that do not apply to an item's kind are ignored here and in the next two
            // handlers.
            override fun onGoToKeyless() {
                when (item) {
                    is RentalAdItem.DashboardRentalAdItem -> {
                        onDashboardRentalAdGoToKeyless(item.rentalAd)
                    }
                    is RentalAdItem.IncompleteRentalAdItem -> {
                        // Not applicable
                    }
                }
            }

            override fun onUpdateCalendar() {
                when (item) {
                    is RentalAdItem.DashboardRentalAdItem -> {
                        onDashboardRentalAdUpdateCalendar(item.rentalAd)
                    }
                    is RentalAdItem.IncompleteRentalAdItem -> {
                        // Not applicable
                    }
                }
            }

            override fun onFinishListing() {
                when (item) {
                    is RentalAdItem.DashboardRentalAdItem -> {
                        // Not applicable
                    }
                    is RentalAdItem.IncompleteRentalAdItem -> {
                        // Only incomplete ads can be finished.
                        onDashboardRentalAdFinishListing(item.rentalAd)
                    }
                }
            }
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemDashboardRentalAdBinding {
        // The view is not attached to the parent here, because the list attaches it. The parent
        // only supplies layout params.
        return ItemDashboardRentalAdBinding.inflate(layoutInflater, parent, false)
    }

    private fun showPopupMenu(itemViewBinding: ItemDashboardRentalAdBinding, rentalAd: Dashboard.IncompleteRentalAd) {
        // The menu is anchored to the card's own anchor view and uses a custom style, with no
        // gravity and no default style attribute.
        PopupMenu(itemViewBinding.root.context, itemViewBinding.root.popupMenuAnchorView, Gravity.NO_GRAVITY, 0, R.style.TalroMex_PopupMenu).apply {
            menu.add(Menu.NONE, PopupMenuAction.DELETE_LISTING.itemId, Menu.NONE, L10n.Shared.delete)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    PopupMenuAction.DELETE_LISTING.itemId -> {
                        // Deleting needs confirmation: the delete callback runs only from the
                        // positive button, and cancel just dismisses the dialog.
                        AlertDialog.Builder(itemViewBinding.root.context, R.style.TalromexTheme_AlertDialog)
                            .setTitle(L10n.Cars.DeleteUnfinishListing.title)
                            .setPositiveButton(L10n.Cars.DeleteUnfinishListing.action) { _, _ -> onDashboardRentalAdDeleteListing(rentalAd) }
                            .setNegativeButton(R.string.dialog_cancel) { _, _ -> }.show()
                        // Returning true marks the click as handled. Any other id returns false so
                        // it is not consumed.
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }
        }.show()
    }
}
