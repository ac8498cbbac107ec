/*
 * Butter Knife view binder for MainFragment that returns a MainFragment_ViewBinding built from the
 * target, finder and source as its Unbinder.
 */
package com.lorrirex.dpcasale.ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MainFragment_ViewBinder implements ViewBinder<MainFragment> {
  @Override
  public Unbinder bind(Finder finder, final MainFragment target, Object source) {
    return new MainFragment_ViewBinding<>(target, finder, source);
  }
}
