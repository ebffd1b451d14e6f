/*
 * Connects a discount-code screen to the activity-result API: the input string goes into the
 * launch intent built by DiscountCodeActivity.LAUNCHER, and the returned intent's Basket extra
 * becomes the result.
 */
package com.elnevex.android.feature.printing.basket.discount;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.elnevex.network.retrofit.Basket;

public final class DiscountContract extends ActivityResultContract<String, Basket> {

  public static final Companion Companion = new Companion();

  @Override
  public Basket parseResult(final int resultCode, final Intent intent) {
    // resultCode is not checked, so a missing intent or a missing "EDITED_BASKET_CONTRACT" extra
    // gives null.
    return intent != null ? intent.getParcelableExtra("EDITED_BASKET_CONTRACT") : null;
  }

  @Override
  public Intent createIntent(final Context context, final String input) {
    return DiscountCodeActivity.LAUNCHER.createIntent(context, input);
  }


  public static final class Companion {

    private Companion() {
    }
  }
}
