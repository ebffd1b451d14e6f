/*
 * Assigns the given presenter directly to the fragment's public presenter field.
 */
package app.upload.tag;

public abstract class TagOneByOneFragmentMembersInjector {
    public static void injectPresenter(TagOneByOneFragment instance, TagOneByOnePresenter presenter) {
        instance.presenter = presenter;
    }
}
