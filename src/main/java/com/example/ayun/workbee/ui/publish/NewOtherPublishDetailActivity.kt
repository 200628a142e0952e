/*
 * Shows one agent topic's content and creation time. actionStart opens the screen with an "id"
 * extra. onCreate passes that id to the view model's request and observes its data LiveData,
 * writing each delivered item into the two text views.
 */
package com.example.ayun.workbee.ui.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.databinding.ActivityNewOtherPublishDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewOtherPublishDetailActivity : Hilt_NewOtherPublishDetailActivity() {
    private lateinit var binding : ActivityNewOtherPublishDetailBinding
    private val viewModel : NewOtherPublishDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewOtherPublishDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra falls back to 0, and that 0 is still sent to the request.
        val id = intent.getIntExtra("id",0)
        viewModel.requestAgentTopic(id)
        viewModel.data.observe(this) {recommend->
            binding.firstText.text = recommend.content
            // The label is prefixed to createdAt exactly as received, with no date formatting.
            binding.secondText.text = "发布时间："+recommend.createdAt
        }
    }

    companion object{
        fun actionStart(context: Context,id : Int){
            context.startActivity(Intent(context,NewOtherPublishDetailActivity::class.java).apply {
                putExtra("id",id)
            })
        }
    }
}
