/*
 * Three static setters, each writing one field of a ZaldeVoAppChooserReceiver: the invite
 * repository, the user preferences and the IO scheduler. They are independent and may be called in
 * any order; a field that no setter writes keeps its previous value.
 */
package invite.inject;

import app.albums.InviteRepository;
import cj.q_2;

import com.elnevex.android.feature.invite.selectchildrennopermission.ZaldeVoAppChooserReceiver;
import com.elnevex.android.storage.UserPreferences;

public abstract class ZaldeVoReceiverFieldInjector {

  public static void injectRepository(
      ZaldeVoAppChooserReceiver instance, InviteRepository repository) {
    instance.invitationsRepository = repository;
  }

  public static void injectUserPreferences(
      ZaldeVoAppChooserReceiver instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectScheduler(ZaldeVoAppChooserReceiver instance, q_2 scheduler) {
    instance.ioScheduler = scheduler;
  }
}
