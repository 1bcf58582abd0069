/*
 * Creates, edits or deletes a lift agent (RideAgent) from a details form. afterViews reads the
 * agent and mode flags from the intent and binds LiftAgentCreateDetailsViewModel, which calls back
 * onProceed when the user submits. In edit mode, onProceed sends an edit request on an AsyncTask
 * and reports the resulting HandlingStatus. In create mode, it hands a create request to
 * RequestHandler, and the outcome comes back as bus events to the @Subscribe methods. Those events
 * arrive only while the activity is registered on the bus, between onResume and onPause. Delete is
 * offered only in edit mode; after the user confirms in a dialog, the agent is deleted in the
 * background and the app returns to MainActivity.
 */
package dk.talromex.talromex.activities.lift.search;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.View;

import com.squareup.otto.Subscribe;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ride.HandlingStatus;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.LiftAgentCreateRequest;
import dk.talromex.talromex.networking.requests.LiftAgentDeleteRequest;
import dk.talromex.talromex.networking.requests.LiftAgentEditRequest;
import dk.talromex.talromex.utils.TagManagerEvent;
import dk.talromex.talromex.viewmodels.ride.search.LiftAgentCreateDetailsViewModel;
import dk.talromex.talromex.views.ride.search.LiftAgentCreateDetailsView;
import dk.brarono.library.network.BusProvider;
import dk.brarono.library.network.RequestHandler;
import dk.brarono.library.network.events.AuthFailureEvent;
import dk.brarono.library.network.events.DownloadCompletedEvent;
import dk.brarono.library.network.events.DownloadErrorEvent;
import dk.brarono.library.network.events.JsonParseErrorEvent;
import dk.brarono.library.network.events.NoConnectionEvent;
import dk.brarono.library.network.events.ServerErrorEvent;
import dk.brarono.library.network.events.ServerSuccessEvent;
import dk.brarono.library.network.events.TimeoutEvent;

import java.io.IOException;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_lift_agent_create_details)
@OptionsMenu(R.menu.delete)
public class LiftAgentCreateDetailsActivity extends ModalActivity implements LiftAgentCreateDetailsViewModel.OnLiftAgentDetailsListener {
    /**
     * Intent extra keys. EXTRA_IS_EDIT selects edit mode, EXTRA_RIDE_AGENT carries the
     * Parceler-wrapped agent, and EXTRA_DIRECT selects the vertical transition.
     */
    public static String EXTRA_IS_EDIT = "extra_is_edit";
    public static String EXTRA_RIDE_AGENT = "extra_ride_agent";
    public static String EXTRA_DIRECT = "extra_direct";
    @ViewById(R.id.view_lift_agent_details)
    LiftAgentCreateDetailsView liftAgentDetailsView;
    LiftAgentCreateDetailsViewModel liftAgentDetailsViewModel;
    boolean isEditMode;
    RideAgent rideAgent;
    Menu menu;

    @OptionsItem(R.id.delete)
    void onClickDelete() {
        deleteLiftAgent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Menu group 0 is hidden and disabled unless isEditMode is set, so the delete item from
        // R.menu.delete is offered only for an existing agent.
        menu.setGroupEnabled(0, isEditMode);
        menu.setGroupVisible(0, isEditMode);
        return true;
    }

