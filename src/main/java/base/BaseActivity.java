package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.base.BasePresenter;

/**
 * Base of the screens that show a view binding and name their presenter: shows the binding the
 * screen inflates, tells the presenter of resumes and detaches it when the screen is destroyed.
 * Each screen attaches itself to its presenter in its own onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {
  private ViewBinding binding;

  public abstract ViewBinding inflateBinding();

  public abstract BasePresenter getPresenter();

  public ViewBinding getBinding() {
    return binding;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = inflateBinding();
    setContentView(binding.getRoot());
  }

  @Override
  protected void onResume() {
    super.onResume();
    getPresenter().onViewResumed();
  }

  @Override
  protected void onDestroy() {
    getPresenter().detachView();
    super.onDestroy();
  }
}
