/*
 * Screen that only inflates the station list layout and shows it, with Hilt injection enabled.
 */
package com.example.ayun.workbee.ui.home.station

import android.os.Bundle
import com.example.ayun.workbee.databinding.ActivityStationListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PublishStationListActivity : Hilt_PublishStationListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding stays local because nothing outside onCreate uses it.
        val binding = ActivityStationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
