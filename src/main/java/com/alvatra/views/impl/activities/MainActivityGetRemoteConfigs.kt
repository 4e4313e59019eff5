/*
 * Fetches the android gate configs and saves several values into DataStore: update links, promo
 * visibility, the anti-bot code, the product limit, video limits and the education start. It then
 * decides whether to return an update dialog state. Required updates always return a state, while
 * recommended ones are limited by a stored day and a stored version.
 */
package com.alvatra.views.impl.activities

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.DataStore.PreferencesKeys
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.getState
import com.alvatra.models.contract.data.screenhelper.ConfigUpdate
import com.alvatra.models.contract.data.screenhelper.ConfigUpdateState
import com.alvatra.models.impl.cache.GateCacheManagerImpl
import java.util.Calendar
import java.util.TimeZone

/**
 * setProfileStatus runs first, and its result is ignored (the implicit it is shadowed further
 * down).
 */
suspend fun MainActivity.getRemoteConfigs(): ConfigUpdateState? =
  setProfileStatus().let {
    // The cast requires gateService to return a GateCacheManagerImpl, or it throws
    // ClassCastException.
    val cfg = (ApiBuilder.gateService() as GateCacheManagerImpl).getConfigs("android")

    // Missing version keys become 0, which is never above 716, so they trigger no update;
    // non-numeric values make toInt throw.
    val cu = ConfigUpdate(
      minSupportedVersion = cfg["app_version_min_supported_code_2"]?.toInt() ?: 0,
      latestVersion = cfg["app_version_latest_code_2"]?.toInt() ?: 0,
      directLink = cfg["direct_link"].orEmpty(),
      storeLink = cfg["ru_store"].orEmpty(),
      storeHuaweiLink = cfg["app_galery"].orEmpty(),
      storeMiLink = cfg["mi_store"].orEmpty(),
      landingLink = cfg["landing"].orEmpty()
    )
    DataStore.instance.setObject(PreferencesKeys.CONFIG_UPDATE, cu)

    val isShowPromocode = cfg["is_visible_promocode"]?.toBoolean() ?: false
    DataStore.instance.setBoolean(PreferencesKeys.IS_SHOW_PROMOCODE, isShowPromocode)

    // This is read before the new code is stored so that a change can be detected.
    val prevAntiBotCode = DataStore.instance.getAntiBotCode()
    val antiBotCode = cfg["antibot_http_code"]?.toInt() ?: 403
    DataStore.instance.setInt(PreferencesKeys.ANTIBOT_CODE, antiBotCode)
    // ApiBuilder is updated and reset only when the code differs, for example when 403 is stored
    // and 429 arrives.
    if (prevAntiBotCode != antiBotCode) {
      ApiBuilder.gateErrorCode = antiBotCode
      ApiBuilder.reset()
    }

    // -1 is stored when the key is absent.
    val maxCount = cfg["max_product_count"]?.toInt() ?: -1
    DataStore.instance.setInt(PreferencesKeys.MAX_COUNT, maxCount)

    // Unparsable, zero or negative values fall back to 70; the length limit below falls back to
    // 120 the same way.
    val videoMaxSizeMb = cfg["video_max_size_mb"]?.toIntOrNull()?.takeIf { it > 0 } ?: 70
    DataStore.instance.setInt(PreferencesKeys.VIDEO_MAX_SIZE_MB, videoMaxSizeMb)

    val videoMaxLengthSec = cfg["video_max_length_sec"]?.toIntOrNull()?.takeIf { it > 0 } ?: 120
    DataStore.instance.setInt(PreferencesKeys.VIDEO_MAX_LENGTH_SEC, videoMaxLengthSec)

    // 716 is the version code of this build
    val isUpdateRequired = 716 < cu.minSupportedVersion
    // Example: minSupported 700 and latest 720 make required false and recommended true, which
    // gives a skippable state.
    val isUpdateRecommended = 716 < cu.latestVersion
    val res = if (isUpdateRequired || isUpdateRecommended) {
      // The dialog is skippable only when the update is recommended, not required.
      cu.getState(
        isHuawei = false,
        isMi = false,
        isRuStore = true,
        isSkippable = !isUpdateRequired
      ).let { state ->
        if (!isUpdateRequired) { // показываем только раз в сутки соответсвующий диалог
          // Local midnight in millis divided by the millis in one day gives a day number that
          // stays the same for the whole local day.
          val currentDay = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
          }.timeInMillis.div(24 * 60 * 60 * 1000)

          // The dialog shows again on a later day or when the latest version is newer than the
          // recorded one; both markers are then saved, so the same day and version suppress it.
          if (DataStore.instance.getLatestVersionCheckedDay() < currentDay ||
            DataStore.instance.getLatestVersionChecked() < cu.latestVersion
          ) {
            DataStore.instance.setLong(
              PreferencesKeys.LATEST_VERSION_CHECKED_DAY,
              currentDay
            )
            DataStore.instance.setInt(
              PreferencesKeys.LATEST_VERSION_CHECKED,
              cu.latestVersion
            )
            state
          } else {
            null
          }
        } else {
          state
        }
      }
    } else {
      // Recording the current latest version here means that any later, higher latest version
      // counts as new.
      DataStore.instance.setInt(PreferencesKeys.LATEST_VERSION_CHECKED, cu.latestVersion)
      null
    }

    // Blank or missing dates are skipped; otherwise the date is read in Moscow time and stored as
    // epoch millis.
    cfg["education_start"].orEmpty().let {
      if (it.isNotBlank()) {
        val fmt = FormatUtils.createLocalDotDateFormat()
        fmt.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        fmt.parse(it)?.let { timestamp ->
          DataStore.instance.setLong(PreferencesKeys.START_EDU_TIME, timestamp.time)
        }
      }
    }

    // Null means no dialog should be shown.
    res
  }
