/*
 * Gives typed access to the views of the fragment_user_add_or_edit_profile_settings layout. It
 * holds five ScaleableRadioButton age options and a RadioGroup. It also holds three sections
 * (parental control policy, screen time limit and website restrictions), each built from a header
 * container, an expandable container, an image and a title. Two of those sections also have a
 * MaxHeightRecyclerView list with an add container, and the save controls close the set. The
 * constructor fixes every view as a final field. Callers get an instance only through bindView or
 * the inflate factories, which delegate to ViewDataBinding.bind or inflateInternal with this
 * layout id.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import com.syrovik.samapp.MaxHeightRecyclerView;
import com.syrovik.samapp.ScaleableRadioButton;

public abstract class FragmentUserAddOrEditProfileSettingsBinding extends ViewDataBinding {
  /**
   * The five age options are typed ScaleableRadioButton, not RadioButton; their names stay as
   * declared: age1215, age1617, age18, age36 and age711.
   */
  @NonNull
  public final ScaleableRadioButton age1215;

  @NonNull
  public final ScaleableRadioButton age1617;

  @NonNull
  public final ScaleableRadioButton age18;

  @NonNull
  public final ScaleableRadioButton age36;

  @NonNull
  public final ScaleableRadioButton age711;

  /**
   * First of three header containers typed ConstraintLayout. Each is paired with a LinearLayout
   * field of the same name plus Expandable, so code that toggles a section works on one such pair.
   */
  @NonNull
  public final ConstraintLayout editProfileSettingsRowContainerParentalControlPolicy;

  @NonNull
  public final LinearLayout editProfileSettingsRowContainerParentalControlPolicyExpandable;

  @NonNull
  public final ConstraintLayout editProfileSettingsRowContainerScreenTimeLimit;

  @NonNull
  public final LinearLayout editProfileSettingsRowContainerScreenTimeLimitExpandable;

  /**
   * Field names here use WebSite with a capital S, while the expandable container and image use
   * Website; references must match each spelling exactly.
   */
  @NonNull
  public final ConstraintLayout editProfileSettingsRowContainerWebSiteRestrictions;

  @NonNull
  public final LinearLayout editProfileSettingsRowContainerWebsiteRestrictionsExpandable;

  @NonNull
  public final ImageView editProfileSettingsRowIvParentalControlPolicy;

  @NonNull
  public final ImageView editProfileSettingsRowIvScreenTimeLimit;

  @NonNull
  public final ImageView editProfileSettingsRowIvWebsiteRestrictions;

  @NonNull
  public final TextView editProfileSettingsRowTvParentalControlPolicy;

  @NonNull
  public final TextView editProfileSettingsRowTvScreenTimeLimit;

  @NonNull
  public final TextView editProfileSettingsRowTvWebSiteRestrictions;

  /**
   * Screen time limit and website restrictions each pair a LinearLayout add container with a
   * MaxHeightRecyclerView list; the parental control policy section has no such pair.
   */
  @NonNull
  public final LinearLayout fragmentUserAddOrEditProfileScreenTimeLimitContainerAdd;

  @NonNull
  public final MaxHeightRecyclerView fragmentUserAddOrEditProfileScreenTimeLimitRv;

  @NonNull
  public final LinearLayout fragmentUserAddOrEditProfileWebsiteRestrictionsContainerAdd;

  @NonNull
  public final MaxHeightRecyclerView fragmentUserAddOrEditProfileWebsiteRestrictionsRv;

  @NonNull
  public final ImageView policyInfo;

  /**
   * Declared as a plain RadioGroup, separate from the five age fields above; this class does not
   * link them.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The save control is a TextView, and the save-and-continue control is a RelativeLayout, so
   * click handling is set on those view types, not on a Button.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final RelativeLayout saveContinueButton;

  /**
   * Twenty-five view arguments follow the three passed to ViewDataBinding, many of the same type,
   * so the compiler will not flag a swapped pair. Their order must match the assignments below,
   * from age1215 through saveContinueButton.
   */
  protected FragmentUserAddOrEditProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleableRadioButton age1215, ScaleableRadioButton age1617,
      ScaleableRadioButton age18, ScaleableRadioButton age36, ScaleableRadioButton age711,
      ConstraintLayout editProfileSettingsRowContainerParentalControlPolicy,
      LinearLayout editProfileSettingsRowContainerParentalControlPolicyExpandable,
      ConstraintLayout editProfileSettingsRowContainerScreenTimeLimit,
      LinearLayout editProfileSettingsRowContainerScreenTimeLimitExpandable,
      ConstraintLayout editProfileSettingsRowContainerWebSiteRestrictions,
      LinearLayout editProfileSettingsRowContainerWebsiteRestrictionsExpandable,
      ImageView editProfileSettingsRowIvParentalControlPolicy,
      ImageView editProfileSettingsRowIvScreenTimeLimit,
      ImageView editProfileSettingsRowIvWebsiteRestrictions,
      TextView editProfileSettingsRowTvParentalControlPolicy,
      TextView editProfileSettingsRowTvScreenTimeLimit,
      TextView editProfileSettingsRowTvWebSiteRestrictions,
      LinearLayout fragmentUserAddOrEditProfileScreenTimeLimitContainerAdd,
      MaxHeightRecyclerView fragmentUserAddOrEditProfileScreenTimeLimitRv,
      LinearLayout fragmentUserAddOrEditProfileWebsiteRestrictionsContainerAdd,
      MaxHeightRecyclerView fragmentUserAddOrEditProfileWebsiteRestrictionsRv, ImageView policyInfo,
      RadioGroup radioGroup, TextView saveButton, RelativeLayout saveContinueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age1215 = age1215;
    this.age1617 = age1617;
    this.age18 = age18;
    this.age36 = age36;
    this.age711 = age711;
    this.editProfileSettingsRowContainerParentalControlPolicy = editProfileSettingsRowContainerParentalControlPolicy;
    this.editProfileSettingsRowContainerParentalControlPolicyExpandable = editProfileSettingsRowContainerParentalControlPolicyExpandable;
    this.editProfileSettingsRowContainerScreenTimeLimit = editProfileSettingsRowContainerScreenTimeLimit;
    this.editProfileSettingsRowContainerScreenTimeLimitExpandable = editProfileSettingsRowContainerScreenTimeLimitExpandable;
    this.editProfileSettingsRowContainerWebSiteRestrictions = editProfileSettingsRowContainerWebSiteRestrictions;
    this.editProfileSettingsRowContainerWebsiteRestrictionsExpandable = editProfileSettingsRowContainerWebsiteRestrictionsExpandable;
    this.editProfileSettingsRowIvParentalControlPolicy = editProfileSettingsRowIvParentalControlPolicy;
    this.editProfileSettingsRowIvScreenTimeLimit = editProfileSettingsRowIvScreenTimeLimit;
    this.editProfileSettingsRowIvWebsiteRestrictions = editProfileSettingsRowIvWebsiteRestrictions;
    this.editProfileSettingsRowTvParentalControlPolicy = editProfileSettingsRowTvParentalControlPolicy;
    this.editProfileSettingsRowTvScreenTimeLimit = editProfileSettingsRowTvScreenTimeLimit;
    this.editProfileSettingsRowTvWebSiteRestrictions = editProfileSettingsRowTvWebSiteRestrictions;
    this.fragmentUserAddOrEditProfileScreenTimeLimitContainerAdd = fragmentUserAddOrEditProfileScreenTimeLimitContainerAdd;
    this.fragmentUserAddOrEditProfileScreenTimeLimitRv = fragmentUserAddOrEditProfileScreenTimeLimitRv;
    this.fragmentUserAddOrEditProfileWebsiteRestrictionsContainerAdd = fragmentUserAddOrEditProfileWebsiteRestrictionsContainerAdd;
    this.fragmentUserAddOrEditProfileWebsiteRestrictionsRv = fragmentUserAddOrEditProfileWebsiteRestrictionsRv;
    this.policyInfo = policyInfo;
    this.radioGroup = radioGroup;
    this.saveButton = saveButton;
    this.saveContinueButton = saveContinueButton;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentUserAddOrEditProfileSettingsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAddOrEditProfileSettingsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns an object that is not this binding type.
    return (FragmentUserAddOrEditProfileSettingsBinding)bind(component, view, R.layout.fragment_user_add_or_edit_profile_settings);
  }

  @NonNull
  public static FragmentUserAddOrEditProfileSettingsBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, leaving the caller to add the returned root
    // view to a container.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserAddOrEditProfileSettingsBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater build layout params for the layout's root view, whether or
    // not attachToRoot is true.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserAddOrEditProfileSettingsBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal unchanged, together with the
    // caller's component.
    return (FragmentUserAddOrEditProfileSettingsBinding)inflateInternal(inflater, R.layout.fragment_user_add_or_edit_profile_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserAddOrEditProfileSettingsBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the attached variant with root null and attachToRoot false.
    return (FragmentUserAddOrEditProfileSettingsBinding)inflateInternal(inflater, R.layout.fragment_user_add_or_edit_profile_settings, null, false, component);
  }
}
