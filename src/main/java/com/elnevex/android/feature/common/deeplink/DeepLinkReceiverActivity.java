/*
 * Short-lived activity that receives a link intent and offers the intent's data URI to each
 * injected handler in turn. It stops at the first handler that both matches and reports success.
 * If no handler succeeds, it logs a warning and starts the splash screen. It always finishes
 * itself at the end of onCreate and never sets a content view.
 */
package com.elnevex.android.feature.common.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.deeplink.DeepLink;
import app.deeplink.DeepLinkModule;
import logging.Logger;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.splash.SplashActivity;
import com.elnevex.android.storage.UserPreferences;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkReceiverActivity extends AppCompatActivity {

    public UserPreferences userPreferences;

    public Set<DeepLink> uriDeepLinkBehaviourMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fields are injected here, before super.onCreate, because the loop below reads the
        // injected handler set.
        DeepLinkComponent.createBuilder()
                .setAppComponent(ElneVexApplication.getApplicationComponent())
                .setDeepLinkModule(new DeepLinkModule())
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

        boolean deepLinkHandled = false;

        for (DeepLink handler : getUriDeepLinkBehaviourMap()) {
            // An intent with no data URI throws NullPointerException here, but only when the
            // handler set is non-empty.
            Intrinsics.checkNotNull(data);
            if (handler.matches(data)) {
                Intrinsics.checkNotNull(intent);
                // A handler that matches but returns false leaves the flag false, so the search
                // moves on to the next handler.
                deepLinkHandled = handler.handle(this, intent);
            }

            if (deepLinkHandled) {
                Logger
                        .info(String.format(
                                "Deep Link handled: Handler: %s, Action: %s, data: %s",
                                handler.toString(),
                                action,
                                data));
                break;
            }
        }

        // This also covers an empty handler set, where the loop body never runs.
        if (!deepLinkHandled) {
            Logger.warning(String.format(
                    "DEEP LINK NOT FOUND: Action: %s, data: %s",
                    action,
                    data));
            startActivity(SplashActivity.Companion.createIntent(this));
        }

        // The activity is finished whether or not a handler took the link, so it does not stay on
        // the back stack.
        finish();
    }

    public final Set<DeepLink> getUriDeepLinkBehaviourMap() {
        return uriDeepLinkBehaviourMap;
    }
}
