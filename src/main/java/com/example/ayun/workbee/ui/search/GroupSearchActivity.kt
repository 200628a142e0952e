package com.example.ayun.workbee.ui.search

import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Has no code of its own; its layout hosts the group search graph.
 */
@AndroidEntryPoint
class GroupSearchActivity : Hilt_GroupSearchActivity(R.layout.activity_group_search)
