/*
 * Lists every SeekRange value in declaration order as selectable rows, marking the one passed to
 * setSelectedValue. A tap stores the tapped range, re-marks the rows, reports the range to the
 * listener and closes the dialog. Because rows are added in values() order, a row's position
 * equals the enum ordinal, and the click handler relies on this. setSelectedValue must be called
 * before inflation for the mark to show.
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
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.views.SelectableRowView_;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class SeekRadiusDialog extends TalromexDialog {

    public interface OnRadiusChangedListener {
        void onRadiusChanged( RideAgent.SeekRange radius );
     }

    private OnRadiusChangedListener listener;
    private CustomSortAdapter adapter;

    private RideAgent.SeekRange selectedSeekRange;

    public void setSelectedValue( RideAgent.SeekRange seekRange ) {

        this.selectedSeekRange = seekRange;

    }

    public void setOnRadiusChangedListener( OnRadiusChangedListener listener ) {
        this.listener = listener;
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_list, contentView);

        adapter = new CustomSortAdapter(getActivity());

        RideAgent.SeekRange[] seekRanges = RideAgent.SeekRange.values();
        for( RideAgent.SeekRange seekRange : seekRanges ) {
            // If no range was set, equals against null is false for every value, so no row starts
            // marked.
            Pair<String, Boolean> item = new Pair<>( seekRange.getDisplayName( v.getContext() ), seekRange.equals( selectedSeekRange ) );
            adapter.add(item, SelectableRowView_.class);
        }

        ListView listBaggage = (ListView) v.findViewById(R.id.list);
        listBaggage.setAdapter(adapter);
        listBaggage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position i maps to values()[i], which holds only while rows are added in the
                // same values() order as above.
                selectedSeekRange = RideAgent.SeekRange.values()[position];

                Pair<String, Boolean>[] items = new Pair[adapter.getCount()];

                for( int i = 0; i < adapter.getCount(); i++ ) {
                    Pair<String, Boolean> item = (Pair<String, Boolean>)adapter.getItem(i);
                    // Rows are re-marked by comparing display text, not enum values, so any row
                    // whose text matches the chosen range's name is marked.
                    Pair<String, Boolean> item2 = new Pair<String, Boolean>( item.first, item.first.equals( selectedSeekRange.getDisplayName( view.getContext() ) ) );
                    items[i] = item2;
                }

                adapter.clear();
                adapter.add(items, SelectableRowView_.class);
                adapter.notifyDataSetChanged();

                // The listener fires on every tap, including a tap on the range that was already
                // selected.
                if (listener != null) {
                    listener.onRadiusChanged(selectedSeekRange);
                }

                // The dialog closes after each choice.
                SeekRadiusDialog.this.dismiss();
            }
        });
    }

    @Override
    protected String getTitle() {
        return getString( R.string.rideagent_create_search_radius );
    }
}
