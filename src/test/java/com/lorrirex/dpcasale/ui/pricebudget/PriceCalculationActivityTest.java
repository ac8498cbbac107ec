/*
 * Tests the price budget screen against TestBackEnd's fee, insurance and loan catalogues. setUp
 * logs in, builds PriceCalculationActivity and waits until both catalogues have loaded. The fee,
 * insurance and loan-plan lists are separate activities. The helpers build each list from the
 * intent its click recorded and, on back, pass the list's result code and intent to the caller
 * through receiveResult. Totals are checked as the formatted strings the screen shows. Several
 * static helpers here are also used by SharePriceActivityTest.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The price budget with the back end's fee, insurance and loan catalogues and a model's price. */
@RunWith(RobolectricTestRunner.class)
public class PriceCalculationActivityTest {
    /**
     * Built again in each setUp with the catalogues loaded, so every test starts from a budget
     * with no fees, insurance or model chosen.
     */
    private PriceCalculationActivity price;

    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
        TestBackEnd.logIn("sales", "123456");
        // grid cell 110105 starts it with a bare intent
        price = Robolectric.buildActivity(PriceCalculationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceCalculationActivity.class)).setup().get();
        awaitCatalogues(price);
    }

    /** The loan plans (20011103) and the fee and insurance list (20011102) arrive in either order. */
    static void awaitCatalogues(PriceCalculationActivity a) throws Exception {
        // mInsuranceList is private, so it is read by reflection. Renaming the field makes
        // getDeclaredField throw NoSuchFieldException here.
        java.lang.reflect.Field insurance = PriceCalculationActivity.class.getDeclaredField("mInsuranceList");
        insurance.setAccessible(true);
        TestBackEnd.await(() -> {
            try {
                // Both conditions are checked on every poll because the two replies can arrive in
                // either order. The loan plan row fills in once the loan catalogue has arrived.
                return !content(a, R.id.fi_loan_plan).isEmpty() && !((java.util.List<?>) insurance.get(a)).isEmpty();
            } catch (IllegalAccessException e) {
                // Wrapped because the poll lambda cannot throw the checked exception.
                throw new AssertionError(e);
            }
        });
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /**
     * The cast fails if id names a view that is not a FormItemEditable.
     */
    static String content(Activity a, int id) {
        return ((FormItemEditable) a.findViewById(id)).getContent();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The model field opens two picks in turn, series first and then model, each chosen by its
     * shown text.
     */
    static void chooseModel(PriceCalculationActivity price, String series, String model) {
        price.findViewById(R.id.fi_car_type).performClick();
        TestBackEnd.pick(series);
        TestBackEnd.pick(model);
    }

    /** The row of a fee list showing text. */
    private static View feeRow(Activity a, String text) {
        // Only direct children of ll_fee_container are searched, and the first child holding the
        // text is returned.
        ViewGroup rows = a.findViewById(R.id.ll_fee_container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestBackEnd.find(rows.getChildAt(i), text) != null) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** Opens the fee list the click starts; back on its titlebar hands the choice to the caller. */
    private static CommercialInsuranceActivity open(Activity caller, View click) {
        // Both the necessary-fee and the insurance rows open CommercialInsuranceActivity, so one
        // builder serves both.
        click.performClick();
        return Robolectric.buildActivity(CommercialInsuranceActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static void back(Activity caller, Activity list) {
        if (list instanceof CommercialInsuranceActivity) ((CommercialInsuranceActivity) list).onTitlebarLeftClick(0);
        else ((LoanPlanActivity) list).onTitlebarLeftClick(0);
        // This takes the caller's pending start-for-result, which gives receiveResult the intent
        // it needs to match the request code.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void fullPaymentAddsChosenFeesAndInsuranceWithThirdPartyTier() {
        chooseModel(price, "远航S5", "远航S5 1.5T 舒适版");
        // Choosing the model fetches its guide price, 119800. With no fees yet, the sum equals
        // that bare price.
        TestBackEnd.await(() -> "119800".equals(content(price, R.id.fi_car_price)));
        assertEquals("￥119800.00", text(price, R.id.tv_price_sum));

        // necessary fees: purchase tax from the price, the others fixed
        CommercialInsuranceActivity fees = open(price, price.findViewById(R.id.v_necessary_fee));
        // Each click selects a row into the list's sum. At this price the four fees add up to
        // 12112.90.
        for (String name : new String[]{"购置税", "上牌费", "车船使用税", "交强险"}) feeRow(fees, name).performClick();
        assertEquals("12112.90", content(fees, R.id.fi_sum));
        back(price, fees);
        assertEquals("12112.90", text(price, R.id.et_fee));

        // insurance: the third-party row opens its tiers, 20万 is chosen, plus the damage cover
        CommercialInsuranceActivity ins = open(price, price.findViewById(R.id.v_commercial_insurance));
        // Before any choice, the third-party row shows its first tier.
        assertNotNull(TestBackEnd.find(feeRow(ins, "第三者责任险"), "5万"));
        // Clicking the row's fee part, not the row itself, opens the tier list, which is another
        // CommercialInsuranceActivity started for result.
        feeRow(ins, "第三者责任险").findViewById(R.id.v_fee).performClick();
        Intent tiersIntent = shadowOf(ins).getNextStartedActivityForResult().intent;
        CommercialInsuranceActivity tiers = Robolectric.buildActivity(CommercialInsuranceActivity.class, tiersIntent).setup().get();
        feeRow(tiers, "20万").performClick();
        tiers.onTitlebarLeftClick(0);
        // The tier goes back to the insurance list, not to the budget, because the insurance list
        // started the tier list.
        shadowOf(ins).receiveResult(tiersIntent, shadowOf(tiers).getResultCode(), shadowOf(tiers).getResultIntent());
        feeRow(ins, "车辆损失险").performClick();
        assertEquals("3032.42", content(ins, R.id.fi_sum));
        back(price, ins);
        assertEquals("3032.42", text(price, R.id.et_insurance));
        // 119800 + 12112.90 + 3032.42 = 134945.32, so the total is the bare price plus both sums.
        assertEquals("￥134945.32", text(price, R.id.tv_price_sum));

        // the tier chosen is handed back and shown again, still ticked
        CommercialInsuranceActivity again = open(price, price.findViewById(R.id.v_commercial_insurance));
        // A second opening must restore the chosen tier and its tick from what the budget kept,
        // and show the same sum.
        View third = feeRow(again, "第三者责任险");
        assertNotNull(TestBackEnd.find(third, "20万"));
        assertTrue(((CheckBox) third.findViewById(R.id.cb_select)).isChecked());
        assertEquals("3032.42", content(again, R.id.fi_sum));
    }

    /** The row of a list view as its adapter draws it. */
    private static View listRow(ListView list, int position) {
        // Asks the adapter for a fresh row, with no view to reuse, instead of reading the list's
        // children, so a click reaches whatever listener getView sets.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void loanUsesLevelPaymentAndCreditCardChargesHandlingFeeUpFront() {
        ((FormItemEditable) price.findViewById(R.id.fi_car_price)).setContent("100000");
        // A 30% first payment on a 100000 price gives 30000.00, leaving a loan of 70000.
        price.findViewById(R.id.rb_loan_pay).performClick();
        ((SeekBar) price.findViewById(R.id.sb_first_pay_ratio)).setProgress(30);
        assertEquals("30000.00", content(price, R.id.fi_first_pay));
        // the first plan: 12 months at 5.99% a year, level payments; its fee (rate x loan x years) counts in the total
        assertEquals("贷款分期 远航汽车金融 分期月份:12 利率:5.99% 分期付清", content(price, R.id.fi_loan_plan));
        assertEquals("￥30000.00", text(price, R.id.tv_first_pay));
        // The monthly 6024.33 is the level payment on 70000 at 5.99%/12 over 12 months. The total
        // is the price plus the fee: 100000 + 0.0599 x 70000 x 1 = 104193.00.
        assertEquals("分期12月，月供：6024.33，预计总花费：104193.00", text(price, R.id.tv_loan_sum));

        // a credit-card plan paid off in one go: the fee is paid with the first payment, the loan split evenly
        price.findViewById(R.id.fi_loan_plan).performClick();
        // Only peeked, so the start stays pending for getNextStartedActivityForResult to take
        // below.
        LoanPlanActivity plans = Robolectric.buildActivity(LoanPlanActivity.class,
                shadowOf(price).peekNextStartedActivityForResult().intent).setup().get();
        plans.findViewById(R.id.fi_loan_type).performClick();
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView typeList = types.getContentView().findViewById(R.id.lv_value);
        // Position 1 of the type popup is the credit-card type. Choosing it sets the fee type to
        // paid at once and leaves two plans.
        typeList.performItemClick(null, 1, 1);
        assertEquals("银行信用卡", content(plans, R.id.fi_loan_type));
        assertEquals("一次性付清", content(plans, R.id.fi_handle_fee_type));
        ListView planList = plans.findViewById(R.id.lv_loan_plan);
        assertEquals(2, planList.getAdapter().getCount());
        // Taps the second plan's content, the 24-month plan at 5.00%.
        listRow(planList, 1).findViewById(R.id.v_content).performClick();
        Intent started = shadowOf(price).getNextStartedActivityForResult().intent;
        shadowOf(price).receiveResult(started, shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
        assertEquals("银行信用卡 招商银行 分期月份:24 利率:5.00% 一次性付清", content(price, R.id.fi_loan_plan));
        assertEquals("￥37000.00", text(price, R.id.tv_first_pay));
        // The fee is 0.05 x 70000 x 2 = 7000. It is added to the first payment, 30000 + 7000 =
        // 37000. The monthly payment is 70000 / 24 = 2916.67 and the total is 100000 + 7000 =
        // 107000.
        assertEquals("分期24月，月供：2916.67，预计总花费：107000.00", text(price, R.id.tv_loan_sum));
    }

    @Test
    public void aNewBudgetStartsFromTheFirstThirdPartyTier() throws Exception {
        ((FormItemEditable) price.findViewById(R.id.fi_car_price)).setContent("100000");
        CommercialInsuranceActivity ins = open(price, price.findViewById(R.id.v_commercial_insurance));
        feeRow(ins, "第三者责任险").findViewById(R.id.v_fee).performClick();
        Intent tiersIntent = shadowOf(ins).getNextStartedActivityForResult().intent;
        CommercialInsuranceActivity tiers = Robolectric.buildActivity(CommercialInsuranceActivity.class, tiersIntent).setup().get();
        // A tier other than the first is chosen, so a later default can be told apart from it.
        feeRow(tiers, "50万").performClick();
        tiers.onTitlebarLeftClick(0);
        shadowOf(ins).receiveResult(tiersIntent, shadowOf(tiers).getResultCode(), shadowOf(tiers).getResultIntent());
        back(price, ins);
        // At a price of 100000, the tier choice alone brings the insurance sum to 1721.00.
        assertEquals("1721.00", text(price, R.id.et_insurance));

        // A second budget screen must not inherit that tier. Its third-party row has to start
        // again at the first tier.
        PriceCalculationActivity next = Robolectric.buildActivity(PriceCalculationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceCalculationActivity.class)).setup().get();
        awaitCatalogues(next);
        ((FormItemEditable) next.findViewById(R.id.fi_car_price)).setContent("100000");
        CommercialInsuranceActivity fresh = open(next, next.findViewById(R.id.v_commercial_insurance));
        assertNotNull(TestBackEnd.find(feeRow(fresh, "第三者责任险"), "5万"));
    }

    @Test
    public void priceBelowTenThousandOrUnpricedModelIsTurnedDown() {
        ((FormItemEditable) price.findViewById(R.id.fi_car_price)).setContent("9999");
        // Both list openers are clicked with a bare price of 9999, and each must refuse.
        price.findViewById(R.id.v_necessary_fee).performClick();
        price.findViewById(R.id.v_commercial_insurance).performClick();
        TestBackEnd.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("裸车价格不能小于10000", ShadowToast.getTextOfLatestToast());
        // Null here means neither click started a list.
        assertNull(shadowOf(price).getNextStartedActivity());

        // This model has no guide price, so the type field changes but the price keeps the 9999
        // typed earlier.
        chooseModel(price, "远航S5", "远航S5 1.5T 豪华版");
        TestBackEnd.await(() -> "该车型暂无指导价".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("远航S5 1.5T 豪华版", content(price, R.id.fi_car_type));
        assertEquals("9999", content(price, R.id.fi_car_price));
    }
}
