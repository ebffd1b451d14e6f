/*
 * Orders Folder objects by name regardless of case. Both names are lowercased with Locale.ROOT and
 * compared with Kotlin's compareValues, so "camera" and "Camera" compare as equal.
 */
package app.upload3;

import com.elnevex.android.feature.upload.domain.model.Folder;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

import ok.Intrinsics;

public final class FolderNameComparator implements Comparator<Folder> {

    @Override
    public final int compare(Folder folder1, Folder folder2) {
        String name1 = folder1.getName();
        // Locale.ROOT keeps the lowercasing independent of the device language.
        Locale locale = Locale.ROOT;
        String lowerCaseName1 = name1.toLowerCase(locale);
        Intrinsics.e(lowerCaseName1, "toLowerCase(...)");
        String lowerCaseName2 = folder2.getName().toLowerCase(locale);
        Intrinsics.e(lowerCaseName2, "toLowerCase(...)");
        return ComparisonsKt.compareValues(lowerCaseName1, lowerCaseName2);
    }
}
