/*
 * Lets the user withdraw money from their account to a bank account. It unwraps the Account from
 * the intent, binds a withdraw view model, and prefills the bank registration and account numbers
 * from the current user when an account number is stored. When the view model asks for a
 * withdrawal, a BalanceWithdrawRequest goes through RequestHandler. The outcome reaches the view
 * model as Otto bus events mapped to requestSucceeded or requestFailed, which are received only
 * between onResume and onPause.
 */
package dk.talromex.talromex.activities.account;

import com.squareup.otto.Subscribe;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.account.Account;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.BalanceWithdrawRequest;
import dk.talromex.talromex.viewmodels.account.BalanceWithdrawViewModel;
import dk.talromex.talromex.views.account.BalanceWithdrawView;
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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_balance_withdraw)
public class BalanceWithdrawActivity extends ModalVerticalActivity implements BalanceWithdrawViewModel.PaymentListener {

    public static final String EXTRA_ACCOUNT = "extra_account";
    public static final String EXTRA_USER = "extra_user";

    @ViewById(R.id.view_balance)
    BalanceWithdrawView balanceView;

    private BalanceWithdrawViewModel bookingWithdrawViewModel;

    @AfterViews
    void afterViews() {

        prepareActionBar();

        Account account = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ACCOUNT));

        // Bank details come from the stored current user, not from the intent.
        final String bankAccount = getCurrentUser().getBankAccountNumber();
        final String bankReg = getCurrentUser().getBankRegNumber();

        bookingWithdrawViewModel = new BalanceWithdrawViewModel(account, this);
        bookingWithdrawViewModel.bind(balanceView);

        // The fields are prefilled only when an account number exists; the registration number is
        // passed as it is, without its own check.
        if(bankAccount != null && !bankAccount.isEmpty()) {
            bookingWithdrawViewModel.setAccountAndRegNumber(bankAccount, bankReg);
        }
    }

    @Override
    public void onWithdrawAmount(int amount, String regNumber, String accountNumber) {
        RequestHandler requestHandler = new RequestHandler(this);

        // The amount and bank details are the ones passed in by the view model's callback, not the
        // values read in afterViews.
        BalanceWithdrawRequest withdrawRequest = new BalanceWithdrawRequest(
                Server.INSTANCE.getEndPoint(this),
                getToken(),
                amount,
                regNumber,
                accountNumber);

        // No result is returned; the view model hears the outcome only through the @Subscribe
        // methods below.
        requestHandler.handleRequest(withdrawRequest);
    }

    /**
     * DownloadCompletedEvent and ServerSuccessEvent both count as success; each other event type
     * handled here counts as failure.
     */
    @Subscribe
    public void onDownloadCompleted(DownloadCompletedEvent downloadCompletedEvent) {
        bookingWithdrawViewModel.requestSucceeded();
    }

    @Subscribe
    public void onTimeout(TimeoutEvent timeoutEvent) {
        bookingWithdrawViewModel.requestFailed();
    }

    @Subscribe
    public void onDownloadError(DownloadErrorEvent downloadErrorEvent) {
        bookingWithdrawViewModel.requestFailed();
    }

    @Subscribe
    public void onJsonParseError(JsonParseErrorEvent jsonParseErrorEvent) { bookingWithdrawViewModel.requestFailed(); }

    @Subscribe
    public void onServerSuccess(ServerSuccessEvent serverSuccessEvent) {
        bookingWithdrawViewModel.requestSucceeded();
    }

    @Subscribe
    public void onAuthFailure(AuthFailureEvent authFailureEvent) { bookingWithdrawViewModel.requestFailed(); }

    @Subscribe
    public void onNoConnection(NoConnectionEvent noConnectionEvent) { bookingWithdrawViewModel.requestFailed(); }

    @Subscribe
    public void onServerError(ServerErrorEvent serverErrorEvent) { bookingWithdrawViewModel.requestFailed(); }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with unregister in onPause, so bus events reach this activity only while it is
        // resumed.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        BusProvider.getInstance().unregister(this);
    }
}
