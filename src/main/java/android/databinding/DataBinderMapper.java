/*
 * Maps layout resource ids and view tag strings to data binding objects, and binding-field ids to
 * their names. getLayoutId turns a tag such as "layout/activity_login_0" into the matching
 * R.layout constant, or into 0 when the tag is null or not listed. getDataBinder then turns that
 * constant plus a view into a binding by calling the static bind method of the class named for the
 * layout, or returns null for an id it does not list. convertBrIdToString reads a fixed name table
 * by index. The class holds no instance state, so its methods need no set-up and can be called in
 * any order.
 */
package android.databinding;

/**
 * Package-private and stateless: it declares no instance fields, so every instance answers every
 * lookup the same way and one instance can serve any number of callers. All the data it uses sits
 * either in the switch statements below, which are fixed at compile time, or in the static name
 * table of InnerBrLookup.
 */
class DataBinderMapper {
  /**
   * A static final int set from a literal is a compile-time constant, so Java copies the value 16
   * into every class that reads it. A changed value reaches those readers only after they are
   * recompiled as well.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Empty because there is nothing to prepare: every method works only from its arguments,
   * constants and the static table, so a new instance is usable at once.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class for a single root view by layout id and asks that class to bind the
   * view, passing the binding component through unchanged. Only the id decides the branch. The
   * method never looks at the view, so it is up to the caller to match the view to the id. An id
   * with no case here yields null, which callers have to treat as "no binding for this layout".
   */
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // Java accepts only constant expressions as case labels, so this switch compiles only while
    // each R.layout field used below is a constant. Two layouts sharing one numeric id would be a
    // duplicate-label compile error rather than a silent clash. Every case returns directly, so no
    // branch falls through into the next layout's branch.
    switch(layoutId) {
                // Worked path from a tag: getLayoutId("layout/act_comestore_layout_0") returns
                // R.layout.act_comestore_layout, and passing that id here selects this branch. The
                // result comes back typed as ViewDataBinding, so code that needs members of
                // ActComestoreLayoutBinding itself has to cast to that class.
                case com.lorrirex.dpcasale.R.layout.act_comestore_layout:
                    return com.lorrirex.dpcasale.databinding.ActComestoreLayoutBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.act_custom_buss_info_layout:
                    return com.lorrirex.dpcasale.databinding.ActCustomBussInfoLayoutBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.act_fail_exam_layout:
                    return com.lorrirex.dpcasale.databinding.ActFailExamLayoutBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.act_month_jd_layout:
                    return com.lorrirex.dpcasale.databinding.ActMonthJdLayoutBinding.bind(view, bindingComponent);
                // The activity_ entries start here and run to the vehicle delivery detail case.
                // They stand in alphabetical order of layout name, as the other groups do. The
                // order has no effect on which branch runs, because a switch jumps straight to the
                // label equal to layoutId.
                case com.lorrirex.dpcasale.R.layout.activity_add_intent_info:
                    return com.lorrirex.dpcasale.databinding.ActivityAddIntentInfoBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_add_offline_reception:
                    return com.lorrirex.dpcasale.databinding.ActivityAddOfflineReceptionBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_add_reception:
                    return com.lorrirex.dpcasale.databinding.ActivityAddReceptionBinding.bind(view, bindingComponent);
                // bind is called on the binding class itself, so no object of that class has to
                // exist beforehand. Each branch creates its result from the view and component
                // alone.
                case com.lorrirex.dpcasale.R.layout.activity_add_relation:
                    return com.lorrirex.dpcasale.databinding.ActivityAddRelationBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_add_try_drive:
                    return com.lorrirex.dpcasale.databinding.ActivityAddTryDriveBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_basic_data:
                    return com.lorrirex.dpcasale.databinding.ActivityBasicDataBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_ca_query:
                    return com.lorrirex.dpcasale.databinding.ActivityCaQueryBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_change_password:
                    return com.lorrirex.dpcasale.databinding.ActivityChangePasswordBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_change_user_info:
                    return com.lorrirex.dpcasale.databinding.ActivityChangeUserInfoBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_clip_image:
                    return com.lorrirex.dpcasale.databinding.ActivityClipImageBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_commercial_insurance:
                    return com.lorrirex.dpcasale.databinding.ActivityCommercialInsuranceBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_customer_detail:
                    return com.lorrirex.dpcasale.databinding.ActivityCustomerDetailBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_ipsetting:
                    return com.lorrirex.dpcasale.databinding.ActivityIpsettingBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_knowledge_manage:
                    return com.lorrirex.dpcasale.databinding.ActivityKnowledgeManageBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_loan_plan:
                    return com.lorrirex.dpcasale.databinding.ActivityLoanPlanBinding.bind(view, bindingComponent);
                // activity_login and activity_main just below are two ids handled by two different
                // classes. No binding is shared between layouts here, so a new layout file is
                // reachable through this method only after it gets its own case and its own bind
                // call.
                case com.lorrirex.dpcasale.R.layout.activity_login:
                    return com.lorrirex.dpcasale.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_main:
                    return com.lorrirex.dpcasale.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_message:
                    return com.lorrirex.dpcasale.databinding.ActivityMessageBinding.bind(view, bindingComponent);
                // Names that extend another name, such as activity_message and
                // activity_message_detail, are still unrelated ids. Matching is by exact integer
                // equality, never by any part of the layout name.
                case com.lorrirex.dpcasale.R.layout.activity_message_detail:
                    return com.lorrirex.dpcasale.databinding.ActivityMessageDetailBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_modify_avatar:
                    return com.lorrirex.dpcasale.databinding.ActivityModifyAvatarBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_month_track:
                    return com.lorrirex.dpcasale.databinding.ActivityMonthTrackBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_my_client:
                    return com.lorrirex.dpcasale.databinding.ActivityMyClientBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_my_order:
                    return com.lorrirex.dpcasale.databinding.ActivityMyOrderBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_my_report:
                    return com.lorrirex.dpcasale.databinding.ActivityMyReportBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_necessary_fee:
                    return com.lorrirex.dpcasale.databinding.ActivityNecessaryFeeBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_offline_reception:
                    return com.lorrirex.dpcasale.databinding.ActivityOfflineReceptionBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_order_detail:
                    return com.lorrirex.dpcasale.databinding.ActivityOrderDetailBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_order_sale_detail:
                    return com.lorrirex.dpcasale.databinding.ActivityOrderSaleDetailBinding.bind(view, bindingComponent);
                // Once a case matches, its return ends the method at once. No later case is tested
                // and the trailing return null is not reached, so each call performs exactly one
                // bind call or none.
                case com.lorrirex.dpcasale.R.layout.activity_pdf_viewer:
                    return com.lorrirex.dpcasale.databinding.ActivityPdfViewerBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_personal_center:
                    return com.lorrirex.dpcasale.databinding.ActivityPersonalCenterBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_price_calculation:
                    return com.lorrirex.dpcasale.databinding.ActivityPriceCalculationBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_report_detail:
                    return com.lorrirex.dpcasale.databinding.ActivityReportDetailBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_report_line_base:
                    return com.lorrirex.dpcasale.databinding.ActivityReportLineBaseBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_report_list:
                    return com.lorrirex.dpcasale.databinding.ActivityReportListBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_report_main:
                    return com.lorrirex.dpcasale.databinding.ActivityReportMainBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_sale_report:
                    return com.lorrirex.dpcasale.databinding.ActivitySaleReportBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_sound_record_manage:
                    return com.lorrirex.dpcasale.databinding.ActivitySoundRecordManageBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_stock_detail:
                    return com.lorrirex.dpcasale.databinding.ActivityStockDetailBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_stock_query:
                    return com.lorrirex.dpcasale.databinding.ActivityStockQueryBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_task_detail:
                    return com.lorrirex.dpcasale.databinding.ActivityTaskDetailBinding.bind(view, bindingComponent);
                // activity_vehicle_delivery and activity_vehicle_delivery_detail are separate
                // constants with separate classes. Passing the id of one never yields a binding of
                // the other, even though their names overlap.
                case com.lorrirex.dpcasale.R.layout.activity_vehicle_delivery:
                    return com.lorrirex.dpcasale.databinding.ActivityVehicleDeliveryBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.activity_vehicle_delivery_detail:
                    return com.lorrirex.dpcasale.databinding.ActivityVehicleDeliveryDetailBinding.bind(view, bindingComponent);
                // fail_exam_detail_layout sorts between the activity_ and fragment_ names but is
                // handled like every other entry: one id, one binding class, one bind call.
                case com.lorrirex.dpcasale.R.layout.fail_exam_detail_layout:
                    return com.lorrirex.dpcasale.databinding.FailExamDetailLayoutBinding.bind(view, bindingComponent);
                // The fragment_ entries follow. They go through the same bind(view,
                // bindingComponent) call as the entries above, and the method treats them no
                // differently; only the id chooses the class.
                case com.lorrirex.dpcasale.R.layout.fragment_base_disk:
                    return com.lorrirex.dpcasale.databinding.FragmentBaseDiskBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.fragment_full_pay:
                    return com.lorrirex.dpcasale.databinding.FragmentFullPayBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.fragment_line:
                    return com.lorrirex.dpcasale.databinding.FragmentLineBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.fragment_loan_pay:
                    return com.lorrirex.dpcasale.databinding.FragmentLoanPayBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.fragment_main_other:
                    return com.lorrirex.dpcasale.databinding.FragmentMainOtherBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.fragment_reception:
                    return com.lorrirex.dpcasale.databinding.FragmentReceptionBinding.bind(view, bindingComponent);
                // fragment_stock_detail here, activity_stock_detail above and item_stock_detail
                // below share a suffix but map to three distinct ids and three distinct binding
                // classes.
                case com.lorrirex.dpcasale.R.layout.fragment_stock_detail:
                    return com.lorrirex.dpcasale.databinding.FragmentStockDetailBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.fragment_stock_summary:
                    return com.lorrirex.dpcasale.databinding.FragmentStockSummaryBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.fragment_task:
                    return com.lorrirex.dpcasale.databinding.FragmentTaskBinding.bind(view, bindingComponent);
                // The item_ entries start here and run to item_vehicle_delivery. Every entry
                // follows the same shape, so adding a layout means adding one case/return pair in
                // which the R.layout constant and the binding class name change together. A pair
                // that names one layout's id and another layout's class would still compile,
                // because both return a ViewDataBinding, and would bind the view with the wrong
                // class.
                case com.lorrirex.dpcasale.R.layout.item_base_disk:
                    return com.lorrirex.dpcasale.databinding.ItemBaseDiskBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_basic_data:
                    return com.lorrirex.dpcasale.databinding.ItemBasicDataBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_comestore_layout:
                    return com.lorrirex.dpcasale.databinding.ItemComestoreLayoutBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_contact:
                    return com.lorrirex.dpcasale.databinding.ItemContactBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_customer:
                    return com.lorrirex.dpcasale.databinding.ItemCustomerBinding.bind(view, bindingComponent);
                // The same bindingComponent reaches every bind call unchanged. The component a
                // caller passes has no influence on which class is chosen; it only travels into
                // the chosen bind method.
                case com.lorrirex.dpcasale.R.layout.item_delivery_step:
                    return com.lorrirex.dpcasale.databinding.ItemDeliveryStepBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_discuss:
                    return com.lorrirex.dpcasale.databinding.ItemDiscussBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_fail_exam:
                    return com.lorrirex.dpcasale.databinding.ItemFailExamBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_fee_insurance:
                    return com.lorrirex.dpcasale.databinding.ItemFeeInsuranceBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_intent_info:
                    return com.lorrirex.dpcasale.databinding.ItemIntentInfoBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_knowledge:
                    return com.lorrirex.dpcasale.databinding.ItemKnowledgeBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_line:
                    return com.lorrirex.dpcasale.databinding.ItemLineBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_loan_plan:
                    return com.lorrirex.dpcasale.databinding.ItemLoanPlanBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_message:
                    return com.lorrirex.dpcasale.databinding.ItemMessageBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_month_jd_layout:
                    return com.lorrirex.dpcasale.databinding.ItemMonthJdLayoutBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_month_track:
                    return com.lorrirex.dpcasale.databinding.ItemMonthTrackBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_month_xs:
                    return com.lorrirex.dpcasale.databinding.ItemMonthXsBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_my_customer:
                    return com.lorrirex.dpcasale.databinding.ItemMyCustomerBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_order:
                    return com.lorrirex.dpcasale.databinding.ItemOrderBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_order_detail:
                    return com.lorrirex.dpcasale.databinding.ItemOrderDetailBinding.bind(view, bindingComponent);
                // item_question_input, item_question_multi and item_question_single are three
                // separate cases with three separate binding classes. No shared rule chooses among
                // them, only the exact id passed in.
                case com.lorrirex.dpcasale.R.layout.item_question_input:
                    return com.lorrirex.dpcasale.databinding.ItemQuestionInputBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_question_multi:
                    return com.lorrirex.dpcasale.databinding.ItemQuestionMultiBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_question_single:
                    return com.lorrirex.dpcasale.databinding.ItemQuestionSingleBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_reception:
                    return com.lorrirex.dpcasale.databinding.ItemReceptionBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_report_detail:
                    return com.lorrirex.dpcasale.databinding.ItemReportDetailBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_sale_report:
                    return com.lorrirex.dpcasale.databinding.ItemSaleReportBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_sound_record:
                    return com.lorrirex.dpcasale.databinding.ItemSoundRecordBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_stock_detail:
                    return com.lorrirex.dpcasale.databinding.ItemStockDetailBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_stock_summary:
                    return com.lorrirex.dpcasale.databinding.ItemStockSummaryBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_task:
                    return com.lorrirex.dpcasale.databinding.ItemTaskBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_try_drive_info:
                    return com.lorrirex.dpcasale.databinding.ItemTryDriveInfoBinding.bind(view, bindingComponent);
                // item_value and item_value_letter below are distinct entries; a layoutId equal to
                // one of them reaches only that one branch.
                case com.lorrirex.dpcasale.R.layout.item_value:
                    return com.lorrirex.dpcasale.databinding.ItemValueBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_value_letter:
                    return com.lorrirex.dpcasale.databinding.ItemValueLetterBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.item_vehicle_delivery:
                    return com.lorrirex.dpcasale.databinding.ItemVehicleDeliveryBinding.bind(view, bindingComponent);
                // pickerview_topbar is the only entry with that prefix and is looked up exactly
                // like the others.
                case com.lorrirex.dpcasale.R.layout.pickerview_topbar:
                    return com.lorrirex.dpcasale.databinding.PickerviewTopbarBinding.bind(view, bindingComponent);
                // The popup_ entries run from here to popup_vehicle_delivery_filter. Several of
                // them end in _filter, but each still has its own id and its own binding class.
                // The switch never falls back from one entry to another when an id is absent.
                case com.lorrirex.dpcasale.R.layout.popup_comestore_filter:
                    return com.lorrirex.dpcasale.databinding.PopupComestoreFilterBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_customer_filter:
                    return com.lorrirex.dpcasale.databinding.PopupCustomerFilterBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_customer_nature:
                    return com.lorrirex.dpcasale.databinding.PopupCustomerNatureBinding.bind(view, bindingComponent);
                // popup_date_picker and popup_time_picker further down are independent cases.
                // Adding or removing one leaves the other's binding unchanged.
                case com.lorrirex.dpcasale.R.layout.popup_date_picker:
                    return com.lorrirex.dpcasale.databinding.PopupDatePickerBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_fail_filter:
                    return com.lorrirex.dpcasale.databinding.PopupFailFilterBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_loan_type:
                    return com.lorrirex.dpcasale.databinding.PopupLoanTypeBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_order_filter:
                    return com.lorrirex.dpcasale.databinding.PopupOrderFilterBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_pic_share:
                    return com.lorrirex.dpcasale.databinding.PopupPicShareBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_report_detail_filter:
                    return com.lorrirex.dpcasale.databinding.PopupReportDetailFilterBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_report_filter:
                    return com.lorrirex.dpcasale.databinding.PopupReportFilterBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_report_line_filter:
                    return com.lorrirex.dpcasale.databinding.PopupReportLineFilterBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_select_picture:
                    return com.lorrirex.dpcasale.databinding.PopupSelectPictureBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_share:
                    return com.lorrirex.dpcasale.databinding.PopupShareBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_sound_player:
                    return com.lorrirex.dpcasale.databinding.PopupSoundPlayerBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_sound_record_filter:
                    return com.lorrirex.dpcasale.databinding.PopupSoundRecordFilterBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_stock_filter:
                    return com.lorrirex.dpcasale.databinding.PopupStockFilterBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_task_filter:
                    return com.lorrirex.dpcasale.databinding.PopupTaskFilterBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_time_picker:
                    return com.lorrirex.dpcasale.databinding.PopupTimePickerBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_toolbox:
                    return com.lorrirex.dpcasale.databinding.PopupToolboxBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_value_list:
                    return com.lorrirex.dpcasale.databinding.PopupValueListBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.popup_vehicle_delivery_filter:
                    return com.lorrirex.dpcasale.databinding.PopupVehicleDeliveryFilterBinding.bind(view, bindingComponent);
                // The v_ entries close the switch. They are bound through the same call as the
                // activity, fragment, item and popup entries, so every layout is handled alike,
                // whatever its prefix.
                case com.lorrirex.dpcasale.R.layout.v_ca:
                    return com.lorrirex.dpcasale.databinding.VCaBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_contact:
                    return com.lorrirex.dpcasale.databinding.VContactBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_customer_info_online:
                    return com.lorrirex.dpcasale.databinding.VCustomerInfoOnlineBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_customer_info_personal_offline:
                    return com.lorrirex.dpcasale.databinding.VCustomerInfoPersonalOfflineBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_discuss_info:
                    return com.lorrirex.dpcasale.databinding.VDiscussInfoBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_discuss_info_online:
                    return com.lorrirex.dpcasale.databinding.VDiscussInfoOnlineBinding.bind(view, bindingComponent);
                // v_filter_bottom and v_filter_bottom_wrap are separate layouts with separate
                // binding classes; passing one id never yields the other's binding.
                case com.lorrirex.dpcasale.R.layout.v_filter_bottom:
                    return com.lorrirex.dpcasale.databinding.VFilterBottomBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_filter_bottom_wrap:
                    return com.lorrirex.dpcasale.databinding.VFilterBottomWrapBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_gender:
                    return com.lorrirex.dpcasale.databinding.VGenderBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_intent:
                    return com.lorrirex.dpcasale.databinding.VIntentBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_intent_info:
                    return com.lorrirex.dpcasale.databinding.VIntentInfoBinding.bind(view, bindingComponent);
                // v_list_count, v_list_empty and v_list_swipe_menu each map to their own class;
                // none of them acts as a default for the others.
                case com.lorrirex.dpcasale.R.layout.v_list_count:
                    return com.lorrirex.dpcasale.databinding.VListCountBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_list_empty:
                    return com.lorrirex.dpcasale.databinding.VListEmptyBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_list_swipe_menu:
                    return com.lorrirex.dpcasale.databinding.VListSwipeMenuBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_popup_empty:
                    return com.lorrirex.dpcasale.databinding.VPopupEmptyBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_reception_info:
                    return com.lorrirex.dpcasale.databinding.VReceptionInfoBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_reception_operation:
                    return com.lorrirex.dpcasale.databinding.VReceptionOperationBinding.bind(view, bindingComponent);
                case com.lorrirex.dpcasale.R.layout.v_reception_operation_offline:
                    return com.lorrirex.dpcasale.databinding.VReceptionOperationOfflineBinding.bind(view, bindingComponent);
                // The last listed layout. Any id that matches none of the labels above, including
                // the id of a layout that exists as a resource but has no case here, leaves the
                // switch and reaches the null return below.
                case com.lorrirex.dpcasale.R.layout.v_refresh_listview:
                    return com.lorrirex.dpcasale.databinding.VRefreshListviewBinding.bind(view, bindingComponent);
        }
    // For an unlisted id the only result is null, and this method throws no exception of its own.
    // A caller that uses the result without checking for null will hit a NullPointerException
    // where it first touches the binding.
    return null;
  }

  /**
   * Overload for a layout made of several root views. It returns null for every argument, so none
   * of the layouts mapped in this class yield a binding through the array form; only the
   * single-view method above does.
   */
  ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent,
      android.view.View[] views, int layoutId) {
    // Neither views nor layoutId is read, so a null array, an empty array and any id all give the
    // same null.
    return null;
  }
  /**
   * Turns a view tag into a layout id. Every string tested below has the form "layout/" + layout
   * name + "_0". The result is the R.layout constant for that layout, or 0 when the tag is null,
   * is not listed, or has a listed name with a different prefix or suffix. For example,
   * "layout/activity_login_1" and "activity_login_0" both return 0.
   */
  int getLayoutId(String tag) {
    // Checked first because tag.hashCode() below would throw a NullPointerException on null. A
    // null tag instead gets the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java platform from the characters alone, so one tag gives
    // the same int on every device and every run. That is what lets the case labels below be fixed
    // numbers. Labels such as -1363285169 are negative because the hash sum wraps around on int
    // overflow.
    final int code = tag.hashCode();
    // Hash first, text second: the switch narrows the tag to at most one candidate string in one
    // step, so each call makes at most one equals comparison, whatever the number of layouts.
    // Duplicate case labels would not compile, so two tags that shared a hash would have to be
    // tested by two if statements inside one case.
    switch(code) {
            // A branch is reached only when the tag's hash equals its label, so each label has to
            // be the hashCode of the exact string compared inside it. Renaming a layout means
            // changing the tag string, the label and the returned constant together; otherwise the
            // tag quietly falls through to 0.
            case -1363285169: {
                // equals guards against hash collisions: a different string that happens to share
                // this hash fails here and does not get this layout's id. The comparison is exact
                // and case-sensitive, so "layout/Act_comestore_layout_0" returns 0.
                if(tag.equals("layout/act_comestore_layout_0")) {
                    return com.lorrirex.dpcasale.R.layout.act_comestore_layout;
                }
                // break leaves the switch after a hash match with the wrong text, so control
                // reaches the final return 0 instead of running on into the next case's check.
                break;
                }
            case 1982121340: {
                if(tag.equals("layout/act_custom_buss_info_layout_0")) {
                    return com.lorrirex.dpcasale.R.layout.act_custom_buss_info_layout;
                }
                break;
                }
            case -415549844: {
                if(tag.equals("layout/act_fail_exam_layout_0")) {
                    return com.lorrirex.dpcasale.R.layout.act_fail_exam_layout;
                }
                break;
                }
            case 578834159: {
                if(tag.equals("layout/act_month_jd_layout_0")) {
                    return com.lorrirex.dpcasale.R.layout.act_month_jd_layout;
                }
                break;
                }
            // From here the activity_ tags follow in alphabetical order of layout name. Case order
            // affects neither the result nor the number of comparisons, since the switch
            // dispatches on the hash value directly.
            case -736838247: {
                if(tag.equals("layout/activity_add_intent_info_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_add_intent_info;
                }
                break;
                }
            case -1710465317: {
                if(tag.equals("layout/activity_add_offline_reception_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_add_offline_reception;
                }
                break;
                }
            case -449964489: {
                if(tag.equals("layout/activity_add_reception_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_add_reception;
                }
                break;
                }
            case 1557153878: {
                if(tag.equals("layout/activity_add_relation_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_add_relation;
                }
                break;
                }
            // Each returned value is an R.layout constant, the same kind of value getDataBinder
            // switches on. The two methods connect only through that int: no tag text is passed
            // on.
            case 1192971182: {
                if(tag.equals("layout/activity_add_try_drive_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_add_try_drive;
                }
                break;
                }
            case 1062255639: {
                if(tag.equals("layout/activity_basic_data_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_basic_data;
                }
                break;
                }
            case 1097062499: {
                if(tag.equals("layout/activity_ca_query_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_ca_query;
                }
                break;
                }
            case -1697258416: {
                if(tag.equals("layout/activity_change_password_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_change_password;
                }
                break;
                }
            case 1373569935: {
                if(tag.equals("layout/activity_change_user_info_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_change_user_info;
                }
                break;
                }
            case -1331294616: {
                if(tag.equals("layout/activity_clip_image_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_clip_image;
                }
                break;
                }
            case 193091297: {
                if(tag.equals("layout/activity_commercial_insurance_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_commercial_insurance;
                }
                break;
                }
            case -1707523112: {
                if(tag.equals("layout/activity_customer_detail_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_customer_detail;
                }
                break;
                }
            case 1404722511: {
                if(tag.equals("layout/activity_ipsetting_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_ipsetting;
                }
                break;
                }
            case -654397374: {
                if(tag.equals("layout/activity_knowledge_manage_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_knowledge_manage;
                }
                break;
                }
            case -89652386: {
                if(tag.equals("layout/activity_loan_plan_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_loan_plan;
                }
                break;
                }
            // Worked trace: tag "layout/activity_login_0" is not null, its hash selects this case,
            // equals succeeds, and R.layout.activity_login is returned. getDataBinder given that
            // id then calls ActivityLoginBinding.bind.
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_login;
                }
                break;
                }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_main;
                }
                break;
                }
            // "layout/activity_message_0" here and "layout/activity_message_detail_0" below sit
            // under different labels. A tag is never matched by its prefix, so the detail tag
            // cannot be taken for activity_message.
            case -67825715: {
                if(tag.equals("layout/activity_message_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_message;
                }
                break;
                }
            case -1150686843: {
                if(tag.equals("layout/activity_message_detail_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_message_detail;
                }
                break;
                }
            case 1693137604: {
                if(tag.equals("layout/activity_modify_avatar_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_modify_avatar;
                }
                break;
                }
            case 1015092946: {
                if(tag.equals("layout/activity_month_track_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_month_track;
                }
                break;
                }
            case 513263236: {
                if(tag.equals("layout/activity_my_client_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_my_client;
                }
                break;
                }
            case 1135448247: {
                if(tag.equals("layout/activity_my_order_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_my_order;
                }
                break;
                }
            case -822185555: {
                if(tag.equals("layout/activity_my_report_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_my_report;
                }
                break;
                }
            case 1572456156: {
                if(tag.equals("layout/activity_necessary_fee_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_necessary_fee;
                }
                break;
                }
            case 241944057: {
                if(tag.equals("layout/activity_offline_reception_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_offline_reception;
                }
                break;
                }
            case 1509509342: {
                if(tag.equals("layout/activity_order_detail_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_order_detail;
                }
                break;
                }
            case 59769118: {
                if(tag.equals("layout/activity_order_sale_detail_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_order_sale_detail;
                }
                break;
                }
            // Every block returns only from inside its if. A matched hash alone never produces a
            // result, so a wrong string with a right hash always ends at 0.
            case 15186939: {
                if(tag.equals("layout/activity_pdf_viewer_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_pdf_viewer;
                }
                break;
                }
            case -413897030: {
                if(tag.equals("layout/activity_personal_center_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_personal_center;
                }
                break;
                }
            case 1782959961: {
                if(tag.equals("layout/activity_price_calculation_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_price_calculation;
                }
                break;
                }
            case -1193328510: {
                if(tag.equals("layout/activity_report_detail_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_report_detail;
                }
                break;
                }
            case 1081520173: {
                if(tag.equals("layout/activity_report_line_base_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_report_line_base;
                }
                break;
                }
            case -336123505: {
                if(tag.equals("layout/activity_report_list_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_report_list;
                }
                break;
                }
            case -315186198: {
                if(tag.equals("layout/activity_report_main_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_report_main;
                }
                break;
                }
            case 1358474290: {
                if(tag.equals("layout/activity_sale_report_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_sale_report;
                }
                break;
                }
            case -548214999: {
                if(tag.equals("layout/activity_sound_record_manage_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_sound_record_manage;
                }
                break;
                }
            case 994908694: {
                if(tag.equals("layout/activity_stock_detail_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_stock_detail;
                }
                break;
                }
            case 2038968741: {
                if(tag.equals("layout/activity_stock_query_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_stock_query;
                }
                break;
                }
            case 1664003217: {
                if(tag.equals("layout/activity_task_detail_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_task_detail;
                }
                break;
                }
            case 673784675: {
                if(tag.equals("layout/activity_vehicle_delivery_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_vehicle_delivery;
                }
                break;
                }
            // "layout/activity_vehicle_delivery_0" above and this tag are compared as whole
            // strings. The shorter one is not accepted for the longer layout, nor the reverse.
            case -1057308369: {
                if(tag.equals("layout/activity_vehicle_delivery_detail_0")) {
                    return com.lorrirex.dpcasale.R.layout.activity_vehicle_delivery_detail;
                }
                break;
                }
            // The name between "layout/" and "_0" need not begin with act or activity. Any layout
            // name works, as this entry and the fragment_, item_, popup_ and v_ entries that
            // follow show.
            case 1592031301: {
                if(tag.equals("layout/fail_exam_detail_layout_0")) {
                    return com.lorrirex.dpcasale.R.layout.fail_exam_detail_layout;
                }
                break;
                }
            // The fragment_ tags begin here. An id returned for any tag is only useful if
            // getDataBinder has a case for the same constant; a recognised tag whose id has no
            // such case still ends in a null binding.
            case -1867850350: {
                if(tag.equals("layout/fragment_base_disk_0")) {
                    return com.lorrirex.dpcasale.R.layout.fragment_base_disk;
                }
                break;
                }
            case 670715795: {
                if(tag.equals("layout/fragment_full_pay_0")) {
                    return com.lorrirex.dpcasale.R.layout.fragment_full_pay;
                }
                break;
                }
            case -1006988657: {
                if(tag.equals("layout/fragment_line_0")) {
                    return com.lorrirex.dpcasale.R.layout.fragment_line;
                }
                break;
                }
            case 1530389812: {
                if(tag.equals("layout/fragment_loan_pay_0")) {
                    return com.lorrirex.dpcasale.R.layout.fragment_loan_pay;
                }
                break;
                }
            case -588720475: {
                if(tag.equals("layout/fragment_main_other_0")) {
                    return com.lorrirex.dpcasale.R.layout.fragment_main_other;
                }
                break;
                }
            case 174756118: {
                if(tag.equals("layout/fragment_reception_0")) {
                    return com.lorrirex.dpcasale.R.layout.fragment_reception;
                }
                break;
                }
            case 946053301: {
                if(tag.equals("layout/fragment_stock_detail_0")) {
                    return com.lorrirex.dpcasale.R.layout.fragment_stock_detail;
                }
                break;
                }
            case -1545161916: {
                if(tag.equals("layout/fragment_stock_summary_0")) {
                    return com.lorrirex.dpcasale.R.layout.fragment_stock_summary;
                }
                break;
                }
            case -785188896: {
                if(tag.equals("layout/fragment_task_0")) {
                    return com.lorrirex.dpcasale.R.layout.fragment_task;
                }
                break;
                }
            // The item_ tags start here. Tags whose names differ only at the end, such as
            // item_order and item_order_detail below, are told apart by the full-string equals,
            // not by any prefix test.
            case -1028189099: {
                if(tag.equals("layout/item_base_disk_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_base_disk;
                }
                break;
                }
            case 1925251091: {
                if(tag.equals("layout/item_basic_data_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_basic_data;
                }
                break;
                }
            case -1325379900: {
                if(tag.equals("layout/item_comestore_layout_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_comestore_layout;
                }
                break;
                }
            // Adding a layout to this lookup takes a whole block: a new label equal to the new
            // tag's hashCode, the if with the exact tag, the return of its R.layout constant, and
            // the break. A matching case in getDataBinder is needed for the tag to end in a
            // binding.
            case -852283606: {
                if(tag.equals("layout/item_contact_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_contact;
                }
                break;
                }
            case 1922920406: {
                if(tag.equals("layout/item_customer_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_customer;
                }
                break;
                }
            case 669169345: {
                if(tag.equals("layout/item_delivery_step_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_delivery_step;
                }
                break;
                }
            case -556896534: {
                if(tag.equals("layout/item_discuss_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_discuss;
                }
                break;
                }
            case 625333610: {
                if(tag.equals("layout/item_fail_exam_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_fail_exam;
                }
                break;
                }
            case -757787285: {
                if(tag.equals("layout/item_fee_insurance_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_fee_insurance;
                }
                break;
                }
            case 2079821499: {
                if(tag.equals("layout/item_intent_info_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_intent_info;
                }
                break;
                }
            case 341402056: {
                if(tag.equals("layout/item_knowledge_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_knowledge;
                }
                break;
                }
            case -1509822996: {
                if(tag.equals("layout/item_line_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_line;
                }
                break;
                }
            case 1046564834: {
                if(tag.equals("layout/item_loan_plan_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_loan_plan;
                }
                break;
                }
            case -1881166511: {
                if(tag.equals("layout/item_message_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_message;
                }
                break;
                }
            case 995698906: {
                if(tag.equals("layout/item_month_jd_layout_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_month_jd_layout;
                }
                break;
                }
            case 1998148182: {
                if(tag.equals("layout/item_month_track_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_month_track;
                }
                break;
                }
            case 1875694098: {
                if(tag.equals("layout/item_month_xs_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_month_xs;
                }
                break;
                }
            case 1918862171: {
                if(tag.equals("layout/item_my_customer_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_my_customer;
                }
                break;
                }
            case -943881960: {
                if(tag.equals("layout/item_order_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_order;
                }
                break;
                }
            case 1919450586: {
                if(tag.equals("layout/item_order_detail_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_order_detail;
                }
                break;
                }
            // Three question tags follow, each with its own hash label and id. A tag for another
            // kind would need its own block here and a case in getDataBinder.
            case -127571927: {
                if(tag.equals("layout/item_question_input_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_question_input;
                }
                break;
                }
            case -675854888: {
                if(tag.equals("layout/item_question_multi_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_question_multi;
                }
                break;
                }
            case 375501963: {
                if(tag.equals("layout/item_question_single_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_question_single;
                }
                break;
                }
            case 1014417369: {
                if(tag.equals("layout/item_reception_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_reception;
                }
                break;
                }
            case -1370051834: {
                if(tag.equals("layout/item_report_detail_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_report_detail;
                }
                break;
                }
            case -1953437770: {
                if(tag.equals("layout/item_sale_report_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_sale_report;
                }
                break;
                }
            case 591395129: {
                if(tag.equals("layout/item_sound_record_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_sound_record;
                }
                break;
                }
            case 1404849938: {
                if(tag.equals("layout/item_stock_detail_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_stock_detail;
                }
                break;
                }
            case -207368057: {
                if(tag.equals("layout/item_stock_summary_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_stock_summary;
                }
                break;
                }
            case -1288023235: {
                if(tag.equals("layout/item_task_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_task;
                }
                break;
                }
            case -1852296257: {
                if(tag.equals("layout/item_try_drive_info_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_try_drive_info;
                }
                break;
                }
            // "layout/item_value_0" and "layout/item_value_letter_0" below are two full strings
            // with two labels. The longer tag does not match this block, because equals compares
            // every character.
            case 494833275: {
                if(tag.equals("layout/item_value_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_value;
                }
                break;
                }
            case 754357676: {
                if(tag.equals("layout/item_value_letter_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_value_letter;
                }
                break;
                }
            case 1539144287: {
                if(tag.equals("layout/item_vehicle_delivery_0")) {
                    return com.lorrirex.dpcasale.R.layout.item_vehicle_delivery;
                }
                break;
                }
            // Here the text between "layout/" and "_0" is the same name as the R.layout constant
            // returned. The "_0" suffix is part of the compared string and is not parsed
            // separately.
            case 709797622: {
                if(tag.equals("layout/pickerview_topbar_0")) {
                    return com.lorrirex.dpcasale.R.layout.pickerview_topbar;
                }
                break;
                }
            // The popup_ tags begin here. No part of a tag is split or parsed: the whole string
            // must match, so extra whitespace or a different suffix number leaves the tag
            // unmatched and the method returns 0.
            case -368271229: {
                if(tag.equals("layout/popup_comestore_filter_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_comestore_filter;
                }
                break;
                }
            case -939170894: {
                if(tag.equals("layout/popup_customer_filter_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_customer_filter;
                }
                break;
                }
            case 1838646561: {
                if(tag.equals("layout/popup_customer_nature_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_customer_nature;
                }
                break;
                }
            case 1575285112: {
                if(tag.equals("layout/popup_date_picker_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_date_picker;
                }
                break;
                }
            case -2077747086: {
                if(tag.equals("layout/popup_fail_filter_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_fail_filter;
                }
                break;
                }
            case 1885107170: {
                if(tag.equals("layout/popup_loan_type_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_loan_type;
                }
                break;
                }
            case -1073315662: {
                if(tag.equals("layout/popup_order_filter_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_order_filter;
                }
                break;
                }
            case 683606883: {
                if(tag.equals("layout/popup_pic_share_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_pic_share;
                }
                break;
                }
            case 473755140: {
                if(tag.equals("layout/popup_report_detail_filter_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_report_detail_filter;
                }
                break;
                }
            case 1780834588: {
                if(tag.equals("layout/popup_report_filter_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_report_filter;
                }
                break;
                }
            case 1898939649: {
                if(tag.equals("layout/popup_report_line_filter_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_report_line_filter;
                }
                break;
                }
            case 1603296612: {
                if(tag.equals("layout/popup_select_picture_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_select_picture;
                }
                break;
                }
            // Short and long tags are handled alike. "layout/popup_share_0" and
            // "layout/popup_pic_share_0" end the same way but hash and compare as different
            // strings.
            case 757643544: {
                if(tag.equals("layout/popup_share_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_share;
                }
                break;
                }
            case 2043035962: {
                if(tag.equals("layout/popup_sound_player_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_sound_player;
                }
                break;
                }
            case 1979909487: {
                if(tag.equals("layout/popup_sound_record_filter_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_sound_record_filter;
                }
                break;
                }
            case -1587916310: {
                if(tag.equals("layout/popup_stock_filter_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_stock_filter;
                }
                break;
                }
            case 1811414507: {
                if(tag.equals("layout/popup_task_filter_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_task_filter;
                }
                break;
                }
            case 1902223673: {
                if(tag.equals("layout/popup_time_picker_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_time_picker;
                }
                break;
                }
            case -880558228: {
                if(tag.equals("layout/popup_toolbox_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_toolbox;
                }
                break;
                }
            case 1384176405: {
                if(tag.equals("layout/popup_value_list_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_value_list;
                }
                break;
                }
            case 1464516105: {
                if(tag.equals("layout/popup_vehicle_delivery_filter_0")) {
                    return com.lorrirex.dpcasale.R.layout.popup_vehicle_delivery_filter;
                }
                break;
                }
            // The v_ tags begin here and run to the end of the switch, following the same
            // hash-then-equals pattern as every block above.
            case 803204413: {
                if(tag.equals("layout/v_ca_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_ca;
                }
                break;
                }
            case -108990493: {
                if(tag.equals("layout/v_contact_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_contact;
                }
                break;
                }
            case 1534837826: {
                if(tag.equals("layout/v_customer_info_online_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_customer_info_online;
                }
                break;
                }
            case 339780371: {
                if(tag.equals("layout/v_customer_info_personal_offline_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_customer_info_personal_offline;
                }
                break;
                }
            case 936475980: {
                if(tag.equals("layout/v_discuss_info_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_discuss_info;
                }
                break;
                }
            case 1584350376: {
                if(tag.equals("layout/v_discuss_info_online_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_discuss_info_online;
                }
                break;
                }
            case 459933333: {
                if(tag.equals("layout/v_filter_bottom_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_filter_bottom;
                }
                break;
                }
            case 835199542: {
                if(tag.equals("layout/v_filter_bottom_wrap_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_filter_bottom_wrap;
                }
                break;
                }
            case -952123424: {
                if(tag.equals("layout/v_gender_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_gender;
                }
                break;
                }
            // "layout/v_intent_0" and "layout/v_intent_info_0" below each need their own exact
            // match; neither tag maps to the other's id.
            case 2104064251: {
                if(tag.equals("layout/v_intent_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_intent;
                }
                break;
                }
            case 1435781876: {
                if(tag.equals("layout/v_intent_info_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_intent_info;
                }
                break;
                }
            // v_list_count and v_list_empty below are adjacent only in name order. Their labels
            // differ, so the switch sends each tag to its own block directly.
            case -1176038131: {
                if(tag.equals("layout/v_list_count_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_list_count;
                }
                break;
                }
            case 537276875: {
                if(tag.equals("layout/v_list_empty_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_list_empty;
                }
                break;
                }
            case 2037222920: {
                if(tag.equals("layout/v_list_swipe_menu_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_list_swipe_menu;
                }
                break;
                }
            case -1152709571: {
                if(tag.equals("layout/v_popup_empty_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_popup_empty;
                }
                break;
                }
            case 1374635005: {
                if(tag.equals("layout/v_reception_info_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_reception_info;
                }
                break;
                }
            // "layout/v_reception_operation_0" and "layout/v_reception_operation_offline_0" below
            // each have their own case. The shorter tag is not accepted for the longer layout, nor
            // the reverse.
            case 2096930554: {
                if(tag.equals("layout/v_reception_operation_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_reception_operation;
                }
                break;
                }
            case 2061787550: {
                if(tag.equals("layout/v_reception_operation_offline_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_reception_operation_offline;
                }
                break;
                }
            // The last tag checked. A tag whose hash matches none of the labels skips every block
            // and goes straight past the closing brace of the switch.
            case 407378758: {
                if(tag.equals("layout/v_refresh_listview_0")) {
                    return com.lorrirex.dpcasale.R.layout.v_refresh_listview;
                }
                break;
                }
        }
    // 0 means "no layout for this tag". It is returned for a null tag, for an unlisted hash and
    // for a hash match whose text differs, so a caller cannot tell these three cases apart.
    return 0;
  }
  /**
   * Looks up the name for a binding-field id by using the id directly as an index into
   * InnerBrLookup.sKeys. With the 27 names listed there, ids 0 to 26 are valid: 0 gives "_all", 1
   * gives "bean" and 26 gives "vehicle".
   */
  String convertBrIdToString(int id) {
    // Bounds check before indexing: a negative id, or one at or past the array length, returns
    // null instead of throwing ArrayIndexOutOfBoundsException. The upper limit is read from
    // sKeys.length, so adding names widens the accepted range with no change here; today 27 and -1
    // both return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the array element itself, so repeated calls for one id hand back the same String
    // instance.
    return InnerBrLookup.sKeys[id];
  }
    /**
     * Keeping the table in a nested static class means Java builds the array only when sKeys is
     * first accessed. Within this class that happens in the bounds check of convertBrIdToString,
     * so the array is not created until that method is first called.
     */
    private static class InnerBrLookup {
        /**
         * Position is the mapping: each name's index is its id, so inserting or removing a name
         * shifts every later id. Putting a new name right after "_all", for instance, would make
         * id 1 return that name instead of "bean". The names stand in ascending string order with
         * "_all" first, because '_' sorts before lowercase letters.
         */
        static String[] sKeys = new String[]{
            "_all",
            "bean",
            "bussInfoBean",
            "contact",
            "customer",
            "delivery",
            "detail",
            "discuss",
            "drive",
            "failExamBean",
            "info",
            "knowledge",
            "listener",
            "monthXs",
            "order",
            "question",
            "reception",
            "relation",
            "step",
            "summary",
            "target",
            "task",
            "textSize",
            "tryDrive",
            "user",
            "value",
            "vehicle"};
    }
}
