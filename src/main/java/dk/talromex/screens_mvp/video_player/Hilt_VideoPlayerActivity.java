/*
 * Gives a video player screen activity built on ScreenActivity its dependency injection and
 * saved-state wiring. The constructor registers a context listener that calls inject() once.
 * inject() fetches the component from a component manager that is created lazily and hands the
 * activity to that component's injector. onCreate then takes a saved-state holder from the same
 * manager, and onDestroy releases it.
 */
package dk.talromex.screens_mvp.video_player;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_VideoPlayerActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
  /**
   * Created at most once by getComponentManager(). It is volatile so that the null check made
   * outside the lock sees a fully built instance.
   */
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  /**
   * Guards inject(), so a second context callback does not inject the members again.
   */
  private boolean injected = false;

  Hilt_VideoPlayerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject the activity as soon as its context is available.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application itself implements aa.b_2. Otherwise it stays
    // null, which is why onDestroy checks for null.
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public aa.b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * This is double-checked locking. The second null check inside the lock stops two threads that
   * both saw null from creating two managers.
   */
  public final X9.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant inject() returns at once. The
      // casts throw ClassCastException unless the component implements
      // VideoPlayerActivity_GeneratedInjector and this object is a VideoPlayerActivity.
      injected = true;
      ((VideoPlayerActivity_GeneratedInjector) generatedComponent()).injectVideoPlayerActivity((VideoPlayerActivity) aa.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
