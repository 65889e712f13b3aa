/*
 * Builds a new CooperativeCmPresenter on each get. It passes the view and repository from their
 * providers to the constructor, then runs the members injector on the result.
 */
package com.elvetec.cm.moudle.customer.cooperative;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CooperativeCmPresenter_Factory implements Factory<CooperativeCmPresenter> {
  private final MembersInjector<CooperativeCmPresenter> cooperativeCmPresenterMembersInjector;

  private final Provider<CooperativeCmContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public CooperativeCmPresenter_Factory(
      MembersInjector<CooperativeCmPresenter> cooperativeCmPresenterMembersInjector,
      Provider<CooperativeCmContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.cooperativeCmPresenterMembersInjector = cooperativeCmPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CooperativeCmPresenter get() {
    // injectMembers returns the same instance after filling its fields, so get yields the
    // presenter just constructed.
    return MembersInjectors.injectMembers(
        cooperativeCmPresenterMembersInjector,
        new CooperativeCmPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Only stores the three providers; none of them is asked for a value until get is called.
   */
  public static Factory<CooperativeCmPresenter> create(
      MembersInjector<CooperativeCmPresenter> cooperativeCmPresenterMembersInjector,
      Provider<CooperativeCmContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new CooperativeCmPresenter_Factory(
        cooperativeCmPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
