/*
 * Inflates a layout with two buttons, one per invite type; a tap swaps this fragment in the
 * parent's content frame for the contact picker built for that type.
 */
package com.elnevex.android.feature.invite.family.invitetypeselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elnevex.android.R;
import com.elnevex.android.core.sharing.invite.model.InviteType;
import com.elnevex.android.feature.invite.family.contactselect.InviteContactSelectFragment;

/**
 * Offers the ways of inviting family, by email or through WhatsApp; the one chosen opens the
 * contact picker for it in the same place.
 */
public class InviteTypeSelectFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_invite_type_select, container, false);
    // Each button passes its own invite type to open.
    view.findViewById(R.id.inviteTypeEmailButton).setOnClickListener(v -> open(InviteType.EMAIL));
    view.findViewById(R.id.inviteTypeWhatsAppButton)
        .setOnClickListener(v -> open(InviteType.WHATSAPP));
    return view;
  }

  private void open(InviteType inviteType) {
    // No back stack entry is added, so the type choice is not kept on the fragment back stack.
    getParentFragmentManager().beginTransaction()
        .replace(R.id.content_frame, InviteContactSelectFragment.newInstance(inviteType)).commit();
  }

  /**
   * The Factory only creates the fragment and passes it no arguments.
   */
  public static final class Factory {
    private Factory() {
    }

    public static Fragment newInstance() {
      return new InviteTypeSelectFragment();
    }
  }
}
