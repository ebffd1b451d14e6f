/*
 * Handles touches for FastScrollLayout's drag handle. Touches are taken only near the handle or
 * while a drag is active. A press shows the section label, moves at least 200 ms after the press
 * drive scrollToProgress, and a release schedules a reset two seconds later. The reset task runs
 * on a background executor, but it posts through a Handler created along with the listener, so the
 * flag and the label are updated on that Handler's thread.
 */
package com.elnevex.android.feature.timeline.fastscroll;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class FastScrollTouchListener implements View.OnTouchListener {

    private final FastScrollLayout scroller;
    private final View handle;

    /**
     * True from the first accepted move until the delayed reset runs; while true, touches anywhere
     * on the view are handled, not only those near the handle.
     */
    private boolean scrolling;
    private long lastDownTime;
    private final Handler handler = new Handler();

    FastScrollTouchListener(FastScrollLayout scroller, View handle) {
        this.scroller = scroller;
        this.handle = handle;
    }

    /**
     * Compares only the vertical position, with 100 px of slack on each side. Example: a handle at
     * y 300 and 50 high accepts touches from y 200 to 450.
     */
    private boolean isOnHandle(MotionEvent event) {
        int handleMargin = 100;
        int handleTop = (int) handle.getY();

        int handleTopWithMargin = handleTop - handleMargin;
        int handleBottomWithMargin = (handleTop + handle.getHeight()) + handleMargin;
        return (handleBottomWithMargin >= event.getY()) && (event.getY() >= handleTopWithMargin);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touches away from the handle to the view's normal handling.
        if (!isOnHandle(event) && !scrolling) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.showSectionIndicator();
                lastDownTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                long clickDuration = Calendar.getInstance().getTimeInMillis() - lastDownTime;
                // Example: a move 150 ms after the press is ignored; from 200 ms on, every move
                // scrolls.
                if (clickDuration >= 200) {
                    scrolling = true;
                    float progress = scroller.calculateProgress(event);

                    scroller.scrollToProgress(progress, true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A new single-thread executor is created on each release. Calling shutdown right
                // after schedule still lets the already scheduled task run, and then the thread
                // ends.
                ScheduledExecutorService actionService = Executors.newSingleThreadScheduledExecutor();
                final int releaseAction = event.getAction();
                Callable<Void> task = new Callable<Void>() {
                    private void resetScrolling() {
                        scrolling = false;
                        scroller.hideSectionIndicator();
                    }

                    @Override
                    public Void call() {
                        if (releaseAction == MotionEvent.ACTION_UP) {
                            // The reset changes a view, so it is posted to the Handler instead of
                            // running on the executor thread.
                            handler.post(this::resetScrolling);
                        }
                        return null;
                    }
                };
                actionService.schedule(task, 2, TimeUnit.SECONDS);
                actionService.shutdown();
                break;
        }
        // Every action that passes the guard is consumed, including ones the switch does not
        // handle.
        return true;
    }
}
