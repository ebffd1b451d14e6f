/*
 * Shows contacts as rows with a round avatar, a name, an optional email and a favourite marker,
 * and tracks which contacts the user has picked. Tapping a row toggles that contact in
 * selectedContacts, subject to the invite type and to single or multi selection. It then hands the
 * list to selectionSubject and rebinds every row, so bind can draw picked rows with a check mark
 * and grey background. setContacts replaces the backing list and pushes a value to
 * dataChangedSubject; the caller dispatches the row updates itself. Invite type and selection mode
 * are set from outside and read at tap and bind time.
 */
package com.elnevex.android.feature.invite.contactlist;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.R;
import com.elnevex.android.core.sharing.invite.model.InviteType;
import com.elnevex.android.graphics.LetterAvatarDrawable;
import com.elnevex.android.util.RequestUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import f.a.f0.b_2;
import f.a.m;

import java.util.ArrayList;
import java.util.List;

class ContactsListAdapter extends RecyclerView.Adapter<ContactsListAdapter.ContactViewHolder> {

  private final b_2<List<Contact>> selectionSubject = b_2.p0();
  private final b_2<Object> dataChangedSubject = b_2.p0();
  /**
   * Shared by every view holder, and the single source of truth for which rows bind draws as
   * selected.
   */
  private final List<Contact> selectedContacts = new ArrayList<>();
  /**
   * Color resource ids, not color values; the row position picks one, so a contact's avatar color
   * changes when its position changes.
   */
  private final int[] avatarColors = {
      R.color.darkSkyBlue, R.color.lightBlueGrey, R.color.lightTeal, R.color.apricot,
      R.color.lightGold, R.color.mediumPink, R.color.tealish, R.color.purplyPink, R.color.skyBlue,
      R.color.salmon, R.color.warmPink, R.color.aquaMarine, R.color.powderBlue, R.color.yellowTan,
      R.color.easterPurple, R.color.robinsEgg, R.color.lightSage, R.color.candyPink,
      R.color.dullYellow, R.color.lightishGreen
  };
  private List<Contact> contacts;
  private Typeface typeface;
  private InviteType inviteType;
  private boolean multiSelection;

  @Override
  public int getItemCount() {
    // contacts stays null until setContacts runs, so the list starts empty.
    return contacts == null ? 0 : contacts.size();
  }

  public void clearSelection() {
    selectedContacts.clear();
    notifyDataSetChanged();
  }

  m<Object> observeDataChanges() {
    return dataChangedSubject;
  }

  m<List<Contact>> observeSelection() {
    return selectionSubject;
  }

  public List<Contact> getContacts() {
    return contacts;
  }

  @Override
  public void onBindViewHolder(ContactViewHolder holder, int position) {
    Contact contact = contacts.get(position);
    // With 20 entries, position 23 gives 23 % 20 = 3, which is R.color.apricot, and positions 3
    // and 23 share a color.
    int avatarColor = avatarColors[position % avatarColors.length];
    holder.bind(contact, avatarColor);
  }

  @Override
  public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The font is loaded here, where a Context is first at hand, into one field shared by all
    // holders; bind reads it for the letter avatar.
    typeface = ResourcesCompat.getFont(parent.getContext(), R.font.museo_sans_rounded_300);
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_contact, parent, false);
    return new ContactViewHolder(view);
  }

  public void setContacts(List<Contact> contacts) {
    // The value is pushed before the list is replaced, and no rows are refreshed here; the
    // caller's DiffUtil result does that.
    dataChangedSubject.c(BackPressEvent.INSTANCE);
    this.contacts = contacts;
  }

  public void setInviteType(InviteType inviteType) {
    this.inviteType = inviteType;
  }

  public void setMultiSelection(boolean isMultiSelection) {
    this.multiSelection = isMultiSelection;
  }

  class ContactViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imageview_contact_display_picture)
    SimpleDraweeView contactDisplayPicture;

    @BindView(R.id.textview_contact_name)
    TextView contactName;

    @BindView(R.id.textview_contact_email)
    TextView contactEmail;

    @BindView(R.id.view_favourite)
    View favourite;

    private final View rowView;
    private Contact contact;

    ContactViewHolder(View rowView) {
      super(rowView);
      ButterKnife.bind(this, rowView);
      this.rowView = rowView;
      RoundingParams roundingParams = RoundingParams.asCircle();
      contactDisplayPicture.getHierarchy().setRoundingParams(roundingParams);
      rowView.setOnClickListener(view -> onItemClicked(view));
    }

    private void onItemClicked(View view) {
      // A picked contact can always be unpicked. A new one is added for any non-email invite, and
      // for an email invite only if its trimmed address passes RequestUtils.isValidEmail; && binds
      // tighter than ||, so the email is read only for EMAIL. In single-selection mode the new
      // pick replaces the old one.
      if (selectedContacts.contains(contact)) {
        selectedContacts.remove(contact);
      } else if (inviteType == InviteType.EMAIL
          && RequestUtils.isValidEmail(contact.getEmailAddress().trim())
          || inviteType != InviteType.EMAIL) {
        if (!multiSelection) {
          selectedContacts.clear();
        }
        selectedContacts.add(contact);
      }
      // This runs even when a failed email check changed nothing, and it hands over the live list
      // rather than a copy made here.
      selectionSubject.c(selectedContacts);
      // Every row is rebound because in single-selection mode a tap can also unpick a different,
      // visible row.
      ContactsListAdapter.this.notifyDataSetChanged();
    }

    void bind(Contact contact, int avatarColour) {
      this.contact = contact;
      contactName.setText(contact.getName());
      // The email line is hidden for WhatsApp invites and when the name is itself the address, so
      // the row shows no duplicate text.
      if (contact.getEmailAddress().equals(contact.getName())
          || inviteType == InviteType.WHATSAPP) {
        contactEmail.setVisibility(View.GONE);
      } else {
        contactEmail.setVisibility(View.VISIBLE);
        contactEmail.setText(contact.getEmailAddress());
      }

      // Holders are reused across positions, so each branch resets the avatar, background and
      // favourite marker that the other branch sets.
      if (selectedContacts.contains(contact)) {
        contactDisplayPicture.getHierarchy().setBackgroundImage(
            new ColorDrawable(
                ContextCompat.getColor(contactDisplayPicture.getContext(), R.color.perrywinkle)));
        contactDisplayPicture.getHierarchy()
            .setPlaceholderImage(R.drawable.ic_check_white_24, ScalingUtils.ScaleType.CENTER);
        contactDisplayPicture.setImageURI("");
        rowView
            .setBackgroundColor(ContextCompat.getColor(rowView.getContext(), R.color.grey_silver));
        favourite.setVisibility(View.GONE);
      } else {
        contactDisplayPicture.getHierarchy().setPlaceholderImage(
            new LetterAvatarDrawable(contactDisplayPicture.getContext(), this.contact,
                avatarColour, typeface));
        contactDisplayPicture.setImageURI(contact.getPhotoUrl());
        rowView
            .setBackgroundColor(ContextCompat.getColor(rowView.getContext(), R.color.grey_white_one));
        favourite.setVisibility(contact.isFavourite() ? View.VISIBLE : View.GONE);
      }
    }
  }
}
