/*
 * Holds the theme currently in use and the list of offered themes, and builds a
 * PrintThemePresenter from them plus a context supplied at call time.
 */
package app.print;

import android.content.Context;

import com.elnevex.android.feature.printing.domain.model.PrintTheme;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrintThemeModule {
    private final PrintTheme currentTheme;
    private final List availableThemes;

    public PrintThemeModule(PrintTheme currentTheme, List availableThemes) {
        Intrinsics.checkNotNullParameter(currentTheme, "currentTheme");
        Intrinsics.checkNotNullParameter(availableThemes, "availableThemes");
        this.currentTheme = currentTheme;
        this.availableThemes = availableThemes;
    }

    /**
     * The same list reference is handed to the presenter, so its selection indexes refer to
     * positions in this list.
     */
    public final PrintThemePresenter providePrintThemePresenter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new PrintThemePresenter(context, this.currentTheme, this.availableThemes);
    }
}
