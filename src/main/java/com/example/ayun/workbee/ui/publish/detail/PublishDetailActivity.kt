/*
 * Shows one published card, either a job posting (party 1) or a worker profile, and adapts its
 * labels, buttons and owner-only controls to that mode. The card id and mode come from intent
 * extras, and onResume asks PublishDetailViewModel to reload the card each time the screen
 * returns. The LiveData observers in subscribeData store the result in recommend and redraw
 * through setView. The click handlers read that cached recommend and call the view model to star,
 * apply, call, delete or build a share code. The view model's result streams then drive progress
 * dialogs, toasts and button states.
 */
package com.example.ayun.workbee.ui.publish.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.drake.brv.utils.bindingAdapter
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.BannerImageAdapter
import com.example.ayun.workbee.adapter.PublishAdapter
import com.example.ayun.workbee.data.remote.ApplyMember
import com.example.ayun.workbee.data.remote.PhotoInfo
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.databinding.ActivityPublishDetailBinding
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.AppViewModel
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.ComplaintActivity
import com.example.ayun.workbee.ui.WebViewActivity
import com.example.ayun.workbee.ui.publish.DeletePublicationPopup
import com.example.ayun.workbee.ui.publish.PublishActivity
import com.example.ayun.workbee.ui.publish.PublishShareBottomDialogFragment
import com.example.ayun.workbee.ui.share.AllGroupListActivity
import com.example.ayun.workbee.ui.user.homepage.HomePageActivity
import com.example.ayun.workbee.util.MapUtil
import com.example.ayun.workbee.util.ShareType
import com.example.ayun.workbee.util.ShareUtils
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.loadWithGlide
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import com.luck.picture.lib.tools.ScreenUtils
import com.previewlibrary.GPreviewBuilder
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发布卡片详情
 */
@AndroidEntryPoint
class PublishDetailActivity : Hilt_PublishDetailActivity() {

    private val viewModel: PublishDetailViewModel by viewModels()
    private lateinit var appViewModel: AppViewModel
    private val bannerAdapter = BannerImageAdapter(listOf())

    private lateinit var binding: ActivityPublishDetailBinding

    /**
     * Card id read from the "id" extra; it stays 0 when the extra is missing and is reused for
     * reloads, starring, complaints, deletion and group sharing.
     */
    private var id = 0
    /**
     * True only when the "party" extra equals 1; it switches labels between job posting and worker
     * profile wording.
     */
    private var isProject = false
    /**
     * Set only in onCreate; registration and direct calling are offered only when a job posting is
     * opened from a group.
     */
    private var isFromGroup = false
    private var recommend: Recommend? = null
    /**
     * Author id copied from the last loaded card so the author block can open that user's home
     * page.
     */
    private var userId: Int? = null
    /**
     * Top margin of textView21 as inflated from the layout. It is captured once so job mode can
     * restore it after worker mode has set it to 0.
     */
    private var textView21TopMargin = 0

    /**
     * Channel picked in the share dialog. It is read later, when the share code arrives, so it
     * must be set before createShareCode is called.
     */
    private var shareType = ShareType.WECHAT
    private val progressDialog by lazy { ProgressDialogHelper(this, "正在分享...") }

