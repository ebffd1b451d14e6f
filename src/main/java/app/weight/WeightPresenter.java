/*
 * Keeps the imperial weight model behind the weight screen and syncs it with the view. bindView
 * loads the starting weight into the model, configures both pickers from it and subscribes to
 * picker and external weight changes; each picker change updates the model, and updateView pushes
 * the model's decimal value back to the view.
 */
package app.weight;

import com.elnevex.android.R;

import app.base.BasePresenter;
import app.units.weight.StoneAndPounds;

public final class WeightPresenter extends BasePresenter<WeightPresenter.WeightView> {

  private final double initialWeight;
  private StoneAndPounds weightModel;

  public WeightPresenter(double initialWeight) {
    this.initialWeight = initialWeight;
    // A zero placeholder that bindView overwrites from initialWeight before the view sees any
    // value.
    this.weightModel = new StoneAndPounds(0, 0);
  }

  public void bindView(WeightPresenter.WeightView view) {
    super.attachView(view);
    ul.a_2.a("TRACKER_ setting imperial value %s ", String.valueOf(initialWeight));
    // The model is reset from initialWeight on every bindView, so a rebind returns the pickers to
    // the starting weight and drops earlier picks.
    weightModel.setFromStoneDecimal(initialWeight);
    // The pound picker spans 0 to 440 and starts at getStone, while the ounce picker spans 0 to 15
    // and starts at getPounds.
    view.setPoundPicker(0, 440, R.string.pound_formatter, weightModel.getStone());
    view.setOuncePicker(0, 15, R.string.ounce_formatter, weightModel.getPounds());

    // A picker change writes one model field and then calls updateView, so showWeight always
    // reflects both fields together.
    gj.b_2 poundsDisposable =
            view.getPoundsChanges()
                    .S(stone -> {
                        this.weightModel.setStone(stone);
                        updateView();
                    });
    addDisposable(poundsDisposable);
    gj.b_2 ouncesDisposable =
            view.getOuncesChanges()
                    .S(pounds -> {
                        this.weightModel.setPounds(pounds);
                        updateView();
                    });
    addDisposable(ouncesDisposable);
    // Outside weights are read with setFromKilograms, unlike the setFromStoneDecimal used for
    // initialWeight, and only move the pickers; showWeight is not called on this path.
    gj.b_2 weightDisposable = view.getWeightChanges().S(weight -> {
        this.weightModel.setFromKilograms(weight);
        view.setPounds(this.weightModel.getStone());
        view.setOunces(this.weightModel.getPounds());
    });
    addDisposable(weightDisposable);

    // Sends the starting decimal value to the view at once, before the user touches any picker.
    updateView();
  }

  private void updateView() {
    WeightView view = getView();
    double decimal = weightModel.getStoneDecimal();
    view.showWeight(decimal);
  }

  public interface WeightView {

    void showWeight(double kilograms);

    cj.l_2<Double> getWeightChanges();
    void setPounds(int pounds);
    void setOunces(int ounces);

    cj.l_2<Integer> getPoundsChanges();

    void setPoundPicker(int min, int max, int stringRes, int currentValue);

    cj.l_2<Integer> getOuncesChanges();

    void setOuncePicker(int min, int max, int stringRes, int currentVslue);
  }
}
