/*
 * Mutable Gson-mapped body carrying a receipt and a signature, plus an optional bill id. Only
 * signature is final; receipt, bill id, album id, from, message and theme can be set or replaced
 * through setters, so one instance can be filled in steps before it is serialised.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class BillingPayload {

    /**
     * The annotated JSON key differs from the field name, so this value is written under that key.
     * It starts null and only setAlbumId changes it.
     */
    @SerializedName("lifecakeId") private String albumId;
    @SerializedName("from") private String from;
    @SerializedName("message") private String message;
    /**
     * theme is an Integer rather than an int, so an unset theme stays null.
     */
    @SerializedName("theme") private Integer theme;
    @SerializedName("receipt") private String receipt;
    @SerializedName("signature") private final String signature;
    @SerializedName("billId") private String billId;

    public BillingPayload(String receipt, String signature, String billId) {
        l_2.f(receipt, "receipt");
        l_2.f(signature, "signature");

        this.receipt = receipt;
        this.signature = signature;
        this.billId = billId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getBillId() {
        return billId;
    }

    public String getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getSignature() {
        return signature;
    }

    public Integer getTheme() {
        return theme;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReceipt(String receipt) {
        l_2.f(receipt, "<set-?>");
        this.receipt = receipt;
    }

    public void setTheme(Integer theme) {
        this.theme = theme;
    }
}
