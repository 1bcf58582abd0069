/*
 * Shows one car inside a KeyValueView, for lists where a car is chosen. bind first sets the view's
 * small padding, square image and placeholder drawable. It then sets the car's small photo, its
 * model as the key and its year as the subtitle. The Boolean half of the pair is not read by this
 * row.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.views.generic.KeyValueView;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_car_item)
public class SelectableCarRowView extends LinearLayout implements ItemView<Pair<Car, Boolean>> {

    @ViewById(R.id.view_car)
    KeyValueView keyValueView;

    public SelectableCarRowView(Context context) {
        super(context);
    }

    public SelectableCarRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(Pair<Car, Boolean> data) {
        Car car = data.first;

        // These layout settings are applied again on every bind, not once at creation.
        keyValueView.setSmallPadding();
        keyValueView.setSquareImageView();
        keyValueView.setImageLeft(R.drawable.cars_placeholder);
        keyValueView.setImageBySource(car.getFirstCarUrlSmall());
        keyValueView.setKey(car.getModel());
        // An unknown year (0) shows an empty subtitle
        keyValueView.setSubtitle(car.getYear() == 0 ? "" : car.getYear()+"");
    }
}
