/*
 * Station list screen that inflates its layout and keeps the binding in a field.
 */
package com.example.ayun.workbee.ui.home.station

import android.os.Bundle
import com.example.ayun.workbee.databinding.ActivityStationListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StationListActivity : Hilt_StationListActivity() {
    /**
     * lateinit, so reading it before onCreate assigns it throws.
     */
    private lateinit var binding: ActivityStationListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
