/*
 * Fills a gift purchase confirmation view from one PurchasedGift. bindView attaches the view and
 * shows the joined album names. It shows or hides the message and note depending on whether the
 * recipient and sender names are non-empty, and sets the thumbnail from the card theme URL. Any
 * click closes the view. The click subscription is registered with addDisposable.
 */
package app.gifting.success;

import app.base.BasePresenter;

import com.elnevex.android.feature.gifting.domain.model.PurchasedGift;
import com.google.common.base.Joiner;

import ok.l_2;

public final class GiftPresenter extends BasePresenter {

    private final PurchasedGift purchasedGift;

    public GiftPresenter(PurchasedGift purchasedGift) {
        l_2.f(purchasedGift, "purchasedGift");
        this.purchasedGift = purchasedGift;
    }

    private static final void onSubscribeEvent(final GiftView giftView, final Object it) {
        l_2.f(giftView, "$view");
        giftView.close();
    }

    // Joins the names as "a, b & c"; a single name is shown as it is.
    private final void showRecipients() {
        // Needs at least one album name; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        String firstAlbum = purchasedGift.getAlbumNames().get(0);
        String recipient = firstAlbum;
        if (purchasedGift.getAlbumNames().size() > 1) {
            // All names but the last are joined with ", " and the last follows " & ". For two
            // names, ["A", "B"], the sublist [A] gives "A", so the result is "A & B".
            recipient = Joiner.on(", ").join((Iterable) purchasedGift.getAlbumNames().subList(0, purchasedGift.getAlbumNames().size() - 1)) + " & " + purchasedGift.getAlbumNames().get(purchasedGift.getAlbumNames().size() - 1);
        }
        ((GiftView) getView()).showRecipientNames(recipient);
    }


    public void bindView(final GiftView giftView) {
        l_2.f(giftView, "view");
        // attachView has to come first, because showRecipients reads the view back through
        // getView.
        super.attachView(giftView);
        showRecipients();
        CharSequence recipientName = purchasedGift.getRecipientName();
        // Null and empty recipient names both hide the message; otherwise it is made visible and
        // filled with the recipient name.
        if (recipientName == null || recipientName.length() == 0) {
            giftView.setMessageVisible(false);
        } else {
            giftView.setMessageVisible(true);
            giftView.showMessage(purchasedGift.getRecipientName());
        }
        CharSequence senderName = purchasedGift.getSenderName();
        if (senderName == null || senderName.length() == 0) {
            giftView.setNoteVisible(false);
        } else {
            giftView.setNoteVisible(true);
            giftView.showNote(purchasedGift.getSenderName());
        }
        giftView.showThumbnail(purchasedGift.getCardThemeUrl());
        // Every emission from clicks closes the view, whatever its value.
        gj.b_2 subscription = giftView.clicks().S(it -> onSubscribeEvent(giftView, it));
        l_2.e(subscription, "subscribe(...)");
        addDisposable(subscription);
    }


    public interface GiftView {
        cj.l_2 clicks();

        void close();

        void setMessageVisible(boolean visible);

        void setNoteVisible(boolean visible);

        void showMessage(String message);

        void showNote(String note);

        void showRecipientNames(String names);

        void showThumbnail(String url);
    }
}
