package com.elnevex.android.feature.timeline.fastscroll;

/**
 * Empty listener type; setOnFastScrollListener accepts one but does not keep it.
 */
public interface FastScrollListener {
}
