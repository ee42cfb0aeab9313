/*
 * Supplies app id and version, OS version, device type and locale for the running device.
 */
package com.dradario.custompromos.session;

import com.dradario.custompromos.config.settings.DeviceType;

public interface DeviceInfo {

    String getAppId();

    String getAppVersion();

    String getOsVersion();

    DeviceType getDeviceType();

    String getLocale();
}
