package com.elnevex.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/** Touches list rows as a finger does: the events go through the list that holds the row. */
public final class RowTouch {
  private RowTouch() {
  }

  /** Swipes a row from its end towards its start, across half its width, and lets it settle. */
  public static void swipe(View row) {
    RecyclerView list = listOf(row);
    float[] start = pointIn(list, row, row.getWidth() - 10, row.getHeight() / 2f);
    float end = start[0] - row.getWidth() / 2f;
    long down = SystemClock.uptimeMillis();
    send(list, down, MotionEvent.ACTION_DOWN, start[0], start[1]);
    for (int step = 1; step <= 10; step++) {
      send(list, down, MotionEvent.ACTION_MOVE, start[0] + (end - start[0]) * step / 10, start[1]);
    }
    send(list, down, MotionEvent.ACTION_UP, end, start[1]);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  /** Taps the middle of a view inside a row. */
  public static void tap(View view) {
    RecyclerView list = listOf(view);
    float[] at = pointIn(list, view, view.getWidth() / 2f, view.getHeight() / 2f);
    long down = SystemClock.uptimeMillis();
    send(list, down, MotionEvent.ACTION_DOWN, at[0], at[1]);
    send(list, down, MotionEvent.ACTION_UP, at[0], at[1]);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The list row that holds the view. */
  public static View rowOf(View view) {
    View row = view;
    while (!(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    return row;
  }

  private static RecyclerView listOf(View view) {
    ViewParent parent = view.getParent();
    while (!(parent instanceof RecyclerView)) {
      parent = parent.getParent();
    }
    return (RecyclerView) parent;
  }

  /** The point (x, y) of the view, in the list's coordinates. */
  private static float[] pointIn(View list, View view, float x, float y) {
    int[] listAt = new int[2];
    int[] viewAt = new int[2];
    list.getLocationInWindow(listAt);
    view.getLocationInWindow(viewAt);
    return new float[] {viewAt[0] - listAt[0] + x, viewAt[1] - listAt[1] + y};
  }

  private static void send(View list, long down, int action, float x, float y) {
    MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
    list.dispatchTouchEvent(event);
    event.recycle();
  }
}
