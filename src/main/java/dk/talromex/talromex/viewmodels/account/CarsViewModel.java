/*
 * Fills a results list with one CarItemViewModel per car. Items are created and added to the view
 * inside an AsyncTask's doInBackground, and onPostExecute then marks the view as loaded and
 * notifies it of the change. A car with pictures gets a listener that opens a CarDialog with those
 * pictures, titled with the model; a car without pictures gets a null listener.
 */
package dk.talromex.talromex.viewmodels.account;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.AsyncTask;
import androidx.annotation.NonNull;
import android.view.View;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.fragments.dialogs.CarDialog;
import dk.talromex.talromex.fragments.dialogs.CarDialog_;
import dk.talromex.talromex.views.ride.search.ResultsView;
import dk.brarono.library.viewmodel.ViewModel;

public class CarsViewModel extends ViewModel<ResultsView> {

    Car[] cars;

    public CarsViewModel(Car[] cars) {
        this.cars = cars;
    }

    @Override
    public void bind(@NonNull final ResultsView resultsView) {

        new AsyncTask<Car, Integer, Void>() {

            @Override
            protected Void doInBackground(Car... cars) {
                for (final Car car : cars) {

                    CarItemViewModel carItemViewModel = new CarItemViewModel(
                            resultsView.getContext(),
                            car,
                            (car.getCarPictures() == null || car.getCarPictures().isEmpty() ? null : new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Needs the view's context to be an Activity, whose fragment
                                    // manager hosts the dialog under the tag "dialog".
                                    FragmentTransaction ft = ((Activity) resultsView.getContext()).getFragmentManager().beginTransaction();
                                    CarDialog carDialog = CarDialog_.builder().build();
                                    carDialog.setCarUrls(car.getCarPictures());
                                    carDialog.setTitle(car.getModel());
                                    carDialog.show(ft, "dialog");
                                }
                            }));

                    resultsView.addItem(carItemViewModel);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // Runs on the main thread after every item has been added, so the list is notified
                // once.
                resultsView.setState(true);
                resultsView.notifyDatasetChanged();
            }
        }.execute(cars);
    }
}
