/*
 * Builds a SetWePresenter on every get. It pulls the view and then the repository from their
 * providers, constructs the presenter, and runs the members injector on it before returning.
 * Nothing is cached here, so each get yields a new presenter. create is the entry point the
 * component uses.
 */
package com.elvetec.cm.moudle.my.user.set;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetWePresenter_Factory implements Factory<SetWePresenter> {
  private final MembersInjector<SetWePresenter> setWePresenterMembersInjector;

  private final Provider<SetWeConteact.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SetWePresenter_Factory(
      MembersInjector<SetWePresenter> setWePresenterMembersInjector,
      Provider<SetWeConteact.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.setWePresenterMembersInjector = setWePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SetWePresenter get() {
    // The injector runs only after construction, so fields it sets are not yet available inside
    // the constructor.
    return MembersInjectors.injectMembers(
        setWePresenterMembersInjector,
        new SetWePresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<SetWePresenter> create(
      MembersInjector<SetWePresenter> setWePresenterMembersInjector,
      Provider<SetWeConteact.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new SetWePresenter_Factory(setWePresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
