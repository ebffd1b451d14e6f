/*
 * Gson model of a print creation: its ids, status, chosen variant, available variant ids, store
 * country, pages and optional template options. Status, variantId and templateOptions can change
 * after creation through setters; the other fields are fixed. A second constructor takes an int
 * mask and a marker and may null out templateOptions before delegating to the first.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ok.g_2;
import ok.l_2;

public final class PrintCreation {

    @SerializedName("id") private final String id;
    @SerializedName("productId") private final String productId;
    @SerializedName("status") private PrintCreationStatus status;
    @SerializedName("variantId") private String variantId;
    @SerializedName("availableVariantIds") private final AvailableVariantIds availableVariantIds;
    @SerializedName("storeCountry") private final String storeCountry;
    @SerializedName("pages") private final List<PrintCreationPage> pages;
    /**
     * May be null: the main constructor stores it without an l_2.f call, and setTemplateOptions
     * accepts null.
     */
    @SerializedName("templateOptions") private ArrayList<String> templateOptions;

    public PrintCreation(String id, String productId, PrintCreationStatus status, String variantId,
            AvailableVariantIds availableVariantIds, String storeCountry,
            List<PrintCreationPage> pages, ArrayList<String> templateOptions) {
        l_2.f(id, "id");
        l_2.f(productId, "productId");
        l_2.f(status, "status");
        l_2.f(variantId, "variantId");
        l_2.f(availableVariantIds, "availableVariantIds");
        l_2.f(storeCountry, "storeCountry");
        l_2.f(pages, "pages");

        this.id = id;
        this.productId = productId;
        this.status = status;
        this.variantId = variantId;
        this.availableVariantIds = availableVariantIds;
        this.storeCountry = storeCountry;
        this.pages = pages;
        this.templateOptions = templateOptions;
    }

    /**
     * Bit 7 of i (value 128) matches templateOptions, the eighth parameter; when set, the passed
     * templateOptions is ignored and null is stored. E.g. i = 128 gives null, i = 0 keeps the
     * argument. Other bits and marker are not read.
     */
    public PrintCreation(String id, String productId, PrintCreationStatus status, String variantId,
            AvailableVariantIds availableVariantIds, String storeCountry,
            List<PrintCreationPage> pages, ArrayList<String> templateOptions, int i,
            g_2 marker) {
        this(id, productId, status, variantId, availableVariantIds, storeCountry, pages,
                (i & 128) != 0 ? null : templateOptions);
    }

    public AvailableVariantIds getAvailableVariantIds() {
        return availableVariantIds;
    }

    public String getId() {
        return id;
    }

    public List<PrintCreationPage> getPages() {
        return pages;
    }

    public String getProductId() {
        return productId;
    }

    public PrintCreationStatus getStatus() {
        return status;
    }

    public String getStoreCountry() {
        return storeCountry;
    }

    public ArrayList<String> getTemplateOptions() {
        return templateOptions;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setStatus(PrintCreationStatus printCreationStatus) {
        l_2.f(printCreationStatus, "<set-?>");
        status = printCreationStatus;
    }

    /**
     * No l_2.f call here, so passing null stores null.
     */
    public void setTemplateOptions(ArrayList<String> arrayList) {
        templateOptions = arrayList;
    }

    public void setVariantId(String str) {
        l_2.f(str, "<set-?>");
        variantId = str;
    }

}
