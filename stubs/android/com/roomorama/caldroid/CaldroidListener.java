// Stand-in for caldroid's CaldroidListener (com.roomorama:caldroid, see CaldroidFragment.java): the two callbacks
// the app overrides.
package com.roomorama.caldroid;

import android.view.View;

import java.util.Calendar;

public abstract class CaldroidListener {

    /** A tap on an enabled day; date is that day at midnight. */
    public abstract void onSelectDate(Calendar date, View view);

    /** The calendar's views (arrow buttons included) exist now. */
    public void onCaldroidViewCreated() {
    }
}
