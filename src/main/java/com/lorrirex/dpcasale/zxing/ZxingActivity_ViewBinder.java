/*
 * ButterKnife uses this to bind ZxingActivity views. It hands the target, finder and source to
 * ZxingActivity_ViewBinding and returns that as the Unbinder.
 */
package com.lorrirex.dpcasale.zxing;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife自动生成类
 */
public final class ZxingActivity_ViewBinder implements ViewBinder<ZxingActivity> {
  @Override
  public Unbinder bind(Finder finder, ZxingActivity target, Object source) {
    return new ZxingActivity_ViewBinding<>(target, finder, source);
  }
}
