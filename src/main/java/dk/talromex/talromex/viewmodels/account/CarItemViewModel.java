/*
 * Binds one car to a key-value row, showing a placeholder and then the small image, the model as
 * key and the year as subtitle. A click handler and a proceed arrow are added only when the car
 * has a small image URL. Every car reports category 0.
 */
package dk.talromex.talromex.viewmodels.account;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.viewmodel.ViewModel;

public class CarItemViewModel extends ViewModel<KeyValueView> implements Categorizable {

    Context context;
    Car car;
    View.OnClickListener onClickListener;

    public CarItemViewModel(Context context, Car car, View.OnClickListener onClickListener) {
        this.car = car;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public void bind(@NonNull KeyValueView keyValueView) {
        keyValueView.setSquareImageView();
        keyValueView.setImageLeft(R.drawable.cars_placeholder);
        keyValueView.setImageBySource(car.getFirstCarUrlSmall());
        keyValueView.setKey(car.getModel());
        // A year of 0 shows an empty subtitle instead of "0"; the leading "" turns the int into a
        // string.
        keyValueView.setSubtitle("" + (car.getYear() == 0 ? "" : car.getYear()));
        // The listener given by CarsViewModel is null for cars without pictures.
        if (!car.getFirstCarUrlSmall().isEmpty()) {
            keyValueView.setOnClickListener(onClickListener);
            keyValueView.setImageRight(R.drawable.icon_proceed_squares);
        }
    }

    @Override
    public long getCategoryId() {
        //Specific category-id for filtering
        return 0;
    }
}
