/*
 * NoticesPresenter subscribes this function to the repository's banners subject. Each emitted list
 * is cast to List and handed to the view captured at construction, not to whatever the presenter's
 * getView returns later.
 */
package app.banners;

import ak.t_2;

import java.util.List;

import ok.m_2;

final class NoticesListConsumer extends m_2 implements nk.l_2 {
    final NoticesPresenter.NoticesView view;

    NoticesListConsumer(NoticesPresenter.NoticesView view) {
        super(1);
        this.view = view;
    }

    // Shows the new notices while keeping the view's saved state.
    public final void invoke(List notices) {
        // The state is read before showNotices replaces the contents, then given back afterwards.
        int state = view.saveState();
        view.showNotices(notices);
        view.restoreState(state);
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((List) value);
        return t_2.a;
    }
}
