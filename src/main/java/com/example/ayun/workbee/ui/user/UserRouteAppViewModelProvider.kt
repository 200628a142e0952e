/*
 * The lambda reads App.appViewModel on every call instead of capturing it once.
 */
package com.example.ayun.workbee.ui.user

import com.example.ayun.workbee.App

internal val obtainAppViewModel = { App.appViewModel }
