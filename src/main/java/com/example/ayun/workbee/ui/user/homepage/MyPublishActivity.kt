/*
 * Hosts HomepagePublishFragment in the layout's fragment container and hands it the user id taken
 * from MyPublishViewModel. The view model is created lazily on first access in onCreate.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityMyPublishBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPublishActivity : Hilt_MyPublishActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityMyPublishBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<MyPublishViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and a second replace would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.fragment_container_view,
                    HomepagePublishFragment.newInstance(viewModel.userId),
                )
            }
        }
    }
}
