/*
 * Drives the home activity and its function-grid pages against TestBackEnd, a local back end
 * started before and stopped after each test. Tests log a user in through TestBackEnd.logIn, which
 * also returns the Intent used to build MainActivity. They then tap views and poll with
 * TestBackEnd.await until asynchronous replies have reached the UI. Shared helpers read a
 * drawable's resource id through Robolectric shadows, host one fragment in a bare
 * FragmentActivity, and tap a RecyclerView cell with a synthetic down/up pair. Started screens are
 * read from the shadow's queue of started Intents, and some of them are then built for real.
 */
package com.lorrirex.dpcasale.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.ui.customer.CustomerDetailActivity;
import com.lorrirex.dpcasale.ui.customer.CustomerListActivity;
import com.lorrirex.dpcasale.ui.mass.TelSendActivity;
import com.lorrirex.dpcasale.ui.track.MonthTrackActivity;
import com.lorrirex.dpcasale.ui.track.MonthXSActivity;
import com.lorrirex.dpcasale.ui.xweb.CarsListWebActivity;

import android.support.v4.app.FragmentActivity;

import com.lorrirex.dpcasale.entity.SystemMenuBean;
import com.lorrirex.dpcasale.config.NewConfig;
import com.lorrirex.dpcasale.ui.fragment.FuncFragment;
import com.lorrirex.dpcasale.ui.fragment.FuncFragmentMore;
import com.lorrirex.dpcasale.ui.fragment.FuncFragmentThree;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home dashboard, to-do polling, the function grid. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        // Clears the global RxJava error handler that countsReachOnlyTheirOwnCells installs, so
        // later tests return to RxJava's default handling.
        RxJavaPlugins.setErrorHandler(null);
        TestBackEnd.stop();
    }

    /** The home screen after log-in; paused and resumed once (as after any other screen) so the first to-do reply finds the page built. */
    static MainActivity home(String uid) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, TestBackEnd.logIn(uid, "123456")).setup();
        controller.pause().resume();
        return controller.get();
    }

    static int rightIcon(View anyInFragment) {
        // tv_right is found under vp_main starting from the root view, so any view of the activity
        // works as the argument. Index 2 of getCompoundDrawables is the right-hand drawable (left,
        // top, right, bottom).
        TextView right = anyInFragment.getRootView().findViewById(R.id.vp_main).findViewById(R.id.tv_right);
        // getCreatedFromResId yields the drawable's resource id, so the message icon is compared
        // by id rather than by pixels.
        return shadowOf(right.getCompoundDrawables()[2]).getCreatedFromResId();
    }

    @Test
    public void homeShowsTargetsAndToDoBadgesAndTilesOpenTheirScreens() {
        MainActivity activity = home("sales");
        TextView rate = activity.findViewById(R.id.tv_month_deal_rate);
        View receptionBadge = activity.findViewById(R.id.bt_reception).findViewById(R.id.tv_msg_count);
        // Waits until the rate text holds no '-' and the right icon has switched, so that both the
        // targets reply and the to-do reply have been applied.
        TestBackEnd.await(() -> !rate.getText().toString().contains("-") && rightIcon(rate) == R.drawable.ic_message_notify);
        // Only digits may follow the label. For example, 成交率：35 passes, while 成交率：35% or a label
        // with no figure fails.
        assertTrue(rate.getText().toString(), rate.getText().toString().matches("成交率：\\d+"));
        // sales has an unread message and a visitor still in the store
        assertEquals(R.drawable.ic_message_notify, rightIcon(rate));
        assertNotEquals("0", ((TextView) receptionBadge).getText().toString());

        // the rate shows the target detail, a tap elsewhere on the targets hides it
        activity.findViewById(R.id.v_target).performClick();
        // The tip is taken as the second child of the rate's parent, so this depends on that
        // layout order.
        TextView tip = (TextView) ((android.view.ViewGroup) rate.getParent()).getChildAt(1);
        // After the tap on v_target the tip must be hidden, and only the rate's own tap then shows
        // it.
        assertEquals(View.GONE, tip.getVisibility());
        rate.performClick();
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(tip.getText().toString().startsWith("缴付目标"));

        activity.findViewById(R.id.main_byxs).performClick();
        // getNextStartedActivity removes the Intent it returns, so each later check sees only the
        // start caused by its own tap.
        assertEquals(MonthXSActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestBackEnd.await(() -> true); // ButterKnife lets the next click through after a frame
        activity.findViewById(R.id.main_dclsj).performClick();
        // main_dclsj switches the home ViewPager to index 2 instead of starting an activity.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_main)).getCurrentItem());
    }

    /** Taps 今日跟踪 on the home, back from another screen: its figure is the count of the list it opens. */
    private static void todaysFollowUpsCountTheirList(ActivityController<MainActivity> home) {
        // The pause/resume pair makes the home refresh its figures, as on a return from another
        // screen. The await lets that reply land.
        home.pause().resume();
        TestBackEnd.await(() -> true);
        ViewGroup tile = home.get().findViewById(R.id.main_jrgz);
        tile.performClick();
        // The tile's Intent is replayed into a real MonthTrackActivity, so the list count comes
        // from the same back end as the tile.
        MonthTrackActivity list = Robolectric.buildActivity(MonthTrackActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        TestBackEnd.await(() -> true);
        // The tile's second child holds the figure. With a figure of 3, the list must read 共3条.
        assertEquals("共" + ((TextView) tile.getChildAt(1)).getText() + "条", ((TextView) list.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void todaysFollowUpFigureIsTheCountOfItsListAlsoAfterOneIsAdded() {
        // Built without the extra pause/resume of home(), because todaysFollowUpsCountTheirList
        // does its own.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, TestBackEnd.logIn("sales", "123456")).setup();
        todaysFollowUpsCountTheirList(home);
        // a customer's new lead is a follow-up planned for today
        CustomerDetailActivity customer = Robolectric.buildActivity(CustomerDetailActivity.class, new Intent(home.get(), CustomerDetailActivity.class)
                .putExtra("key_id", "C0101").putExtra("custermoer_id", "C0101").putExtra("is_personal", false)).setup().get();
        TestBackEnd.await(() -> true);
        // Both extras name customer C0101. The toast checked below confirms that this tap created
        // the lead.
        customer.findViewById(R.id.fi_customer_info).performClick();
        TestBackEnd.await(() -> true);
        assertEquals("线索已创建", TestBackEnd.toast());
        // The second pass needs the home to refetch on resume, so that the tile and the list agree
        // after the new lead.
        todaysFollowUpsCountTheirList(home);
    }

    /** Shows the page in a screen of its own. */
    static FragmentActivity host(android.support.v4.app.Fragment page) {
        // setup leaves the bare FragmentActivity resumed. commitNow adds the page into
        // android.R.id.content synchronously, so page.getView() is available on return.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    static int icon(View cell) {
        // Returns the resource id that the cell's iv_icon drawable was created from.
        return shadowOf(((ImageView) cell.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId();
    }

    /** Pages 1 and 2 take their counts: a page restored without its menu list stays empty, and a scrolled grid shows a count on its own cell only. */
    @Test
    public void countsReachOnlyTheirOwnCells() {
        // The log-in only sets up the session; no MainActivity is built in this test.
        TestBackEnd.logIn("sales", "123456");
        List<SystemMenuBean> all = new ArrayList<>();
        // One menu per configured code, named by that code, so a cell's tv_name shows exactly the
        // code the assertions compare against.
        for (String code : NewConfig.MENU_DPAD_CODES) {
            SystemMenuBean menu = new SystemMenuBean();
            menu.setMenuCode(code);
            menu.setMenuName(code);
            all.add(menu);
        }
        all.remove(all.size() - 1); // 110117 is page 3's alone
        List<Throwable> crashes = new ArrayList<>(); // what would end the app, the reply's handler having thrown
        // Errors reaching RxJava's global handler are collected instead of thrown, so a failing
        // reply handler shows up in the final assertion. tearDown resets the handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // These two pages get no menu list, as after a restore. Any exception from their count
        // replies lands in crashes.
        host(new FuncFragment());
        host(new FuncFragmentMore());
        FuncFragment page1 = new FuncFragment();
        FuncFragmentMore page2 = new FuncFragmentMore();
        page1.setmSysMenuList(all);
        page2.setmSysMenuList(all);
        // 110101 should be badged on page 1 and 110115 on page 2. Every other cell on that page
        // must show no badge.
        for (String badged : new String[]{"110101", "110115"}) {
            android.support.v4.app.Fragment page = badged.equals("110101") ? page1 : page2;
            host(page);
            RecyclerView rv = page.getView().findViewById(R.id.frag_func_rv);
            TestBackEnd.await(() -> rv.getLayoutManager() != null);
            for (int step = 0; step < 6; step++) {
                // Three half-height scrolls down and then three up, so cells are rebound in both
                // directions. For example, a 600 px grid moves 300 px per step.
                rv.scrollBy(0, (step < 3 ? 1 : -1) * rv.getHeight() / 2);
                TestBackEnd.await(() -> true);
                for (int i = 0; i < rv.getChildCount(); i++) {
                    String code = ((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
                    // The failure message names the cell's code. The badge must be visible exactly
                    // when the code is the badged one.
                    assertEquals(code, code.equals(badged), rv.getChildAt(i).findViewById(R.id.tv_msg_count).getVisibility() == View.VISIBLE);
                }
            }
        }
        // Comparing the list's toString puts any collected throwable into the failure message.
        assertEquals("[]", crashes.toString());
    }

    static void tap(RecyclerView rv, int position) {
        View child = rv.getLayoutManager().findViewByPosition(position);
        // The centre of the cell in RecyclerView coordinates, which is what dispatchTouchEvent on
        // the RecyclerView takes. Metastate is 0 and the up event follows 50 ms later.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void gridPagesTheUsersMenusWithBadgesAndEachEntryOpensItsScreen() {
        MainActivity activity = home("sales");
        ViewPager pager = activity.findViewById(R.id.vp_func);
        // Waits until the adapter is set and three page views exist as children of the pager.
        TestBackEnd.await(() -> pager.getAdapter() != null && pager.getChildCount() == 3);
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView page1 = pager.getChildAt(0).findViewById(R.id.frag_func_rv);
        RecyclerView page2 = pager.getChildAt(1).findViewById(R.id.frag_func_rv);
        // A visible badge on page 1's first cell shows that the counts reply has been applied.
        TestBackEnd.await(() -> page1.getLayoutManager() != null && page2.getLayoutManager() != null
                && page1.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_msg_count).getVisibility() == View.VISIBLE);
        // The sales user's menus split into 8 entries on page 1 and 7 on page 2.
        assertEquals(8, page1.getAdapter().getItemCount());
        assertEquals(7, page2.getAdapter().getItemCount());
        // badges: customers with due tasks on 我的客户, unread notices on 通知公告 (page 2, 6th entry)
        View customers = page1.getLayoutManager().findViewByPosition(0);
        assertEquals("我的客户", ((TextView) customers.findViewById(R.id.tv_name)).getText().toString());
        assertNotEquals("0", ((TextView) customers.findViewById(R.id.tv_msg_count)).getText().toString());
        View notices = page2.getLayoutManager().findViewByPosition(5);
        assertEquals("通知公告", ((TextView) notices.findViewById(R.id.tv_name)).getText().toString());
        TestBackEnd.await(() -> notices.findViewById(R.id.tv_msg_count).getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) notices.findViewById(R.id.tv_msg_count)).getText().toString());

        // The queue is read right after each tap, so no stale Intent is left for the next check.
        tap(page1, 0);
        assertEquals(CustomerListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // each entry's screen is titled by the entry's name
        for (int i = 0; i < 8; i++) {
            // As with the home tiles, a frame must pass before the next tap is let through.
            TestBackEnd.await(() -> true);
            tap(page1, i);
            Intent open = shadowOf(activity).getNextStartedActivity();
            // TestBackEnd.open builds the started screen so that its title can be read.
            TextView title = TestBackEnd.open(open).findViewById(R.id.tv_title);
            assertEquals(((TextView) page1.getLayoutManager().findViewByPosition(i).findViewById(R.id.tv_name)).getText().toString(),
                    title.getText().toString());
        }
        // a tile's icon is that of the screen it opens
        assertEquals(R.drawable.ic_tel_send, icon(page2.getLayoutManager().findViewByPosition(0)));
        tap(page2, 0);
        assertEquals(TelSendActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestBackEnd.await(() -> true);
        tap(page2, 1);
        // Web modules open CarsListWebActivity, and ACT_CAR_LIST carries the module's menu code,
        // here 110111 for page 2's second entry.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarsListWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("110111", web.getStringExtra(CarsListWebActivity.ACT_CAR_LIST));
    }

    /** Pages follow the server's order, so a web module can land on page 1 or 3: it must still name its page. */
    @Test
    public void webModulesOnPagesOneAndThreeNameTheirPage() {
        TestBackEnd.logIn("sales", "123456");
        // Pages 1 and 3 are separate fragment classes with separate setters, hence the instanceof
        // branch.
        for (android.support.v4.app.Fragment page : new android.support.v4.app.Fragment[]{new FuncFragment(), new FuncFragmentThree()}) {
            SystemMenuBean menu = new SystemMenuBean();
            menu.setMenuCode("110113");
            menu.setMenuName("营销活动");
            if (page instanceof FuncFragment) ((FuncFragment) page).setmSysMenuList(Collections.singletonList(menu));
            else ((FuncFragmentThree) page).setmSysMenuList(Collections.singletonList(menu));
            FragmentActivity host = host(page);
            RecyclerView rv = page.getView().findViewById(R.id.frag_func_rv);
            // A one-item list must produce exactly one laid-out child.
            TestBackEnd.await(() -> rv.getLayoutManager() != null && rv.getChildCount() == 1);
            assertEquals(R.drawable.ic_car_market_activities, icon(rv.getChildAt(0)));
            tap(rv, 0);
            // The started Intent must carry the module's code, whichever page the module sits on.
            assertEquals("110113", shadowOf(host).getNextStartedActivity().getStringExtra(CarsListWebActivity.ACT_CAR_LIST));
        }
    }
}
