/*
 * Resolves data-binding requests for this app's layouts. Given a layout id and an inflated root
 * view, or the views of a merge layout, it checks the root tag and builds the binding through the
 * constructor registered for that id. A static block fills the lookup tables through add and
 * addMerge. Each registration also records the tag "layout/<name>_0" by id and, in reverse, by
 * tag, so getLayoutId can answer. Lookups that miss return null or 0 instead of throwing.
 */
package com.syrovik.samapp.core;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;
import com.syrovik.samapp.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each binding layout of the app to its binding class, and each root tag
 * ("layout/<name>_0") to its layout; the base adapters mapper returned by collectDependencies
 * has none of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Shape of a single-root binding constructor; each BINDERS entry is a ::new reference taking the
   * component and the root view.
   */
  private interface Binder {
    ViewDataBinding bind(DataBindingComponent component, View view);
  }

  /**
   * Same for merge layouts, whose binding receives every top-level view because there is no single
   * root.
   */
  private interface MergeBinder {
    ViewDataBinding bind(DataBindingComponent component, View[] views);
  }

  /**
   * The root tag each layout's view must carry, by layout id.
   */
  private static final SparseArray<String> TAG_REQUIRED_BY_LAYOUT_ID = new SparseArray<String>();
  /**
   * Single-root binders by layout id, filled only by add and read only by the View overload of
   * getDataBinder.
   */
  private static final SparseArray<Binder> BINDERS = new SparseArray<Binder>();
  /**
   * Merge binders by layout id, filled only by addMerge and read only by the View[] overload.
   */
  private static final SparseArray<MergeBinder> MERGE_BINDERS = new SparseArray<MergeBinder>();

  static {
    // Static initializers run in textual order, so the tables declared above already exist when
    // these calls run; placing this block above them would make add find null fields. Example:
    // this call stores the binder under R.layout.activity_device_new and links it to
    // "layout/activity_device_new_0" in both directions.
    add(R.layout.activity_device_new, "activity_device_new", ActivityDeviceNewBindingImpl::new);
    add(R.layout.activity_info_dialog, "activity_info_dialog", AlertDialogBinding::new);
    add(R.layout.activity_parental_control_create_user, "activity_parental_control_create_user", NavHostBinding::new);
    add(R.layout.activity_parental_control_user, "activity_parental_control_user", ItemTitleBinding::new);
    add(R.layout.device_details_line, "device_details_line", DeviceDetailsLineBindingImpl::new);
    add(R.layout.device_endpoint_status_fragment, "device_endpoint_status_fragment", EndpointStatusBinding::new);
    add(R.layout.device_overview_fragment, "device_overview_fragment", DeviceOverviewFragmentBindingImpl::new);
    add(R.layout.device_single, "device_single", DeviceSingleItemBinding2::new);
    add(R.layout.device_single_2, "device_single_2", DeviceSingleBinding2::new);
    add(R.layout.device_single_states, "device_single_states", DeviceItemBinding::new);
    add(R.layout.dialog, "dialog", DialogBinding2::new);
    add(R.layout.dialog_device_pairing_first_step, "dialog_device_pairing_first_step", StepBindingImpl::new);
    add(R.layout.dialog_device_pairing_last_step, "dialog_device_pairing_last_step", DevicePairingLastStepBindingImpl::new);
    add(R.layout.dialog_device_pairing_plan_select, "dialog_device_pairing_plan_select", DialogDevicePairingPlanSelectBindingImpl::new);
    add(R.layout.dialog_device_pairing_second_step, "dialog_device_pairing_second_step", VerifyCodeBinding::new);
    add(R.layout.dialog_edit_daily_limit, "dialog_edit_daily_limit", TimePickerDialogBinding2::new);
    add(R.layout.dialog_fragment_alert_filter, "dialog_fragment_alert_filter", FragmentAlertsFilterBinding::new);
    add(R.layout.dialog_sort_device, "dialog_sort_device", SortItemsBinding::new);
    add(R.layout.dialog_sort_device_alerts, "dialog_sort_device_alerts", SortItemsBindingImpl::new);
    add(R.layout.fragment_add_or_edit_parental_control_user, "fragment_add_or_edit_parental_control_user", ParentalUserListBinding2::new);
    add(R.layout.fragment_add_services, "fragment_add_services", ServicesBinding::new);
    add(R.layout.fragment_age_filter, "fragment_age_filter", AgeFilterBinding::new);
    add(R.layout.fragment_avatars, "fragment_avatars", AvatarsDialogBindingImpl::new);
    add(R.layout.fragment_bed_time, "fragment_bed_time", BedTimeBinding::new);
    add(R.layout.fragment_check_wifi, "fragment_check_wifi", CheckWifiFragmentBindingImpl::new);
    add(R.layout.fragment_daily_limit, "fragment_daily_limit", FragmentDailyLimitBindingImpl::new);
    add(R.layout.fragment_daily_limit_pager, "fragment_daily_limit_pager", FragmentDailyLimitPagerBindingImpl::new);
    add(R.layout.fragment_daily_usage, "fragment_daily_usage", TodayUsageItemBinding::new);
    add(R.layout.fragment_dashboard_smb, "fragment_dashboard_smb", DashboardSmbBinding::new);
    add(R.layout.fragment_device_assign, "fragment_device_assign", AssignDevicesBinding::new);
    add(R.layout.fragment_device_base_alerts, "fragment_device_base_alerts", FeedBindingImpl::new);
    add(R.layout.fragment_device_overview, "fragment_device_overview", FragmentDeviceOverviewBinding2::new);
    add(R.layout.fragment_device_status, "fragment_device_status", DeviceDetailsBinding2::new);
    add(R.layout.fragment_devices, "fragment_devices", NetworkMapDevicesBinding::new);
    add(R.layout.fragment_devices_list, "fragment_devices_list", DevicesBindingImpl::new);
    add(R.layout.fragment_devices_status, "fragment_devices_status", NetworkStatusBinding::new);
    add(R.layout.fragment_digits, "fragment_digits", DigitsPhoneFragmentBindingImpl::new);
    add(R.layout.fragment_feed, "fragment_feed", FeedFragmentBinding::new);
    add(R.layout.fragment_main_edit_user_info, "fragment_main_edit_user_info", ParentalControlBinding::new);
    add(R.layout.fragment_parental_control_user_list, "fragment_parental_control_user_list", UsersListBinding::new);
    add(R.layout.fragment_services, "fragment_services", ParentalServicesBindingImpl::new);
    add(R.layout.fragment_time_limits, "fragment_time_limits", ParentalControlsBinding::new);
    add(R.layout.fragment_user_add_or_edit_profile_settings, "fragment_user_add_or_edit_profile_settings", EditProfileSettingsBinding::new);
    add(R.layout.fragment_users_list, "fragment_users_list", ParentalUserListBinding3::new);
    add(R.layout.fragment_welcome, "fragment_welcome", RegistrationWelcomeBinding::new);
    add(R.layout.fragment_welcome_home, "fragment_welcome_home", MainDashboardBinding::new);
    add(R.layout.indicator_state, "indicator_state", IndicatorStateBindingImpl::new);
    add(R.layout.item_device_generic, "item_device_generic", DeviceSingleItemBinding::new);
    add(R.layout.item_device_list, "item_device_list", DeviceSingleBinding::new);
    add(R.layout.item_device_list_states, "item_device_list_states", ItemDeviceBinding::new);
    add(R.layout.item_device_sort, "item_device_sort", SortItemBindingImpl::new);
    add(R.layout.item_device_type, "item_device_type", DeviceTypeItemBinding::new);
    add(R.layout.item_device_type_selected, "item_device_type_selected", DeviceTypeSelectedBindingImpl::new);
    add(R.layout.item_feed, "item_feed", AlertItemBinding::new);
    add(R.layout.item_feed_filter, "item_feed_filter", FeedFilterItemBinding::new);
    add(R.layout.item_parental_category, "item_parental_category", ItemCategorySwitchBinding::new);
    add(R.layout.item_bed_time, "item_bed_time", ItemBedTimeBindingImpl::new);
    add(R.layout.item_parental_service, "item_parental_service", ServiceItemBinding::new);
    add(R.layout.item_parental_user, "item_parental_user", ParentalUserItemBindingImpl::new);
    add(R.layout.item_service_add, "item_service_add", ItemServiceAddBindingImpl::new);
    add(R.layout.item_time_range, "item_time_range", ItemTimeRangeBindingImpl::new);
    add(R.layout.layout_dashboard_notification_row, "layout_dashboard_notification_row", NotificationRowBinding::new);
    add(R.layout.layout_device_alerts_section, "layout_device_alerts_section", AttemptsInfoBinding::new);
    add(R.layout.layout_empty_zone, "layout_empty_zone", SimpleLinearBinding::new);
    add(R.layout.layout_end_point_status_item, "layout_end_point_status_item", AvStatusBindingImpl::new);
    add(R.layout.layout_feed_category_filter, "layout_feed_category_filter", EventCategoryFilterBinding::new);
    add(R.layout.layout_limits_content, "layout_limits_content", DailyLimitsBinding::new);
    add(R.layout.layout_main_header, "layout_main_header", LayoutMainHeaderBindingImpl::new);
    add(R.layout.layout_main_header_parental, "layout_main_header_parental", ParentalProfileHeaderBinding::new);
    add(R.layout.layout_mobile_security_item, "layout_mobile_security_item", DeviceStatusItemBinding::new);
    add(R.layout.layout_my_devices, "layout_my_devices", DeviceCountsBindingImpl::new);
    add(R.layout.layout_no_alerts, "layout_no_alerts", LayoutNoAlertsBindingImpl::new);
    add(R.layout.layout_no_devices, "layout_no_devices", LayoutNoDevicesBindingImpl::new);
    add(R.layout.layout_no_geofencing, "layout_no_geofencing", NoDeviceBinding::new);
    add(R.layout.layout_parental_header, "layout_parental_header", ParentalImageBinding::new);
    add(R.layout.layout_registration_header, "layout_registration_header", ItemDeviceIconBinding::new);
    // This line and the next are the only merge registrations, so only these two ids resolve
    // through the View[] overload; the View overload returns null for them.
    addMerge(R.layout.layout_row_field_data, "layout_row_field_data", HeaderTextBindingImpl::new);
    addMerge(R.layout.layout_row_field_progress_data, "layout_row_field_progress_data", LoadingStatusBinding::new);
    add(R.layout.layout_smb_my_devices, "layout_smb_my_devices", MyDevicesBindingImpl::new);
    add(R.layout.list_item_screen_time_limit, "list_item_screen_time_limit", TimeLimitBinding::new);
    add(R.layout.list_item_website_restriction, "list_item_website_restriction", UrlItemBinding::new);
    add(R.layout.parental_category_item, "parental_category_item", ItemCategoryToggleBinding::new);
    add(R.layout.parental_device_item, "parental_device_item", DeviceItemBinding2::new);
    add(R.layout.parental_time_limit_item, "parental_time_limit_item", CategoryItemBindingImpl::new);
    add(R.layout.status_box, "status_box", StatusBoxBindingImpl::new);
    add(R.layout.time_picker_dialog, "time_picker_dialog", ScheduleCategoryBinding::new);
    add(R.layout.zone_single, "zone_single", ZoneListBinding::new);
  }

  /**
   * Stores the binder and the tag; SparseArray.put and HashMap.put overwrite, so a repeated id
   * keeps only the last binder and tag.
   */
  private static void add(int layoutId, String name, Binder binder) {
    BINDERS.put(layoutId, binder);
    tag(layoutId, name);
  }

  /**
   * Same as add, but into MERGE_BINDERS; the tag goes into the same tables, so getLayoutId covers
   * both kinds.
   */
  private static void addMerge(int layoutId, String name, MergeBinder binder) {
    MERGE_BINDERS.put(layoutId, binder);
    tag(layoutId, name);
  }

  /**
   * Example: "dialog" becomes "layout/dialog_0", stored under R.layout.dialog for checkTag and
   * under the tag for getLayoutId. Touching LayoutNameIds here initializes that nested class
   * during this class's static block, so its map exists before the first put.
   */
  private static void tag(int layoutId, String name) {
    String tag = "layout/" + name + "_0";
    TAG_REQUIRED_BY_LAYOUT_ID.put(layoutId, tag);
    LayoutNameIds.IDS_BY_NAME.put(tag, layoutId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return LayoutIdNames.NAMES_BY_ID.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Binder binder = BINDERS.get(layoutId);
    if (binder == null) {
      return null;
    }
    checkTag(view.getTag(), layoutId);
    return binder.bind(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    MergeBinder binder = MERGE_BINDERS.get(layoutId);
    if (views == null || views.length == 0 || binder == null) {
      return null;
    }
    checkTag(views[0].getTag(), layoutId);
    return binder.bind(component, views);
  }

  /**
   * A missing tag throws RuntimeException, and any other mismatch throws IllegalArgumentException.
   * Example: for R.layout.dialog a view tagged "layout/dialog_1" fails, since only
   * "layout/dialog_0" matches. The check uses equals, so a tag that is not a String never matches.
   */
  private static void checkTag(Object tag, int layoutId) {
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!tag.equals(TAG_REQUIRED_BY_LAYOUT_ID.get(layoutId))) {
      throw new IllegalArgumentException("The tag for " + TAG_REQUIRED_BY_LAYOUT_ID.get(layoutId)
          + " is invalid. Received: " + tag);
    }
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameIds.IDS_BY_NAME.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Tag-to-id map, written only by tag() while the outer class initializes and read by
   * getLayoutId.
   */
  private static class LayoutNameIds {
    final static HashMap<String, Integer> IDS_BY_NAME = new HashMap<String, Integer>();
  }

  /**
   * Id-to-name table for convertBrIdToString, sized for its single entry.
   */
  private static class LayoutIdNames {
    final static SparseArray<String> NAMES_BY_ID = new SparseArray<String>(1);
    static {
      NAMES_BY_ID.put(0, "_all");
    }
  }
}
