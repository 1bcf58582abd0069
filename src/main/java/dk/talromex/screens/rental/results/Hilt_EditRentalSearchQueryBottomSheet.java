/*
 * Base bottom sheet fragment that sets up Hilt injection for EditRentalSearchQueryBottomSheet.
 * When either onAttach overload runs, it builds a component-aware context wrapper once and then
 * injects the fragment through EditRentalSearchQueryBottomSheet_GeneratedInjector. getContext()
 * and onGetLayoutInflater() hand out that wrapped context, so views and lookups made by this sheet
 * can reach the fragment component. The componentContext, disableGetContextFix and injected fields
 * are shared state. They are set on the first attach and never cleared.
 */
package dk.talromex.screens.rental.results;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dk.talromex.presenter.BottomSheetPresenter;
import dk.talromex.view.widget.component.BottomSheet;

import ag.GetContextFixUtils;

import dg.DefaultViewModelFactories;

import fg.GeneratedComponentManagerHolder;
import fg.Preconditions;
import fg.UnsafeCasts;

public abstract class Hilt_EditRentalSearchQueryBottomSheet<InnerContentsBinding extends ViewBinding, Presenter extends BottomSheetPresenter<View>, View extends BottomSheetPresenter.View> extends BottomSheet<InnerContentsBinding, Presenter, View> implements GeneratedComponentManagerHolder {
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Double-checked lazy creation. The volatile read avoids locking after the first call, and the
   * inner check keeps concurrent first callers from each building a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check fails when a wrapper already exists but was built for a different activity. This
    // is the case where the fragment was retained and reattached after its activity was recreated.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The fix setting is read once from the base context, at the moment the wrapper is first
      // built.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = GetContextFixUtils.isDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After the sheet is detached and the fix is enabled, this returns null even though
    // componentContext is still set. With the fix disabled, the stored wrapper keeps being
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      // Not attached: report no context unless the get-context fix is disabled.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rewrapped so views inflated by this sheet get a context that resolves to the
    // fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Lazily built by initializeComponentContext and reused for the life of this fragment instance.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the injector call, so a later onAttach skips injection.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditRentalSearchQueryBottomSheet_GeneratedInjector) generatedComponent()).injectEditRentalSearchQueryBottomSheet(UnsafeCasts.<EditRentalSearchQueryBottomSheet>unsafeCast(this));
    }
  }
}
