/*
 * Builds a new AddOrEditWorkLogPresenter on every get call. It takes the view and the repository
 * from their providers, constructs the presenter with them and then runs it through the members
 * injector before returning it. The class holds providers rather than values, so each get asks
 * them again. create is a static shorthand for the constructor.
 */
package com.elvetec.cm.moudle.my.worklog.edit;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddOrEditWorkLogPresenter_Factory implements Factory<AddOrEditWorkLogPresenter> {
  private final MembersInjector<AddOrEditWorkLogPresenter> addOrEditWorkLogPresenterMembersInjector;

  private final Provider<AddOrEditWorkLogContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AddOrEditWorkLogPresenter_Factory(
      MembersInjector<AddOrEditWorkLogPresenter> addOrEditWorkLogPresenterMembersInjector,
      Provider<AddOrEditWorkLogContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.addOrEditWorkLogPresenterMembersInjector = addOrEditWorkLogPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AddOrEditWorkLogPresenter get() {
    // The constructor runs first and member injection second, so any injected members are filled
    // in on an object that already holds its view and repository.
    return MembersInjectors.injectMembers(
        addOrEditWorkLogPresenterMembersInjector,
        new AddOrEditWorkLogPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<AddOrEditWorkLogPresenter> create(
      MembersInjector<AddOrEditWorkLogPresenter> addOrEditWorkLogPresenterMembersInjector,
      Provider<AddOrEditWorkLogContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AddOrEditWorkLogPresenter_Factory(
        addOrEditWorkLogPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
