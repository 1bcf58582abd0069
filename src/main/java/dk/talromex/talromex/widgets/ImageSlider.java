/*
 * An endlessly cycling horizontal slideshow. Each image is scaled to the screen height and split
 * into a slow stretch (its first quarter) and a fast stretch (the rest), which the timer crosses
 * at eased speed. setImages must run first to build the adapter and per-image intervals.
 * startAutoScroll then installs the scroll and touch listeners and a 16 ms timer that scrolls on
 * the UI thread. The listeners share phase state (currentPosition, currentScroll, fastScrolling)
 * with the timer. A touch drags the list forward, and releasing it sets a goal at an image
 * boundary that the timer reaches at a fixed swipe speed. The context must be an Activity.
 */
package dk.talromex.talromex.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.InfiniteRecyclerAdapter;
import dk.talromex.talromex.viewmodels.ImageViewModel;
import dk.brarono.library.collections.adapters.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ImageSlider extends FrameLayout {
    private RecyclerView recyclerView;
    private boolean touching = false;
    private boolean swiping = false;

    private TimerTask timerTask;
    private Timer timer;
    private RecyclerAdapter recyclerAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Last dx seen by onScrolled. Its sign picks the direction of the goal when a touch ends.
     */
    private Integer lastScrollSpeed = 0;
    /**
     * Pixels still left to the swipe goal, or null when no swipe is settling.
     */
    private Integer endScroll = null;
    /**
     * Pixels per tick used while swiping, with a magnitude of at least 20.
     */
    private Integer startSpeed = null;
    private Float lastX = null;
    private int currentPosition = 0;
    private float scrollSpeed = 0.25f;
    private float fastScrollMaxSpeed = 80f;
    /**
     * Fractional pixel left over from the previous tick, carried so slow speeds still add up.
     */
    private float missingStep = 0f;

    /**
     * Offset in pixels within the current phase (slow or fast) of image currentPosition.
     */
    private int currentScroll = 0;

    private boolean fastScrolling = false;
    private float ratio = 1;

    private List<Integer> scrollIntervals = new ArrayList<Integer>();
    private List<Integer> fastScrollIntervals = new ArrayList<Integer>();

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);

        recyclerView = (RecyclerView) inflate(context, R.layout.widget_image_slider, this).findViewById(R.id.recycler_view);

    }

    public int getScrollInterval(int position) {
        // currentPosition is an ever-growing counter, so the modulo maps it onto the image list,
        // e.g. position 7 with 5 images reads index 2.
        return scrollIntervals.get(position % recyclerAdapter.getItems().size());
    }

    public int getFastScrollInterval(int position) {
        return fastScrollIntervals.get(position % recyclerAdapter.getItems().size());
    }

    public List<Integer> getScrollIntervals() {
        return scrollIntervals;
    }

    public List<Integer> getFastScrollIntervals() {
        return fastScrollIntervals;
    }

    /**
     * Cancelling stops the ticks for good. resume creates a fresh Timer, since a cancelled one
     * cannot schedule again.
     */
    public void pause() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void resume() {
        // Only restarts if startAutoScroll ever created a timer.
        if (timer != null) {
            timerTask = new UITask(new ScrollRunnable(), (Activity) getContext());
            timer = new Timer();
            timer.scheduleAtFixedRate(timerTask, 16, 16);
        }
    }

    public void initScroll() {
        // Scrolls 1.4 times the first slow interval, e.g. 840 px when that interval is 600.
        recyclerView.scrollBy((int) Math.round((float) scrollIntervals.get(0) * 1.4f), 0);
    }

    /**
     * Returns the pixel distance to the next image start (forward) or to the previous image start
     * (backward). For example, with slow 100 and fast 300, a forward goal from offset 40 in the
     * slow phase is -40 + 100 + 300 = 360, and from offset 120 in the fast phase it is -120 + 300
     * = 180. Backward from offset 40 in the slow phase it is -40 - 300 - 100 = -440.
     */
    public int getScrollGoal(int currentPosition, int startSpeed, int currentScoll) {
        int endScroll = 0;

        if (startSpeed > 0) {
            endScroll += -currentScoll;

            if (!fastScrolling) {
                endScroll += getScrollInterval(currentPosition);
            }

            endScroll += getFastScrollInterval(currentPosition);
        } else {
            int backWard = currentPosition - 1;
            if (backWard == -1) {
                backWard = recyclerAdapter.getItems().size() - 1;
            }

            endScroll += -currentScoll;

            if (fastScrolling) {
                endScroll -= getScrollInterval(currentPosition);
            }

            endScroll -= getFastScrollInterval(backWard);
            endScroll -= getScrollInterval(backWard);
        }

        return endScroll;
    }

    public void startAutoScroll() {
        // Index size × 100 (e.g. 500 for five images) is a multiple of the image count, so it
        // matches currentPosition 0 under the modulo lookups.
        recyclerView.scrollToPosition(recyclerAdapter.getItems().size() * 100);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dx is also passed to the external listener before the phase bookkeeping below.
                lastScrollSpeed = dx;
                if (onScrollListener != null) {
                    onScrollListener.onScroll(dx, currentPosition);
                }

                int backWard = currentPosition - 1;
                if (backWard < 0) {
                    backWard = scrollIntervals.size() - 1;
                }
                currentScroll += dx;

                // Forward motion moves from slow to fast and then on to the next image, carrying
                // the overshoot. For example, with slow 100, offset 95 plus dx 10 becomes 5 into
                // the fast phase. Backward motion going below zero steps back through the previous
                // image's phases by adding their lengths.
                if (dx >= 0) {
                    if (!fastScrolling && currentScroll >= getScrollInterval(currentPosition)) {
                        currentScroll -= getScrollInterval(currentPosition);
                        fastScrolling = true;
                    } else if (fastScrolling && currentScroll >= getFastScrollInterval(currentPosition)) {
                        currentScroll -= getFastScrollInterval(currentPosition);
                        currentPosition++;
                        fastScrolling = false;
                    }
                } else {
                    if (!fastScrolling && currentScroll < 0) {
                        currentScroll += getFastScrollInterval(backWard);
                        fastScrolling = true;
                        currentPosition--;
                    } else if (fastScrolling && currentScroll < 0) {
                        currentScroll += getScrollInterval(backWard);
                        fastScrolling = false;
                    }
                }

                if (endScroll != null) {
                    endScroll -= dx;

                    // The swipe ends once the remaining distance crosses zero in the direction of
                    // startSpeed. Auto-scroll then resumes in the slow phase.
                    if (startSpeed > 0 && endScroll <= 0 || startSpeed <= 0 && endScroll >= 0) {
                        swiping = false;
                        fastScrolling = false;
                        endScroll = null;
                    }
                }
            }
        });

        recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Sets touching, which stops UITask from posting ticks while the finger is down.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    touching = true;
                    swiping = true;
                    lastX = motionEvent.getX();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    touching = false;
                    endScroll = getScrollGoal(currentPosition, lastScrollSpeed, currentScroll);

                    startSpeed = lastScrollSpeed;
                    // Small release speeds are raised to a 20 px magnitude so the swipe always
                    // reaches its goal, e.g. -5 becomes -20 and 7 becomes 20. Larger speeds are
                    // kept.
                    if (startSpeed <= 0 && startSpeed > -20) {
                        startSpeed = -20;
                    } else if (startSpeed > 0 && startSpeed < 20) {
                        startSpeed = 20;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    if (touching) {
                        if (lastX != null) {
                            int dX = -Math.round(motionEvent.getX() - lastX);
                            // Only a leftward finger motion (positive dX) scrolls, so dragging can
                            // move the slides forward only.
                            if (dX > 0) {
                                recyclerView.scrollBy(-Math.round(motionEvent.getX() - lastX), 0);
                            }
                        }
                        lastX = motionEvent.getX();
                    }
                }

                // Consumes every event, so the RecyclerView's own drag handling never runs.
                return true;
            }
        });

        timerTask = new UITask(new ScrollRunnable(), (Activity) getContext());
        timer = new Timer();
        timer.scheduleAtFixedRate(timerTask, 16, 16);
    }

    public float getFastScrollSpeed() {
        // The integer interval is halved before becoming a float, and step marks the midpoint of
        // the fast phase.
        float step = getFastScrollInterval(currentPosition) / 2;
        float speed;

        // Speed eases up to the maximum at the midpoint and back down. For example, with a fast
        // interval of 300 at offset 75, the interpolation of 0.5 gives 0.5, so the speed is half
        // the maximum.
        if (currentScroll <= step) {
            speed = fastScrollMaxSpeed * new AccelerateDecelerateInterpolator().getInterpolation((float) currentScroll / step);
        } else {
            speed = fastScrollMaxSpeed * new AccelerateDecelerateInterpolator().getInterpolation((2 * step - currentScroll) / step);
        }

        // A floor of 0.5 px per tick keeps the fast phase moving at both ends, where the
        // interpolation is near zero.
        if (!(speed > 0.5)) {
            speed = 0.5f;
        }

        return speed;
    }

    public float getRatio() {
        // The ratio of the last image passed to setImages, or 1 before any call.
        return ratio;
    }

    public void setImages(int[] images) {
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerAdapter = new InfiniteRecyclerAdapter(getContext());

        scrollIntervals.clear();
        fastScrollIntervals.clear();
        for (int i : images) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap image = BitmapFactory.decodeResource(getResources(), i, options);

            Point screenSize = new Point();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getSize(screenSize);
            int screenHeight = screenSize.y;

            // For example, a 1200×800 image on a 1600 px-tall screen gives a ratio of 0.5, a width
            // of 2400, a slow interval of 600 and a fast interval of 1800.
            ratio = (float) image.getHeight() / (float) screenHeight;
            int imageWidth = Math.round((float) image.getWidth() / ratio);

            int scrollInterval = (int) Math.round((double) imageWidth * 0.25D);
            int fastScrollInterval = imageWidth - scrollInterval;

            scrollIntervals.add(scrollInterval);
            fastScrollIntervals.add(fastScrollInterval);

            Bitmap resized = Bitmap.createScaledBitmap(image, imageWidth, screenHeight, false);

            // createScaledBitmap can return the source itself when the size is unchanged, so the
            // source is recycled only when the height differs.
            if (resized.getHeight() != image.getHeight()) {
                image.recycle();
            }

            recyclerAdapter.add(new ImageViewModel(resized));
        }

        // Scales both speeds by the last image's ratio, and each call to setImages divides them
        // again.
        scrollSpeed /= ratio;
        fastScrollMaxSpeed /= ratio;

        recyclerView.setAdapter(recyclerAdapter);
    }

    private class ScrollRunnable implements Runnable {

        @Override
        public void run() {
            if (!touching) {
                if (!swiping) {
                    // The carry makes 0.25 px per tick become 1 px every four ticks: 0.25 gives 0
                    // px, then 0.5 gives 1 px with -0.5 left over, then -0.25 gives 0 px, and then
                    // 0 gives 0 px.
                    float speed = missingStep;
                    speed += fastScrolling ? getFastScrollSpeed() : scrollSpeed;
                    int toScroll = Math.round(speed);
                    missingStep = speed - toScroll;
                    recyclerView.scrollBy(toScroll, 0);
                } else {
                    // While a swipe settles, scrolls at the fixed release speed until onScrolled
                    // clears swiping.
                    recyclerView.scrollBy(startSpeed, 0);
                }
            }
        }
    }

    private class UITask extends TimerTask {
        private Runnable runnable;
        private Activity activity;

        public UITask(Runnable runnable, Activity activity) {
            this.runnable = runnable;
            this.activity = activity;
        }

        @Override
        public void run() {
            // Runs on the Timer thread about 60 times a second and hands the runnable to the UI
            // thread, where the RecyclerView must be touched.
            if (!touching) {
                activity.runOnUiThread(runnable);
            }
        }
    }

    private OnScrollListener onScrollListener;

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Receives every scroll delta along with the current image counter.
     */
    public interface OnScrollListener {
        public void onScroll(int dX, int currentPosition);
    }
}
