/*
 * Fills one contact row: it shows the name when present and hides it otherwise, sets the email,
 * draws a letter placeholder avatar and hides the arrow when asked. Tapping the row passes its
 * position to contactSelected.b.
 */
package app.invite.contacts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;
import com.elnevex.android.feature.invite.selectcontact.domain.model.Contact;

import app.databinding.ContactLayoutBinding;

import app.letter.LetterDrawable;

public final class ContactViewHolder extends RecyclerView.ViewHolder {

    private final ContactLayoutBinding binding;

    public ContactViewHolder(ContactLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Contact contact, int position, yj.b_2<Integer> contactSelected,
                     boolean showArrow) {
        // The listener is replaced on every bind, so a recycled view reports the position from its
        // latest binding.
        binding.contactContainer.setOnClickListener(v -> onContactClicked(contactSelected, position, v));

        if (contact.getName().length() > 0) {
            binding.nameTextView.setText(contact.getName());
            binding.nameTextView.setVisibility(View.VISIBLE);
        } else {
            binding.nameTextView.setVisibility(View.GONE);
        }

        binding.emailTextView.setText(contact.getEmail());
        binding.avatar.getHierarchy().setPlaceholderImage(new LetterDrawable(itemView.getContext(), initialChar(contact), R.color.primaryElectric));
        // Only hides the arrow. When showArrow is true, the arrow keeps whatever visibility the
        // layout or an earlier bind gave it.
        if (!showArrow) {
            binding.contactArrow.setVisibility(View.GONE);
        }
    }

    private static void onContactClicked(
            final yj.b_2<Integer> contactSelected, final int position, final View v) {
        contactSelected.b(position);
    }

    // Falls back to the email when the contact has no name.
    private char initialChar(final Contact contact) {
        // For the name "Ann" this gives 'A'. With an empty name the first email character is used,
        // and if the email is empty too, charAt(0) throws.
        return contact.getName().length() > 0 ? contact.getName().charAt(0) : contact.getEmail().charAt(0);
    }
}
