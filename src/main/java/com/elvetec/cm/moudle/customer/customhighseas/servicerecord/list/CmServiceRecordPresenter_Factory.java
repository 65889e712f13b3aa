/*
 * Creates a new CmServiceRecordPresenter on every get. It pulls the view and repository from their
 * providers, passes them to the constructor, then runs the members injector over the new object.
 * The component supplies the providers through create. Nothing is cached here, so two gets yield
 * two presenters built from whatever the providers return.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CmServiceRecordPresenter_Factory implements Factory<CmServiceRecordPresenter> {
  private final MembersInjector<CmServiceRecordPresenter> cmServiceRecordPresenterMembersInjector;

  private final Provider<CmServiceRecordNewContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public CmServiceRecordPresenter_Factory(
      MembersInjector<CmServiceRecordPresenter> cmServiceRecordPresenterMembersInjector,
      Provider<CmServiceRecordNewContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.cmServiceRecordPresenterMembersInjector = cmServiceRecordPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CmServiceRecordPresenter get() {
    // injectMembers applies field injection after construction and returns the same instance, so
    // with a no-op injector the presenter comes back unchanged.
    return MembersInjectors.injectMembers(
        cmServiceRecordPresenterMembersInjector,
        new CmServiceRecordPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<CmServiceRecordPresenter> create(
      MembersInjector<CmServiceRecordPresenter> cmServiceRecordPresenterMembersInjector,
      Provider<CmServiceRecordNewContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new CmServiceRecordPresenter_Factory(
        cmServiceRecordPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
