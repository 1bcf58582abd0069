/*
 * Lets the user deposit money into their account. It unwraps the Account from the intent, binds a
 * deposit view model that calls back into this activity, and loads the saved credit cards in the
 * background. Adding a card opens the card payment screen with the amount and currency, while
 * paying with a saved card sends a BalanceDepositRequest through RequestHandler. The outcome
 * reaches the view model as Otto bus events, each mapped to requestSucceeded or requestFailed, and
 * the activity listens on the bus only between onResume and onPause.
 */
package dk.talromex.talromex.activities.account;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import android.view.View;

import com.squareup.otto.Subscribe;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.activities.payment.DepositEPayActivity;
import dk.talromex.talromex.entities.account.Account;
import dk.talromex.talromex.entities.payment.CreditCard;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.BalanceDepositRequest;
import dk.talromex.talromex.networking.requests.GetCreditCardsRequest;
import dk.talromex.talromex.viewmodels.account.BalanceDepositViewModel;
import dk.talromex.talromex.views.account.BalanceDepositView;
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
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_balance_deposit)
public class BalanceDepositActivity extends ModalVerticalActivity implements BalanceDepositViewModel.PaymentListener {

    public static final String EXTRA_ACCOUNT = "extra_account";

    @ViewById(R.id.view_balance)
    BalanceDepositView balanceView;

    /**
     * Set in afterViews and then used by the card loader and by every bus handler.
     */
    private BalanceDepositViewModel bookingDepositViewModel;

    @AfterViews
    void afterViews() {

        prepareActionBar();

        Account account = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ACCOUNT));

        bookingDepositViewModel = new BalanceDepositViewModel(account, this, this);
        bookingDepositViewModel.bind(balanceView);

        // Cards are loaded after the view model is bound, so onPostExecute can pass them to it on
        // the main thread.
        new AsyncTask<Void, Void, CreditCard[]>() {

            @Override
            protected CreditCard[] doInBackground(Void... params) {
                String endPoint = Server.INSTANCE.getEndPoint(BalanceDepositActivity.this);

                CreditCard[] creditCards;
                try {
                    creditCards = GetCreditCardsRequest.getCreditCards(endPoint, getToken());
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException yields an empty array, so addCreditCards still runs, with no
                    // cards.
                    creditCards = new CreditCard[0];
                }

                return creditCards;
            }

            @Override
            protected void onPostExecute(CreditCard[] creditCards) {
                super.onPostExecute(creditCards);

                bookingDepositViewModel.addCreditCards(creditCards);
            }

        }.execute();
    }

    @Override
    public void onAddCreditCard(float price, String currency, View animatingView) {
        Intent intent = new Intent(this, DepositEPayActivity.class );
        intent.putExtra("extra_amount", price);
        intent.putExtra("currency", currency);

        // On API 21 and later the payment screen scales up from the tapped view; earlier versions
        // use the vertical slide transition pair instead.
        if(android.os.Build.VERSION.SDK_INT >= 21) {

            intent = addExtras(intent);

            // The scale-up starts at the view's own top-left corner (0, 0) and covers its full
            // width and height, so the new screen grows out of that view.
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeScaleUpAnimation(
                            animatingView,
                            0,
                            0,
                            animatingView.getWidth(),
                            animatingView.getHeight());
            ActivityCompat.startActivity(this, intent, options.toBundle());
        }
        else {
            startActivity( intent );
            overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
        }
    }

    @Override
    public void onDepositAmount(int amount, long creditCardId) {
        // Nothing is returned here; the view model learns the outcome only from the @Subscribe
        // methods below.
        RequestHandler requestHandler = new RequestHandler(this);

        BalanceDepositRequest depositRequest = new BalanceDepositRequest(
                Server.INSTANCE.getEndPoint(this),
                getToken(),
                amount,
                creditCardId);

        requestHandler.handleRequest(depositRequest);
    }

    /**
     * DownloadCompletedEvent and ServerSuccessEvent both count as success; each other event type
     * handled here counts as failure.
     */
    @Subscribe
    public void onDownloadCompleted(DownloadCompletedEvent downloadCompletedEvent) {
        bookingDepositViewModel.requestSucceeded();
    }

    @Subscribe
    public void onTimeout(TimeoutEvent timeoutEvent) {
        bookingDepositViewModel.requestFailed();
    }

    @Subscribe
    public void onDownloadError(DownloadErrorEvent downloadErrorEvent) {
        bookingDepositViewModel.requestFailed();
    }

    @Subscribe
    public void onJsonParseError(JsonParseErrorEvent jsonParseErrorEvent) { bookingDepositViewModel.requestFailed(); }

    @Subscribe
    public void onServerSuccess(ServerSuccessEvent serverSuccessEvent) {
        bookingDepositViewModel.requestSucceeded();
    }

    @Subscribe
    public void onAuthFailure(AuthFailureEvent authFailureEvent) { bookingDepositViewModel.requestFailed(); }

    @Subscribe
    public void onNoConnection(NoConnectionEvent noConnectionEvent) { bookingDepositViewModel.requestFailed(); }

    @Subscribe
    public void onServerError(ServerErrorEvent serverErrorEvent) { bookingDepositViewModel.requestFailed(); }

    @Override
    public void onResume() {
        super.onResume();

        // Registering in onResume and unregistering in onPause means events posted while the
        // activity is paused are not delivered to it.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        BusProvider.getInstance().unregister(this);
    }
}
