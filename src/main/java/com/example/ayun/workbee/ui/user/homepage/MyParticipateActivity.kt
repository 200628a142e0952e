/*
 * Inflates the ActivityMyParticipateBinding layout and sets its root as the content view; the
 * activity keeps no reference to the binding and loads no data itself.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.databinding.ActivityMyParticipateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyParticipateActivity : Hilt_MyParticipateActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMyParticipateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
