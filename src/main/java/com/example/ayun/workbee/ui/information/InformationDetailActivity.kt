/*
 * Shows one information article chosen by an int id. A caller starts it through actionStart, and
 * onCreate reads the id and asks InformationViewModel to load it. It then collects the view
 * model's article flow. Each non-null article sets the title text and renders its content as HTML
 * in an AgentWeb view placed inside the article_content container.
 */
package com.example.ayun.workbee.ui.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityInformationDetailOldBinding
import com.just.agentweb.AgentWeb
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InformationDetailActivity : Hilt_InformationDetailActivity() {

    companion object {
        /**
         * The id is stored under the "id" key, which onCreate reads back.
         */
        fun actionStart(context: Context, id: Int) {
            context.startActivity(
                Intent(
                    context, InformationDetailActivity::class.java
                ).putExtra("id", id)
            )
        }
    }

    /**
     * Lazy, so inflation waits until onCreate first touches binding and layoutInflater is ready.
     */
    private val binding by lazy { ActivityInformationDetailOldBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<InformationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra gives 0, and that 0 is still passed to getDetailById.
        val id = intent.getIntExtra("id", 0)
        viewModel.getDetailById(id = id)
        val article = viewModel.article
        // Collect the article and handle each value once the activity is at least STARTED
        lifecycleScope.launch {
            article.collect {
                this@InformationDetailActivity.withStarted {
                    // Null values are skipped and leave the screen as it is.
                    if (it != null) {
                        binding.textView.text = it.title
                        // 添加HTML包裹使图片自适应
                        val html =
                            "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>" +
                                it.content + "</body></html>"
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Every non-null article builds a fresh AgentWeb that fills
                        // article_content. Its url loader then renders the wrapped HTML as UTF-8
                        // text/html.
                        AgentWeb.with(this@InformationDetailActivity)
                            .setAgentWebParent(findViewById<ViewGroup>(R.id.article_content), layoutParams)
                            .useDefaultIndicator()
                            .createAgentWeb()
                            .ready()
                            .go("")
                            .urlLoader
                            .loadData(html, "text/html", "utf-8")
                    }
                }
            }
        }
    }
}
