/*
 * Dagger members injector for AccountAuthenticatorService: injectMembers resolves one
 * AccountAuthenticator from the provider held since construction and stores it on the service
 * through injectAuthenticator.
 */
package com.cyvarel.ngbt.android.app.utils.account;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field authenticator of AccountAuthenticatorService by direct assignment, so it
 * must not be private.
 */
public final class AccountAuthenticatorService_MembersInjector implements MembersInjector<AccountAuthenticatorService> {
  private final Provider<AccountAuthenticator> authenticatorProvider;

  public AccountAuthenticatorService_MembersInjector(Provider<AccountAuthenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<AccountAuthenticatorService> create(Provider<AccountAuthenticator> authenticatorProvider) {
    return new AccountAuthenticatorService_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(AccountAuthenticatorService instance) {
    // Resolved at injection time, not at construction, so the provider is asked once per injected
    // service.
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  /**
   * Can also be called on its own with an authenticator that is already resolved.
   */
  public static void injectAuthenticator(AccountAuthenticatorService instance, AccountAuthenticator authenticator) {
    instance.authenticator = authenticator;
  }
}
