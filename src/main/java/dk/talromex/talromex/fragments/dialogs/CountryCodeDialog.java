/*
 * Dialog that fetches the country list from the server on a background task and shows a loading
 * animation meanwhile. It then lists the calling codes as '+'-prefixed rows and marks the one
 * equal to the caller's initial value. Tapping a row remarks the list, passes the chosen code with
 * its '+' to the listener and closes the dialog. The fetched codes live in callCodes, which both
 * the list builder and the click handler index by position.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.os.AsyncTask;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CountriesRequest;
import dk.talromex.talromex.views.SelectableRowView_;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import java.io.IOException;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class CountryCodeDialog extends TalromexDialog {

    public interface OnCountryChangedListener {
        void onCountryChanged(String dialingCode);
    }

    View v;
    /**
     * Starts empty so nothing is listed before a fetch succeeds; the background task replaces it
     * with one code per country, in server order.
     */
    int[] callCodes = new int[0];

    private TaskAnimatorView animatorView;

    private CustomSortAdapter adapter;
    int selectedCode;
    /**
     * Compared with the formatted row text, so it must include the leading '+', e.g. '+45' marks
     * the row built from code 45.
     */
    String initialValue;
    private OnCountryChangedListener listener;
    private String token;

    public void setOnCountryCodeChangedListener(OnCountryChangedListener listener) {
        this.listener = listener;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        v = inflater.inflate(R.layout.dialog_list, contentView);

        animatorView = (TaskAnimatorView) v.findViewById(R.id.animator_task);
        animatorView.setAnimationType(getActivity(), TaskAnimatorView.AnimationType.BOOKING);
        animatorView.start();

        // The network call runs off the main thread, and onPostExecute runs back on it, so the
        // animator and list views are touched only there.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    Country[] countries = CountriesRequest.getCountries(Server.INSTANCE.getEndPoint(getActivity()));

                    // A null or empty response counts as failure, the same as an IOException.
                    if (countries == null || countries.length == 0) {
                        return false;
                    }

                    callCodes = new int[countries.length];
                    int i = 0;
                    for(Country country : countries){
                        callCodes[i] = country.getCallingCode();
                        i++;
                    }

                    return true;
                } catch (IOException e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean status) {
                super.onPostExecute(status);
                // The animation is hidden on both outcomes; on failure no adapter is ever set on
                // the list.
                animatorView.setVisibility(View.GONE);
                if (status) {
                    requestSuccess();
                } else {
                    requestFailed();
                }
            }
        }.execute();
    }

    private void requestSuccess() {
        adapter = new CustomSortAdapter(getActivity());

        for (int callCode : callCodes) {
            Pair<String, Boolean> item = new Pair<>("+" + callCode, (("+" + callCode).equals(initialValue)));
            adapter.add(item, SelectableRowView_.class);
        }

        ListView listBaggage = (ListView) v.findViewById(R.id.list);
        listBaggage.setAdapter(adapter);

        listBaggage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map onto callCodes because the rows were added from it in the same
                // order.
                selectedCode = callCodes[position];

                Pair<String, Boolean>[] items = new Pair[adapter.getCount()];
                for (int i = 0; i < adapter.getCount(); i++) {
                    Pair<String, Boolean> item = (Pair<String, Boolean>) adapter.getItem(i);
                    Pair<String, Boolean> item1 = new Pair<>(item.first, item.first.equals("+" + selectedCode));
                    items[i] = item1;
                }
                adapter.clear();
                adapter.add(items, SelectableRowView_.class);
                adapter.notifyDataSetChanged();

                if (listener != null) {
                    listener.onCountryChanged("+" + selectedCode);
                }

                CountryCodeDialog.this.dismiss();
            }
        });

    }

    private void requestFailed() {
        // No error state is shown.
    }

    @Override
    protected String getTitle() {
        return getString(R.string.profile_edit_country_code_title);
    }
}
