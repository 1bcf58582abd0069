/*
 * Adds dependency injection to the add-payment-card web view screen, which otherwise behaves as a
 * ScreenActivity. A listener registered in the constructor triggers inject() once the context is
 * ready, and inject() casts the component obtained from the lazily built manager to the activity's
 * injector. After super.onCreate, the SavedStateHandleHolder is taken from that manager, and
 * onDestroy clears it. The default view model factory is replaced by one wrapping the superclass
 * factory.
 */
package dk.talromex.screens_mvp.payment_cards;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_AddPaymentCardWebViewActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Marked volatile so the double-checked read in componentManager() never sees a manager written
   * by another thread without its publication.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(): the flag is set before the injector call, so any repeated context-available
   * dispatch is a no-op.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The first null test avoids locking after creation; the second, inside the lock, keeps racing
   * threads from creating two managers. An override of createComponentManager changes what gets
   * built.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Package-private constructor; adding the listener here ensures injection is registered before
   * the activity receives any lifecycle callback.
   */
  Hilt_AddPaymentCardWebViewActivity() {
    super();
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

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Runs only when the Application implements GeneratedComponentManager; if it does not, the
   * holder field stays null, which onDestroy checks before clearing. Default creation extras are
   * set only on an invalid holder.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddPaymentCardWebViewActivity_GeneratedInjector) generatedComponent()).injectAddPaymentCardWebViewActivity(UnsafeCasts.<AddPaymentCardWebViewActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Ordering matters: ComponentActivity dispatches context-available listeners inside
    // super.onCreate, so members are injected before the holder is initialised.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the delegate, used for view models the component does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
