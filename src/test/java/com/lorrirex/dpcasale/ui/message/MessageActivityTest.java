/*
 * Drives the message list that the home's right title button opens, and checks how reading,
 * deleting and marking all as read change the home's message icon. The first test keeps a
 * MainActivity controller, pauses it while the list is open, and resumes it at the end so the home
 * reloads its to-do state. Helpers read the right drawable's resource id, build a list and wait
 * for a non-zero count, and fetch a row by adapter position. The second test opens
 * MessageDetailActivity with another user's message id and expects a refusal toast and a cancelled
 * result.
 */
package com.lorrirex.dpcasale.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The message list from the home page, reading one, deleting one, marking all read. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /**
     * Index 2 is the right-hand compound drawable. Its resource id tells ic_message_notify apart
     * from ic_message_empty.
     */
    static int messageIcon(Activity home) {
        TextView right = home.findViewById(R.id.vp_main).findViewById(R.id.tv_right);
        return shadowOf(right.getCompoundDrawables()[2]).getCreatedFromResId();
    }

    static MessageActivity list(Intent intent) {
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        TextView count = list.findViewById(R.id.tv_count);
        // The pattern needs a count of at least 1. For example, 共12条 passes, while 共0条 or a
        // still-empty text keeps waiting.
        TestBackEnd.await(() -> count.getText().toString().matches("共[1-9]\\d*条"));
        return list;
    }

    static View row(MessageActivity list, int i) {
        // findViewByPosition returns null for a position that is not laid out, so callers ask only
        // for rows on screen.
        return ((RecyclerView) list.findViewById(R.id.rv_message)).getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void readDeleteAndMarkAllReadClearTheHomeMark() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                TestBackEnd.logIn("sales", "123456")).setup();
        home.pause().resume(); // as after any screen: the to-do reply finds the home page built
        TestBackEnd.await(() -> messageIcon(home.get()) == R.drawable.ic_message_notify);

        home.get().findViewById(R.id.vp_main).findViewById(R.id.tv_right).performClick();
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        // Paused while the list is open, so the later resume reruns the home's refresh.
        home.pause();
        MessageActivity list = list(open);
        TextView count = list.findViewById(R.id.tv_count);
        // Strips every non-digit, so 共5条 gives 5.
        int before = Integer.parseInt(count.getText().toString().replaceAll("\\D", ""));

        // newest first: today's unread visitor reminder
        View first = row(list, 0);
        assertEquals("客户到店提醒", ((TextView) ((android.view.ViewGroup) first.findViewById(R.id.v_content)).getChildAt(0)).getText().toString());
        first.findViewById(R.id.v_content).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        ActivityController<MessageDetailActivity> detail = Robolectric.buildActivity(MessageDetailActivity.class, detailIntent).setup();
        // The wait ends once the detail screen has set RESULT_OK after its reply.
        TestBackEnd.await(() -> shadowOf(detail.get()).getResultCode() == Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, shadowOf(detail.get()).getResultCode());

        // swipe menu on the last row deletes it
        View last = row(list, before - 1);
        // before - 1 is the last index, so with 5 messages row 4 is deleted. Its menu text must be
        // 删除.
        TextView delete = last.findViewById(R.id.v_menu);
        assertEquals("删除", delete.getText().toString());
        delete.performClick();
        // Either the count drop or the toast ends the wait, and both outcomes are then asserted.
        TestBackEnd.await(() -> count.getText().toString().equals("共" + (before - 1) + "条") || "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 1, ((RecyclerView) list.findViewById(R.id.rv_message)).getAdapter().getItemCount());

        // the rest unread, then none: the home page's mark goes out
        list.findViewById(R.id.tv_right).performClick();
        // tv_right on the list marks all messages as read. The wait ends on its toast or on the
        // count text.
        TestBackEnd.await(() -> "已全部标记为已读".equals(ShadowToast.getTextOfLatestToast()) || count.getText().toString().equals("共" + (before - 1) + "条"));
        // Reopening with the same Intent reloads from the back end, and the count must match the
        // total after the delete.
        MessageActivity again = list(open);
        assertEquals("共" + (before - 1) + "条", ((TextView) again.findViewById(R.id.tv_count)).getText().toString());
        // Resuming the home refetches its to-do state, which now has no unread message, so the
        // icon must become ic_message_empty.
        home.resume();
        TestBackEnd.await(() -> messageIcon(home.get()) == R.drawable.ic_message_empty);
        assertEquals(R.drawable.ic_message_empty, messageIcon(home.get()));
    }

    @Test
    public void anotherUsersMessageIsRefused() {
        TestBackEnd.logIn("sales", "123456");
        // The bean carries only the message id.
        com.lorrirex.dpcasale.entity.MessageBean foreign = new com.lorrirex.dpcasale.entity.MessageBean();
        foreign.setMessageID("M0003"); // the manager's
        ActivityController<MessageDetailActivity> detail = Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent().putExtra(MessageDetailActivity.KEY_DATA, foreign)).setup();
        TestBackEnd.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("消息不存在：M0003", ShadowToast.getTextOfLatestToast());
        // RESULT_CANCELED is an activity's default result code, so this checks that the screen
        // never set RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail.get()).getResultCode());
    }
}
