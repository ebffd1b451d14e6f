/*
 * Pairs one transformation with a raw list of its elements and gives value equality over both. The
 * list reference is stored as given, so later changes to it show through getElements, equals and
 * hashCode.
 */
package app.flashback.model;

import java.util.List;

import ok.Intrinsics;

public final class TransformationWithElements {

    private final Transformation2 transformation;
    private final List elements;

    public TransformationWithElements(Transformation2 transformation,
                                      List elements) {

        Intrinsics.checkNotNullParameter(transformation, "transformation");
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.transformation = transformation;
        this.elements = elements;
    }

    public final List getElements() {
        return elements;
    }

    public final Transformation2 getTransformation() {
        return transformation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransformationWithElements)) {
            return false;
        } else {
            TransformationWithElements that = (TransformationWithElements)other;
            // Transformation equality skips uniqueKey. Two pairs whose transformations differ only
            // in that key still match when their element lists are equal.
            if (!Intrinsics.areEqual(this.transformation, that.transformation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.elements, that.elements)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Mixes the transformation hash with the list hash using 31, covering the same two fields
        // that equals compares.
        int result = this.transformation.hashCode();
        result = result * 31 + this.elements.hashCode();
        return result;
    }

    public String toString() {
        return "TransformationWithElements(transformation=" + this.transformation + ", elements=" + this.elements + ")";
    }
}
