package com.example.ayun.workbee.ui.home

import androidx.lifecycle.ViewModel

/**
 * 首页ViewModel
 */
class HomeViewModel : ViewModel()
