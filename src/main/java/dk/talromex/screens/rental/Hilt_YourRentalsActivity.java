/*
 * Abstract base that joins the rentals activity to Hilt's activity-level component so its injected
 * fields are filled before the screen uses them. The constructor registers a context-available
 * listener, and that listener calls inject(). inject() gets the component from a lazily built
 * ActivityComponentManager, casts it to YourRentalsActivity_GeneratedInjector and passes in this
 * activity. generatedComponent() and componentManager() share that one manager. The default
 * ViewModel factory is wrapped so Hilt view models resolve here, with the superclass factory kept
 * as the fallback.
 */
package dk.talromex.screens.rental;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

public abstract class Hilt_YourRentalsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Built at most once by componentManagerInternal(); volatile so the lock-free null check sees a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() one-shot, so a second context-available callback leaves already-set fields
   * alone.
   */
  private boolean injected = false;

  Hilt_YourRentalsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before injecting, so a re-entrant call during injection does nothing. The
   * unchecked cast of this assumes the runtime class is YourRentalsActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((YourRentalsActivity_GeneratedInjector) generatedComponent()).injectYourRentalsActivity(UnsafeCasts.<YourRentalsActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the first test avoids the lock once the manager exists, and the
    // second stops two racing threads from each creating one.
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
