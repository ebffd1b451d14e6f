/*
 * Wraps BillingRepository. checkFreeze, fetchBillingTokens, notifyNoReceipt and verifyBilling
 * return the repository's r_2 streams unchanged. fetchBillingProductIds maps each product id
 * response into a DalroViaInfo. The mapping matches each identifier's description against two
 * fixed strings to fill price fields, and copies promo fields from the first promo of every
 * promo-eligible identifier.
 */
package billing2;

import cj.r_2;

import com.elnevex.network.retrofit.BillingPayload;
import com.elnevex.network.retrofit.BillingProductIdsResponse;
import com.elnevex.network.retrofit.BillingTokensResponse;
import com.elnevex.network.retrofit.CheckFreezeResponse;
import com.elnevex.network.retrofit.VerifyBillingResponse;
import com.elnevex.network.retrofit.Identifier;
import com.elnevex.network.retrofit.Promo;

import app.dalrovia.DalroViaInfo;

import java.util.Iterator;

import ok.Intrinsics;

import app.albums.BillingRepository;

public final class BillingProductsInteractor {
    private final BillingRepository repository;

    public BillingProductsInteractor(BillingRepository billingRepository) {
        Intrinsics.f(billingRepository, "billingRepository");
        this.repository = billingRepository;
    }

    /**
     * Static bridge that the map lambda in fetchBillingProductIds calls to reach the private
     * builder.
     */
    public static final DalroViaInfo mapResponse(BillingProductsInteractor interactor, BillingProductIdsResponse response) {
        return interactor.buildProductIds(response);
    }

    /**
     * Identifiers are read in order, and later ones overwrite fields set by earlier ones. An empty
     * list returns a fresh DalroViaInfo with no field set.
     */
    private final DalroViaInfo buildProductIds(BillingProductIdsResponse response) {
        DalroViaInfo dalroViaInfo = new DalroViaInfo();
        Iterator<Identifier> identifierIterator = response.getIdentifiers().iterator();
        while (identifierIterator.hasNext()) {
            Identifier identifier = identifierIterator.next();
            String key = identifier.getDescription();
            // Matching is exact. "monthly google" fills setYearlyPrice with the identifier's id,
            // and "monthly google discounted" fills the discounted price and the discount percent.
            // Any other description is only logged, and it still reaches the promo check below.
            // Example: A is "monthly google" and promo-eligible, B is "monthly google discounted"
            // and not eligible. The yearly price is A's id, the discounted price and percent come
            // from B, and the promo fields come from A.
            if (Intrinsics.areEqual(key, "monthly google")) {
                dalroViaInfo.setYearlyPrice(identifier.getId());
            } else if (Intrinsics.areEqual(key, "monthly google discounted")) {
                dalroViaInfo.setYearlyDiscountedPrice(identifier.getId());
                dalroViaInfo.setDiscountPercent(identifier.getDiscountPeriods());
            } else {
                ul.a_2.f("Unknown identifier " + identifier.getDescription());
            }
            if (identifier.getPromoEligible()) {
                // Only the first promo is read, so an eligible identifier must carry at least one,
                // or get(0) throws. If two eligible identifiers appear, the later one's promo
                // fields win.
                Promo promo = identifier.getPromos().get(0);
                dalroViaInfo.setDalroVia(promo.getKey());
                dalroViaInfo.setIntroPeriod(promo.getHeader());
                dalroViaInfo.setIntroPeriodUnit(promo.getText());
                dalroViaInfo.setIntroCyclesCount(promo.getSubtext());
                dalroViaInfo.setIntroCurrency(promo.getButton());
            }
        }
        return dalroViaInfo;
    }

    public final r_2<CheckFreezeResponse> checkFreeze() {
        r_2<CheckFreezeResponse> checkFreeze = this.repository.checkFreeze();
        return checkFreeze;
    }

    public final r_2<BillingTokensResponse> fetchBillingTokens() {
        r_2<BillingTokensResponse> billingToken = this.repository.fetchBillingTokens();
        return billingToken;
    }

    /**
     * The mapping runs on each response the repository stream emits; errors pass through without
     * being mapped.
     */
    public final r_2<DalroViaInfo> fetchBillingProductIds() {
        r_2<BillingProductIdsResponse> billingProductIds = this.repository.fetchBillingProductIds();
        // The lambda converts each raw response into an DalroViaInfo through mapResponse.
        r_2<DalroViaInfo> dalroViaInfo = billingProductIds.n(response -> mapResponse(this, response));
        Intrinsics.e(dalroViaInfo, "map(...)");
        return dalroViaInfo;
    }

    public final r_2 notifyNoReceipt() {
        r_2 notifyNoReceipt = this.repository.notifyNoReceipt();
        return notifyNoReceipt;
    }

    public final r_2<VerifyBillingResponse> verifyBilling(BillingPayload billingPayload) {
        // The payload must be non-null; it is passed to the repository as is.
        Intrinsics.f(billingPayload, "billingPayload");
        r_2<VerifyBillingResponse> verifyBilling = this.repository.verifyBilling(billingPayload);
        return verifyBilling;
    }
}
