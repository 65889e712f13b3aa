/*
 * Dagger factory that builds a new AddOrEditAccountPresenter on each get call from the view and
 * repository providers. It then runs the presenter's members injector on that object before
 * handing it out.
 */
package com.elvetec.cm.moudle.my.docmanage.account.edit;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddOrEditAccountPresenter_Factory implements Factory<AddOrEditAccountPresenter> {
  private final MembersInjector<AddOrEditAccountPresenter> addOrEditAccountPresenterMembersInjector;

  private final Provider<AddOrEditAccountContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AddOrEditAccountPresenter_Factory(
      MembersInjector<AddOrEditAccountPresenter> addOrEditAccountPresenterMembersInjector,
      Provider<AddOrEditAccountContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.addOrEditAccountPresenterMembersInjector = addOrEditAccountPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AddOrEditAccountPresenter get() {
    // Constructor injection happens first, then member injection runs on the finished object, and
    // that same instance is returned.
    return MembersInjectors.injectMembers(
        addOrEditAccountPresenterMembersInjector,
        new AddOrEditAccountPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Only wraps the three arguments; nothing is fetched from the providers until get is called.
   */
  public static Factory<AddOrEditAccountPresenter> create(
      MembersInjector<AddOrEditAccountPresenter> addOrEditAccountPresenterMembersInjector,
      Provider<AddOrEditAccountContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AddOrEditAccountPresenter_Factory(addOrEditAccountPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
