/*
 * Shows a list of contacts in a RecyclerView with one ContactViewHolder per row and exposes row
 * taps. Every holder receives the same contactClickSubject, so contactClicks returns one object
 * that carries the tapped position from any row.
 */
package app.invite.contacts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;
import com.elnevex.android.feature.invite.selectcontact.domain.model.Contact;

import java.util.List;

import app.databinding.ContactLayoutBinding;

public final class ContactsAdapter extends RecyclerView.Adapter<ContactViewHolder> {

    private final yj.b_2<Integer> contactClickSubject;
    private final boolean showArrows;
    /**
     * Kept as the reference passed in and read by getItemCount and bindContact, so changes to the
     * caller's list show only after the adapter is told to refresh.
     */
    private List<Contact> contacts;

    public ContactsAdapter(List<Contact> contacts, final boolean showArrows) {
        this.contacts = contacts;
        this.showArrows = showArrows;
        contactClickSubject = yj.b_2.q0();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactViewHolder(
                ContactLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        bindContact(holder, position);
    }

    public void bindContact(ContactViewHolder holder, int position) {
        // The position is passed on so the row's click reports it; a position outside the list
        // makes List.get throw.
        holder.bind(contacts.get(position), position, contactClickSubject, showArrows);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the layout id as the view type, so every row has the same type and
        // onCreateViewHolder ignores viewType.
        return R.layout.contact_layout;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public cj.l_2<Integer> contactClicks() {
        return contactClickSubject;
    }
}
