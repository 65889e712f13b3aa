/*
 * Builds a ContactWePresenter for Dagger. get takes the view and the AppRepository from their
 * providers and calls the @Inject constructor, then runs the presenter's members injector on the
 * new instance. Every get call creates a new presenter, and the static create only wraps the three
 * arguments.
 */
package com.elvetec.cm.moudle.my.user.contactwe;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactWePresenter_Factory implements Factory<ContactWePresenter> {
  private final MembersInjector<ContactWePresenter> contactWePresenterMembersInjector;

  private final Provider<ContactWeContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ContactWePresenter_Factory(
      MembersInjector<ContactWePresenter> contactWePresenterMembersInjector,
      Provider<ContactWeContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.contactWePresenterMembersInjector = contactWePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ContactWePresenter get() {
    // Constructor injection happens first and member injection second, so any injected fields are
    // set only after the constructor has run. The same instance is returned.
    return MembersInjectors.injectMembers(
        contactWePresenterMembersInjector,
        new ContactWePresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<ContactWePresenter> create(
      MembersInjector<ContactWePresenter> contactWePresenterMembersInjector,
      Provider<ContactWeContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ContactWePresenter_Factory(
        contactWePresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
