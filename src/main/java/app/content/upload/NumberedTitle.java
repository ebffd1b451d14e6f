/*
 * Immutable pair of an int position and a title string, both fixed in the constructor and only
 * read afterwards.
 */
package app.content.upload;

public final class NumberedTitle {

    private final int position;
    private final String title;

    public NumberedTitle(int position, String title) {
        this.position = position;
        this.title = title;
    }

    public final int getPosition() {
        return position;
    }

    public final String getTitle() {
        return title;
    }
}
