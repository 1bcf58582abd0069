/*
 * Dialog that lists every baggage size as a selectable row and reports the one the user taps. A
 * caller sets the current size and an optional listener before the dialog is shown.
 * inflateContentView, invoked by the parent dialog class, marks the matching row. A tap then
 * remarks the rows, notifies the listener and dismisses the dialog.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.views.SelectableBaggageSizeRowView_;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class BaggageDialog extends TalromexDialog {

    public interface OnBaggageSizeChangedListener {
        void onBaggageSizeChanged(Ride.BaggageSize baggageSize);
    }

    private CustomSortAdapter adapter;
    private Ride.BaggageSize selectedBaggageSize;
    private OnBaggageSizeChangedListener listener;

    /**
     * Must be called before the content view is inflated, because the initial row marks are built
     * from this value; null leaves every row unmarked.
     */
    public void setSelectedValue(Ride.BaggageSize car) {
        this.selectedBaggageSize = car;
    }

    public void setOnBaggageSizeChangedListener(OnBaggageSizeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_baggage, contentView);

        setDismissType(DismissType.ACCEPT);
        adapter = new CustomSortAdapter(getActivity());

        // Rows follow the enum's declaration order, which the click handler relies on when it maps
        // a list position back through values()[position].
        for (Ride.BaggageSize baggageSize : Ride.BaggageSize.values()) {
            Pair<Ride.BaggageSize, Boolean> item = new Pair<>(baggageSize, baggageSize.equals(selectedBaggageSize));
            adapter.add(item, SelectableBaggageSizeRowView_.class);
        }

        ListView listBaggage = (ListView) v.findViewById(R.id.list_cars);
        listBaggage.setAdapter(adapter);
        listBaggage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedBaggageSize = Ride.BaggageSize.values()[position];

                // Every row pair is rebuilt because a Pair cannot be changed in place, so the
                // selection flag can only move by replacing the adapter's items.
                Pair<Ride.BaggageSize, Boolean>[] items = new Pair[adapter.getCount()];
                for (int i = 0; i < adapter.getCount(); i++) {
                    Pair<Ride.BaggageSize, Boolean> item = (Pair<Ride.BaggageSize, Boolean>) adapter.getItem(i);
                    Pair<Ride.BaggageSize, Boolean> item1 = new Pair<>(item.first, item.first.equals(selectedBaggageSize));
                    items[i] = item1;
                }
                adapter.clear();
                adapter.add(items, SelectableBaggageSizeRowView_.class);
                adapter.notifyDataSetChanged();

                // The listener is optional; without one the tap still records the selection and
                // dismisses the dialog.
                if (listener != null) {
                    listener.onBaggageSizeChanged(selectedBaggageSize);
                }

                BaggageDialog.this.dismiss();
            }
        });

    }

    @Override
    protected String getTitle() {
        return getString(R.string.ride_select_luggage_title);
    }
}
