/*
 * Token and user are taken from the starting intent in onCreate. When they are missing, they are
 * read lazily from the private "talromex_shared" preferences. The setters write through to those
 * preferences, and resume and pause report to MainApplication for its app-opening detection.
 * prepareActionBar needs a layout containing R.id.toolbar to be set first.
 */
package dk.talromex.talromex.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;

import com.fasterxml.jackson.core.JsonProcessingException;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.DataStorage;
import dk.talromex.talromex.utils.TypefaceSpan;

import java.io.IOException;

import org.parceler.Parcels;

/**
 * Base activity that caches the token and user in memory, backs them with the "talromex_shared"
 * preferences, and passes both on to every started activity.
 */
public class TalroMexActionBarActivity extends AppCompatActivity {

	private User user;
	private String token;
	
	public static final String EXTRA_TOKEN	 = "extra_token";
    public static final String EXTRA_LOCAL_USER = "extra_local_user";

    /**
     * Prepares the action bar for the activity. This contains setting up the style as well as the font
     */
    @SuppressWarnings("ResourceType")
	protected void prepareActionBar() {

        // Sets the support action bar that we want to use.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title is set on the toolbar before it becomes the support action bar.
        setToolbarTitle(toolbar, getTitle());
        
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setElevation(50f);
    }
    
    private void setToolbarTitle(Toolbar toolbar, CharSequence title) {
    	// On Lollipop and later, a font span covering the whole title is applied. Earlier versions
    	// get the plain title.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	    	SpannableString s = new SpannableString(title);
	        s.setSpan(new TypefaceSpan(TalroMexActionBarActivity.this, "Raleway-SemiBold.ttf"), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    	toolbar.setTitle(s);
    	} else {
    		toolbar.setTitle(title);
    	}
		
	}

	/**
	 * This always rereads from preferences. If reading throws, the previous in-memory user is kept
	 * and returned.
	 */
	protected User forceReloadUser() {
    	try {
			user = DataStorage.readData("user", User.class, getSharedPreferences("talromex_shared", Context.MODE_PRIVATE));
		} catch (IOException e) {
			e.printStackTrace();
		}
    	return user;
    }
	
	/**
	 * Preferences are read only while the field is null. If the read throws, the field stays null
	 * and the next call tries again.
	 */
	public User getCurrentUser() {
		if(user == null){
			try{
				user = DataStorage.readData("user", User.class, getSharedPreferences("talromex_shared", Context.MODE_PRIVATE));
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		return this.user; 
	}

	/**
	 * The user and the version number 9 under "user_version" go into one editor, and apply writes
	 * them asynchronously. If serialisation throws, nothing is applied, but the in-memory user is
	 * already replaced.
	 */
	public void setCurrentUser(User user){
		this.user=user;
		SharedPreferences.Editor edit = getSharedPreferences("talromex_shared", Context.MODE_PRIVATE).edit();
        // Save user
        try {
            DataStorage.saveData(user, "user", edit);
            DataStorage.saveData(9, "user_version", edit);

            edit.apply();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
	}

	public String getToken() {
		if(token == null){
			try{
				token = DataStorage.readData("token", String.class, getSharedPreferences("talromex_shared", Context.MODE_PRIVATE));
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		return token;
	}

	/**
	 * As with the user, the in-memory token is replaced even if serialising it throws.
	 */
	public void setToken(String token) {
		this.token = token;
		SharedPreferences.Editor edit = getSharedPreferences("talromex_shared", Context.MODE_PRIVATE).edit();
		try {
			DataStorage.saveData(token, "token", edit);
			edit.apply();
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getStringExtra yields null when no token was passed, which leaves getToken to fall back
		// to preferences.
		token = getIntent().getStringExtra(EXTRA_TOKEN);
        user = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_LOCAL_USER));
	}

	@Override
	protected void onResume() {
		super.onResume();
        ((MainApplication) getApplication()).onActivityResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pause goes through the static hook, while resume needs the application instance.
		MainApplication.onActivityPause();
	}

    /**
     * This is the path for intents that must not carry the token and user extras.
     */
    public void startActivityWithoutExtras(Intent intent) {
        super.startActivity(intent);
    }

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(addExtras(intent));
	}

	/**
	 * These are the in-memory fields, not a fresh read, so a token never loaded is passed as null
	 * and the next activity falls back to preferences.
	 */
	public Intent addExtras(Intent intent) {
		intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_LOCAL_USER, Parcels.wrap(user));

		return intent;
	}

}
