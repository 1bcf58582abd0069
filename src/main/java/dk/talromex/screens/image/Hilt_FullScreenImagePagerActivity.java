/*
 * Base activity that ties FullScreenImagePagerActivity to its component: it lazily creates the
 * X9.a_2 held in componentManager, injects the activity from a context-available callback
 * registered in the constructor, and wraps the default view-model factory through W9.a_2.a. In
 * onCreate it fetches an h_2 holder from the component manager when the application is an aa.b_2,
 * and in onDestroy it calls a() on that holder if one was set.
 */
package dk.talromex.screens.image;

import X9.h_2;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_FullScreenImagePagerActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Declared volatile so that a thread which sees a non-null value in the unlocked first check
   * also sees the fully built object.
   */
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the injection call runs at most once, even if the context-available
   * callback fires more than once.
   */
  private boolean injected = false;

  public aa.b_2 componentManager() {
    return activityComponentManager();
  }

  /**
   * Lazily creates the activity's component manager, using double-checked locking.
   */
  public final X9.a_2 activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private h_2 savedStateHandleHolder;

  Hilt_FullScreenImagePagerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The constructor only registers this callback; injection itself waits until the callback
    // fires.
    this.addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if(getApplication() instanceof aa.b_2) {
      // Reached only when the application is an aa.b_2; otherwise savedStateHandleHolder stays
      // null and onDestroy skips it.
      this.savedStateHandleHolder = activityComponentManager().b();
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
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory from the superclass rather than replacing it, since W9.a_2.a receives both
    // the activity and that default.
    return W9.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so if injection throws, the flag is already true and a
      // later callback will not retry.
      injected = true;
      ((FullScreenImagePagerActivity_GeneratedInjector) generatedComponent()).injectFullScreenImagePagerActivity(
        (FullScreenImagePagerActivity) aa.d_2.a(this)
      );
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is set up only once the base activity has completed
    // its own creation step.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not an aa.b_2, so the null check keeps
    // destruction from failing in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
