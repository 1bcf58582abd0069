/*
 * Shows one car as a list row. The CarRowView_ subclass inflates rowview_car into this layout and
 * fills the annotated view fields. After that, bind writes the car's model and year into the two
 * text views.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_car)
public class CarRowView extends LinearLayout implements ItemView<Car> {

    @ViewById(R.id.text_name)
    TextView textName;

    @ViewById(R.id.text_year)
    TextView textYear;

    @ViewById(R.id.image_car)
    ImageView imageCar;

    private boolean isSelected;

    public CarRowView(Context context) {
        super(context);
    }

    public CarRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(Car car) {
        textName.setText(car.getModel());
        // The year is an int, so it is turned into a String first; an int passed straight to
        // setText would be read as a string resource id.
        textYear.setText(String.valueOf(car.getYear()));
    }


}
