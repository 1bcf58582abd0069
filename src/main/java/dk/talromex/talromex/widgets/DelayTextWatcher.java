package dk.talromex.talromex.widgets;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that reports the text only once typing has paused for DELAY_MS, so a search runs
 * once per pause rather than once per key.
 */
public abstract class DelayTextWatcher implements TextWatcher {

    private static final long DELAY_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence latest;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            onDelayedTextChanged(latest);
        }
    };

    /**
     * Called on the main thread with the text as it stands after the pause.
     */
    public abstract void onDelayedTextChanged(CharSequence s);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        latest = s.toString();
        handler.removeCallbacks(report);
        handler.postDelayed(report, DELAY_MS);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
