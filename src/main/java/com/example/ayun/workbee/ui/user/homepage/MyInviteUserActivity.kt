/*
 * Inflates the ActivityMyInviteUserBinding layout and sets its root as the content view; the
 * activity keeps no reference to the binding and loads no data itself.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.databinding.ActivityMyInviteUserBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyInviteUserActivity : Hilt_MyInviteUserActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMyInviteUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
