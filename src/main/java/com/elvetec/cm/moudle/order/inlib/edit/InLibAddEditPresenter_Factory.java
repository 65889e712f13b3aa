/*
 * Dagger factory that builds InLibAddEditPresenter. get() pulls the view and repository from their
 * providers, calls the injectable constructor, then passes the new instance through the members
 * injector.
 */
package com.elvetec.cm.moudle.order.inlib.edit;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InLibAddEditPresenter_Factory implements Factory<InLibAddEditPresenter> {
  private final MembersInjector<InLibAddEditPresenter> inLibAddEditPresenterMembersInjector;
  private final Provider<InLibAddEditContract.View> viewProvider;
  private final Provider<AppRepository> appRepositoryProvider;

  public InLibAddEditPresenter_Factory(
      MembersInjector<InLibAddEditPresenter> inLibAddEditPresenterMembersInjector,
      Provider<InLibAddEditContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.inLibAddEditPresenterMembersInjector = inLibAddEditPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  /**
   * Each call creates a new presenter and draws fresh values from both providers. Members
   * injection runs after the constructor, so injected fields and methods are set only once
   * construction is done.
   */
  @Override
  public InLibAddEditPresenter get() {
    return MembersInjectors.injectMembers(
        inLibAddEditPresenterMembersInjector,
        new InLibAddEditPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory, without caching or
   * validating them.
   */
  public static Factory<InLibAddEditPresenter> create(
      MembersInjector<InLibAddEditPresenter> inLibAddEditPresenterMembersInjector,
      Provider<InLibAddEditContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new InLibAddEditPresenter_Factory(
        inLibAddEditPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
