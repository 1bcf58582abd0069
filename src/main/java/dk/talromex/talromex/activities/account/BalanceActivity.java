/*
 * Builds the balance screen from two independent background requests: one fetches the current user
 * and then the statistics, the other fetches the account. Each task stores its result in a shared
 * field and, on success, calls checkLoaded on the main thread, which builds and binds the view
 * model only once statistics and account are both present. A swipe refresh clears both fields and
 * starts both requests again, so the view is rebuilt after both succeed once more. An IOException
 * makes a task report failure, so checkLoaded is not called for it.
 */
package dk.talromex.talromex.activities.account;

import android.os.AsyncTask;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.account.Account;
import dk.talromex.talromex.entities.account.Statistic;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.AccountRequest;
import dk.talromex.talromex.networking.requests.CurrentUserRequest;
import dk.talromex.talromex.networking.requests.StatisticRequest;
import dk.talromex.talromex.viewmodels.account.BalanceViewModel;
import dk.talromex.talromex.views.account.BalanceView;

import java.io.IOException;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_balance)
public class BalanceActivity extends ModalActivity {

    @ViewById(R.id.balance_view)
    BalanceView balanceView;

    private BalanceViewModel balanceViewModel;

    /**
     * Written by the background tasks and read in checkLoaded; each stays null until its request
     * succeeds.
     */
    Account account;
    Statistic[] statistics;

    @AfterViews
    void afterViews() {

        prepareActionBar();

        // Both requests start here; since checkLoaded runs after each success, the balance appears
        // only after the second one succeeds.
        getBalance();
        getAccount();
    }

    private void showBalance() {
        balanceViewModel.bind(balanceView);
    }

    private void getBalance() {
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {

                try {
                    final User user = CurrentUserRequest.getUser(Server.INSTANCE.getEndPoint(BalanceActivity.this), getToken());
                    // The fetched user is stored as the current user before the statistics are
                    // requested.
                    setCurrentUser(user);

                    statistics = StatisticRequest.getStatistics(Server.INSTANCE.getEndPoint(BalanceActivity.this), getToken());

                    // An empty statistics array counts as failure, which agrees with checkLoaded
                    // also needing at least one entry.
                    return statistics.length > 0;
                }
                catch (IOException e) {
                    // Do nothing
                }

                return false;
            }

            @Override
            protected void onPostExecute(Boolean didSucceed) {
                super.onPostExecute(didSucceed);

                if(didSucceed) {
                    checkLoaded();
                }
            }

        }.execute();
    }

    private void getAccount() {
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    account = AccountRequest.getAccount(Server.INSTANCE.getEndPoint(BalanceActivity.this), getToken());
                    // A null account counts as failure, so checkLoaded is skipped.
                    return account != null;
                }
                catch (IOException e) {
                    // Do nothing
                }

                return false;
            }

            @Override
            protected void onPostExecute(Boolean didSucceed) {
                super.onPostExecute(didSucceed);

                if(didSucceed) {
                    checkLoaded();
                }
            }
        }.execute();
    }

    // Shows the balance once both the statistics and the account have loaded
    private void checkLoaded() {
        // Only the task that finishes last passes this check; for example, if the statistics
        // arrive first, account is still null and nothing is shown until getAccount succeeds.
        if(statistics != null && statistics.length > 0 && account != null) {
            // Each successful load, including one after a refresh, creates a fresh view model in
            // place of the previous one.
            balanceViewModel = new BalanceViewModel(statistics, account,
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // Clearing both fields first makes checkLoaded wait for both new
                            // results, instead of pairing a new account with old statistics.
                            statistics = null;
                            account = null;
                            getBalance();
                            getAccount();
                        }
                    });
            showBalance();
            balanceView.setState(true);
        }
    }
}
