package com.elnevex.android.core.sharing.invite.model;

/**
 * How an invitation is sent: by email or through WhatsApp. Passed between the invite screens as a
 * Serializable extra.
 */
public enum InviteType {
    EMAIL,
    WHATSAPP
}
