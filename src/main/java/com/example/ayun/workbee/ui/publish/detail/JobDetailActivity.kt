/*
 * Shows one published post, either a recruitment or a job-seeker entry depending on the "isPartyA"
 * extra, and lets the viewer collect, call, open a map, share or delete it. The companion lets the
 * screen open only after a login check and closes any open instance before starting a new one.
 * onCreate inflates the binding, then initView lays out the party-specific views and wires the
 * clicks. subscribeData then collects the view model's detail, collect, share and delete flows
 * into those views. The visibility that initView sets on the two detail views later decides which
 * one receives the loaded data.
 */
package com.example.ayun.workbee.ui.publish.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.drake.brv.utils.setModels
import com.example.ayun.workbee.App
import com.example.ayun.workbee.databinding.ActivityJobDetailBinding
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.WebViewActivity
import com.example.ayun.workbee.ui.publish.PublishShareBottomDialogFragment
import com.example.ayun.workbee.ui.publish.widget.CostDetailAdapter
import com.example.ayun.workbee.ui.recommend.widget.HomeJobSeekerAdapter
import com.example.ayun.workbee.ui.recommend.widget.HomeSearchListAdapter
import com.example.ayun.workbee.ui.share.AllGroupListActivity
import com.example.ayun.workbee.util.ActivityStackManager
import com.example.ayun.workbee.util.ShareType
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.ToLoginDialog
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class JobDetailActivity : Hilt_JobDetailActivity() {
    companion object {
        /**
         * Returns true when logged in; otherwise it shows a ToLoginDialog itself and returns
         * false, so callers need no prompt of their own.
         */
        private fun checkLogin(context: Context): Boolean {
            if (App.isLogin()) {
                return true
            } else {
                val dialog = ToLoginDialog(context)
                dialog.show()
                return false
            }
        }

        /**
         * Returns null when the user is not logged in, so callers must handle a null Intent; the
         * "isPartyA" key must match the one read in initView.
         */
        fun getIntent(context: Context, id: Int, isPartyA: Boolean): Intent? {
            return if (checkLogin(context)) {
                Intent(context, JobDetailActivity::class.java).putExtra("id", id)
                    .putExtra("isPartyA", isPartyA)
            } else null
        }

        fun start(context: Context, id: Int, isPartyA: Boolean) {
            if (checkLogin(context)) {
                // Closes any open JobDetailActivity through ActivityStackManager before launching
                // the new one.
                ActivityStackManager.getInstance().finishActivity(JobDetailActivity::class.java)
                // getIntent runs checkLogin again; login was just confirmed, so it returns a
                // non-null Intent here.
                context.startActivity(getIntent(context, id, isPartyA))
            }
        }
    }

    private val binding by lazy { ActivityJobDetailBinding.inflate(layoutInflater) }
    private val appViewModel by lazy { App.appViewModel }
    private val viewModel by viewModels<JobDetailViewModel>()
    /**
     * One dialog serves both share and delete, because each collector sets its title before
     * calling show.
     */
    private val progressDialog by lazy { ProgressDialogHelper(this, "正在申请") }
    private val recruitmentAdapter = HomeSearchListAdapter()
    private val jobSeekerAdapter = HomeJobSeekerAdapter(isRecommend = true)
    private fun initView() {
        // Defaults to false when the extra is missing, which gives the job-seeker layout.
        val isPartyA = intent.getBooleanExtra("isPartyA", false)
        binding.appbar.setTitle(isPartyA)
        // Only one adapter is attached to the RecyclerView, and the later setModels call fills
        // whichever one is attached.
        if (isPartyA) {
            recruitmentAdapter.bindAdapter(binding.recyclerView)
        } else {
            jobSeekerAdapter.bindAdapter(binding.recyclerView)
        }

        // The first lambda handles sharing and the second gets the popup for deleting. The popup
        // closes only after the user confirms, and the delete progress then arrives through
        // deleteResult.
        binding.appbar.setOnClickListener({
            showShareDialog()
        }) { popup ->
            val dialog = CommonDialogFragment.newInstance("确定删除这条发布吗?")
            dialog.show(supportFragmentManager, "")
            dialog.setConfirmClickListener {
                viewModel.deleteTopic()
                popup.dismiss()
            }
        }
        binding.safetyTipBinding.tip3.setOnClickListener {
            WebViewActivity.start(
                this,
                "安全防范知识",
                "https://wap.site.example/page.html?page_id=4"
            )
        }

        // subscribeData checks these flags to route the detail data, so they must be set before
        // the first emission is handled.
        binding.findJobDetailView.isVisible = !isPartyA
        binding.recruitmentDetailView.isVisible = isPartyA
        binding.textView.blockingClickListener {
            viewModel.collectOrNot()
        }

        binding.firstButton.blockingClickListener {
            viewModel.callPhone(this)
        }
        binding.secondButton.blockingClickListener {
            viewModel.openMap(this)
        }
    }

    private fun showShareDialog() {
        val dialog = PublishShareBottomDialogFragment.newInstance(showShare = true)
        dialog.setShareClickListener { platform ->
            if (platform == ShareType.MY_GROUP) {
                // MY_GROUP opens the group list for this topic. Any other platform asks the view
                // model for a share code, and its progress is reported through shareResult.
                AllGroupListActivity.actionStart(this, viewModel.topicId)
            } else {
                viewModel.createShareCode(platform)
            }
        }
        dialog.show(supportFragmentManager, "")
    }

    // Each emission is handled only once the activity is at least STARTED.
    private fun subscribeData() {
        lifecycleScope.launch {
            val data = viewModel.detail
            data.collect {
                withStarted {
                    // A null detail leaves every view untouched.
                    if (it == null) {
                        return@withStarted
                    }
                    binding.appbar.setData(viewModel.topicId, it.isMine, it.isPartyA)
                    // Routes by the visibility set in initView. For example, isPartyA = true made
                    // recruitmentDetailView visible, so the else branch fills it.
                    if (binding.findJobDetailView.isVisible) {
                        binding.findJobDetailView.setData(it)
                    } else {
                        binding.recruitmentDetailView.setData(it)
                    }
                    binding.recyclerView.setModels(it.recommendTopics)
                    binding.layoutThree.isVisible = !it.isMine
                    binding.secondButton.isVisible = it.isPartyA
                    // Recommendations appear only on other people's posts with a non-empty list.
                    // For example, isMine = false with an empty list hides the section.
                    binding.layoutFour.isVisible = !it.isMine && !it.recommendTopics.isNullOrEmpty()
                    binding.safetyTipBinding.layout.isVisible = !it.isMine
                    // layoutTwo is only ever switched on here. It stays visible if a later
                    // emission has no cost data.
                    if (it.isMine && it.costData != null) {
                        binding.layoutTwo.isVisible = true
                        CostDetailAdapter().bindData(binding.layoutOne, it.costData)
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.collectResult.collect {
                withStarted {
                    binding.textView.isSelected = it
                    binding.textView.text = if (it) "已收藏" else "收藏"
                }
            }
        }

        lifecycleScope.launch {
            viewModel.shareResult.collect {
                withStarted {
                    when (it) {
                        is Resource.Loading -> {
                            progressDialog.setTitle("正在分享...")
                            progressDialog.show()
                        }

                        else -> {
                            // Every state other than Loading, None included, dismisses the
                            // progress dialog.
                            progressDialog.dismiss()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.deleteResult.collect {
                withStarted {
                    when (it) {
                        is Resource.Loading -> {
                            progressDialog.setTitle("正在删除...")
                            progressDialog.show()
                        }

                        is Resource.Success -> {
                            progressDialog.dismiss()
                            // Tells the app-wide view model about the deleted topic before this
                            // screen finishes, so it can pass the deletion on.
                            appViewModel.notifyDeleteTopic(viewModel.topicId)
                            toast("删除成功")
                            finish()
                        }

                        is Resource.Error -> {
                            progressDialog.dismiss()
                        }

                        // None leaves the dialog as it is.
                        Resource.None -> {

                        }
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initView must run first so the detail-view visibility is set before any collector
        // handles data.
        initView()
        subscribeData()
    }


}
