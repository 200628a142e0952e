/*
 * Hilt-enabled activity that only supplies the location search layout to its constructor.
 */
package com.example.ayun.workbee.ui.search

import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationSearchActivity:Hilt_LocationSearchActivity(R.layout.activity_location_search)
