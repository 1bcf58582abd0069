/*
 * Presents account settings as an email field, two password fields and a set of on/off switches,
 * and reports a pending request through a dialog. The constructor inflates the settings layout
 * into this frame and injects the child views. Callers push stored values in through the set
 * methods and read the user's choices back through the get methods. showDialog must run before
 * dialogFailed or dialogSucceeded, because those two act on the dialog it stores. showDialog and
 * dialogSucceeded cast the context to Activity, so the view must live in an Activity.
 */
package dk.talromex.talromex.views.account;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rengwuxian.materialedittext.MaterialEditText;

import dk.talromex.talromex.R;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

public class SettingsView extends FrameLayout {

    /**
     * Set only by showDialog and null until then, so calling dialogFailed or dialogSucceeded first
     * throws NullPointerException; each showDialog call replaces the reference.
     */
    RequestHandlerDialog withdrawDialog;

    public enum PasswordStatus {
        NONE, VALID, SHORT, MISMATCH
    }

    @InjectView(R.id.edit_email)
    MaterialEditText editEmail;

    @InjectView(R.id.edit_password)
    MaterialEditText editPassword;

    @InjectView(R.id.edit_password_repeat)
    MaterialEditText editPasswordRepeat;

    @InjectView(R.id.view_receive_emails_from_other_users)
    KeySwitchView receiveOtherUsers;

    @InjectView(R.id.view_receive_email_recommendations)
    KeySwitchView receiveEmailRecommendations;

    @InjectView(R.id.view_receive_email_match_liftagents)
    KeySwitchView receiveLiftAgents;

    @InjectView(R.id.view_receive_email_match_search_history)
    KeySwitchView receiveSearchHistory;

    @InjectView(R.id.view_receive_sms_recommendations)
    KeySwitchView receiveSms;

    @InjectView(R.id.view_production)
    KeySwitchView viewProduction;

    @InjectView(R.id.container_server_switch)
    View viewServerSwitch;

    @InjectView(R.id.content)
    View contentView;

    @InjectView(R.id.loader)
    View loader;

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.fragment_settings, this);
        ButterKnife.inject(this);
    }

    /**
     * Returns the field itself rather than its text, so callers can read it, set errors on it or
     * attach listeners directly.
     */
    public MaterialEditText getEditPassword() {
        return editPassword;
    }


    public MaterialEditText getEditPasswordRepeat() {
        return editPasswordRepeat;
    }

    public void setEmail(String text) {
        editEmail.setText(text);
    }

    /**
     * addTextChangedListener adds rather than replaces, so each call stacks another watcher that
     * fires on every edit.
     */
    public void setEmailListener(final TextWatcher tW) {
        editEmail.addTextChangedListener(tW);
    }

    public void setOtherUsersChecked(boolean Checked) {
        receiveOtherUsers.setChecked(Checked);
    }

    public void setRecommendationsChecked(boolean Checked) {
        receiveEmailRecommendations.setChecked(Checked);
    }

    public void setLiftAgentChecked(boolean Checked) {
        receiveLiftAgents.setChecked(Checked);
    }

    public void setSearchHistoryChecked(boolean Checked) {
        receiveSearchHistory.setChecked(Checked);
    }

    public void setSmsChecked(boolean Checked) {
        receiveSms.setChecked(Checked);
    }

    public String getEmailText() {
        return editEmail.getText().toString();
    }

    public boolean getOtherUsersChecked() {
        return receiveOtherUsers.isChecked();
    }

    public boolean getEmailRecommendationsChecked() {
        return receiveEmailRecommendations.isChecked();
    }

    public boolean getLiftAgentsChecked() {
        return receiveLiftAgents.isChecked();
    }

    public boolean getSearchHistoryChecked() {
        return receiveSearchHistory.isChecked();
    }

    public boolean getSmsChecked() {
        return receiveSms.isChecked();
    }

    public boolean getProductionChecked() {
        return viewProduction.isChecked();
    }

    public void showData() {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loader.setVisibility(GONE);
            }
        });
        // The content becomes visible as the fade starts, while the loader is hidden only in
        // onAnimationEnd, so both show during the fade.
        contentView.startAnimation(fadeInAnimation);
        contentView.setVisibility(VISIBLE);
    }

    public void showDialog(){
        FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();

        withdrawDialog = RequestHandlerDialog_.builder().build();
        // With the title hidden, the dialog is shown under the tag "dialog", the same tag
        // ProfileView uses for its dialog.
        withdrawDialog.setTitleVisible(false);
        withdrawDialog.show(ft, "dialog");
    }

    public void dialogFailed(){
        // Passes the unknown-error string and an empty second text, then allows cancelling so the
        // user can close the dialog.
        withdrawDialog.setState(TaskAnimatorView.State.FAILED, getResources().getString(R.string.error_unknown), "");
        withdrawDialog.setCancelable(true);
    }
    public void dialogSucceeded(){
        // On success the dialog gets the deposit-completion title and description strings, and
        // dismissing it finishes the hosting Activity, which leaves the settings screen.
        withdrawDialog.setState(TaskAnimatorView.State.SUCCEEDED, getResources().getString(R.string.statistics_deposit_completion_title), getResources().getString(R.string.statistics_deposit_completion_description));
        withdrawDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ((Activity)getContext()).finish();
            }
        });
        withdrawDialog.setCancelable(true);
    }

    public void setProductionChecked(boolean checked) {
        viewProduction.setChecked(checked);
    }

    public void setOnProductionClickListener(OnClickListener listener) {
        viewProduction.setOnClickListener(listener);
    }

    public void showReceiveSearchHistory(boolean show) {
        // Uses GONE rather than INVISIBLE, so the hidden switch takes no space;
        // getSearchHistoryChecked still reads its checked state.
        receiveSearchHistory.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
