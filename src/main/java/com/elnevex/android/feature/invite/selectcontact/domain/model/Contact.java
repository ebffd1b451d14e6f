package com.elnevex.android.feature.invite.selectcontact.domain.model;

/**
 * A device contact offered for an invite: its display name (empty when the address book has none)
 * and one email address.
 */
public final class Contact {

    private final String name;
    private final String email;

    public Contact(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
