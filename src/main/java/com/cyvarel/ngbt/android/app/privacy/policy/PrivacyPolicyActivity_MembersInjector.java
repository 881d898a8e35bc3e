/*
 * Hands the activity its account repository: injectMembers takes one instance from the provider on
 * each call and assigns it through the static helper, which the component can also call directly
 * with a repository it already holds.
 */
package com.cyvarel.ngbt.android.app.privacy.policy;

import com.cyvarel.ngbt.android.app.utils.account.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field accountRepository of PrivacyPolicyActivity by direct assignment, so it
 * must not be private.
 */
public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  /**
   * Queried once per injectMembers call, so whether the activity gets a shared or a fresh
   * repository depends on how the provider is scoped.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public PrivacyPolicyActivity_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(Provider<AccountRepository> accountRepositoryProvider) {
    return new PrivacyPolicyActivity_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(PrivacyPolicyActivity instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
