/*
 * Lists the user's transfers. After the views are injected, getTransfers fetches them off the UI
 * thread with the user's token. On a non-empty result it builds a TransfersViewModel that
 * onPostExecute binds to the view. An empty list or an IOException instead puts the view into its
 * false state. The fields transfers and transfersViewModel are shared between the background step
 * and the UI step, and each refresh overwrites them.
 */
package dk.talromex.talromex.activities.account;

import android.os.AsyncTask;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.account.Transfer;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.TransfersRequest;
import dk.talromex.talromex.viewmodels.account.TransfersViewModel;
import dk.talromex.talromex.views.account.TransfersView;

import java.io.IOException;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_transfers)
public class TransfersActivity extends ModalActivity {

    Transfer[] transfers;

    @ViewById(R.id.transfers_view)
    TransfersView transfersView;

    private TransfersViewModel transfersViewModel;


    @AfterViews
    void afterViews() {

        prepareActionBar();

        getTransfers();
    }

    private void showTransfers() {

        transfersViewModel.bind(transfersView);
    }

    private void getTransfers() {

        // doInBackground does the network call off the UI thread, and onPostExecute touches the
        // views back on the UI thread. That split is why binding is left to onPostExecute.
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... voids) {
                boolean didSucceed;

                try {
                    transfers = TransfersRequest.getTransfers(Server.INSTANCE.getEndPoint(TransfersActivity.this), getToken());

                    // An empty result takes the same path as a network failure. No view model is
                    // built, so showTransfers must not run for it.
                    if (transfers.length > 0) {
                        // The swipe-to-refresh listener simply calls getTransfers again, so every
                        // refresh fetches anew and replaces both the array and the view model.
                        transfersViewModel = new TransfersViewModel(transfers, new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                getTransfers();
                            }
                        });
                        didSucceed = true;
                    }
                    else {
                        didSucceed = false;
                    }

                } catch (IOException e) {
                    didSucceed = false;
                }

                return didSucceed;

            }

            @Override
            protected void onPostExecute(Boolean didSucceed) {
                super.onPostExecute(didSucceed);

                if (didSucceed) {
                    showTransfers();
                }
                else {
                    // Reached both for zero transfers and for an IOException. The view gets no
                    // model in either case.
                    transfersView.setState(false);

                }


            }
        }.execute();

    }
}
