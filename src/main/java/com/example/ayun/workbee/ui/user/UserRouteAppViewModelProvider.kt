package com.example.ayun.workbee.ui.user

import com.example.ayun.workbee.App

/**
 * App.appViewModel is read on each call, not when this value is created.
 */
private val UserRouteAppViewModelProvider = { App.appViewModel }
