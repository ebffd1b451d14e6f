/*
 * Collects six change lists from an invite call: new, edited and deleted Invite entries, and the
 * same three kinds for Contact entries. Every list starts empty. Because the class has only the
 * implicit no-args constructor, Gson can run it, so a key missing from the JSON leaves that list
 * empty rather than null. Getters hand back the stored list itself, so a caller that changes the
 * returned list changes this object.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ok.l_2;

public final class InviteUserResponse {
    @SerializedName("newInvites")
    private ArrayList<Invite> newInvites = new ArrayList<>();
    @SerializedName("editedInvites")
    private ArrayList<Invite> editedInvites = new ArrayList<>();
    @SerializedName("deletedInvites")
    private ArrayList<Invite> deletedInvites = new ArrayList<>();
    @SerializedName("newContacts")
    private ArrayList<Contact> newContacts = new ArrayList<>();
    @SerializedName("editedContacts")
    private ArrayList<Contact> editedContacts = new ArrayList<>();
    @SerializedName("deletedContacts")
    private ArrayList<Contact> deletedContacts = new ArrayList<>();

    public final ArrayList<Contact> getDeletedContacts() {
        return this.deletedContacts;
    }

    public final ArrayList<Invite> getDeletedInvites() {
        return this.deletedInvites;
    }

    public final ArrayList<Contact> getEditedContacts() {
        return this.editedContacts;
    }

    public final ArrayList<Invite> getEditedInvites() {
        return this.editedInvites;
    }

    public final ArrayList<Contact> getNewContacts() {
        return this.newContacts;
    }

    public final ArrayList<Invite> getNewInvites() {
        return this.newInvites;
    }

    /**
     * Each setter passes its argument to l_2.f under the name "<set-?>" and then replaces the
     * whole list rather than merging into it.
     */
    public final void setDeletedContacts(ArrayList<Contact> deletedContacts) {
        l_2.f(deletedContacts, "<set-?>");
        this.deletedContacts = deletedContacts;
    }

    public final void setDeletedInvites(ArrayList<Invite> deletedInvites) {
        l_2.f(deletedInvites, "<set-?>");
        this.deletedInvites = deletedInvites;
    }

    public final void setEditedContacts(ArrayList<Contact> editedContacts) {
        l_2.f(editedContacts, "<set-?>");
        this.editedContacts = editedContacts;
    }

    public final void setEditedInvites(ArrayList<Invite> editedInvites) {
        l_2.f(editedInvites, "<set-?>");
        this.editedInvites = editedInvites;
    }

    public final void setNewContacts(ArrayList<Contact> newContacts) {
        l_2.f(newContacts, "<set-?>");
        this.newContacts = newContacts;
    }

    public final void setNewInvites(ArrayList<Invite> newInvites) {
        l_2.f(newInvites, "<set-?>");
        this.newInvites = newInvites;
    }
}
