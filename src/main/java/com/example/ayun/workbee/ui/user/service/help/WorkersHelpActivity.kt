/*
 * Shows an empty-state screen: it inflates its binding layout and sets the included empty view's
 * text to a fixed message, loading no data.
 */
package com.example.ayun.workbee.ui.user.service.help

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.databinding.ActivityWorkersHelpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkersHelpActivity : Hilt_WorkersHelpActivity() {
    /**
     * Lazy, so inflation happens on first access inside onCreate.
     */
    private val binding by lazy { ActivityWorkersHelpBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.emptyLayout.emptyText.setText("暂无内容")
    }
}
