package invite.inject;

import com.elnevex.android.feature.invite.selectchildrennopermission.ZaldeVoAppChooserReceiver;

/**
 * Declares one method that fills a ZaldeVoAppChooserReceiver's injectable fields.
 */
public interface ZaldeVoReceiverMembersInjector {

  void injectMembers(ZaldeVoAppChooserReceiver arg);
}