    /**
     * When the edit screen returns RESULT_OK, its result is passed on to this screen's caller and
     * this screen closes, rather than being reloaded.
     */
    private val openPublishActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(result.resultCode, result.data)
                finish()
            }
        }

    companion object {
        /**
         * Builds an intent without the "isFromGroup" extra, so the screen opens with isFromGroup
         * false.
         */
        fun getIntent(context: Context, id: Int, party: Int): Intent {
            val intent = Intent(context, PublishDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("party", party)
            return intent
        }

        /**
         * Starts the screen directly; pass isFromGroup true to enable the registration and call
         * buttons on job postings.
         */
        fun start(context: Context, id: Int, party: Int, isFromGroup: Boolean = false) {
            val intent = Intent(context, PublishDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("party", party)
            intent.putExtra("isFromGroup", isFromGroup)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel = App.getAppScopeViewModel(AppViewModel::class.java)
        binding = ActivityPublishDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initViews, which may overwrite the margin with 0 in worker mode.
        textView21TopMargin = (binding.textView21.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        id = intent.getIntExtra("id", 0)
        // Only party 1 counts as a job posting; any other value, including a missing extra, shows
        // the worker layout.
        isProject = intent.getIntExtra("party", 0) == 1
        isFromGroup = intent.getBooleanExtra("isFromGroup", false)
        initViews()
        initClick()
        subscribeData()
    }

    /**
     * Re-reads id and party for a reused instance and refreshes the mode labels. isFromGroup keeps
     * its earlier value, and the data reload happens in the onResume that follows.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        id = intent.getIntExtra("id", 0)
        isProject = intent.getIntExtra("party", 0) == 1
        initViews()
    }

    /**
     * Reloads on every resume, so changes made in the edit, complaint or home page screens show up
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getDetailById(id)
    }

    /**
     * Sets only the labels and visibility that depend on the mode. Card data and the owner checks
     * are applied later in setView and controlViewVisible.
     */
    private fun initViews() {
        if (isProject) {
            binding.textView21.text = "需求工种："
            binding.textView11.text = "现场照片："
            binding.textView17.text = "招工详情"
            binding.flSalary.visibility = VISIBLE
            binding.btnRegistration.text = if (isFromGroup) "报名参加" else "联系他"
            binding.btnCall.visibility = if (isFromGroup) VISIBLE else GONE
            // The margin is written in both branches so toggling modes on a reused instance never
            // leaves the wrong spacing.
            val lp = binding.textView21.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = textView21TopMargin
            binding.textView21.layoutParams = lp
        } else {
            binding.textView21.text = "擅长工种："
            binding.textView11.text = "工作照片："
            binding.textView17.text = "工人详情"
            binding.flSalary.visibility = GONE
            binding.btnRegistration.text = "联系他"
            binding.btnCall.visibility = GONE
            val lp = binding.textView21.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = 0
            binding.textView21.layoutParams = lp
        }
    }

    /**
     * Most handlers do nothing until a card has loaded, because they read through the nullable
     * recommend.
     */
    private fun initClick() {
        binding.apply {
            imageView1.setOnClickListener {
                finish()
            }
            textView4.setOnClickListener {
                recommend?.let {
                    viewModel.collect(id, !it.isStar)
                }
            }
            tvLocation.setOnClickListener {
                recommend?.let {
                    MapUtil.openMap(this@PublishDetailActivity, it.lat, it.lng, it.address ?: "")
                }
            }
            // Compares the loaded author with the signed-in user: the owner gets the delete popup,
            // anyone else gets the share dialog.
            ivMenu.setOnClickListener {
                if (recommend?.userId == viewModel.userId) {
                    showDeletePopup()
                } else {
                    showShareDialog()
                }
            }
            // Opens the edit screen for the loaded card; its result is handled by
            // openPublishActivity.
            materialButton1.setOnClickListener {
                recommend?.let {
                    openPublishActivity.launch(
                        PublishActivity.getIntent(this@PublishDetailActivity, it.id, it.party)
                    )
                }
            }
            ivReport.setOnClickListener {
                ComplaintActivity.actionStart(this@PublishDetailActivity, ComplaintActivity.TYPE_COMPLAIN_PUBLISH, id.toString())
            }
            materialButton3.setOnClickListener {
                showShareDialog()
            }
            btnCall.setOnClickListener {
                recommend?.let {
                    val userId = it.userId
                    viewModel.callPhone(this@PublishDetailActivity, userId, it.publishTime)
                }
            }
            // In group job mode this registers for the job, otherwise it calls the author. In both
            // cases it goes through the view model.
            btnRegistration.blockingClickListener {
                if (isProject && isFromGroup) {
                    viewModel.apply()
                } else {
                    recommend?.let {
                        val userId = it.userId
                        viewModel.callPhone(this@PublishDetailActivity, userId, it.publishTime)
                    }
                }
            }
            textView15.setOnClickListener {
                WebViewActivity.start(
                    this@PublishDetailActivity,
                    "安全防范知识",
                    "https://wap.publisher.example/page.html?page_id=4"
                )
            }
            view2.setOnClickListener {
                userId?.let {
                    HomePageActivity.actionStart(this@PublishDetailActivity, it)
                }
            }
            // Tapping a banner image opens a full-screen preview of all card images, starting at
            // the tapped position.
            banner
                .addBannerLifecycleObserver(this@PublishDetailActivity)
                .setAdapter(bannerAdapter)
                .setOnBannerListener { data, position ->
                    val rect = Rect()
                    // Every PhotoInfo gets the banner's on-screen rectangle as its bounds, so each
                    // preview image uses the banner's area as its starting bounds.
                    binding.banner.getGlobalVisibleRect(rect)
                    recommend?.let {
                        if (it.images.isNotEmpty()) {
                            GPreviewBuilder.from(this@PublishDetailActivity)
                                .setData(it.images.map {
                                    PhotoInfo(it).apply {
                                        bounds = rect
                                    }
                                })
                                .setSingleShowType(false)
                                .setCurrentIndex(position)
                                .setSingleFling(true)
                                .isDisableDrag(false, 0.6f)
                                .start()
                        }
                    }
                }
                .setIndicator(CircleIndicator(this@PublishDetailActivity))
        }
    }

    /**
     * Redraws the whole card from one loaded Recommend. isMine decides whether owner or visitor
     * controls are shown, and the author block is filled only for visitors.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setView(data: Recommend) {
        userId = data.userId
        val isMine = data.userId == viewModel.userId
        // The banner adapter gets a new image list on each load, so the whole adapter is
        // refreshed.
        bannerAdapter.setDatas(data.images)
        bannerAdapter.notifyDataSetChanged()
        binding.apply {
            ivUrgent.visibility = if (data.isUrgent) VISIBLE else GONE
            tvLocation.visibility = if (data.address != null) VISIBLE else GONE
            tvLocation.text = data.address
            textView12.text = "发布时间：" + data.editTime
            textView13.text = data.salary
            // A hasApply value of 1 means the user has already registered, so the button is
            // disabled and reads 已报名; every other value leaves it enabled.
            if (isProject && isFromGroup) {
                btnRegistration.isEnabled = data.hasApply != 1
                btnRegistration.text = if (btnRegistration.isEnabled) "报名参加" else "已报名"
            } else {
                btnRegistration.isEnabled = true
                btnRegistration.text = "联系他"
            }
            PublishAdapter.setWorkType(
                data.topicCategories,
                listOf(textView18, textView19, textView20)
            )
        }
        // Runs after the basic fields are filled and before the applicant list, which only exists
        // for agent owners of job postings.
        controlViewVisible(isMine)
        if (isAgentProject(isMine)) {
            initApplyMemberAdapter(data.topicApplies ?: listOf())
            setMemberCountText()
        }
        data.user?.let {
            val isEnterprise = it.isEnterpriseAuthenticated == UserInfo.AUTHENTICATED_SUCCESS
            val isIdentity = it.isRealnameAuthenticated == UserInfo.AUTHENTICATED_SUCCESS
            val isVeteran = it.isVeteranAuthenticated == UserInfo.AUTHENTICATED_SUCCESS
            // The owner hides the author block through controlViewVisible, so it is left unfilled
            // in that case.
            if (isMine.not()) {
                binding.apply {
                    ivAvatar.loadWithGlide(it.avatar)
                    textView9.text = it.nickname
                    ivEnterprise.visibility = if (isEnterprise) VISIBLE else GONE
                    ivVeteran.visibility = if (isVeteran) VISIBLE else GONE
                    ivRealName.visibility = if (isIdentity) VISIBLE else GONE
                    // When neither the real-name nor the enterprise check has succeeded, the
                    // real-name icon is reused to show the phone-only mark instead of being
                    // hidden.
                    if (isIdentity.not() && isEnterprise.not()) {
                        ivRealName.visibility = VISIBLE
                        ivRealName.setImageResource(R.drawable.ic_car_only_mobile_phone_bind_mark)
                    }
                    textView4.isSelected = data.isStar
                    textView4.text = if (data.isStar) "已收藏" else "收藏"
                }
            }
        }
        binding.textView5.text = data.content
    }

    /**
     * Binds the applicant list. Tapping a row opens that user's page, the call button phones them
     * with no publish time, and the check toggle is sent to the view model with the row position.
     */
    private fun initApplyMemberAdapter(list: List<ApplyMember>) {
        RecommendApplyMemberAdapter.call(
            binding.rvApplyMember,
            list,
            onItemClick = {
                HomePageActivity.actionStart(this@PublishDetailActivity, it.user.id)
            },
            onCallClick = {
                viewModel.callPhone(
                    this@PublishDetailActivity,
                    it.user.id,
                    null
                )
            },
            onCheckedClick = { member, position ->
                viewModel.checkTopicApply(member, position)
            }
        )
    }

    /**
     * Owner and visitor get separate bottom bars and top icons. The call button appears only for
     * visitors of a job posting opened from a group.
     */
    private fun controlViewVisible(isMine: Boolean) {
        binding.groupOtherUser.visibility = if (isMine) GONE else VISIBLE
        binding.btnCall.visibility = if (isProject && isMine.not() && isFromGroup) VISIBLE else GONE
        binding.groupTip.visibility = if (isMine) GONE else VISIBLE
        binding.groupAgent.visibility = if (isAgentProject(isMine)) VISIBLE else GONE
        binding.llOtherBottom.visibility = if (isMine) GONE else VISIBLE
        binding.llMineBottom.visibility = if (isMine) VISIBLE else GONE
        binding.ivMenu.visibility = VISIBLE
        binding.ivReport.visibility = if (isMine) GONE else VISIBLE
        binding.tvNameTitle.visibility = if (isMine) INVISIBLE else VISIBLE
        binding.ivMenu.setImageResource(if (isMine) R.drawable.ic_public_delete else R.drawable.ic_share)
        // Simple mode runs last, so it hides the report, menu and both bottom bars whatever the
        // branches above chose.
        if (viewModel.isSimpleMode) {
            binding.ivReport.visibility = GONE
            binding.ivMenu.visibility = GONE
            binding.llMineBottom.visibility = GONE
            binding.llOtherBottom.visibility = GONE
        }
    }

    /**
     * True only for the owner of a job posting who is also an agent; this gates the applicant list
     * and its counts.
     */
    private fun isAgentProject(isMine: Boolean) = isMine && viewModel.isAgent && isProject

    /**
     * Counts come from the cached card. For example, three applicants with two marked isChecked ==
     * 1 give 报名参与：3人 and 符合条件：2人.
     */
    private fun setMemberCountText() {
        recommend ?: return
        val memberList = recommend?.topicApplies ?: listOf()
        binding.textView3.text = "报名参与：" + memberList.size + "人"
        val checkedCount = memberList.filter { it.isChecked == 1 }.size
        binding.textView2.text = "符合条件：" + checkedCount + "人"
    }

    private fun subscribeData() {
        // Empty resources are ignored, so the previous card stays on screen.
        viewModel.recommendDetail.observe(this) { resource: OldResource<Recommend> ->
            resource.data?.let {
                recommend = it
                setView(it)
            }
        }
        // On success the cached isStar is flipped, and the label and selection follow the returned
        // value. The app-scope view model is then told about the new star state.
        viewModel.collectResult.observe(this) {
            val isCollect = it.data
            if (it.status == Status.SUCCESS&&isCollect!=null) {
                recommend!!.apply {
                    isStar = !isStar
                }
                binding.textView4.isSelected = isCollect
                binding.textView4.text = if (isCollect) "已收藏" else "收藏"
                appViewModel.notifyCollect(id, isCollect)
            }
        }
        // LOADING shows the progress dialog. SUCCESS shares the returned code with the title, text
        // and image built from the cached card and the channel in shareType. Any other status only
        // closes the dialog.
        viewModel.shareCode.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog.setTitle("正在分享...")
                    progressDialog.show()
                }
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    ShareUtils.share(
                        getShareTitle(),
                        recommend!!.content,
                        it.data!!,
                        ShareUtils.convertBitMap(this, getShareResourceId()),
                        shareType
                    )
                }
                else -> progressDialog.dismiss()
            }
        }
        // A successful delete closes the screen after a toast; failures only close the progress
        // dialog.
        viewModel.deleteResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog.setTitle("正在删除...")
                    progressDialog.show()
                }
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    toast("删除成功")
                    finish()
                }
                else -> progressDialog.dismiss()
            }
        }
        // Any emission marks the user as registered, the same disabled state that setView shows
        // when hasApply is 1.
        viewModel.applyResult.observe(this) {
            toast("报名成功")
            binding.btnRegistration.isEnabled = false
            binding.btnRegistration.text = "已报名"
        }
        // Each emitted position refreshes only that applicant row, then recounts the totals from
        // the cached card.
        viewModel.notifyMemberItem.observe(this) {
            binding.rvApplyMember.bindingAdapter.notifyItemChanged(it)
            setMemberCountText()
        }
    }

    /**
     * The popup sits at the bottom, shifted 60dp converted to pixels, and is anchored to the menu
     * icon. Its menu item asks for confirmation, and only confirming requests deletion.
     */
    private fun showDeletePopup() {
        val deletePopup = DeletePublicationPopup(this)
        deletePopup.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setPopupGravity(Gravity.BOTTOM)
            setOffsetX(ScreenUtils.dip2px(this@PublishDetailActivity, 60f))
            setOnMenuItemClickListener {
                val dialog =
                    CommonDialogFragment.newInstance("确定删除这条发布吗?")
                dialog.show(supportFragmentManager, "")
                dialog.apply {
                    setConfirmClickListener {
                        // The qualified this selects the activity's card id rather than a member
                        // of the dialog scope.
                        viewModel.deleteTopic(this@PublishDetailActivity.id)
                        deletePopup.dismiss()
                    }
                }
            }
            showPopupWindow(binding.ivMenu)
        }
    }

    /**
     * Picks the share image from the top category. Id 2 and id 3 have their own images; for other
     * ids, party 2 gives the skilled-worker image and any other party the recruit image. It
     * returns null when no card is loaded.
     */
    private fun getShareResourceId() =
        recommend?.run {
            when (topCategory.id) {
                2 -> R.drawable.ic_resource_share_salesman
                3 -> R.drawable.ic_resource_share_mechanic
                else -> if (party == 2) R.drawable.ic_resource_share_skilled_worker
                else R.drawable.ic_resource_share_recruit
            }
        }

    /**
     * Builds the share title from the region name, an empty string when missing, and the first
     * category name. For example, top category 2 with party 1, region A and category B gives A需B.
     * Any other top category with party 1 gives A招B. With no card loaded it returns an empty
     * string.
     */
    private fun getShareTitle() = recommend?.run {
        var area = ""
        region?.name?.let { regionName ->
            area = regionName
        }
        val party = party
        val topicCategoryName = topicCategories[0].categoryName
        when (topCategory.id) {
            2 -> if (party == 1) {
                area + "需" + topicCategoryName
            } else "我的商家名片"
            3 -> if (party == 1) {
                area + "需" + topicCategoryName
            } else "我的机械名片"
            else -> if (party == 2) {
                "我的找活名片"
            } else {
                "${area}招${topicCategoryName}"
            }
        }
    } ?: ""

    /**
     * The dialog is told by the view model whether to show its extra share button.
     */
    private fun showShareDialog() {
        PublishShareBottomDialogFragment.newInstance(viewModel.isShowShareButton()).apply {
            setShareClickListener {
                // MY_GROUP opens the group list with this card's id and needs no share code. Other
                // channels are stored first and then a code is requested, and the shareCode
                // observer shares once it arrives.
                if (it == ShareType.MY_GROUP) {
                    recommend?.let {
                        AllGroupListActivity.actionStart(this@PublishDetailActivity, this@PublishDetailActivity.id)
                    }
                } else {
                    shareType = it
                    viewModel.createShareCode()
                }
            }
        }.show(supportFragmentManager, "")
    }

}
