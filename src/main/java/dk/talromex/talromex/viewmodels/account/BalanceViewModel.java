/*
 * Fills the account balance screen with a header (formatted balance and currency), deposit and
 * withdraw buttons, pull-to-refresh, and a list with one StatisticItemViewModel per statistic.
 * Both buttons open their activity with the account wrapped by Parceler under "extra_account".
 * They cast the view's context to Activity for the slide transition, so the view must live in an
 * Activity. List items are built in an AsyncTask's background step and put into the view in
 * onPostExecute, which also ends the refresh spinner.
 */
package dk.talromex.talromex.viewmodels.account;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.BalanceDepositActivity_;
import dk.talromex.talromex.activities.account.BalanceWithdrawActivity_;
import dk.talromex.talromex.entities.account.Account;
import dk.talromex.talromex.entities.account.Statistic;
import dk.talromex.talromex.utils.NumberUtils;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.views.account.BalanceView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class BalanceViewModel extends ViewModel<BalanceView> {
    private Statistic[] statistics;
    private Account account;
    BalanceView balanceView;
    /**
     * Handed to the view's refresh setup; what a pull-to-refresh does is left to this listener.
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public BalanceViewModel(Statistic[] statistics, Account account, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.statistics = statistics;
        this.account = account;
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public void bind(@NonNull final BalanceView balanceView) {
        this.balanceView = balanceView;

        balanceView.setTextTalromexBalance(balanceView.getContext().getString(R.string.statistics_talromex_balance_title));
        balanceView.setTextAmount(NumberUtils.format(account.getBalanceAmount()));
        balanceView.setTextCurrency(account.getBalanceCurrency());
        balanceView.setDepositListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = BalanceDepositActivity_.intent(balanceView.getContext()).get();
                intent.putExtra("extra_account", Parcels.wrap(account));

                balanceView.getContext().startActivity(intent);
                ((Activity) balanceView.getContext()).overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
            }
        });

        balanceView.setWithdrawListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = BalanceWithdrawActivity_.intent(balanceView.getContext()).get();
                intent.putExtra("extra_account", Parcels.wrap(account));

                balanceView.getContext().startActivity(intent);
                ((Activity) balanceView.getContext()).overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
            }
        });

        balanceView.setupRefresh(onRefreshListener);

        // Filled on the worker thread and read only in onPostExecute, which runs after
        // doInBackground has finished, so the view itself is only changed on the main thread.
        final List<ViewModel> newItems = new ArrayList<>();

        new AsyncTask<Statistic, Integer, Void>() {

            @Override
            protected Void doInBackground(Statistic... statistics) {
                // This statistics is the varargs parameter holding the array passed to execute; it
                // shadows the field of the same name.
                for (Statistic statistic : statistics) {
                    StatisticItemViewModel rideViewModel = new StatisticItemViewModel(balanceView.getContext(), statistic);
                    newItems.add(rideViewModel);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                balanceView.setRefreshing(false);
                balanceView.setState(true);

                // Clearing the old items first makes each bind replace the list instead of
                // appending to it.
                balanceView.removeItems();
                for (ViewModel item : newItems) {
                    balanceView.addItem(ViewUtils.castItemToVM(item));
                }
                balanceView.notifyDatasetChanged();
            }
        }.execute(statistics);
    }
}
