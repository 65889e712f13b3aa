/*
 * Builds OutLibStatisticalPresenter objects on demand. get() takes a view and an AppRepository
 * from the two providers and passes them to the presenter's constructor. It then hands the new
 * object to the members injector before returning it. The static create method is how the
 * component builds this factory.
 */
package com.elvetec.cm.moudle.order.outlibstatis;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutLibStatisticalPresenter_Factory implements Factory<OutLibStatisticalPresenter> {
  private final MembersInjector<OutLibStatisticalPresenter> outLibStatisticalPresenterMembersInjector;

  private final Provider<OutLibStatisticalContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public OutLibStatisticalPresenter_Factory(
      MembersInjector<OutLibStatisticalPresenter> outLibStatisticalPresenterMembersInjector,
      Provider<OutLibStatisticalContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.outLibStatisticalPresenterMembersInjector = outLibStatisticalPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public OutLibStatisticalPresenter get() {
    // Construction runs first and member injection second, so injected fields land on a fully
    // built presenter; every call constructs a new instance.
    return MembersInjectors.injectMembers(
        outLibStatisticalPresenterMembersInjector,
        new OutLibStatisticalPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<OutLibStatisticalPresenter> create(
      MembersInjector<OutLibStatisticalPresenter> outLibStatisticalPresenterMembersInjector,
      Provider<OutLibStatisticalContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new OutLibStatisticalPresenter_Factory(
        outLibStatisticalPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
