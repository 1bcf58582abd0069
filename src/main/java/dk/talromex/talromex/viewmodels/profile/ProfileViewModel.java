/*
 * Fills a read-only profile screen from one User in a single bind pass. It sets text counts and
 * floored distance and savings figures, then calls showData. The recommendations, lifts and cars
 * sections get a tap listener only when their count is above zero; otherwise they have none.
 */
package dk.talromex.talromex.viewmodels.profile;

import android.content.Context;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.views.account.ProfileView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.Calendar;

public class ProfileViewModel extends ViewModel<ProfileView> {
    private User user;

    public ProfileViewModel(User user) {
        this.user = user;
    }

    @Override
    public void bind(final ProfileView profileView) {
        Context context = profileView.getContext();

        profileView.bindUserView(user);

        if (user.getCreationDateTime() != null) {
            // Formatted as day.month.year with no zero padding. Calendar.MONTH is zero-based, so
            // the +1 turns MONTH 2 into "3".
            profileView.setMemberSince(user.getCreationDateTime().get(Calendar.DAY_OF_MONTH) + "." + (user.getCreationDateTime().get(Calendar.MONTH) + 1) + "." + user.getCreationDateTime().get(Calendar.YEAR));

        }
        // A null car array shows "0" instead of failing on length.
        profileView.setCars(user.getCars() == null ? 0 + "" : (user.getCars().length) + "", R.drawable.icon_cars);
        profileView.setOccupation(user.getOccupation());
        profileView.setEducation(user.getEducation());
        profileView.setRidesCount(user.getRidesCount() + "");
        // The value is divided by 1000 and floored to an int, so 2500 gives 2 and 999 gives 0.
        profileView.setCo2savings(context.getString(R.string.profile_co2_savings_decription, (int) Math.floor(user.getCo2Savings() / 1000d)));
        profileView.setLiftsOffered(user.getUpcomingRidesCount() + "", R.drawable.icon_lifts_offered);
        // Without a ratings array the recommendation count is never set.
        if (user.getRatings() != null)
            profileView.setRecommendations(user.getRatings().length + "", R.drawable.icon_recommendations);

        // Each line gets the seat count followed by the distance floored to thousands in the same
        // way as the savings.
        profileView.setLiftsKmDriver(context.getString(R.string.profile_kilometer_as_driver_description, user.getDriverSeats(), (int) Math.floor(user.getDriverDistance() / 1000d)));
        profileView.setLiftsKmPassenger(context.getString(R.string.profile_kilometer_as_passanger_description, user.getPassengerSeats(), (int) Math.floor(user.getPassengerDistance() / 1000d)));

        profileView.setEmail(user.getEmail());
        profileView.setTelephone(user.getMobile());


        // An empty ratings array also leaves the section without a listener.
        if (user.getRatings() != null && user.getRatings().length > 0) {
            profileView.setOnClickRecommendationListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    profileView.showRecommendationsDialog(user);

                }
            });


        }
        if (user.getUpcomingRidesCount() > 0) {
            profileView.setOnClickLiftsListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    profileView.showLifts(user);

                }
            });


        }

        if (user.getCars() != null && user.getCars().length > 0) {
            profileView.setOnClickCarsListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    profileView.showCars(user);

                }
            });


        }
        profileView.showData();


    }

}
