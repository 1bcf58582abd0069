/*
 * Builds the transfer list screen. bind first hooks up pull-to-refresh, then starts an AsyncTask.
 * Its background step turns the transfers array into row view models plus month header view
 * models, and its post-execute step replaces the view's items and headers on the main thread. The
 * two lists are filled only in doInBackground and read only in onPostExecute, which AsyncTask runs
 * after the background step has finished.
 */
package dk.talromex.talromex.viewmodels.account;

import android.os.AsyncTask;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.talromex.talromex.entities.account.Transfer;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.viewmodels.MonthHeaderViewModel;
import dk.talromex.talromex.views.account.TransfersView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TransfersViewModel extends ViewModel<TransfersView> {

    /**
     * May be null or empty; both mean the empty state is shown.
     */
    Transfer[] transfers;

    SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public TransfersViewModel(Transfer[] transfers, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.transfers = transfers;
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public void bind(final TransfersView transfersView) {
        transfersView.setupRefresh(onRefreshListener);
        final List<ViewModel> newItems = new ArrayList<>();
        final List<ViewModel> newHeaders = new ArrayList<>();
        new AsyncTask<Transfer, Integer, Void>() {
            @Override
            protected Void doInBackground(Transfer... transfers) {
                // Nothing to list, so no month headers either
                if (transfers == null || transfers.length == 0) {
                    return null;
                }
                // The first transfer's month seeds the first header. After that, a header is added
                // each time a transfer's month differs from the latest header's month.
                Calendar cal = transfers[0].getCreationTime();
                newHeaders.add(new MonthHeaderViewModel(cal));
                for (Transfer transfer : transfers) {
                    TransferItemViewModel rideViewModel = new TransferItemViewModel(transfersView.getContext(), transfer);
                    newItems.add(rideViewModel);
                    // Example: transfers from March, March, February, March give headers March,
                    // February, March, one per run of consecutive same-month transfers.
                    if (!CalendarUtils.areSameMonth(transfer.getCreationTime(), cal)) {
                        cal = transfer.getCreationTime();
                        newHeaders.add(new MonthHeaderViewModel(cal));
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                transfersView.setRefreshing(false);
                // Passes true only when at least one transfer exists.
                transfersView.setState(transfers != null && transfers.length != 0);
                // Removing old entries first makes each rebind, such as one after a refresh,
                // replace the list instead of appending to it.
                transfersView.removeItems();
                for (ViewModel l : newItems) {
                    transfersView.addItem(ViewUtils.castItemToVM(l));
                }
                for (ViewModel l : newHeaders) {
                    transfersView.addHeader(ViewUtils.castItemToVM(l));
                }
                // Called once after all items and headers are added, so the list redraws a single
                // time.
                transfersView.notifyDatasetChanged();
            }
        }.execute(transfers);
    }
}
