package com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.elnevex.network.retrofit.RelationshipType;

import java.util.ArrayList;

import ok.l_2;

import app.onboarding.PendingSignInStep;

import wk.g_2;

/**
 * Lint's ParcelCreator check is suppressed; the creator is still exposed through the CREATOR
 * field.
 */
@SuppressLint("ParcelCreator")
public final class InvitedUser implements Parcelable {

  public static final Creator<InvitedUser> CREATOR = new InvitedUserCreator();
  public String id;
  /**
   * Defaults keep the getters usable before any setter runs: empty strings, an empty list,
   * accepted true, relationship NOTSET. id has no default, see d().
   */
  private ArrayList children = new ArrayList<>();
  private String firstName = "";
  private String lastName = "";
  private String nickname = "";
  private String email = "";
  private boolean accepted = true;
  private RelationshipType relationshipType = RelationshipType.NOTSET;
  private String alias;
  private PendingSignInStep contact;
  private String remoteId;

  public InvitedUser() {
  }

  public final ArrayList a() {
    return children;
  }

  public final void l(ArrayList children) {
    l_2.f(children, "<set-?>");
    this.children = children;
  }

  /**
   * Display name precedence: nickname, then first and last name joined by a space and passed
   * through g_2.r0, then email, else "". First "Ann" with last "" builds "Ann " before that call.
   */
  public final String b() {
    if (nickname.length() > 0) {
      return nickname;
    } else if (firstName.length() > 0 || lastName.length() > 0) {
      return g_2.r0(firstName + " " + lastName).toString();
    } else if (email.length() > 0) {
      return email;
    }
    return "";
  }

  public final String c() {
    return email;
  }

  public final void m(String email) {
    l_2.f(email, "<set-?>");
    this.email = email;
  }

  /**
   * id starts unset; until o() stores one, this goes through l_2.s("id") instead of returning a
   * value.
   */
  public final String d() {
    String id = this.id;
    if (id != null) {
      return id;
    } else {
      l_2.s("id");
      return null;
    }
  }

  public final void o(String id) {
    l_2.f(id, "<set-?>");
    this.id = id;
  }

  public final String e() {
    return alias;
  }

  public final void p(String alias) {
    this.alias = alias;
  }

  public final String f() {
    return firstName;
  }

  public final void q(String firstName) {
    l_2.f(firstName, "<set-?>");
    this.firstName = firstName;
  }

  public final String g() {
    return nickname;
  }

  public final void r(String nickname) {
    l_2.f(nickname, "<set-?>");
    this.nickname = nickname;
  }

  public final RelationshipType h() {
    return relationshipType;
  }

  public final void s(RelationshipType relationshipType) {
    l_2.f(relationshipType, "<set-?>");
    this.relationshipType = relationshipType;
  }

  public final String i() {
    return lastName;
  }

  public final void t(String lastName) {
    l_2.f(lastName, "<set-?>");
    this.lastName = lastName;
  }

  public final PendingSignInStep j() {
    return contact;
  }

  public final void u(PendingSignInStep contact) {
    this.contact = contact;
  }

  public final boolean k() {
    return accepted;
  }

  public final void n(boolean accepted) {
    this.accepted = accepted;
  }

  public final void v(String remoteId) {
    this.remoteId = remoteId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    l_2.f(out, "out");
    // createFromParcel reads exactly this one int back; the write and the read must stay in step.
    out.writeInt(1);
  }

  public static final class InvitedUserCreator implements Creator<InvitedUser> {

    @Override
    public final InvitedUser createFromParcel(Parcel parcel) {
      l_2.f(parcel, "parcel");
      parcel.readInt();
      return new InvitedUser();
    }

    @Override
    public final InvitedUser[] newArray(int size) {
      return new InvitedUser[size];
    }
  }
}
