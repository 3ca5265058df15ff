package viewmodel;

import com.qualerel.bachfapp.utility.validation.AuthRepository;

/**
 * Members injection for BaseDataViewModel: sets the validation and error helper after the view
 * model is constructed.
 */
public final class MembersInjectors {
  private MembersInjectors() {
  }

  public static void injectAuthRepository(BaseDataViewModel instance, AuthRepository errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
