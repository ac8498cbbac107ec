/*
 * Binds TaskDetailActivity's views by creating a TaskDetailActivity_ViewBinding from the target,
 * finder and source, and returning it as the Unbinder.
 */
package com.lorrirex.dpcasale.ui.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * TaskDetailActivity 视图绑定类
 */
public final class TaskDetailActivity_ViewBinder implements ViewBinder<TaskDetailActivity> {

    @Override
    public Unbinder bind(Finder finder, TaskDetailActivity target, Object source) {
        return new TaskDetailActivity_ViewBinding<>(target, finder, source);
    }

}
