/*
 * Copies a ride's five preference flags at construction and, on bind, sets each on the view under
 * its Ride.Preference key, so later changes to the Ride are not seen.
 */
package dk.talromex.talromex.viewmodels.ride.items;

import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.brarono.library.viewmodel.ViewModel;

public class PreferencesViewModel extends ViewModel<PreferencesView> {

    private boolean preferenceSmoking;
    private boolean preferenceAnimals;
    private boolean preferenceConversation;
    private boolean preferenceKids;
    private boolean preferenceMusic;

    public PreferencesViewModel(Ride ride) {
            preferenceSmoking = ride.getSmokingPreference();
            preferenceAnimals = ride.getAnimalsPreference();
            preferenceConversation = ride.getChatPreference();
            preferenceKids = ride.getKidsPreference();
            preferenceMusic  = ride.getMusicPreference();
    }

    @Override
    public void bind(PreferencesView preferencesView) {
        // Field names differ from the keys: the animals flag drives PETS and the chat flag drives
        // CONVERSATION.
        preferencesView.setPreference(Ride.Preference.CONVERSATION, preferenceConversation);
        preferencesView.setPreference(Ride.Preference.PETS, preferenceAnimals);
        preferencesView.setPreference(Ride.Preference.KIDS, preferenceKids);
        preferencesView.setPreference(Ride.Preference.SMOKING, preferenceSmoking);
        preferencesView.setPreference(Ride.Preference.MUSIC, preferenceMusic);
    }

}
