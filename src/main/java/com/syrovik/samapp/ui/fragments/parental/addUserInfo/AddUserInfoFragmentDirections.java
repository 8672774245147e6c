/*
 * Builds navigation actions leading out of the add-user screen, one for the age filter and one for
 * avatar choice. Each factory returns a fresh action whose setters store values in a private map
 * and return the same object for chaining; getArguments turns the map into a Bundle, filling
 * defaults for unset keys. Getters, equals, hashCode and toString read the map directly, so values
 * should be set first.
 */
package com.syrovik.samapp.ui.fragments.parental.addUserInfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import be.telenet.safespot.R;

import java.util.HashMap;

public class AddUserInfoFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private AddUserInfoFragmentDirections() {
  }

  @NonNull
  public static AgeFilterAction ageFilterAction() {
    return new AgeFilterAction();
  }

  @NonNull
  public static AvatarAction avatarAction() {
    return new AvatarAction();
  }

  public static class AgeFilterAction implements NavDirections {
    /**
     * Holds only keys set through the setters; absent keys fall back to defaults in getArguments
     * alone.
     */
    private final HashMap arguments = new HashMap();

    private AgeFilterAction() {
    }

    @Override
    public int getActionId() {
      return R.id.ageFilterAction;
    }

    public boolean isCreateUserFlow() {
      // Unboxing a missing entry throws NullPointerException, so call setCreateUserFlow first.
      return (boolean)this.arguments.get("isCreateUserFlow");
    }

    public int getUserId() {
      return (int)this.arguments.get("userId");
    }

    @NonNull
    public AddUserInfoFragmentDirections.AgeFilterAction setCreateUserFlow(boolean isCreateUserFlow) {
      this.arguments.put("isCreateUserFlow", isCreateUserFlow);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Trace: setUserId(7) alone gives userId 7 and isCreateUserFlow false.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("userId")) {
        int userId = (int)this.arguments.get("userId");
        __outBundle.putInt("userId", userId);
      } else {
        // An unset user ID is written as -1.
        __outBundle.putInt("userId", -1);
      }

      if (this.arguments.containsKey("isCreateUserFlow")) {
        boolean isCreateUserFlow = (boolean)this.arguments.get("isCreateUserFlow");
        __outBundle.putBoolean("isCreateUserFlow", isCreateUserFlow);
      } else {
        __outBundle.putBoolean("isCreateUserFlow", false);
      }

      return __outBundle;
    }

    @NonNull
    public AddUserInfoFragmentDirections.AgeFilterAction setUserId(int userId) {
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if(this == object) return true;
      // Exact class match, so an AgeFilterAction never equals another NavDirections type.
      if(object == null || getClass() != object.getClass()) return false;

      AgeFilterAction that = (AgeFilterAction) object;

      if(arguments.containsKey("userId") != that.arguments.containsKey("userId"))
        return false;
      // Only reached when both maps agree on key presence; getUserId still throws if neither holds
      // the key.
      if(getUserId() != that.getUserId())
        return false;
      if(arguments.containsKey("isCreateUserFlow") != that.arguments.containsKey("isCreateUserFlow"))
        return false;
      if(isCreateUserFlow() != that.isCreateUserFlow())
        return false;
      if(getActionId() != that.getActionId())
        return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;

      // Example: userId 5 and isCreateUserFlow true give 31+5=36, then 36*31+1=1117, then 1117*31
      // plus the action ID.
      result = 31 * result + getUserId();
      result = 31 * result + (isCreateUserFlow() ? 1 : 0);
      result = 31 * result + getActionId();

      return result;
    }

    @Override
    public String toString() {
      return "AgeFilterAction(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", "
          + "isCreateUserFlow=" + isCreateUserFlow()
          + "}";
    }
  }

  /**
   * Carries one optional integer, avatarId, to the avatar destination.
   */
  public static class AvatarAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private AvatarAction() {
    }

    @Override
    public int getActionId() {
      return R.id.avatarAction;
    }

    public int getAvatarId() {
      return (int)this.arguments.get("avatarId");
    }

    @NonNull
    public AddUserInfoFragmentDirections.AvatarAction setAvatarId(int avatarId) {
      this.arguments.put("avatarId", avatarId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("avatarId")) {
        int avatarId = (int)this.arguments.get("avatarId");
        __outBundle.putInt("avatarId", avatarId);
      } else {
        // An unset avatar ID is sent as -1.
        __outBundle.putInt("avatarId", -1);
      }

      return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
      if(this == object) return true;
      if(object == null || getClass() != object.getClass()) return false;

      AvatarAction that = (AvatarAction) object;

      // Key presence is compared before values, so one set and one unset action differ without
      // unboxing the missing side.
      if(arguments.containsKey("avatarId") != that.arguments.containsKey("avatarId"))
        return false;
      if(getAvatarId() != that.getAvatarId())
        return false;
      if(getActionId() != that.getActionId())
        return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;

      // Needs avatarId set, since getAvatarId unboxes it.
      result = 31 * result + getAvatarId();
      result = 31 * result + getActionId();

      return result;
    }

    @Override
    public String toString() {
      // Also unboxes avatarId, so printing an unset action throws.
      return "AvatarAction(actionId=" + getActionId() + "){"
          + "avatarId=" + getAvatarId()
          + "}";
    }
  }
}
