/*
 * Keeps typed references to the views of a ConstraintLayout-rooted layout. Six of them are held as
 * nested bindings: four ActionButtonBinding instances, one ColourIndicatorBinding and one
 * ToolbarBinding3. inflate builds the layout and passes its root to bind. bind looks fourteen ids
 * up in a fixed order and binds each included layout as soon as its view is found. It then either
 * constructs the binding or throws a NullPointerException naming the first id without a matching
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;
import com.elnevex.android.ui.focusview.FocusView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PrintEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Same binding type as fitLayout, replaceLayout and rotateLayout; each wraps a different view,
   * found under its own id.
   */
  @NonNull
  public final ActionButtonBinding fillLayout;

  @NonNull
  public final ActionButtonBinding fitLayout;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Typed as plain View, as is printingAreaView, so only View members are reachable without a
   * cast.
   */
  @NonNull
  public final View maskImageView;

  @NonNull
  public final CropImageView printEditImageView;

  @NonNull
  public final View printingAreaView;

  @NonNull
  public final ColourIndicatorBinding qualityIndicatorLayout;

  @NonNull
  public final ActionButtonBinding replaceLayout;

  @NonNull
  public final ActionButtonBinding rotateLayout;

  @NonNull
  public final FloatingActionButton saveButton;

  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private; bind is the only caller and passes each argument only after its null check.
   */
  private PrintEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ActionButtonBinding fillLayout,
      @NonNull ActionButtonBinding fitLayout, @NonNull FocusView focusView,
      @NonNull ConstraintLayout mainContainer, @NonNull View maskImageView,
      @NonNull CropImageView printEditImageView, @NonNull View printingAreaView,
      @NonNull ColourIndicatorBinding qualityIndicatorLayout,
      @NonNull ActionButtonBinding replaceLayout, @NonNull ActionButtonBinding rotateLayout,
      @NonNull FloatingActionButton saveButton, @NonNull ToolbarBinding3 toolbarLayout,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.fillLayout = fillLayout;
    this.fitLayout = fitLayout;
    this.focusView = focusView;
    this.mainContainer = mainContainer;
    this.maskImageView = maskImageView;
    this.printEditImageView = printEditImageView;
    this.printingAreaView = printingAreaView;
    this.qualityIndicatorLayout = qualityIndicatorLayout;
    this.replaceLayout = replaceLayout;
    this.rotateLayout = rotateLayout;
    this.saveButton = saveButton;
    this.toolbarLayout = toolbarLayout;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a given parent only supplies layout params.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_print_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the return, leaving id set to the id that was
    // not found.
    missingId: {
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fillLayout;
      // Found as a plain View because only the ActionButtonBinding built from it is stored;
      // fitLayout, qualityIndicatorLayout, replaceLayout, rotateLayout and toolbarLayout follow
      // the same pattern.
      View fillLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillLayout == null) {
        break missingId;
      }
      // Bound right after its null check, so this nested bind runs before fitLayout and every
      // later id are looked up.
      ActionButtonBinding binding_fillLayout = ActionButtonBinding.bind(fillLayout);

      id = R.id.fitLayout;
      View fitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitLayout == null) {
        break missingId;
      }
      ActionButtonBinding binding_fitLayout = ActionButtonBinding.bind(fitLayout);

      id = R.id.focusView;
      FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.maskImageView;
      View maskImageView = ViewBindings.findChildViewById(rootView, id);
      if (maskImageView == null) {
        break missingId;
      }

      id = R.id.printEditImageView;
      CropImageView printEditImageView = ViewBindings.findChildViewById(rootView, id);
      if (printEditImageView == null) {
        break missingId;
      }

      id = R.id.printingAreaView;
      View printingAreaView = ViewBindings.findChildViewById(rootView, id);
      if (printingAreaView == null) {
        break missingId;
      }

      id = R.id.qualityIndicatorLayout;
      View qualityIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityIndicatorLayout == null) {
        break missingId;
      }
      ColourIndicatorBinding binding_qualityIndicatorLayout = ColourIndicatorBinding.bind(qualityIndicatorLayout);

      id = R.id.replaceLayout;
      View replaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (replaceLayout == null) {
        break missingId;
      }
      ActionButtonBinding binding_replaceLayout = ActionButtonBinding.bind(replaceLayout);

      id = R.id.rotateLayout;
      View rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }
      ActionButtonBinding binding_rotateLayout = ActionButtonBinding.bind(rotateLayout);

      id = R.id.saveButton;
      FloatingActionButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding3 binding_toolbarLayout = ToolbarBinding3.bind(toolbarLayout);

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The included layouts arrive as nested bindings
      // rather than raw views, and the ConstraintLayout cast comes last.
      return new PrintEditBinding((ConstraintLayout) rootView, bottomContainer, binding_fillLayout,
          binding_fitLayout, focusView, mainContainer, maskImageView, printEditImageView,
          printingAreaView, binding_qualityIndicatorLayout, binding_replaceLayout,
          binding_rotateLayout, saveButton, binding_toolbarLayout, topContainer);
    }
    // For example, a missing saveButton leaves id at R.id.saveButton, the message names that
    // resource, and toolbarLayout and topContainer are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
