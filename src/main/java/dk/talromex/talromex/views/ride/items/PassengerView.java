/*
 * Seat cell that inflates its layout and shows one profile image, loaded from a URL by
 * ProfileImageView, above or beside a name line.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ProfileImageView;

public class PassengerView extends LinearLayout {

	private ProfileImageView image;
	private TextView textName;

	public PassengerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(context, R.layout.view_passenger, this);

		image = (ProfileImageView) findViewById(R.id.image);
		textName = (TextView) findViewById(R.id.text_name);
	}

	public void setVacant(boolean vacant) {
		// Only true writes the vacant-seat title; false leaves whatever name was shown before, so
		// occupied seats need setName.
		if (vacant) {
			textName.setText(getResources().getString(R.string.booking_person_view_title));
		}
	}

	public void setName(String name) {
		textName.setText(name);
	}

	public void setImage(String imageUrl) {
		image.setImageUrl(imageUrl);
	}
}
