/*
 * Immutable width and height pair; the constructor takes width first and then height, and
 * QualityLevel divides by both when computing a sample size.
 */
package app.print.template;

public final class TemplateSize {
    private final float height;
    private final float width;

    public TemplateSize(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getWidth() {
        return this.width;
    }
}
