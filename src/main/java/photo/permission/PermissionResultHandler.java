/*
 * Closes the photo permission sheet for each value the presenter gets from getPermissionResults.
 * handle never reads its argument; it calls emitPositiveClick and then dismissDialog on the view
 * given at construction.
 */
package photo.permission;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

import permission.PermissionResult;

import photo.permission.PhotoPermissionPresenter.PhotoPermissionView;

final class PermissionResultHandler extends Lambda implements Function1 {
    final PhotoPermissionView view;
    PermissionResultHandler(PhotoPermissionView view) {
        super(1);
        this.view = view;
    }
    public final void handle(PermissionResult it) {
        view.emitPositiveClick();
        view.dismissDialog();
    }

    @Override
    public Object invoke(Object o) {
        handle((PermissionResult) o);
        return Unit.a;
    }
}
