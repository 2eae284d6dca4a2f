/*
 * Resolves Android data-binding lookups for the app's layouts. Given an inflated root view and a
 * layout resource id, it picks and constructs the matching binding class. It also turns root tags
 * into layout resource ids and numeric binding-property ids into names. A resource id becomes a
 * small local index through layoutIds, and a switch on that index checks the view's tag and builds
 * the binding; lookups that match nothing give null or 0. The tag table, the index constants,
 * layoutIds and the switch must all be kept in step when a layout is added or renamed.
 */
package app.core;

import app.databinding.AccountListBinding;
import app.databinding.AccountUpdateBinding;
import app.databinding.AccountItemBinding;
import app.databinding.ActionDialogBinding;
import app.databinding.ActivityEstateNameSelectionBinding;
import app.databinding.ActivityFaqBinding;
import app.databinding.ActivityManageAccountBindingImpl;
import app.databinding.ActivityMarketPromoBinding;
import app.databinding.AlertUpdateConfirmBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.DialogCommonBinding;
import app.databinding.DialogNumberPickerBinding;
import app.databinding.DistributorDetailBindingImpl;
import app.databinding.DistributorItemBinding;
import app.databinding.ErrorLayoutBinding;
import app.databinding.EstateItemBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.HistoryBindingImpl;
import app.databinding.IconBinding;
import app.databinding.IconTextBinding;
import app.databinding.IconTitleBinding;
import app.databinding.InboxItemBinding;
import app.databinding.LocatorBindingImpl;
import app.databinding.LocatorListBinding;
import app.databinding.MessageDetailBindingImpl;
import app.databinding.MeterHistoryBinding;
import app.databinding.MeterHistoryBinding2;
import app.databinding.MeterReportBindingImpl;
import app.databinding.NewsItemBinding;
import app.databinding.PermissionDialogBinding;
import app.databinding.PermissionDialogBinding2;
import app.databinding.ReminderBindingImpl;
import app.databinding.SafetyBindingImpl;
import app.databinding.SearchBarBinding;
import app.core.base.databinding.SettingBinding;
import app.databinding.TermsDialogBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.TutorialBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.VisibilityBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.YesNoDialogBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.pelsania.lpg.hk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can call into it. All of its
 * state is held in static lookup tables that are filled once and afterwards only read by the
 * methods here, so instances carry no state of their own.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Keeps the tag-to-resource table in its own nested class. Under Java's class initialisation
   * rules, the static block below runs the first time getLayoutId reads the table, not when the
   * outer class loads.
   */
  private static class LayoutIdMap {

    /**
     * Keys are the tag strings put on a layout's root view, of the form layout/<name>_0; values
     * are the matching R.layout resource ids. A key that is absent makes getLayoutId return 0.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(44);

    static {
      // Example: the tag layout/activity_account_update_0 resolves here to
      // R.layout.activity_account_update, which layoutIds then turns into local index 1, the case
      // that builds AccountUpdateBinding.
      layoutIdsByName.put("layout/activity_account_update_0", R.layout.activity_account_update);
      layoutIdsByName.put("layout/activity_estate_name_selection_0", R.layout.activity_estate_name_selection);
      layoutIdsByName.put("layout/activity_faq_0", R.layout.activity_faq);
      layoutIdsByName.put("layout/activity_manage_account_0", R.layout.activity_manage_account);
      layoutIdsByName.put("layout/activity_market_promo_0", R.layout.activity_market_promo);
      layoutIdsByName.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      layoutIdsByName.put("layout/activity_meter_report_0", R.layout.activity_meter_report);
      layoutIdsByName.put("layout/activity_meter_report_success_0", R.layout.activity_meter_report_success);
      layoutIdsByName.put("layout/activity_remider_0", R.layout.activity_remider);
      layoutIdsByName.put("layout/activity_safety_0", R.layout.activity_safety);
      layoutIdsByName.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdsByName.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      layoutIdsByName.put("layout/activity_web_context_0", R.layout.activity_web_context);
      layoutIdsByName.put("layout/alert_allow_location_0", R.layout.alert_allow_location);
      layoutIdsByName.put("layout/alert_app_review_0", R.layout.alert_app_review);
      layoutIdsByName.put("layout/alert_app_update_0", R.layout.alert_app_update);
      layoutIdsByName.put("layout/alert_default_0", R.layout.alert_default);
      layoutIdsByName.put("layout/alert_delete_confirm_0", R.layout.alert_delete_confirm);
      layoutIdsByName.put("layout/alert_maintenance_0", R.layout.alert_maintenance);
      layoutIdsByName.put("layout/alert_meter_report_tutorial_0", R.layout.alert_meter_report_tutorial);
      layoutIdsByName.put("layout/alert_network_error_0", R.layout.alert_network_error);
      layoutIdsByName.put("layout/alert_receive_marketing_promotion_0", R.layout.alert_receive_marketing_promotion);
      layoutIdsByName.put("layout/alert_tutorial_tnc_0", R.layout.alert_tutorial_tnc);
      layoutIdsByName.put("layout/alert_update_confirm_0", R.layout.alert_update_confirm);
      layoutIdsByName.put("layout/dialog_common_0", R.layout.dialog_common);
      layoutIdsByName.put("layout/dialog_number_picker_0", R.layout.dialog_number_picker);
      layoutIdsByName.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdsByName.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      layoutIdsByName.put("layout/fragment_locator_0", R.layout.fragment_locator);
      layoutIdsByName.put("layout/fragment_meter_history_0", R.layout.fragment_meter_history);
      layoutIdsByName.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      layoutIdsByName.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutIdsByName.put("layout/layout_loading_0", R.layout.layout_loading);
      layoutIdsByName.put("layout/layout_locator_bottom_sheet_0", R.layout.layout_locator_bottom_sheet);
      layoutIdsByName.put("layout/layout_search_default_0", R.layout.layout_search_default);
      layoutIdsByName.put("layout/row_estate_name_item_0", R.layout.row_estate_name_item);
      layoutIdsByName.put("layout/row_home_news_item_0", R.layout.row_home_news_item);
      layoutIdsByName.put("layout/row_inbox_item_0", R.layout.row_inbox_item);
      layoutIdsByName.put("layout/row_map_address_item_0", R.layout.row_map_address_item);
      layoutIdsByName.put("layout/row_meter_history_list_item_0", R.layout.row_meter_history_list_item);
      layoutIdsByName.put("layout/row_my_account_list_item_0", R.layout.row_my_account_list_item);
      layoutIdsByName.put("layout/toolbar_back_remark_0", R.layout.toolbar_back_remark);
      layoutIdsByName.put("layout/toolbar_default_0", R.layout.toolbar_default);
      // Each tag in this block must equal, character for character, the string tested in the
      // matching getDataBinder case; otherwise getLayoutId and getDataBinder will disagree about
      // which layout a view belongs to.
      layoutIdsByName.put("layout/toolbar_report_0", R.layout.toolbar_report);
    }
  }

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get yields 0 for a missing key and
   * getDataBinder treats 0 as not one of these layouts. Each value must be unique and must match
   * exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTUPDATE = 1;

  private static final int LAYOUT_ACTIVITYESTATENAMESELECTION = 2;

  private static final int LAYOUT_ACTIVITYFAQ = 3;

  private static final int LAYOUT_ACTIVITYMANAGEACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYMARKETPROMO = 5;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYMETERREPORT = 7;

  private static final int LAYOUT_ACTIVITYMETERREPORTSUCCESS = 8;

  private static final int LAYOUT_ACTIVITYREMIDER = 9;

  private static final int LAYOUT_ACTIVITYSAFETY = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 12;

  private static final int LAYOUT_ACTIVITYWEBCONTEXT = 13;

  private static final int LAYOUT_ALERTALLOWLOCATION = 14;

  private static final int LAYOUT_ALERTAPPREVIEW = 15;

  private static final int LAYOUT_ALERTAPPUPDATE = 16;

  private static final int LAYOUT_ALERTDEFAULT = 17;

  private static final int LAYOUT_ALERTDELETECONFIRM = 18;

  private static final int LAYOUT_ALERTMAINTENANCE = 19;

  private static final int LAYOUT_ALERTMETERREPORTTUTORIAL = 20;

  private static final int LAYOUT_ALERTNETWORKERROR = 21;

  private static final int LAYOUT_ALERTRECEIVEMARKETINGPROMOTION = 22;

  private static final int LAYOUT_ALERTTUTORIALTNC = 23;

  private static final int LAYOUT_ALERTUPDATECONFIRM = 24;

  private static final int LAYOUT_DIALOGCOMMON = 25;

  private static final int LAYOUT_DIALOGNUMBERPICKER = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTINBOX = 28;

  private static final int LAYOUT_FRAGMENTLOCATOR = 29;

  private static final int LAYOUT_FRAGMENTMETERHISTORY = 30;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 31;

  private static final int LAYOUT_FRAGMENTSETTING = 32;

  private static final int LAYOUT_LAYOUTLOADING = 33;

  private static final int LAYOUT_LAYOUTLOCATORBOTTOMSHEET = 34;

  private static final int LAYOUT_LAYOUTSEARCHDEFAULT = 35;

  private static final int LAYOUT_ROWESTATENAMEITEM = 36;

  private static final int LAYOUT_ROWHOMENEWSITEM = 37;

  private static final int LAYOUT_ROWINBOXITEM = 38;

  private static final int LAYOUT_ROWMAPADDRESSITEM = 39;

  private static final int LAYOUT_ROWMETERHISTORYLISTITEM = 40;

  private static final int LAYOUT_ROWMYACCOUNTLISTITEM = 41;

  private static final int LAYOUT_TOOLBARBACKREMARK = 42;

  private static final int LAYOUT_TOOLBARDEFAULT = 43;

  /**
   * This is the highest index. A new layout takes the next free number and needs an entry in
   * layoutIds, a tag in LayoutIdMap and a case in getDataBinder.
   */
  private static final int LAYOUT_TOOLBARREPORT = 44;

  // Maps layout resource ids to the local indices used by getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(44);

  static {
    // Filled in the outer static block, so the table is complete before any method of this class
    // can run. Example: R.layout.fragment_home is stored under 27, which is the index of the case
    // that builds FragmentHomeBinding.
    layoutIds.put(R.layout.activity_account_update, LAYOUT_ACTIVITYACCOUNTUPDATE);
    layoutIds.put(R.layout.activity_estate_name_selection, LAYOUT_ACTIVITYESTATENAMESELECTION);
    layoutIds.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    layoutIds.put(R.layout.activity_manage_account, LAYOUT_ACTIVITYMANAGEACCOUNT);
    layoutIds.put(R.layout.activity_market_promo, LAYOUT_ACTIVITYMARKETPROMO);
    layoutIds.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    layoutIds.put(R.layout.activity_meter_report, LAYOUT_ACTIVITYMETERREPORT);
    layoutIds.put(R.layout.activity_meter_report_success, LAYOUT_ACTIVITYMETERREPORTSUCCESS);
    layoutIds.put(R.layout.activity_remider, LAYOUT_ACTIVITYREMIDER);
    layoutIds.put(R.layout.activity_safety, LAYOUT_ACTIVITYSAFETY);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    layoutIds.put(R.layout.activity_web_context, LAYOUT_ACTIVITYWEBCONTEXT);
    layoutIds.put(R.layout.alert_allow_location, LAYOUT_ALERTALLOWLOCATION);
    layoutIds.put(R.layout.alert_app_review, LAYOUT_ALERTAPPREVIEW);
    layoutIds.put(R.layout.alert_app_update, LAYOUT_ALERTAPPUPDATE);
    layoutIds.put(R.layout.alert_default, LAYOUT_ALERTDEFAULT);
    layoutIds.put(R.layout.alert_delete_confirm, LAYOUT_ALERTDELETECONFIRM);
    layoutIds.put(R.layout.alert_maintenance, LAYOUT_ALERTMAINTENANCE);
    layoutIds.put(R.layout.alert_meter_report_tutorial, LAYOUT_ALERTMETERREPORTTUTORIAL);
    layoutIds.put(R.layout.alert_network_error, LAYOUT_ALERTNETWORKERROR);
    layoutIds.put(R.layout.alert_receive_marketing_promotion, LAYOUT_ALERTRECEIVEMARKETINGPROMOTION);
    layoutIds.put(R.layout.alert_tutorial_tnc, LAYOUT_ALERTTUTORIALTNC);
    layoutIds.put(R.layout.alert_update_confirm, LAYOUT_ALERTUPDATECONFIRM);
    layoutIds.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    layoutIds.put(R.layout.dialog_number_picker, LAYOUT_DIALOGNUMBERPICKER);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    layoutIds.put(R.layout.fragment_locator, LAYOUT_FRAGMENTLOCATOR);
    layoutIds.put(R.layout.fragment_meter_history, LAYOUT_FRAGMENTMETERHISTORY);
    layoutIds.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutIds.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    layoutIds.put(R.layout.layout_locator_bottom_sheet, LAYOUT_LAYOUTLOCATORBOTTOMSHEET);
    layoutIds.put(R.layout.layout_search_default, LAYOUT_LAYOUTSEARCHDEFAULT);
    layoutIds.put(R.layout.row_estate_name_item, LAYOUT_ROWESTATENAMEITEM);
    layoutIds.put(R.layout.row_home_news_item, LAYOUT_ROWHOMENEWSITEM);
    layoutIds.put(R.layout.row_inbox_item, LAYOUT_ROWINBOXITEM);
    layoutIds.put(R.layout.row_map_address_item, LAYOUT_ROWMAPADDRESSITEM);
    layoutIds.put(R.layout.row_meter_history_list_item, LAYOUT_ROWMETERHISTORYLISTITEM);
    layoutIds.put(R.layout.row_my_account_list_item, LAYOUT_ROWMYACCOUNTLISTITEM);
    layoutIds.put(R.layout.toolbar_back_remark, LAYOUT_TOOLBARBACKREMARK);
    layoutIds.put(R.layout.toolbar_default, LAYOUT_TOOLBARDEFAULT);
    // A layout left out of this block is unknown to getDataBinder even if it has a tag in
    // LayoutIdMap and a case in the switch, because the index lookup comes first.
    layoutIds.put(R.layout.toolbar_report, LAYOUT_TOOLBARREPORT);
  }

  /**
   * Reports the other mappers the runtime should consult alongside this one. Here that is only the
   * data-binding library's base-adapters mapper, so lookups this class does not answer can be
   * answered there. A fresh list and a fresh mapper are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local index, a
   * null-tag check, then a switch. Each case compares the tag with the exact string for its layout
   * and constructs the binding from the given component and view. A layout missing from layoutIds
   * returns null, while a known layout with a missing or different tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never registered gives 0 here, the SparseIntArray default, so the
    // whole block below is skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts may be untagged without error.
      final Object tag = view.getTag();
      // An untagged root of a known layout fails here with RuntimeException before any case is
      // tried. This is separate from the IllegalArgumentException thrown for a tag that is present
      // but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Reached only with a non-null tag and a positive index.
      switch(localizedLayoutId) {
        // Every case has the same shape. The literal is the receiver of equals, so a non-String
        // tag, or a tag for another variant such as ..._1, simply fails to match and reaches the
        // throw; only the _0 tag yields a binding.
        case  LAYOUT_ACTIVITYACCOUNTUPDATE: {
          if ("layout/activity_account_update_0".equals(tag)) {
            return new AccountUpdateBinding(component, view);
          }
          // The message names the expected layout and echoes the tag received, which shows which
          // view was passed with which layout id.
          throw new IllegalArgumentException("The tag for activity_account_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESTATENAMESELECTION: {
          if ("layout/activity_estate_name_selection_0".equals(tag)) {
            return new ActivityEstateNameSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estate_name_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEACCOUNT: {
          if ("layout/activity_manage_account_0".equals(tag)) {
            return new ActivityManageAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETPROMO: {
          if ("layout/activity_market_promo_0".equals(tag)) {
            return new ActivityMarketPromoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new MessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETERREPORT: {
          if ("layout/activity_meter_report_0".equals(tag)) {
            return new MeterReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meter_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETERREPORTSUCCESS: {
          if ("layout/activity_meter_report_success_0".equals(tag)) {
            return new HistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meter_report_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMIDER: {
          if ("layout/activity_remider_0".equals(tag)) {
            return new ReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFETY: {
          if ("layout/activity_safety_0".equals(tag)) {
            return new SafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new IconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new TutorialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCONTEXT: {
          if ("layout/activity_web_context_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_context is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTALLOWLOCATION: {
          if ("layout/alert_allow_location_0".equals(tag)) {
            return new PermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_allow_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTAPPREVIEW: {
          if ("layout/alert_app_review_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_app_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTAPPUPDATE: {
          if ("layout/alert_app_update_0".equals(tag)) {
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDEFAULT: {
          if ("layout/alert_default_0".equals(tag)) {
            return new ActionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDELETECONFIRM: {
          if ("layout/alert_delete_confirm_0".equals(tag)) {
            return new YesNoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTMAINTENANCE: {
          if ("layout/alert_maintenance_0".equals(tag)) {
            return new IconTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTMETERREPORTTUTORIAL: {
          if ("layout/alert_meter_report_tutorial_0".equals(tag)) {
            return new PermissionDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_meter_report_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTNETWORKERROR: {
          if ("layout/alert_network_error_0".equals(tag)) {
            return new ErrorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTRECEIVEMARKETINGPROMOTION: {
          if ("layout/alert_receive_marketing_promotion_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_receive_marketing_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTTUTORIALTNC: {
          if ("layout/alert_tutorial_tnc_0".equals(tag)) {
            return new TermsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_tutorial_tnc is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTUPDATECONFIRM: {
          if ("layout/alert_update_confirm_0".equals(tag)) {
            return new AlertUpdateConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_update_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNUMBERPICKER: {
          if ("layout/dialog_number_picker_0".equals(tag)) {
            return new DialogNumberPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_number_picker is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.fragment_home maps to 27 and lands here. A root tagged
        // layout/fragment_home_0 returns a FragmentHomeBinding. The same id with an untagged root
        // has already thrown above.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new LocatorListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATOR: {
          if ("layout/fragment_locator_0".equals(tag)) {
            return new LocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMETERHISTORY: {
          if ("layout/fragment_meter_history_0".equals(tag)) {
            return new MeterHistoryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meter_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new AccountListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            // This case constructs a binding class imported from app.core.base.databinding rather
            // than app.databinding, so moving or renaming it means updating that import as well.
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new VisibilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATORBOTTOMSHEET: {
          if ("layout/layout_locator_bottom_sheet_0".equals(tag)) {
            return new DistributorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_locator_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHDEFAULT: {
          if ("layout/layout_search_default_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWESTATENAMEITEM: {
          if ("layout/row_estate_name_item_0".equals(tag)) {
            return new EstateItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_estate_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMENEWSITEM: {
          if ("layout/row_home_news_item_0".equals(tag)) {
            return new NewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINBOXITEM: {
          if ("layout/row_inbox_item_0".equals(tag)) {
            return new InboxItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inbox_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAPADDRESSITEM: {
          if ("layout/row_map_address_item_0".equals(tag)) {
            return new DistributorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_map_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMETERHISTORYLISTITEM: {
          if ("layout/row_meter_history_list_item_0".equals(tag)) {
            return new MeterHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_meter_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMYACCOUNTLISTITEM: {
          if ("layout/row_my_account_list_item_0".equals(tag)) {
            return new AccountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARBACKREMARK: {
          if ("layout/toolbar_back_remark_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_back_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDEFAULT: {
          if ("layout/toolbar_default_0".equals(tag)) {
            return new IconTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARREPORT: {
          if ("layout/toolbar_report_0".equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutIds has no entry for layoutId. Callers get null rather than an exception
    // for layouts this mapper does not know.
    return null;
  }

  /**
   * Overload for layouts whose root is a group of views. The tag that is checked is taken from the
   * first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload. An unknown layout skips the tag check
    // entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout the first view must be tagged, or this throws the same
      // RuntimeException as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse lookup from a root tag to its R.layout id. The first call that gets past the null
   * check triggers the one-time initialisation of LayoutIdMap.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null gives the same 0 that a miss would, without touching or
    // initialising the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // first. Android resource ids are never 0, which lets callers test for that value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-property name for a numeric id; for example, 25 gives vm and 0 gives _all.
   * An id with no entry in BrIdMap yields null, the SparseArray default, rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Built lazily like LayoutIdMap: the names are filled in on the first call to
   * convertBrIdToString.
   */
  private static class BrIdMap {
    /**
     * Keys are numeric property ids and values are their names. The ids filled in below run
     * without gaps from 0 to 30.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(32);

    static {
      // Id 0 is _all, the data-binding id that stands for every property at once rather than one
      // variable. The other ids must match the numbering the bindings use, so entries change only
      // together with them.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "hasRemark");
      brIdNames.put(2, "selectedEstateId");
      brIdNames.put(3, "onCloseListener");
      brIdNames.put(4, "itemDetail");
      brIdNames.put(5, "showDialogListener");
      brIdNames.put(6, "title");
      brIdNames.put(7, "sortOptionDialog");
      brIdNames.put(8, "actionIcon");
      brIdNames.put(9, "isShowDistance");
      brIdNames.put(10, "iconVisible");
      brIdNames.put(11, "isGpsOn");
      brIdNames.put(12, "keyword");
      brIdNames.put(13, "langDialog");
      brIdNames.put(14, "hotLineDialog");
      brIdNames.put(15, "news");
      brIdNames.put(16, "isExpanded");
      brIdNames.put(17, "actionText");
      brIdNames.put(18, "onShowRemark");
      brIdNames.put(19, "visible");
      brIdNames.put(20, "estate");
      brIdNames.put(21, "showFooterSpace");
      brIdNames.put(22, "history");
      brIdNames.put(23, "onActionListener");
      brIdNames.put(24, "distributor");
      brIdNames.put(25, "vm");
      brIdNames.put(26, "hint");
      brIdNames.put(27, "self");
      brIdNames.put(28, "onBackListener");
      brIdNames.put(29, "detail");
      // This is the last id filled in. A property added later takes the next number and must be
      // added here, or convertBrIdToString returns null for it.
      brIdNames.put(30, "account");
    }
  }
}
