package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.purchase.ManagePricePlanActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 65: an unpaid user's storage bar in settings shows the free plan with a subscribe button,
 * which opens the price plan screen (billing answers unpaid: no purchase is made).
 */
@RunWith(AppTestRunner.class)
public class PricePlanTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void unpaidUserSeesFreePlanAndOpensPricePlans() throws Exception {
    Activity navigation = SignedInStart.launch("plan@example.com", "settings");

    View bar = navigation.findViewById(R.id.storageBarContainer);
    assertEquals(View.VISIBLE, bar.getVisibility());
    assertEquals(navigation.getString(R.string.settings_storage_title_free_plan),
        ((TextView) navigation.findViewById(R.id.storageBarPlanText)).getText().toString());
    TextView subscribe = navigation.findViewById(R.id.storageBarFragmentContainer)
        .findViewById(R.id.purchaseButton);
    assertEquals(navigation.getString(R.string.settings_storage_subscribe_button),
        subscribe.getText().toString());

    subscribe.performClick();
    assertEquals(ManagePricePlanActivity.class, StartApp.follow(navigation, 10_000).getClass());
  }
}
