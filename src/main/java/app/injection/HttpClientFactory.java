/*
 * Supplies a ContactsProvider built by AppModule.provideContactRepository from an EmailValidator;
 * get() takes the validator from its provider and delegates to the static provideHttpClient, which
 * wraps the module call in the not-null check.
 */
package app.injection;

import app.invite.contacts.ContactsProvider;
import bj.Factory;
import bj.Preconditions;
import javax.inject.Provider;
import validation.EmailValidator;

public final class HttpClientFactory implements Factory<ContactsProvider> {
  private final AppModule module;

  private final Provider<EmailValidator> emailValidatorProvider;

  public HttpClientFactory(AppModule module, Provider<EmailValidator> emailValidatorProvider) {
    this.module = module;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  public static HttpClientFactory create(
      AppModule module, Provider<EmailValidator> emailValidatorProvider) {
    return new HttpClientFactory(module, emailValidatorProvider);
  }

  /**
   * The EmailValidator is the only input and goes to the module unchanged; callers with a
   * validator in hand can skip the factory instance.
   */
  public static ContactsProvider provideHttpClient(
      AppModule module, EmailValidator emailValidator) {
    return Preconditions.checkNotNullFromProvides(
        module.provideContactRepository(emailValidator));
  }

  @Override
  public ContactsProvider get() {
    return provideHttpClient(module, emailValidatorProvider.get());
  }
}
