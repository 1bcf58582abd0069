/*
 * The activity reads the sign-up details from its intent, shows a bare RecyclerView as its whole
 * content, and fetches the countries off the main thread. Each country row's click marks it alone
 * as selected and starts createUser, which disables the list while the account request runs;
 * onPostExecute enables it again. On success the main activity replaces the whole task.
 */
package dk.talromex.talromex.activities.onboarding;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.brarono.library.collections.adapters.RecyclerAdapter;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.user.LoginData;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CountriesRequest;
import dk.talromex.talromex.networking.requests.CreateUserRequest;
import dk.talromex.talromex.networking.requests.LoginEmailRequest;
import dk.talromex.talromex.networking.requests.LoginFacebookRequest;
import dk.talromex.talromex.utils.NetworkErrorUtils;
import dk.talromex.talromex.utils.TagManagerEvent;
import dk.talromex.talromex.viewmodels.CountryViewModel;

import java.io.IOException;

/**
 * The last step of signing up: the user picks the country to use the service in, and the account
 * is created with the details the earlier step passed (email, names, and a password or a Facebook
 * token). The new user is then signed in and the main screen opens.
 */
public class SelectCountryActivity extends ModalVerticalActivity {

    private RecyclerView listCountries;
    private RecyclerAdapter<CountryViewModel> adapter;

    /**
     * Sign-up details from the intent extras; getStringExtra gives null for any extra the earlier
     * step did not put.
     */
    private String email;
    private String firstName;
    private String lastName;
    private String password;
    /**
     * Non-null only for a Facebook sign-up; it picks both the login request and the tag manager
     * event pushed after creation.
     */
    private String facebookToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        email = getIntent().getStringExtra("email");
        firstName = getIntent().getStringExtra("first_name");
        lastName = getIntent().getStringExtra("last_name");
        password = getIntent().getStringExtra("password");
        facebookToken = getIntent().getStringExtra("facebook_token");

        listCountries = new RecyclerView(this);
        listCountries.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter<>(this);
        listCountries.setAdapter(adapter);
        setContentView(listCountries);

        // loadCountries runs only from here, so a failed load is not retried while this activity
        // lives.
        loadCountries();
    }

    private void loadCountries() {
        new AsyncTask<Void, Void, Country[]>() {
            @Override
            protected Country[] doInBackground(Void... params) {
                try {
                    // Any I/O or runtime failure becomes null, so onPostExecute shows the generic
                    // error rather than the exception escaping the background thread.
                    return CountriesRequest.getCountries(Server.INSTANCE.getEndPoint(SelectCountryActivity.this));
                } catch (IOException | RuntimeException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Country[] countries) {
                // With no countries the list stays empty and only the error toast is shown.
                if (countries == null) {
                    Toast.makeText(SelectCountryActivity.this, R.string.error_unknown, Toast.LENGTH_LONG).show();
                    return;
                }
                adapter.clear();
                for (final Country country : countries) {
                    final CountryViewModel viewModel = new CountryViewModel(country, SelectCountryActivity.this);
                    viewModel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The list is disabled while createUser runs, so taps during account
                            // creation are ignored.
                            if (!listCountries.isEnabled()) {
                                return;
                            }
                            // Single selection: every row's flag is reset and only the tapped one
                            // is set, e.g. tapping the third of five rows clears the other four.
                            for (CountryViewModel other : adapter.getItems()) {
                                other.setSelected(other == viewModel);
                            }
                            createUser(viewModel.getCountryId());
                        }
                    });
                    adapter.add(viewModel);
                }
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * Creates the account in the chosen country and signs in: with the Facebook token when the
     * user came from Facebook, else with email and password. A failure is shown and the user may
     * pick again.
     */
    private void createUser(final long countryId) {
        // Disabled before the task starts, so a second tap cannot send a second create request.
        listCountries.setEnabled(false);
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    String endPoint = Server.INSTANCE.getEndPoint(SelectCountryActivity.this);
                    // A false result from the create request maps to the generic error, and no
                    // login is tried.
                    if (!CreateUserRequest.createUser(endPoint, email, firstName, lastName, password, countryId, facebookToken)) {
                        return getString(R.string.error_unknown);
                    }
                    // Facebook sign-ups log in with the token, the others with the email and
                    // password they just registered.
                    LoginData loginData = facebookToken != null
                            ? LoginFacebookRequest.login(endPoint, facebookToken)
                            : LoginEmailRequest.login(endPoint, email, password);
                    // The token and user are stored before returning, so MainActivity starts
                    // signed in.
                    setToken(loginData.getToken());
                    setCurrentUser(loginData.getUser());
                    return null;
                } catch (IOException e) {
                    // Only I/O errors become a readable message, worded for the register request
                    // type.
                    return NetworkErrorUtils.getReadableError(SelectCountryActivity.this, e, NetworkErrorUtils.NetworkRequestType.REGISTER);
                }
            }

            @Override
            protected void onPostExecute(String error) {
                // Re-enabled on both outcomes, so after a failure the user can pick a country
                // again.
                listCountries.setEnabled(true);
                if (error != null) {
                    Toast.makeText(SelectCountryActivity.this, error, Toast.LENGTH_LONG).show();
                    return;
                }
                ((MainApplication) getApplication()).pushEventToTagManager(facebookToken != null
                        ? TagManagerEvent.FACEBOOK_USER_CREATION : TagManagerEvent.STANDARD_USER_CREATION);
                Intent intent = new Intent(SelectCountryActivity.this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK finishes every activity of the sign-up flow, this one
                // included, so Back does not return to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
            }
        }.execute();
    }
}
