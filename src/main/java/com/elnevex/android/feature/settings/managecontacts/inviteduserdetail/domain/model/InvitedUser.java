/*
 * Holds one invited contact together with the albums, as InvitedUserAlbum entries, that the
 * contact is linked to. It crosses Android component boundaries as a Parcelable through
 * writeToParcel and InvitedUserCreator. Setters for the defaulted fields pass the value through
 * l_2.f first, whereas alias, contact, remoteId and linkId are stored as given. getDisplayName
 * derives a single label from the nickname, the name parts and the email.
 */
package com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.elnevex.network.retrofit.RelationshipType;

import java.util.ArrayList;

import ok.l_2;

import app.onboarding.PendingSignInStep;

import wk.g_2;

@SuppressLint("ParcelCreator")
public final class InvitedUser implements Parcelable {

  /**
   * CREATOR is the public static field the Parcelable mechanism reads by name to rebuild
   * instances, so its name and modifiers must stay as they are.
   */
  public static final Creator<InvitedUser> CREATOR = new InvitedUserCreator();
  /**
   * id is public, and createFromParcel assigns it directly, bypassing setId and its l_2.f step.
   */
  public String id;
  /**
   * Defaults keep the getters usable before any setter runs: empty strings, an empty list,
   * accepted true, relationship NOTSET. id has no default, see getId().
   */
  private ArrayList<InvitedUserAlbum> children = new ArrayList<>();
  private String firstName = "";
  private String lastName = "";
  private String nickname = "";
  private String email = "";
  private boolean accepted = true;
  private RelationshipType relationshipType = RelationshipType.NOTSET;
  private String alias;
  private PendingSignInStep contact;
  private String remoteId;
  private String linkId;
  private boolean emailStatusOk;

  public InvitedUser() {
  }

  /**
   * Returns the stored list itself, not a copy, so a caller that adds to it changes this user.
   */
  public final ArrayList<InvitedUserAlbum> getChildren() {
    return children;
  }

  public final void setChildren(ArrayList<InvitedUserAlbum> children) {
    l_2.f(children, "<set-?>");
    this.children = children;
  }

  /**
   * Precedence is nickname, then first and last name joined by a space, then email, then "".
   * Example: with nickname "", firstName "Ann" and lastName "", the first branch is skipped and
   * "Ann " goes to g_2.r0, whose result becomes the name.
   */
  public final String getDisplayName() {
    if (nickname.length() > 0) {
      return nickname;
    } else if (firstName.length() > 0 || lastName.length() > 0) {
      return g_2.r0(firstName + " " + lastName).toString();
    } else if (email.length() > 0) {
      return email;
    }
    return "";
  }

  public final String getEmail() {
    return email;
  }

  public final void setEmail(String email) {
    l_2.f(email, "<set-?>");
    this.email = email;
  }

  /**
   * id starts unset; until setId() stores one, this goes through l_2.s("id") instead of returning a
   * value.
   */
  public final String getId() {
    String id = this.id;
    if (id != null) {
      return id;
    } else {
      l_2.s("id");
      return null;
    }
  }

  public final void setId(String id) {
    l_2.f(id, "<set-?>");
    this.id = id;
  }

  public final String getAlias() {
    return alias;
  }

  public final void setAlias(String alias) {
    this.alias = alias;
  }

  public final String getFirstName() {
    return firstName;
  }

  public final void setFirstName(String firstName) {
    l_2.f(firstName, "<set-?>");
    this.firstName = firstName;
  }

  public final String getNickname() {
    return nickname;
  }

  public final void setNickname(String nickname) {
    l_2.f(nickname, "<set-?>");
    this.nickname = nickname;
  }

  public final RelationshipType getRelationshipType() {
    return relationshipType;
  }

  public final void setRelationshipType(RelationshipType relationshipType) {
    l_2.f(relationshipType, "<set-?>");
    this.relationshipType = relationshipType;
  }

  public final String getLastName() {
    return lastName;
  }

  public final void setLastName(String lastName) {
    l_2.f(lastName, "<set-?>");
    this.lastName = lastName;
  }

  public final PendingSignInStep getContact() {
    return contact;
  }

  public final void setContact(PendingSignInStep contact) {
    this.contact = contact;
  }

  public final boolean isAccepted() {
    return accepted;
  }

  public final void setAccepted(boolean accepted) {
    this.accepted = accepted;
  }

  public final void setRemoteId(String remoteId) {
    this.remoteId = remoteId;
  }

  /**
   * Set for a pending invite sent as a link rather than by e-mail.
   */
  public final String getLinkId() {
    return linkId;
  }

  public final void setLinkId(String linkId) {
    this.linkId = linkId;
  }

  public final void setEmailStatusOk(boolean emailStatusOk) {
    this.emailStatusOk = emailStatusOk;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    l_2.f(out, "out");
    // createFromParcel reads the marker and the fields back in this order; the write and the read
    // must stay in step.
    out.writeInt(1);
    out.writeString(id);
    out.writeTypedList(children);
    out.writeString(firstName);
    out.writeString(lastName);
    out.writeString(nickname);
    out.writeString(email);
    // Booleans travel as 1 or 0 ints, and createFromParcel turns any nonzero value back into true.
    out.writeInt(accepted ? 1 : 0);
    // relationshipType and contact go through writeValue, so createFromParcel needs a class loader
    // to read them back.
    out.writeValue(relationshipType);
    out.writeString(alias);
    out.writeValue(contact);
    out.writeString(remoteId);
    out.writeString(linkId);
    out.writeInt(emailStatusOk ? 1 : 0);
  }

  public static final class InvitedUserCreator implements Creator<InvitedUser> {

    @Override
    public final InvitedUser createFromParcel(Parcel parcel) {
      l_2.f(parcel, "parcel");
      // Reads and discards the leading 1 that writeToParcel writes, which keeps the later reads
      // aligned.
      parcel.readInt();
      // Each field is then assigned directly, skipping the setters' l_2.f step, so the parcelled
      // value replaces every default.
      InvitedUser user = new InvitedUser();
      user.id = parcel.readString();
      // createTypedArrayList rebuilds each album through InvitedUserAlbum.CREATOR, which restores
      // only the album id.
      user.children = parcel.createTypedArrayList(InvitedUserAlbum.CREATOR);
      user.firstName = parcel.readString();
      user.lastName = parcel.readString();
      user.nickname = parcel.readString();
      user.email = parcel.readString();
      user.accepted = parcel.readInt() != 0;
      user.relationshipType = (RelationshipType) parcel.readValue(InvitedUser.class.getClassLoader());
      user.alias = parcel.readString();
      user.contact = (PendingSignInStep) parcel.readValue(InvitedUser.class.getClassLoader());
      user.remoteId = parcel.readString();
      user.linkId = parcel.readString();
      user.emailStatusOk = parcel.readInt() != 0;
      return user;
    }

    @Override
    public final InvitedUser[] newArray(int size) {
      return new InvitedUser[size];
    }
  }
}
