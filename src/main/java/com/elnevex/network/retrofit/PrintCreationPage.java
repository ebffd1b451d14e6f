/*
 * Gson model of one page of a print creation: a fixed id, its list of elements, and an optional
 * template id and template options.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ok.l_2;

public final class PrintCreationPage {

    @SerializedName("id") private final String id;
    @SerializedName("elements") private List<PrintCreationPageElement> elements;
    @SerializedName("templateId") private String templateId;
    /**
     * templateId and templateOptions are not set by the constructor, so they stay null until Gson
     * or a setter fills them.
     */
    @SerializedName("templateOptions") private ArrayList<String> templateOptions;

    public PrintCreationPage(String id, List<PrintCreationPageElement> elements) {
        l_2.f(id, "id");
        l_2.f(elements, "elements");
        this.id = id;
        this.elements = elements;
    }

    public List<PrintCreationPageElement> getElements() {
        return elements;
    }

    public String getId() {
        return id;
    }

    public String getTemplateId() {
        return templateId;
    }

    public ArrayList<String> getTemplateOptions() {
        return templateOptions;
    }

    /**
     * Replaces the whole element list; the setters for templateId and templateOptions, unlike this
     * one, make no l_2.f call and accept null.
     */
    public void setElements(List<PrintCreationPageElement> list) {
        l_2.f(list, "<set-?>");
        elements = list;
    }

    public void setTemplateId(String str) {
        templateId = str;
    }

    public void setTemplateOptions(ArrayList<String> arrayList) {
        templateOptions = arrayList;
    }

}
