/*
 * Edits or deletes an existing ride that arrives Parcel-wrapped under EXTRA_RIDE. Location, date,
 * time and preference changes are applied to the local ride field and rebound through updateRide.
 * Only onSave sends the ride to the server with RideEditRequest. Deletion goes through a message
 * dialog whose sendRequest runs RideDeleteRequest. The dismiss listener then returns to
 * MainActivity, but only if deletedRideSuccessfully was set. Network calls run in AsyncTasks, and
 * their onPostExecute reports success or failure back to the view model or the dialog.
 */
package dk.talromex.talromex.activities.lift.create;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TimePicker;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.lift.search.LiftAgentCreateLocationActivity;
import dk.talromex.talromex.entities.ride.HandlingStatus;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.fragments.dialogs.PickDatesDialog;
import dk.talromex.talromex.fragments.dialogs.SendMessageDialog;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.RideDeleteRequest;
import dk.talromex.talromex.networking.requests.RideEditRequest;
import dk.talromex.talromex.viewmodels.ride.create.EditDetailsViewModel;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.create.EditDetailsView;

import java.io.IOException;
import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_lift_edit)
@OptionsMenu(R.menu.delete)
public class LiftEditActivity extends ModalActivity {

    /**
     * Kept as a field so the date listener can dismiss the picker once a date that is not in the
     * past is chosen.
     */
    PickDatesDialog dialog;

    @ViewById(R.id.view_ride_edit_details)
    EditDetailsView viewEditDetails;

    private EditDetailsViewModel editDetailsViewModel;

    private SendMessageDialog deleteDialog;

    private Ride ride;

    public static final String EXTRA_RIDE= "extra_ride";

    /**
     * Set only by a successful delete response. The dismiss listener reads it to decide whether to
     * leave this screen.
     */
    boolean deletedRideSuccessfully = false;

    /**
     * Receives the text typed in the delete dialog and sends it along with the delete request for
     * the current ride.
     */
    private SendMessageDialog.OnSendRequest sendRequest = new SendMessageDialog.OnSendRequest() {
        @Override
        public void onSend(final String message) {

            new AsyncTask<Void, Void, HandlingStatus>() {
                @Override
                protected HandlingStatus doInBackground(Void... params) {
                    HandlingStatus handlingStatus = null;
                    try {
                        // An IOException leaves handlingStatus null, and onPostExecute shows the
                        // same unknown-error failure for that as for an unsuccessful status.
                        handlingStatus = RideDeleteRequest.startDeleteRequest(Server.INSTANCE.getEndPoint(LiftEditActivity.this), getToken(), ride, message);

                    } catch (IOException e) {

                    }
                    return handlingStatus;
                }

                protected void onPostExecute(HandlingStatus handlingStatus) {
                    super.onPostExecute(handlingStatus);

                    if (handlingStatus != null) {
                        if (handlingStatus.getIsSuccess()) {
                            deletedRideSuccessfully = true;
                            deleteDialog.setState(TaskAnimatorView.State.SUCCEEDED, getResources().getString(R.string.ride_cancel_confirmation_message), "");
                        }
                        else {
                            deleteDialog.setState(TaskAnimatorView.State.FAILED, getResources().getString(R.string.error_unknown), "");
                        }
                    }
                    else {
                        deleteDialog.setState(TaskAnimatorView.State.FAILED, getResources().getString(R.string.error_unknown), "");
                    }


                }
            }.execute();
        }
    };

