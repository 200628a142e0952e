/*
 * Hosts the simple main screen: it inflates its view binding as the content view and, through
 * AutoSize's CustomAdapt, has its layout scaled to a fixed design width.
 */
package com.example.ayun.workbee.ui.simple

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.MainViewModel
import com.example.ayun.workbee.databinding.ActivitySimpleMainBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt

@AndroidEntryPoint
class SimpleMainActivity: Hilt_SimpleMainActivity(), CustomAdapt {

    private lateinit var binding: ActivitySimpleMainBinding
    private val viewModel by viewModels<MainViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimpleMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * AutoSize scales layouts against this design size. Because isBaseOnWidth returns true, 375 dp
     * of layout spans the full screen width.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }
}
