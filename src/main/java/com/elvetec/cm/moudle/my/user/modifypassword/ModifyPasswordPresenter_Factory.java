/*
 * Builds ModifyPasswordPresenter instances on demand. Each get() pulls the current view and
 * repository from their providers, calls the constructor, then runs the members injector on the
 * result.
 */
package com.elvetec.cm.moudle.my.user.modifypassword;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  /**
   * Applied to each presenter after construction. The component passes a no-op here, since the
   * presenter has no injected fields.
   */
  private final MembersInjector<ModifyPasswordPresenter> modifyPasswordPresenterMembersInjector;

  private final Provider<ModifyPasswordContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ModifyPasswordPresenter_Factory(
      MembersInjector<ModifyPasswordPresenter> modifyPasswordPresenterMembersInjector,
      Provider<ModifyPasswordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.modifyPasswordPresenterMembersInjector = modifyPasswordPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    // Each call builds a new presenter, so two injections through the same factory receive two
    // separate instances.
    return MembersInjectors.injectMembers(
        modifyPasswordPresenterMembersInjector,
        new ModifyPasswordPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Static entry point used when wiring the graph; it only stores the three arguments and creates
   * nothing until get() is called.
   */
  public static Factory<ModifyPasswordPresenter> create(
      MembersInjector<ModifyPasswordPresenter> modifyPasswordPresenterMembersInjector,
      Provider<ModifyPasswordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ModifyPasswordPresenter_Factory(
        modifyPasswordPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
