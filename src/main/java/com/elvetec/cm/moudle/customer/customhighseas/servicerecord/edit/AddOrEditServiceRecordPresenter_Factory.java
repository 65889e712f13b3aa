/*
 * Builds AddOrEditServiceRecordPresenter on demand. Each get pulls the view and repository from
 * their providers and calls the constructor. It then runs the members injector on the new
 * instance.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddOrEditServiceRecordPresenter_Factory
        implements Factory<AddOrEditServiceRecordPresenter> {
  /**
   * Runs after construction; MembersInjectors.injectMembers applies it to the new presenter and
   * returns that same presenter.
   */
  private final MembersInjector<AddOrEditServiceRecordPresenter>
      addOrEditServiceRecordPresenterMembersInjector;

  private final Provider<AddOrEditServiceRecordContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AddOrEditServiceRecordPresenter_Factory(
          MembersInjector<AddOrEditServiceRecordPresenter> addOrEditServiceRecordPresenterMembersInjector,
          Provider<AddOrEditServiceRecordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.addOrEditServiceRecordPresenterMembersInjector = addOrEditServiceRecordPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AddOrEditServiceRecordPresenter get() {
    // Nothing is cached here, so every get yields a new presenter whose dependencies are fetched
    // afresh from their providers.
    return MembersInjectors.injectMembers(
            addOrEditServiceRecordPresenterMembersInjector,
            new AddOrEditServiceRecordPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * create only wraps the constructor and returns it as the Factory interface, with arguments in
   * the same order.
   */
  public static Factory<AddOrEditServiceRecordPresenter> create(
          MembersInjector<AddOrEditServiceRecordPresenter> addOrEditServiceRecordPresenterMembersInjector,
          Provider<AddOrEditServiceRecordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AddOrEditServiceRecordPresenter_Factory(
            addOrEditServiceRecordPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
