package co.jalratec.limbo.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base view model: subscriptions added to disposables end when the view model is cleared.
 */
public abstract class LimboViewModel extends ViewModel {

  protected final CompositeDisposable disposables = new CompositeDisposable();

  public CompositeDisposable getDisposables() {
    return disposables;
  }

  @Override
  protected void onCleared() {
    disposables.clear();
    super.onCleared();
  }
}
