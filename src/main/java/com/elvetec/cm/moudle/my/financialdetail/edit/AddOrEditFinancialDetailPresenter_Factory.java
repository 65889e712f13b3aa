/*
 * Dagger factory that creates AddOrEditFinancialDetailPresenter. get() takes the view and the
 * repository from their providers, calls the presenter's constructor, and passes the new instance
 * through the members injector before returning it. The static create method only wraps the three
 * dependencies in a new factory.
 */
package com.elvetec.cm.moudle.my.financialdetail.edit;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddOrEditFinancialDetailPresenter_Factory implements Factory<AddOrEditFinancialDetailPresenter> {
  private final MembersInjector<AddOrEditFinancialDetailPresenter>
      addOrEditFinancialDetailPresenterMembersInjector;

  private final Provider<AddOrEditFinancialDetailContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AddOrEditFinancialDetailPresenter_Factory(
      MembersInjector<AddOrEditFinancialDetailPresenter> addOrEditFinancialDetailPresenterMembersInjector,
      Provider<AddOrEditFinancialDetailContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.addOrEditFinancialDetailPresenterMembersInjector =
        addOrEditFinancialDetailPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  /**
   * Builds a fresh presenter on every call and asks both providers again each time.
   */
  @Override
  public AddOrEditFinancialDetailPresenter get() {
    // The constructor runs first; member injection then runs on the finished instance, which
    // injectMembers returns.
    return MembersInjectors.injectMembers(
        addOrEditFinancialDetailPresenterMembersInjector,
        new AddOrEditFinancialDetailPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Equivalent to the constructor; it exists so the component can get the factory as a Factory
   * without naming this class's constructor.
   */
  public static Factory<AddOrEditFinancialDetailPresenter> create(
      MembersInjector<AddOrEditFinancialDetailPresenter>
          addOrEditFinancialDetailPresenterMembersInjector,
      Provider<AddOrEditFinancialDetailContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AddOrEditFinancialDetailPresenter_Factory(
        addOrEditFinancialDetailPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
