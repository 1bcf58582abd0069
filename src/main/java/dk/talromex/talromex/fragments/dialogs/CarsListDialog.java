/*
 * Dialog that lists the caller's cars as selectable rows inside a square container and reports the
 * tapped car to a listener before closing. The cars and the selected car must be set before
 * inflation. inflateContentView iterates the array directly and marks the row whose car is the
 * same object as the selection.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.views.SelectableCarRowView_;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class CarsListDialog extends TalromexDialog {

    public interface OnCarChangedListener {
        void onCarChanged(Car car);
    }

    /**
     * Must be non-null before inflation; the click handler indexes this array by list position, so
     * its order must match the rows added from it.
     */
    Car[] cars;

    private CustomSortAdapter adapter;
    private Car selectedCar;
    private OnCarChangedListener listener;

    boolean hasChangedHeight;

    public void setSelectedCar(Car car) {
        this.selectedCar = car;
    }

    public void setCars(Car[] cars) {
        this.cars = cars;
    }

    public void setOnCarChangedListener(OnCarChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_cars, contentView);

        // Resets the guard so the layout listener below resizes the container once, after it has a
        // measured width, to a square: a 600 px wide view becomes 600 by 600.
        hasChangedHeight = false;

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (contentView.getWidth() > 0 && !hasChangedHeight) {

                    contentView.setLayoutParams(new LinearLayout.LayoutParams(contentView.getWidth(), contentView.getWidth()));
                    hasChangedHeight = true;
                }
            }
        });

        adapter = new CustomSortAdapter(getActivity());

        for(Car car : cars){
            // Selection is matched by reference rather than equals, so a selected car that is an
            // equal but distinct object leaves every row unmarked.
            Pair<Car, Boolean> item = new Pair<>(car, car == selectedCar);
            adapter.add(item, SelectableCarRowView_.class);
        }

        ListView listCars = (ListView) v.findViewById(R.id.list_cars);
        listCars.setAdapter(adapter);
        listCars.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCar = cars[position];

                // Rebuilds each pair with a flag from the same reference comparison, replacing the
                // adapter contents before the listener fires and the dialog closes.
                Pair<Car, Boolean>[] items = new Pair[adapter.getCount()];
                for(int i = 0; i < adapter.getCount(); i++){
                    Pair<Car, Boolean> item = (Pair<Car, Boolean>) adapter.getItem(i);
                    Pair<Car, Boolean> item1 = new Pair<>(item.first, item.first == selectedCar);
                    items[i] = item1;
                }
                adapter.clear();
                adapter.add(items, SelectableCarRowView_.class);
                adapter.notifyDataSetChanged();

                if(listener != null) {
                    listener.onCarChanged(selectedCar);
                }

                CarsListDialog.this.dismiss();
            }
        });

    }

    @Override
    protected String getTitle() {
        return getString(R.string.ride_select_car_title);
    }
}
