/*
 * Shows only an empty-state screen with a fixed notice and reads nothing from its launching
 * Intent.
 */
package com.example.ayun.workbee.ui.user.service.training

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.databinding.ActivityFunctionalTrainingDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FunctionalTrainingDetailActivity : Hilt_FunctionalTrainingDetailActivity() {

    private val binding by lazy { ActivityFunctionalTrainingDetailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This replaces the text of the empty layout's label.
        binding.emptyLayout.emptyText.text = "板块开发中"
    }

}
