/*
 * Gives the video-player screen one-time member injection. The constructor registers a
 * context-available listener, so inject() runs from onContextAvailable. inject() resolves the
 * component through lazyComponentManager(), casts it to VideoPlayerActivity_GeneratedInjector and
 * injects this activity. The manager is created once and reused by every later call.
 */
package dk.talromex.screens.video_player;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_VideoPlayerActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VideoPlayerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    // Returns whatever dg.a_2.a builds from this activity and the superclass's default factory,
    // not that default itself.
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The plain boolean guard turns later calls into no-ops; the cast of fg.d_2.a(this) throws
    // ClassCastException if that value is not a VideoPlayerActivity.
    if (!injected) {
      injected = true;
      ((VideoPlayerActivity_GeneratedInjector) generatedComponent()).injectVideoPlayerActivity((VideoPlayerActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 lazyComponentManager() {
    // The volatile read lets callers skip the lock entirely once the manager exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
