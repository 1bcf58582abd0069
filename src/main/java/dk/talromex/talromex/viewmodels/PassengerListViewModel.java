/*
 * Fills a PassengerListView with one PassengerItemViewModel per booking of a ride: the pending
 * requests when isRequests is true, otherwise the accepted bookings. Request rows get accept and
 * reject actions that send the decision at once. Accepted rows get a remove action that first
 * opens a RemovePassengerDialog to collect a comment. Each action sends HandleBookingRequest on an
 * AsyncTask with the stored endpoint and token. On success the row is removed and the list
 * refreshed; a failed or missing result shows a generic error toast.
 */
package dk.talromex.talromex.viewmodels;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.HandlingStatus;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.fragments.dialogs.RemovePassengerDialog;
import dk.talromex.talromex.fragments.dialogs.RemovePassengerDialog_;
import dk.talromex.talromex.networking.requests.HandleBookingRequest;
import dk.talromex.talromex.views.PassengerListView;
import dk.brarono.library.viewmodel.ViewModel;

import java.io.IOException;

public class PassengerListViewModel extends ViewModel<PassengerListView> {
    private Ride ride;
    private boolean isRequests;
    /**
     * Only one dialog is tracked. Each showRemovePopup replaces it, and startRemoving reads its
     * comment and drives its loading and confirmation states.
     */
    RemovePassengerDialog dialog;
    /**
     * Set in bind and used by every action callback for the context, toasts and row removal, so
     * those actions rely on bind having run.
     */
    PassengerListView passengerListView;
    private String token;
    private String endPoint;

    public PassengerListViewModel(Ride ride, boolean isRequests, String token, String endPoint) {
        this.ride = ride;
        this.isRequests = isRequests;
        this.token = token;
        this.endPoint = endPoint;
    }

    @Override
    public void bind(PassengerListView passengerListView) {
        this.passengerListView = passengerListView;
        if (isRequests) {
            final Booking[] requestedBookings = ride.getRequestedBookings();
            for (final Booking booking : requestedBookings) {
                // The booking and the item model are final locals captured by the listeners, so
                // each row's accept and reject act on its own booking and remove its own row.
                final PassengerItemViewModel passengerItemViewModel = new PassengerItemViewModel(passengerListView.getContext(), booking, isRequests, token);
                passengerListView.addItem(passengerItemViewModel);
                passengerItemViewModel.setRemoveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rejectRequest(booking, passengerItemViewModel);
                    }
                });
                passengerItemViewModel.setAcceptListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        acceptRequest(booking, passengerItemViewModel);
                    }
                });
            }
        } else {
            final Booking[] acceptedBookings = ride.getAcceptedBookings();
            for (final Booking booking : acceptedBookings) {
                final PassengerItemViewModel passengerItemViewModel = new PassengerItemViewModel(passengerListView.getContext(), booking, isRequests, token);
                passengerListView.addItem(passengerItemViewModel);
                passengerItemViewModel.setRemoveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRemovePopup(booking, passengerItemViewModel);
                    }
                });
            }
        }
    }

    private void rejectRequest(final Booking booking, final PassengerItemViewModel passengerItemViewModel) {
        new AsyncTask<Void, Void, HandlingStatus>() {
            @Override
            protected HandlingStatus doInBackground(Void... params) {
                // Stays null if the request throws IOException; onPostExecute then shows the same
                // toast as for an unsuccessful status.
                HandlingStatus handlingStatus = null;
                try {
                    // 0 = reject
                    handlingStatus = HandleBookingRequest.startHandleBooking(endPoint, token, booking.getId(), 0);
                } catch (IOException e) {
                }
                return handlingStatus;
            }

            @Override
            protected void onPostExecute(HandlingStatus handlingStatus) {
                // onPostExecute runs on the main thread, which is why the list changes and toasts
                // happen here and not in doInBackground.
                super.onPostExecute(handlingStatus);

                // Only a non-null status whose getIsSuccess() is true removes the row. Both a null
                // status and an unsuccessful one show R.string.error_unknown and keep the row.
                if (handlingStatus != null) {
                    if (handlingStatus.getIsSuccess()) {
                        passengerListView.removeItem(passengerItemViewModel);
                        passengerListView.notifyDatasetChanged();
                    } else {
                        Toast.makeText(passengerListView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(passengerListView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                }
            }
        }.execute();
    }

    /**
     * Same flow as rejectRequest but with the accept code. The accepted request also leaves this
     * list, which in request mode holds pending requests.
     */
    private void acceptRequest(final Booking booking, final PassengerItemViewModel passengerItemViewModel) {
        new AsyncTask<Void, Void, HandlingStatus>() {
            @Override
            protected HandlingStatus doInBackground(Void... params) {
                HandlingStatus handlingStatus = null;
                try {
                    // 2 = accept
                    handlingStatus = HandleBookingRequest.startHandleBooking(endPoint, token, booking.getId(), 2);
                } catch (IOException e) {
                }
                return handlingStatus;
            }

            @Override
            protected void onPostExecute(HandlingStatus handlingStatus) {
                super.onPostExecute(handlingStatus);

                if (handlingStatus != null) {
                    if (handlingStatus.getIsSuccess()) {
                        passengerListView.removeItem(passengerItemViewModel);
                        passengerListView.notifyDatasetChanged();
                    } else {
                        Toast.makeText(passengerListView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(passengerListView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                }
            }
        }.execute();
    }

    public void showRemovePopup(final Booking booking, final PassengerItemViewModel passengerItemViewModel) {
        // The transaction comes from the Activity's FragmentManager, so the list view's Context
        // must be an Activity. The dialog is shown under the tag "dialog".
        FragmentTransaction ft = ((Activity)passengerListView.getContext()).getFragmentManager().beginTransaction();
        dialog = RemovePassengerDialog_.builder().build();
        // Confirming in the dialog starts startRemoving for this row's booking and item model.
        dialog.setOnRemoveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startRemoving(booking, passengerItemViewModel);
            }
        });
        dialog.show(ft, "dialog");
    }

    public void startRemoving(final Booking booking, final PassengerItemViewModel passengerItemViewModel) {
        // Loading is shown before the request starts. On failure hideLoading restores the dialog;
        // on success the dialog switches to its confirmation.
        dialog.showLoading();
        new AsyncTask<Void, Void, HandlingStatus>() {
            @Override
            protected HandlingStatus doInBackground(Void... params) {
                // The cancel comment is read from the dialog on the background thread, when the
                // request is built.
                HandlingStatus handlingStatus = null;
                try {
                    // 1 = remove, with the comment entered in the dialog
                    handlingStatus = HandleBookingRequest.startHandleBooking(endPoint, token, booking.getId(), 1, dialog.getCancelComment());
                } catch (IOException e) {
                }
                return handlingStatus;
            }

            @Override
            protected void onPostExecute(HandlingStatus handlingStatus) {
                super.onPostExecute(handlingStatus);

                if (handlingStatus != null) {
                    if (handlingStatus.getIsSuccess()) {
                        // The confirmation is shown in the dialog before the row is removed and
                        // the list refreshed.
                        dialog.showCancelConfirmed();
                        passengerListView.removeItem(passengerItemViewModel);
                        passengerListView.notifyDatasetChanged();
                    } else {
                        Toast.makeText(passengerListView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                        dialog.hideLoading();
                    }
                } else {
                    Toast.makeText(passengerListView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                    dialog.hideLoading();
                }
            }
        }.execute();
    }
}
