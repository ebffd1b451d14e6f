package com.elnevex.android.feature.applesignin;

import android.webkit.WebChromeClient;

import timber.log.Timber;

/**
 * WebChromeClient that passes each page console message, with its line number and source, to
 * Timber.d along with the string APPLE.
 */
final class ConsoleChromeClient extends WebChromeClient {
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        Timber.d("APPLE", message + " -- From line " + lineNumber + " of " + sourceID);
    }
}
