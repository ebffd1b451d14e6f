/*
 * Two-argument function used by the presenter's next-click chain to merge a click and a name into
 * just the name. The click value is ignored.
 */
package com.elnevex.android.feature.createchild.createchildname;

import nk.p_2;

import ok.Intrinsics;
import ok.Lambda;

final class NameSelector extends Lambda implements p_2 {
  public static final NameSelector INSTANCE = new NameSelector();

  NameSelector() {
    super(2);
  }

  public final String selectName(Object click, String name) {
    Intrinsics.f(name, "name");
    return name;
  }

  @Override
  public Object h(Object click, Object name) {
    return selectName(click, (String) name);
  }
}
