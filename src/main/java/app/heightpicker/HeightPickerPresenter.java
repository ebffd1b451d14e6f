/*
 * Keeps a MetricHeight model seeded from the starting height and drives a HeightPickerView.
 * bindView attaches the view, copies the starting height into the model, and configures the
 * pickers for 0 to 250 cm and 0 to 9 tenths. It then subscribes to the three change streams,
 * registering each subscription with addDisposable, and finally pushes the current height once.
 * Centimetre and tenth changes update the model and push the height in centimetres. Imperial
 * changes convert feet into the model and reposition both pickers without pushing.
 */
package app.heightpicker;

import ak.t_2;

import com.elnevex.android.R;

import measure.MetricHeight;

import nk.l_2;

import app.base.BasePresenter;

public final class HeightPickerPresenter extends BasePresenter {
  private final double height;
  private MetricHeight model;

  public HeightPickerPresenter(double height) {
    this.height = height;
    // bindView overwrites this model's value with setFromCentimeters, so these constructor values
    // matter only before binding.
    this.model = new MetricHeight(0,0, 3, null);
  }

  /**
   * The cast requires an attached view, so this runs only after attachView in bindView.
   */
  private final void pushHeight() {
    ((HeightPickerView)this.getView()).showHeight(this.model.toCentimeters());
  }

  /**
   * acceptCm, acceptMm and acceptImperial let the subscription lambdas call the local consumer
   * classes through their l_2 invoke method.
   */
  private static final void acceptCm(l_2 function, Object value) {
    function.invoke(value);
  }

  private static final void acceptMm(l_2 function, Object value) {
    function.invoke(value);
  }

  private static final void acceptImperial(l_2 function, Object value) {
    function.invoke(value);
  }

  /**
   * attachView must come first because pushHeight reads getView. The model is filled before the
   * pickers are shown so they open at the starting height.
   */
  public void bindView(HeightPickerView view) {
    super.attachView(view);
    ul.a_2.a("TRACKER_ setting metric value %s ", new Object[] {String.valueOf(this.height)});
    this.model.setFromCentimeters(this.height);
    view.showCmPicker(0, 250, this.model.getCentimeters());
    view.showMmPicker(0, 9, R.string.cm_formatter_decimal, this.model.getTenths());
    cj.l_2 cmChanges = view.cmChanges();
    final class CmConsumer extends ok.m_2 implements l_2 {
      CmConsumer() {
        super(1);
      }

      /**
       * Only the centimetre part changes; the tenths already in the model are kept, and the whole
       * height is pushed again.
       */
      public final void accept(Integer value) {
        HeightPickerPresenter.getModel(HeightPickerPresenter.this).setCentimeters(value.intValue());
        HeightPickerPresenter.refreshView(HeightPickerPresenter.this);
      }

      @Override
      public Object invoke(Object value) {
        this.accept((Integer)value);
        return t_2.a;
      }
    }

    l_2 cmConsumer = new CmConsumer();
    gj.b_2 cmSubscription = cmChanges.S((v) -> {
      acceptCm(cmConsumer, v);
    });
    this.addDisposable(cmSubscription);
    cj.l_2 mmChanges = view.mmChanges();
    final class MmConsumer extends ok.m_2 implements l_2 {
      MmConsumer() {
        super(1);
      }

      public final void accept(Integer value) {
        HeightPickerPresenter.getModel(HeightPickerPresenter.this).setTenths(value.intValue());
        HeightPickerPresenter.refreshView(HeightPickerPresenter.this);
      }

      @Override
      public Object invoke(Object value) {
        this.accept((Integer)value);
        return t_2.a;
      }
    }

    l_2 mmConsumer = new MmConsumer();
    gj.b_2 mmSubscription = mmChanges.S((v) -> {
      acceptMm(mmConsumer, v);
    });
    this.addDisposable(mmSubscription);
    cj.l_2 imperialChanges = view.imperialChanges();
    final class ImperialConsumer extends ok.m_2 implements l_2 {
      ImperialConsumer() {
        super(1);
      }

      /**
       * Both pickers are set from the converted model. Because NumberPicker.setValue does not call
       * their change listeners, this does not loop back into the cm and mm consumers.
       */
      public final void accept(Double feet) {
        ul.a_2.a("TRACKER_ in metric setting imperial updated value %s ", new Object[] {String.valueOf(feet)});
        HeightPickerPresenter.getModel(HeightPickerPresenter.this).setFromFeet(feet.doubleValue());
        view.setCmValue(HeightPickerPresenter.getModel(HeightPickerPresenter.this).getCentimeters());
        view.setMmValue(HeightPickerPresenter.getModel(HeightPickerPresenter.this).getTenths());
      }

      @Override
      public Object invoke(Object value) {
        this.accept((Double)value);
        return t_2.a;
      }
    }

    l_2 imperialConsumer = new ImperialConsumer();
    gj.b_2 imperialSubscription = imperialChanges.S((v) -> {
      acceptImperial(imperialConsumer, v);
    });
    this.addDisposable(imperialSubscription);
    // This first push emits the starting height, after all three subscriptions are in place.
    this.pushHeight();
  }

  /**
   * getModel and refreshView give the local consumer classes access to the model and to
   * pushHeight.
   */
  public static final MetricHeight getModel(HeightPickerPresenter presenter) {
    return presenter.model;
  }

  public static final void refreshView(HeightPickerPresenter presenter) {
    presenter.pushHeight();
  }

  public interface HeightPickerView {
    cj.l_2 cmChanges();

    cj.l_2 mmChanges();

    cj.l_2 imperialChanges();

    void showHeight(double height);

    void showCmPicker(int min, int max, int value);

    void showMmPicker(int min, int max, int formatterResId, int value);

    void setMmValue(int value);

    void setCmValue(int value);
  }
}
