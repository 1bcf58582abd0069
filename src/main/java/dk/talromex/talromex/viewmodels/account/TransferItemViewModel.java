/*
 * Adapts one Transfer into a TransferItemView row in a list grouped by month. bind always sets
 * amount, currency and a full date, then switches on the transfer type. Booking and rental types
 * fill route or car text, the other party's name and the return box, show the right arrow, and
 * attach a click listener that opens TransferActivity with the parcelled transfer. Deposit, payout
 * and ad-boost rows show a type label instead, clear the listener and hide both the arrow and the
 * return box.
 */
package dk.talromex.talromex.viewmodels.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.TransferActivity;
import dk.talromex.talromex.activities.account.TransferActivity_;
import dk.talromex.talromex.entities.account.Transfer;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.views.account.TransferItemView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.viewmodel.ViewModel;

import org.parceler.Parcels;

public class TransferItemViewModel extends ViewModel<TransferItemView> implements Categorizable {

    /**
     * The transfer shown by this row; the click listeners read it when tapped, not when bound.
     */
    Transfer transfer;

    Context context;


    public TransferItemViewModel(Context context, Transfer transfer) {
        this.transfer = transfer;
        this.context = context;
    }

    @Override
    public long getCategoryId() {
        // Every transfer created in the same month gets the same id. TransfersViewModel adds one
        // month header per run of same-month transfers, so the two line up.
        return CalendarUtils.getUniqueMonthId(transfer.getCreationTime());
    }

    @Override
    public void bind(final TransferItemView transferItemView) {

        transferItemView.setTextAmount(transfer.getAmount());
        transferItemView.setTextCurrency(transfer.getCurrency());
        String formattedDate = CalendarUtils.toReadableText(transfer.getCreationTime(), CalendarUtils.CalendarType.FULL_DATE_AND_DAY, context);
        transferItemView.setTextDate(formattedDate);
        switch (transfer.getTransferType()) {
            case booking_resolution:
                // Route text is built from the booked ride's waypoints; this case needs
                // getBooking() and its ride to be present.
                String route = WaypointUtils.formatName(transfer.getBooking().getRide().getWaypoints());
                transferItemView.setTransferInfo(route);
                transferItemView.setDriverName(transfer.getBooking().getUser().getName());
                // The return box shows only for negative amounts: -50 shows it, 0 or 50 hides it.
                transferItemView.setReturnBoxVisibility(transfer.getAmount() < 0);
                transferItemView.setRightImageVisibility(true);
                transferItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The intent comes from the TransferActivity_ builder using the view's own
                        // context. The transfer is wrapped with Parcels under EXTRA_TRANSFER so it
                        // can travel in the intent.
                        Intent intent = TransferActivity_.intent(transferItemView.getContext()).get();
                        intent.putExtra(TransferActivity.EXTRA_TRANSFER, Parcels.wrap(transfer));
                        // The transition override that follows casts the view's context to
                        // Activity, so this row must be inflated with an Activity context or the
                        // tap throws ClassCastException.
                        transferItemView.getContext().startActivity(intent);
                        ((Activity) transferItemView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
                    }
                });
                break;
            case cancel_booking_resolution:
                // Assigns the route variable declared in the booking case. A switch shares one
                // scope across its cases, but that declaration's initializer does not run when
                // this case is entered, so the value must be assigned again here.
                route = WaypointUtils.formatName(transfer.getBooking().getRide().getWaypoints());
                transferItemView.setTransferInfo(route);
                transferItemView.setDriverName(transfer.getBooking().getUser().getName());
                transferItemView.setReturnBoxVisibility(transfer.getAmount() < 0);
                transferItemView.setRightImageVisibility(true);
                transferItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = TransferActivity_.intent(transferItemView.getContext()).get();
                        intent.putExtra(TransferActivity.EXTRA_TRANSFER, Parcels.wrap(transfer));
                        transferItemView.getContext().startActivity(intent);
                        ((Activity) transferItemView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
                    }
                });
                break;
            case rental_resolution:
                String carString = transfer.getRental().getCar().getModel();
                // A year of 0 is left out of the label: a model with year 2015 gives "Model,
                // 2015", and year 0 gives just "Model".
                if (transfer.getRental().getCar().getYear() != 0){
                    carString = carString + ", "+ transfer.getRental().getCar().getYear();
                }
                transferItemView.setDriverName(transfer.getRental().getUser().getName());
                transferItemView.setTransferInfo(carString);
                transferItemView.setReturnBoxVisibility(transfer.getAmount() < 0);
                transferItemView.setRightImageVisibility(true);
                transferItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = TransferActivity_.intent(transferItemView.getContext()).get();
                        intent.putExtra(TransferActivity.EXTRA_TRANSFER, Parcels.wrap(transfer));
                        transferItemView.getContext().startActivity(intent);
                        ((Activity) transferItemView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
                    }
                });
                break;
            case cancel_rental_resolution:
                // Reuses the carString variable declared in the rental_resolution case; as with
                // route, it must be assigned again because that case's initializer does not run
                // here.
                carString = transfer.getRental().getCar().getModel();
                if (transfer.getRental().getCar().getYear() != 0){
                    carString = carString + ", "+ transfer.getRental().getCar().getYear();
                }
                transferItemView.setDriverName(transfer.getRental().getUser().getName());
                transferItemView.setRightImageVisibility(true);
                transferItemView.setTransferInfo(carString);
                transferItemView.setReturnBoxVisibility(transfer.getAmount() < 0);
                transferItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = TransferActivity_.intent(transferItemView.getContext()).get();
                        intent.putExtra(TransferActivity.EXTRA_TRANSFER, Parcels.wrap(transfer));
                        transferItemView.getContext().startActivity(intent);
                        ((Activity) transferItemView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
                    }
                });
                break;
            // Deposit and payout share one branch through fall-through, and their label comes from
            // the transfer's own getTypeString.
            case deposit:
            case payout:
                transferItemView.setTextType(transfer.getTypeString(transferItemView.getContext()));
                // Clearing the listener and hiding the arrow and return box matters if this view
                // was earlier bound to a booking or rental row, which set them.
                transferItemView.setOnClickListener(null);
                transferItemView.setRightImageVisibility(false);
                transferItemView.setReturnBoxVisibility(false);
                break;
            case rental_ad_boost:
                // Ad-boost rows use a fixed string resource rather than getTypeString.
                transferItemView.setTextType(transferItemView.getContext().getString(R.string.transfer_cell_adboost_title));
                transferItemView.setOnClickListener(null);
                transferItemView.setRightImageVisibility(false);
                transferItemView.setReturnBoxVisibility(false);
                break;
        }

    }
}
