/*
 * Shows one article. actionStart passes the article id to this activity. The view model's article
 * flow is collected once the activity is started, and each non-null article sets the title and
 * renders its HTML body in an AgentWeb view placed in the scroll view. The AgentWeb instance is
 * kept in a field so that pause, resume and destroy can pass on to its web lifecycle.
 */
package com.example.ayun.workbee.ui.publish.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.just.agentweb.AgentWeb
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityNewsDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsDetailActivity : Hilt_NewsDetailActivity() {

    private val viewModel: NewsDetailViewModel by viewModels()

    private val binding by lazy { ActivityNewsDetailBinding.inflate(layoutInflater) }

    private var agentWeb: AgentWeb? = null

    companion object {

        /**
         * Stores the id under the "id" key that onCreate reads back, so both places must use the
         * same key.
         */
        fun actionStart(context: Context, id: Int) {
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra gives 0, which is still passed to the fetch; onCreate runs again after
        // the activity is recreated, so the fetch runs again too.
        val id = intent.getIntExtra("id", 0)

        viewModel.getDetailById(id)

        val article = viewModel.article
        lifecycleScope.launch {
            article.collect { article ->
                // Runs each emission once the activity is at least STARTED
                lifecycle.withStarted {
                    // The flow starts at null, so the first value is skipped and only a loaded
                    // article is shown.
                    if (article != null) {
                        binding.titleText.text = article.title

                        // The style limits images to the page width so that wide images do not
                        // overflow.
                        val html =
                            "<html><head>" + "<style>img{max-width: 100%; width:auto; height: auto;}</style>" +
                                    "</head><body>" + article.content + "</body></html>"

                        // Each article builds a new AgentWeb, so the web lifecycle of the previous
                        // instance is ended first.
                        agentWeb?.webLifeCycle?.onDestroy()
                        val state = AgentWeb.with(this@NewsDetailActivity)
                            .setAgentWebParent(findViewById<ViewGroup>(R.id.scrollView), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator()
                            .createAgentWeb().ready()
                            .go("")
                        agentWeb = state
                        state.urlLoader.loadData(html, "text/html", "utf-8")
                    }
                }
            }
        }
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        super.onDestroy()
    }
}