    /**
     * Dismissing after a failed or unsent delete does nothing, so the user stays on the edit
     * screen.
     */
    private DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            if (deletedRideSuccessfully) {
                Intent intent = new Intent(LiftEditActivity.this, MainActivity.class);
                // This is the same start-page extra and value that PickPriceActivity sends after
                // creating a ride.
                intent.putExtra("extra_start_page", 6);
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity,
                // including this one, so Back does not return to the deleted ride.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_open_behind, R.anim.activity_close_front);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ride is unwrapped in onCreate so it is already set when afterViews builds the view
        // model from it.
        ride = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE));
    }

    @AfterViews
    void afterViews() {
        prepareActionBar();
        super.setToFade();

        editDetailsViewModel = new EditDetailsViewModel(ride, getCurrentUser(), new EditDetailsViewModel.OnSaveListener() {
            @Override
            public void onSave(final Ride ride) {

                // The dialog is shown before the request starts. requestSucceeded or requestFailed
                // in onPostExecute then reports the outcome through the view model.
                editDetailsViewModel.showEditDialog();

                new AsyncTask<Void, Void, HandlingStatus>() {

                    @Override
                    protected HandlingStatus doInBackground(Void... voids) {
                        HandlingStatus handlingStatus = null;
                        try {
                            handlingStatus = RideEditRequest.startEditRequest(Server.INSTANCE.getEndPoint(LiftEditActivity.this), getToken(), ride);
                        } catch (IOException e) {
                        }
                        return handlingStatus;
                    }

                    protected void onPostExecute(HandlingStatus handlingStatus) {
                        super.onPostExecute(handlingStatus);


                        // A null status (IOException) and an unsuccessful status both end in
                        // requestFailed.
                        if (handlingStatus != null) {
                            if (handlingStatus.getIsSuccess()) {
                                editDetailsViewModel.requestSucceeded(ride);
                            } else {
                                editDetailsViewModel.requestFailed();
                            }
                        } else {
                            editDetailsViewModel.requestFailed();
                        }
                    }

                }.execute();
            }
        }, new EditDetailsViewModel.OnRouteClickListener() {
            @Override
            public void onLocationClick() {
                Intent intent = new Intent(LiftEditActivity.this, LiftAgentCreateLocationActivity.class);
                // The location screen opens in edit mode without proceeding further, and it gets
                // the current ride. The changed ride comes back through onActivityResult.
                intent.putExtra(LiftAgentCreateLocationActivity.EXTRA_PROCEED, false);
                intent.putExtra(LiftAgentCreateLocationActivity.EXTRA_EDIT, true);
                intent.putExtra(LiftAgentCreateLocationActivity.EXTRA_RIDE, Parcels.wrap(ride));
                // The same constant serves as the request code here and as the result code checked
                // in onActivityResult, so the location screen has to finish with that code.
                startActivityForResult(intent, LiftAgentCreateLocationActivity.RESULT_CODE_LOCATION);

                overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
            }

            @Override
            public void onDateClick() {

                // Captured when the picker opens. A date earlier than this moment is ignored and
                // the picker stays open; a date equal to it or later is accepted.
                Calendar now = Calendar.getInstance();

                dialog = DialogUtils.showDatePicker(LiftEditActivity.this, new PickDatesDialog.OnDatePickListener() {
                    @Override
                    public void onDateSelected(Calendar calendar) {
                        if (!now.after(calendar)) {
                            ride.setDate(calendar);
                            updateRide(ride);
                            dialog.dismiss();
                        }

                    }

                    @Override
                    public void onDateDeselected(Calendar calendar) {

                    }
                }, ride.getDate());

            }

            @Override
            public void onTimeClick() {

                // The picker starts at the ride's current hour and minute and uses a 24-hour
                // clock.
                Calendar cal = ride.getDate();

                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(LiftEditActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        // Only the hour and minute are changed, so the ride keeps its day, and the
                        // result is set back on the ride before rebinding.
                        Calendar cal = ride.getDate();
                        cal.set(Calendar.HOUR_OF_DAY, hour);
                        cal.set(Calendar.MINUTE, minute);
                        ride.setDate(cal);
                        updateRide(ride);
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.show();
            }

            @Override
            public void onPreferenceClick(Ride.Preference pref, boolean value) {

                // Like the other edits, the preference change stays local until onSave sends the
                // whole ride.
                ride.setPreference(pref, value);
                updateRide(ride);
            }
        });
        editDetailsViewModel.bind(viewEditDetails);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is checked, not the request code, and data must carry the ride under
        // EXTRA_RIDE. The returned ride replaces the field, so later edits and deletes act on it.
        if (resultCode == LiftAgentCreateLocationActivity.RESULT_CODE_LOCATION) {
            ride = Parcels.unwrap(data.getParcelableExtra(LiftAgentCreateLocationActivity.EXTRA_RIDE));
            updateRide(ride);
        }
    }

    private void updateRide(final Ride ride) {
        // The view model gets the new ride and is then bound again so the view shows the change.
        editDetailsViewModel.updateRide(ride);
        editDetailsViewModel.bind(viewEditDetails);
    }

    @OptionsItem(R.id.action_delete)
    void deleteLift() {

        // With accepted bookings the dialog gets a passenger-message placeholder. Otherwise -1 is
        // passed in place of a string resource.
        if (ride.getAcceptedBookingsCount() > 0) {
            deleteDialog = DialogUtils.showDeleteDialog(this, R.string.ride_detail_delete_title, R.string.ride_detail_delete_passenger_message_placeholder, R.string.ride_detail_delete_action_title, sendRequest, onDismissListener);
        }
        else {
            deleteDialog = DialogUtils.showDeleteDialog(this, R.string.ride_detail_delete_title, -1, R.string.ride_detail_delete_action_title, sendRequest, onDismissListener);
        }
    }



}
