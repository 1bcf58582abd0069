/*
 * Shows a user's name, rounded rating and optional photo in a UserWithRatingsView, and makes the
 * whole view open that user's profile. bind stores the view so that setOnClickedUserListener can
 * later replace the profile click handler. That method needs bind to have run first, since the
 * view field is set only there.
 */
package dk.talromex.talromex.viewmodels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.ProfileActivity_;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.views.UserWithRatingsView;
import dk.brarono.library.viewmodel.ViewModel;

import org.parceler.Parcels;

public class UserWithRatingsViewModel extends ViewModel<UserWithRatingsView> {

    private User user;
    private UserWithRatingsView userWithRatingsView;

    public UserWithRatingsViewModel(User user) {
        this.user = user;
    }

    @Override
    public void bind(final UserWithRatingsView view) {
        this.userWithRatingsView = view;

        view.setName(user.getName());
        // Math.round gives the nearest whole rating, e.g. 3.5 becomes 4 and 3.4 becomes 3.
        view.setRating(Math.round(user.getRatingAverage()));

        // With no image URL the image view is hidden, not left blank.
        if (user.getImageUrl() != null) {
            view.setImageUrl(user.getImageUrl());
        } else {
            view.showImage(false);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile receives the user through Parcels under "extra_user", the same key
                // PassengerItemViewModel uses. The view's Context is cast to Activity to set the
                // transition animation.
                Intent intent = new Intent(view.getContext(), ProfileActivity_.class);
                intent.putExtra("extra_user", Parcels.wrap(user));
                view.getContext().startActivity(intent);
                ((Activity)view.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
            }
        });
    }

    public void setOnClickedUserListener(View.OnClickListener onClickListener) {
        userWithRatingsView.setOnClickListener(onClickListener);
    }
}