    @AfterViews
    void afterViews() {
        rideAgent = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE_AGENT));
        // The flag defaults to false, so an intent without it opens the create form.
        isEditMode = getIntent().getExtras().getBoolean(EXTRA_IS_EDIT, false);
        if (isEditMode) {
            setTitle(getString(R.string.rideagent_detail_title));
        }
        prepareActionBar();
        // Both transitions can be applied; when EXTRA_DIRECT and edit mode are both set, setToFade
        // runs after setToVertical.
        if (getIntent().getBooleanExtra(EXTRA_DIRECT, false)) {
            setToVertical();
        }

        if (isEditMode) {
            setToFade();
        }

        liftAgentDetailsViewModel = new LiftAgentCreateDetailsViewModel(rideAgent, this, isEditMode);
        liftAgentDetailsViewModel.bind(liftAgentDetailsView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a result from the location picker is handled. That screen returns the agent with
        // its updated waypoints, which replaces the field and is pushed into the view model.
        if (resultCode == LiftAgentCreateLocationActivity.RESULT_CODE_LOCATION) {
            rideAgent = Parcels.unwrap(data.getParcelableExtra(LiftAgentCreateLocationActivity.EXTRA_RIDE_AGENT));
            liftAgentDetailsViewModel.updatedRideAgent(rideAgent);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The rideAgent parameter shadows the field. Both the edit request and requestSucceeded use
     * the agent passed in by the view model, while delete uses the field.
     */
    @Override
    public void onProceed(final RideAgent rideAgent) {
        if (isEditMode) {
            new AsyncTask<Void, Void, HandlingStatus>() {
                @Override
                protected HandlingStatus doInBackground(Void... params) {
                    // A null status stands for an IOException; onPostExecute treats it the same as
                    // a status whose isSuccess is false.
                    HandlingStatus status = null;
                    try {
                        Server endpoint = Server.INSTANCE;
                        status = LiftAgentEditRequest.startEditRequest(endpoint.getEndPoint(LiftAgentCreateDetailsActivity.this),
                                getToken(),
                                rideAgent);
                    } catch (IOException e) {
                    }

                    return status;
                }

                @Override
                protected void onPostExecute(HandlingStatus handlingStatus) {
                    super.onPostExecute(handlingStatus);

                    if (handlingStatus != null) {
                        if (handlingStatus.getIsSuccess()) {
                            liftAgentDetailsViewModel.requestSucceeded(getResources().getString(R.string.rideagent_detail_confirmation_message), rideAgent);
                        } else {
                            liftAgentDetailsViewModel.requestFailed();
                        }
                    } else {
                        liftAgentDetailsViewModel.requestFailed();
                    }
                }
            }.execute();
        } else {
            // In create mode there is no return value here. The result arrives later as one of the
            // bus events handled below, and only while the activity is registered.
            RequestHandler handler = new RequestHandler(this);
            handler.handleRequest(new LiftAgentCreateRequest(Server.INSTANCE.getEndPoint(this), getToken(), rideAgent));
        }
    }

    private void deleteLiftAgent() {
        liftAgentDetailsViewModel.showDeleteDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AsyncTask<Void, Void, HandlingStatus>() {
                    @Override
                    protected HandlingStatus doInBackground(Void... params) {
                        HandlingStatus status = null;
                        try {
                            Server endpoint = Server.INSTANCE;
                            status = LiftAgentDeleteRequest.deleteAgent(endpoint.getEndPoint(LiftAgentCreateDetailsActivity.this),
                                    getToken(),
                                    rideAgent.getId() + "");
                        } catch (IOException e) {
                        }

                        return status;
                    }

                    @Override
                    protected void onPostExecute(HandlingStatus handlingStatus) {
                        super.onPostExecute(handlingStatus);

                        if (handlingStatus != null) {
                            if (handlingStatus.getIsSuccess()) {
                                Intent intent = new Intent(LiftAgentCreateDetailsActivity.this, MainActivity.class);
                                intent.putExtra("extra_start_page", 3);
                                // CLEAR_TOP finishes the activities above an existing MainActivity
                                // in the task, so the agent screens are dropped on the way back.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);

                                overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
                            } else {
                                liftAgentDetailsViewModel.requestFailed();
                            }
                        } else {
                            liftAgentDetailsViewModel.requestFailed();
                        }
                    }
                }.execute();
            }
        });
    }

    @Subscribe
    public void onDownloadCompleted(DownloadCompletedEvent event) {
        // The confirmation text depends on the mode. Only creation pushes the
        // RIDE_AGENT_SET_CREATION tag-manager event.
        if (isEditMode) {
            liftAgentDetailsViewModel.requestSucceeded(getResources().getString(R.string.rideagent_detail_confirmation_message));
        } else {
            liftAgentDetailsViewModel.requestSucceeded(getResources().getString(R.string.rideagent_create_confirmation_message));
            ((MainApplication) getApplication()).pushEventToTagManager(TagManagerEvent.RIDE_AGENT_SET_CREATION);
        }
    }

    @Subscribe
    public void onTimeout(TimeoutEvent timeoutEvent) {
        // Each failure event (timeout, download error, JSON parse error, auth failure, no
        // connection, server error) is reported the same way through requestFailed.
        liftAgentDetailsViewModel.requestFailed();
    }

    @Subscribe
    public void onDownloadError(DownloadErrorEvent event) {
        liftAgentDetailsViewModel.requestFailed();
    }

    @Subscribe
    public void onJsonParseError(JsonParseErrorEvent event) {
        liftAgentDetailsViewModel.requestFailed();
    }

    @Subscribe
    public void onServerSuccess(ServerSuccessEvent event) {
        // A server success is always reported as a creation, with the create message and the tag
        // event, whatever isEditMode is.
        liftAgentDetailsViewModel.requestSucceeded(getResources().getString(R.string.rideagent_create_confirmation_message));
        ((MainApplication) getApplication()).pushEventToTagManager(TagManagerEvent.RIDE_AGENT_SET_CREATION);
    }

    @Subscribe
    public void onAuthFailure(AuthFailureEvent event) {
        liftAgentDetailsViewModel.requestFailed();
    }

    @Subscribe
    public void onNoConnection(NoConnectionEvent event) {
        liftAgentDetailsViewModel.requestFailed();
    }

    @Subscribe
    public void onServerError(ServerErrorEvent event) {
        liftAgentDetailsViewModel.requestFailed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause. Events posted while the activity
        // is paused are not delivered here.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
}
