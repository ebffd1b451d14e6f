/*
 * Hands out one shared factory from create(), while get() and newInstance() each build a new
 * EmailValidator, so no two callers share a validator.
 */
package validation;

/**
 * Supplies a new EmailValidator on every get().
 */
public final class EmailValidatorFactory implements bj.Factory<EmailValidator> {
  private static final EmailValidatorFactory INSTANCE = new EmailValidatorFactory();

  public static EmailValidatorFactory create() {
    return INSTANCE;
  }

  public static EmailValidator newInstance() {
    return new EmailValidator();
  }

  @Override
  public EmailValidator get() {
    return newInstance();
  }
}
