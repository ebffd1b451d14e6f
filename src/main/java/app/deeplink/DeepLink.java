package app.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * One deep-link handler of the set DeepLinkReceiverActivity tries in turn: a handler that matches
 * the link's URI is asked to handle it and says whether it did.
 */
public interface DeepLink {

    boolean matches(Uri uri);

    boolean handle(Activity activity, Intent intent);
}
