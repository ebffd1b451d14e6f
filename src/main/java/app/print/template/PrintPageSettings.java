/*
 * Holds the print colour chosen for one page of a template. All three values must be non-null, and
 * the page and template ids are fixed after construction. Only the colour can be replaced, through
 * setColour, which repeats the null check.
 */
package app.print.template;

import com.elnevex.android.feature.printing.domain.model.PrintColour;
import kotlin.jvm.internal.Intrinsics;

public final class PrintPageSettings {
    private PrintColour colour;
    private String pageId;
    private String templateId;

    public PrintPageSettings(String str, String str2, PrintColour printColour) {
        Intrinsics.checkNotNullParameter(str, "pageId");
        Intrinsics.checkNotNullParameter(str2, "templateId");
        Intrinsics.checkNotNullParameter(printColour, "colour");
        this.pageId = str;
        this.templateId = str2;
        this.colour = printColour;
    }

    public final PrintColour getColour() {
        return this.colour;
    }

    public final String getPageId() {
        return this.pageId;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final void setColour(PrintColour printColour) {
        Intrinsics.checkNotNullParameter(printColour, "<set-?>");
        this.colour = printColour;
    }
}
