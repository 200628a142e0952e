package com.example.ayun.workbee.ui.search

import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Has no code of its own; it only shows the fragment_group_search layout.
 */
@AndroidEntryPoint
class GroupSearchActivity : AppCompatActivity(R.layout.fragment_group_search)
