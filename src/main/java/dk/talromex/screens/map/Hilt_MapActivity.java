/*
 * Abstract base for MapActivity that sets up its injection. The constructor registers a
 * context-available listener that calls inject(), which takes the component from the lazily
 * created component manager and hands it this activity. onCreate fetches a saved-state holder from
 * the same manager when the application is a b_2, and onDestroy calls a() on that holder if one
 * was set. The default view model factory is built by W9.a_2.a around the superclass factory.
 */
package dk.talromex.screens.map;

import X9.a_2;
import X9.h_2;

import aa.b_2;
import aa.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_MapActivity<Args extends ScreenArgs, Contents extends ScreenContents,
    ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * This field is volatile so that the unlocked first check in activityComponentManager sees a
   * fully built manager created by another thread.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a repeated context-available callback does not inject twice.
   */
  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  /**
   * The constructor is package-private, so only classes in this package can extend this class.
   */
  Hilt_MapActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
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

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  public b_2 componentManager() {
    return activityComponentManager();
  }

  /**
   * Returns the component manager, creating it once on first use.
   */
  public final a_2 activityComponentManager() {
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
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a call made again during injection returns
      // without injecting a second time.
      injected = true;
      ((MapActivity_GeneratedInjector) generatedComponent()).injectMapActivity((MapActivity) d_2.a(this));
    }
  }
}
