/*
 * Offers a two-row choice between the basic full route and the flexible part route, marking the
 * current choice from setPartRoute. Tapping the other row flips isPartRoute, rebuilds both rows
 * with the new marks, notifies the listener and closes the dialog. Tapping the row that is already
 * marked only closes the dialog. setPartRoute must be called before inflation for the right row to
 * be marked.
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
import dk.talromex.talromex.views.SelectableRowView_;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class RouteTypeDialog extends TalromexDialog {

    public interface OnRouteTypeChangedListener {
        void onRouteTypeChanged(boolean isPartRoute );
     }

    private OnRouteTypeChangedListener listener;
    private CustomSortAdapter adapter;

    private boolean isPartRoute;

    public void setPartRoute( boolean partRoute ) {
        this.isPartRoute = partRoute;
    }

    public void setOnRouteTypeChangedListener(OnRouteTypeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {

        View v = inflater.inflate(R.layout.dialog_baggage, contentView);

        adapter = new CustomSortAdapter(getActivity());

        // Row 0 is the full route and is marked when isPartRoute is false; row 1 is the part route
        // and is marked when it is true. Exactly one row is marked.
        Pair<String, Boolean> fullTripItem = new Pair<String, Boolean>(this.getString( R.string.booking_route_basic_type ), !isPartRoute );
        Pair<String, Boolean> partRouteItem = new Pair<String, Boolean>(this.getString( R.string.booking_route_flex_type ), isPartRoute );

        adapter.add(fullTripItem, SelectableRowView_.class);
        adapter.add(partRouteItem, SelectableRowView_.class);

        ListView listBaggage = (ListView) v.findViewById(R.id.list_cars);
        listBaggage.setAdapter(adapter);
        listBaggage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // True only when the tapped row differs from the current choice. For example, with
                // isPartRoute false, tapping position 1 sets it to true; tapping position 0 skips
                // the update.
                if((isPartRoute && position == 0) || (!isPartRoute && position == 1)) {

                    if(position == 0) {
                        isPartRoute = false;
                    }
                    else{
                        isPartRoute = true;
                    }

                    adapter.clear();

                    // isPartRoute ? false : true is simply the negation, so the two rows keep
                    // opposite marks.
                    Pair<String, Boolean> fullTripItem = new Pair<String, Boolean>(RouteTypeDialog.this.getString( R.string.booking_route_basic_type ), isPartRoute ? false : true );
                    Pair<String, Boolean> partRouteItem = new Pair<String, Boolean>(RouteTypeDialog.this.getString( R.string.booking_route_flex_type ), isPartRoute );

                    adapter.clear();

                    adapter.add(fullTripItem, SelectableRowView_.class);
                    adapter.add(partRouteItem, SelectableRowView_.class);
                    adapter.notifyDataSetChanged();

                    // The listener hears only real changes, never a re-tap of the current row.
                    if(listener != null)
                    {
                        listener.onRouteTypeChanged(isPartRoute);
                    }
                }

                // The dialog closes on every tap, whether or not the choice changed.
                RouteTypeDialog.this.dismiss();
            }
        });
    }

    @Override
    protected String getTitle() {
        return getString( R.string.booking_route_title );
    }
}
