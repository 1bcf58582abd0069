/*
 * Adds field injection and a HiltViewModelFactory-based ViewModel factory to the good-to-know step
 * activity. A context-available listener added in the constructor triggers inject(). inject()
 * obtains the component through the shared, lazily built ActivityComponentManager and passes this
 * instance to the step's injector exactly once. generatedComponent() also goes through
 * componentManagerInternal(), which creates the manager on first use, from any thread.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.goodtoknow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import fg.GeneratedComponentManagerHolder;

public abstract class Hilt_RentalContractGoodToKnowActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>>
        extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManagerInternal() call; volatile so the unlocked read sees a
   * completely constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so repeated context callbacks skip injection and a failed injection
   * is not attempted again.
   */
  private boolean injected = false;

  /**
   * Runs the listener setup while constructing, ahead of the framework supplying the context.
   */
  Hilt_RentalContractGoodToKnowActivity() {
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

  public ActivityComponentManager componentManager() {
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
    return dg.HiltViewModelFactory.create(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractGoodToKnowActivity_GeneratedInjector) generatedComponent()).injectRentalContractGoodToKnowActivity((RentalContractGoodToKnowActivity)fg.UnsafeCasts.<RentalContractGoodToKnowActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Fast path skips the lock once set; the repeated check under the lock keeps a second manager
    // from being made when threads race.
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
