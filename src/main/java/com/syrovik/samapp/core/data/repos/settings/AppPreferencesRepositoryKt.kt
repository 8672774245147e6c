/*
 * Extension functions that turn the repository's stream of AppPreferences into streams of single
 * Boolean settings. Each returns a hand-built cold Flow. Collecting it collects
 * observePreferences() and forwards one field for every AppPreferences emitted, so repeated equal
 * values pass through.
 */
package com.syrovik.samapp.core.data.repos.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import settingsmodel.AppPreferences

public fun AppPreferencesRepository.observeDarkModeFlag(): Flow<Boolean> {
  return object : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
      // Each collect call starts its own collection of observePreferences(), so separate
      // collectors observe upstream independently.
      observePreferences().collect(object : FlowCollector<AppPreferences> {
        public override suspend fun emit(value: AppPreferences): Unit {
          val next: Boolean = value.darkMode
          collector.emit(next)
        }
      })
    }
  }
}

/**
 * Same as observeDarkModeFlag, but for hidePartiallySecuredNotifications: a cold flow with no
 * de-duplication.
 */
public fun AppPreferencesRepository.observeHidePartiallySecuredAlerts(): Flow<Boolean> {
  return object : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
      observePreferences().collect(object : FlowCollector<AppPreferences> {
        public override suspend fun emit(value: AppPreferences): Unit {
          val next: Boolean = value.hidePartiallySecuredNotifications
          collector.emit(next)
        }
      })
    }
  }
}
