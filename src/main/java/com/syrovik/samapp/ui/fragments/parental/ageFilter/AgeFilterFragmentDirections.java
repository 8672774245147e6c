/*
 * Builds the single navigation action leaving the age-filter screen toward device assignment. The
 * action stores user ID and create-user flag in a private map through chaining setters, and
 * getArguments copies them into a Bundle, writing -1 and false for unset keys. Getters, equals,
 * hashCode and toString unbox the map entries, so both values should be set before using them.
 */
package com.syrovik.samapp.ui.fragments.parental.ageFilter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import be.telenet.safespot.R;

import java.util.HashMap;

public class AgeFilterFragmentDirections {
  private AgeFilterFragmentDirections() {
  }

  @NonNull
  public static DeviceAssignAction deviceAssignAction() {
    // Returns a new action each call, so settings on one never leak into another.
    return new DeviceAssignAction();
  }

  public static class DeviceAssignAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private DeviceAssignAction() {
    }

    @Override
    public int getActionId() {
      return R.id.deviceAssignAction;
    }

    public boolean isCreateUserFlow() {
      // Throws NullPointerException from unboxing when setCreateUserFlow was never called.
      return (boolean)this.arguments.get("isCreateUserFlow");
    }

    public int getUserId() {
      return (int)this.arguments.get("userId");
    }

    @NonNull
    public AgeFilterFragmentDirections.DeviceAssignAction setCreateUserFlow(boolean isCreateUserFlow) {
      this.arguments.put("isCreateUserFlow", isCreateUserFlow);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Example: setCreateUserFlow(true) with no user ID yields userId -1 and isCreateUserFlow
      // true.
      if (this.arguments.containsKey("userId")) {
        int userId = (int)this.arguments.get("userId");
        __outBundle.putInt("userId", userId);
      } else {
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
    public AgeFilterFragmentDirections.DeviceAssignAction setUserId(int userId) {
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if(this == object) return true;
      if(object == null || getClass() != object.getClass()) return false;

      DeviceAssignAction that = (DeviceAssignAction) object;

      // Presence checks come first, so a set and an unset user ID compare unequal without
      // unboxing.
      if(arguments.containsKey("userId") != that.arguments.containsKey("userId"))
        return false;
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

      // Folds userId, the flag as 1 or 0, and the action ID with multiplier 31; both values must
      // be set.
      result = 31 * result + getUserId();
      result = 31 * result + (isCreateUserFlow() ? 1 : 0);
      result = 31 * result + getActionId();

      return result;
    }

    @Override
    public String toString() {
      // Reads both values through the getters, so they must be set first.
      return "DeviceAssignAction(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", "
          + "isCreateUserFlow=" + isCreateUserFlow()
          + "}";
    }
  }
}
