/*
 * Fills the detail TransferView for one Transfer. bind always sets the amount, then branches on
 * the transfer type. Booking types show route, date, price and fee, and a tap opens the ride
 * details. Rental types show the car, price and fee, and a tap opens a dialog of car pictures. In
 * all four handled cases the other party is bound through a nested UserWithRatingsViewModel. The
 * cancel variants show "-" for price and fee. Any other transfer type matches no case and gets
 * only the amount.
 */
package dk.talromex.talromex.viewmodels.account;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.lift.search.LiftDetailsSearchActivity;
import dk.talromex.talromex.entities.account.Transfer;
import dk.talromex.talromex.fragments.dialogs.CarDialog;
import dk.talromex.talromex.fragments.dialogs.CarDialog_;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.NumberUtils;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.viewmodels.UserWithRatingsViewModel;
import dk.talromex.talromex.views.account.TransferView;
import dk.brarono.library.viewmodel.ViewModel;

import org.parceler.Parcels;

public class TransferViewModel extends ViewModel<TransferView> {

    Transfer transfer;

    public TransferViewModel(Transfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public void bind(final TransferView transferView) {
        // Set before the switch, so it applies to every transfer type.
        transferView.setAmount(transfer.getAmount(), transfer.getCurrency());
        switch (transfer.getTransferType()) {
            case booking_resolution:
                String route = WaypointUtils.formatName(transfer.getBooking().getRide().getWaypoints());
                transferView.setRoute(route);
                String formattedDate = CalendarUtils.toReadableText(transfer.getCreationTime(), CalendarUtils.CalendarType.FULL_DATE_AND_DAY, transferView.getContext());
                transferView.setRouteDate(formattedDate);
                transferView.setPrice(NumberUtils.format(transfer.getBooking().getPrice()), transfer.getBooking().getCurrency());
                // The fee is the transfer amount minus the booking price. For example, an amount
                // of 90 against a price of 100 shows -10, using the booking's currency.
                transferView.setFee(NumberUtils.format(transfer.getAmount() - transfer.getBooking().getPrice()), transfer.getBooking().getCurrency());
                UserWithRatingsViewModel userWithRatingsViewModel = new UserWithRatingsViewModel(transfer.getBooking().getUser());
                // The nested view model writes straight into the child view supplied by
                // transferView, so the user block is filled during this same bind.
                userWithRatingsViewModel.bind(transferView.getUserWithRatingsView());
                transferView.setRouteListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An explicit intent that passes the booked ride, wrapped with Parcels,
                        // under the literal key "extra_ride".
                        Intent i = new Intent(transferView.getContext(), LiftDetailsSearchActivity.class);
                        i.putExtra("extra_ride", Parcels.wrap(transfer.getBooking().getRide()));
                        // The transition override that follows casts the view's context to
                        // Activity, so the detail view needs an Activity context.
                        transferView.getContext().startActivity(i);
                        ((Activity) transferView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
                    }
                });
                break;
            case cancel_booking_resolution:
                // route and formattedDate were declared in the booking case. A switch shares one
                // scope, but those initializers do not run when this case is entered, so both are
                // assigned again.
                route = WaypointUtils.formatName(transfer.getBooking().getRide().getWaypoints());
                transferView.setRoute(route);
                formattedDate = CalendarUtils.toReadableText(transfer.getCreationTime(), CalendarUtils.CalendarType.FULL_DATE_AND_DAY, transferView.getContext());
                transferView.setRouteDate(formattedDate);
                // A cancelled booking shows "-" with an empty currency in place of price and fee.
                transferView.setPrice("-", "");
                transferView.setFee("-", "");
                userWithRatingsViewModel = new UserWithRatingsViewModel(transfer.getBooking().getUser());
                userWithRatingsViewModel.bind(transferView.getUserWithRatingsView());
                transferView.setRouteListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(transferView.getContext(), LiftDetailsSearchActivity.class);
                        i.putExtra("extra_ride", Parcels.wrap(transfer.getBooking().getRide()));
                        transferView.getContext().startActivity(i);
                        ((Activity) transferView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
                    }
                });
                break;
            case rental_resolution:
                // The year is turned into a string as-is, so a year of 0 shows as "0" here.
                transferView.setCar(transfer.getRental().getCar().getModel(), ""+transfer.getRental().getCar().getYear(),
                        transfer.getRental().getCar().getFirstCarUrlSmall());
                // The int casts truncate base price and owner fee: 349.9 shows "349".
                transferView.setPrice(""+(int)transfer.getRental().getBasePriceAmount(), transfer.getRental().getBasePriceCurrency());
                transferView.setFee(""+(int)transfer.getRental().getOwnerFeeAmount(), transfer.getRental().getOwnerFeeCurrency());
                // Only the rental cases bind the rental's user rather than the booking's user.
                userWithRatingsViewModel = new UserWithRatingsViewModel(transfer.getRental().getUser());
                userWithRatingsViewModel.bind(transferView.getUserWithRatingsView());
                transferView.setCarListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the framework android.app FragmentManager of the Activity behind
                        // the view's context; the cast requires that context to be an Activity.
                        FragmentTransaction ft = ((Activity) transferView.getContext()).getFragmentManager().beginTransaction();
                        CarDialog carDialog = CarDialog_.builder().build();
                        // The dialog gets the full list of car picture URLs, while the row above
                        // shows only the first small one.
                        carDialog.setCarUrls(transfer.getRental().getCar().getCarPictures());
                        carDialog.setTitle(transfer.getRental().getCar().getModel());
                        // show adds the dialog to this transaction under the tag "dialog" and
                        // commits it.
                        carDialog.show(ft, "dialog");
                    }
                });
                break;
            case cancel_rental_resolution:
                transferView.setPrice("-", "");
                transferView.setFee("-", "");
                transferView.setCar(transfer.getRental().getCar().getModel(), ""+transfer.getRental().getCar().getYear(),
                        transfer.getRental().getCar().getFirstCarUrlSmall());
                userWithRatingsViewModel = new UserWithRatingsViewModel(transfer.getRental().getUser());
                userWithRatingsViewModel.bind(transferView.getUserWithRatingsView());
                transferView.setCarListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentTransaction ft = ((Activity) transferView.getContext()).getFragmentManager().beginTransaction();
                        CarDialog carDialog = CarDialog_.builder().build();
                        carDialog.setCarUrls(transfer.getRental().getCar().getCarPictures());
                        carDialog.setTitle(transfer.getRental().getCar().getModel());
                        carDialog.show(ft, "dialog");
                    }
                });
                break;
        }
    }
}
