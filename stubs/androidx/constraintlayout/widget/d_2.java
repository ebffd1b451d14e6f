// Stands in for androidx.constraintlayout.widget.ConstraintSet (minified d_2): c = applyTo,
// g = clone(ConstraintLayout), j = constrainHeight, l = constrainWidth, u = setMargin.
package androidx.constraintlayout.widget;

public class d_2 extends ConstraintSet {
  public void c(ConstraintLayout constraintLayout) {
    applyTo(constraintLayout);
  }

  public void g(ConstraintLayout constraintLayout) {
    clone(constraintLayout);
  }

  public void j(int viewId, int height) {
    constrainHeight(viewId, height);
  }

  public void l(int viewId, int width) {
    constrainWidth(viewId, width);
  }

  public void u(int viewId, int anchor, int value) {
    setMargin(viewId, anchor, value);
  }
}
