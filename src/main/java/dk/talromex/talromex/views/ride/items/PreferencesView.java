/*
 * Panel of five ride preference checkboxes that reports each tap to one listener as a
 * Ride.Preference with the box's resulting checked state. Every tap handler funnels into
 * onClickPreference, which finds the box through getCheckBox. When the panel is marked
 * unchangeable, the tap is undone before the listener is told, so the listener gets the unchanged
 * value. setPreference sets a box directly without notifying the listener.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;

public class PreferencesView extends LinearLayout {
	@InjectView(R.id.view_preference_babies)
	CheckBox checkKids;
	@InjectView(R.id.view_preference_conversation)
	CheckBox checkConversation;
	@InjectView(R.id.view_preference_music)
	CheckBox checkMusic;
	@InjectView(R.id.view_preference_pets)
	CheckBox checkPets;
	@InjectView(R.id.view_preference_smoking_small)
	CheckBox checkSmoking;

	/**
	 * Defaults to editable; setChangeable(false) makes taps leave the checked state as it was.
	 */
	private boolean changeable = true;

	private OnClickedPreferenceListener onClickedPreferenceListener;

	public interface OnClickedPreferenceListener {
		void onClickedPreference(Ride.Preference preference, boolean value);
	}

	public PreferencesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.view_preferences, this);
		ButterKnife.inject(this);
	}

	@OnClick(R.id.view_preference_pets)
	void onClickPreferencePets() {
		onClickPreference(Ride.Preference.PETS);
	}

	@OnClick(R.id.view_preference_conversation)
	void onClickPreferenceConversation() {
		onClickPreference(Ride.Preference.CONVERSATION);
	}

	@OnClick(R.id.view_preference_music)
	void onClickPreferenceMusic() {
		onClickPreference(Ride.Preference.MUSIC);
	}

	@OnClick(R.id.view_preference_smoking_small)
	void onClickPreferenceSmoking() {
		onClickPreference(Ride.Preference.SMOKING);
	}

	@OnClick(R.id.view_preference_babies)
	void onClickPreferenceKids() {
		onClickPreference(Ride.Preference.KIDS);
	}

	public void setChangeable(boolean changeable) {
		this.changeable = changeable;
	}

	void onClickPreference(Ride.Preference preference) {
		CheckBox checkBox = getCheckBox(preference);
		if (!changeable) {
			// Not changeable, so revert
			checkBox.setChecked(!checkBox.isChecked());
		}
		if(onClickedPreferenceListener != null) {
			onClickedPreferenceListener.onClickedPreference(preference, checkBox.isChecked());
		}
	}

	public void setOnClickedPreferenceListener(OnClickedPreferenceListener onClickedPreferenceListener) {
		this.onClickedPreferenceListener = onClickedPreferenceListener;
	}

	public void setPreference(Ride.Preference preference, boolean value) {
		CheckBox checkBox = getCheckBox(preference);
		checkBox.setChecked(value);
	}

	public CheckBox getCheckBox(Ride.Preference preference) {
		CheckBox checkBox;
		switch(preference) {
			case PETS:
				checkBox = checkPets;
				break;
			case CONVERSATION:
				checkBox = checkConversation;
				break;
			case MUSIC:
				checkBox = checkMusic;
				break;
			case SMOKING:
				checkBox = checkSmoking;
				break;
			// Any preference other than the four named cases, KIDS included, maps to the kids
			// checkbox.
			default:
				checkBox = checkKids;
				break;
		}
		return checkBox;
	}

}
