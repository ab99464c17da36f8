// Stand-in for Google Play Billing: the Play side the BillingClient stand-in talks to (not a class of the
// library). It holds the app's Play listing (the products and their prices, as the store's operator lists
// them), the purchases Play has recorded, and what the user does on Play's purchase screen. The user is
// unpaid: they leave the purchase screen without paying (USER_CANCELED) unless a test's own code sets a
// Buyer that pays. The stand-in backend reads the recorded purchases to check a receipt.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlayStore {

    /** The user on Play's purchase screen: returns the purchase Play records (its JSON names the product). */
    public interface Buyer {
        Purchase pay(ProductDetails product, String offerToken) throws Exception;
    }

    /** Null: the user leaves without paying. Only a test's own code sets one. */
    public static volatile Buyer buyer;

    private static final Map<String, ProductDetails> listing = new LinkedHashMap<>();
    /** purchaseToken -> the purchase, while the user owns it (until an "inapp" one is consumed). */
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    /** purchaseToken -> the purchase, every purchase ever recorded. */
    private static final Map<String, Purchase> recorded = new LinkedHashMap<>();

    private PlayStore() {
    }

    /** Lists a product ("inapp" or "subs") at a price. */
    public static synchronized void list(String productId, String productType, long priceAmountMicros,
                                         String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(currencyCode));
        listing.put(productId, new ProductDetails(productId, productType, productId,
                format.format(priceAmountMicros / 1_000_000.0), priceAmountMicros, currencyCode));
    }

    /** Play's record of a purchase, as a server checks a receipt: null for a token Play never issued. */
    public static synchronized Purchase purchase(String purchaseToken) {
        return recorded.get(purchaseToken);
    }

    /** The user cancels the purchase on Play (a subscription whose period then ends): no longer owned. */
    public static synchronized void cancel(String purchaseToken) {
        owned.remove(purchaseToken);
    }

    static synchronized ProductDetails details(String productId) {
        return listing.get(productId);
    }

    static final class Outcome {
        final int responseCode;
        final Purchase purchase;

        Outcome(int responseCode, Purchase purchase) {
            this.responseCode = responseCode;
            this.purchase = purchase;
        }
    }

    static synchronized Outcome buy(ProductDetails product, String offerToken) {
        if (product == null || listing.get(product.getProductId()) == null) {
            return new Outcome(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, null);
        }
        for (Purchase p : owned.values()) {
            if (p.getProducts().contains(product.getProductId())) {
                return new Outcome(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, null);
            }
        }
        Buyer current = buyer;
        Purchase purchase;
        try {
            purchase = current == null ? null : current.pay(product, offerToken);
        } catch (Exception e) {
            purchase = null;
        }
        if (purchase == null || !purchase.getProducts().contains(product.getProductId())) {
            return new Outcome(BillingClient.BillingResponseCode.USER_CANCELED, null);
        }
        owned.put(purchase.getPurchaseToken(), purchase);
        recorded.put(purchase.getPurchaseToken(), purchase);
        return new Outcome(BillingClient.BillingResponseCode.OK, purchase);
    }

    static synchronized int acknowledge(String purchaseToken) {
        Purchase p = recorded.get(purchaseToken);
        if (p == null) {
            return BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
        }
        Purchase acknowledged = p.acknowledged();
        recorded.put(purchaseToken, acknowledged);
        owned.replace(purchaseToken, acknowledged);
        return BillingClient.BillingResponseCode.OK;
    }

    static synchronized int consume(String purchaseToken) {
        Purchase p = owned.get(purchaseToken);
        if (p == null || !BillingClient.ProductType.INAPP.equals(typeOf(p))) {
            return BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
        }
        owned.remove(purchaseToken);
        return BillingClient.BillingResponseCode.OK;
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase p : owned.values()) {
            if (productType.equals(typeOf(p))) {
                list.add(p);
            }
        }
        return list;
    }

    private static String typeOf(Purchase purchase) {
        for (String id : purchase.getProducts()) {
            ProductDetails details = listing.get(id);
            if (details != null) {
                return details.getProductType();
            }
        }
        return null;
    }
}
