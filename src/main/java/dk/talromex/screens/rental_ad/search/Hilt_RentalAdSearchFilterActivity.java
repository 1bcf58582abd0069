/*
 * Base activity for the rental-ad search filter screen that wires itself into its dependency
 * component. The constructor registers a context-available callback, and the callback calls
 * inject(). inject() asks the lazily created component manager for the component and hands it this
 * activity cast to RentalAdSearchFilterActivity. The same manager backs generatedComponent() and
 * componentManager(), and the default ViewModel factory is routed through HiltViewModelFactory.
 */
package dk.talromex.screens.rental_ad.search;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dg.HiltViewModelFactory;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import e.OnContextAvailableListener;

import fg.GeneratedComponentManager;
import fg.UnsafeCasts;

import g5.ViewBinding;

public abstract class Hilt_RentalAdSearchFilterActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Created on first use by componentManagerInternal. It is volatile so that a thread which sees
   * it non-null also sees the fully built object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RentalAdSearchFilterActivity() {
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

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
    // test stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Guards against injecting twice if inject() is reached more than once for the same instance.
    if (!injected) {
      injected = true;
      ((RentalAdSearchFilterActivity_GeneratedInjector) generatedComponent()).injectRentalAdSearchFilterActivity((RentalAdSearchFilterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
