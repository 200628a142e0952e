/*
 * Hosts the publish screen, where party A posts a recruitment using a quick or precise form and
 * party B posts a job-seeking entry, in create mode or edit mode depending on the intent id. The
 * visibility of the three form views and of flRecruitment holds the current mode, and
 * isQuickRelease, isPreciseRelease and isFindJobRelease read it back. The result callbacks and
 * submit use those checks to send data only to the visible form. Three activity-result launchers
 * return job categories, a location and station seats to the forms or the view model. The commit
 * button validates through the active form's ICheckSubmitParams and either submits at once or
 * first opens a cost dialog when paid extras apply, while subscribeData mirrors the view model's
 * detail and submitResult flows into the progress dialog and the forms.
 */
package com.example.ayun.workbee.ui.publish

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.databinding.ActivityNewPublishBinding
import com.example.ayun.workbee.domain.publish.ICheckSubmitParams
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.ui.home.HomeFilterActivity
import com.example.ayun.workbee.ui.home.ImageTipPopup
import com.example.ayun.workbee.ui.home.JobSelectionType
import com.example.ayun.workbee.ui.location.LocationActivity
import com.example.ayun.workbee.ui.pay.PostPayResultActivity
import com.example.ayun.workbee.ui.publish.detail.JobDetailActivity
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import com.example.ayun.workbee.ui.publish.station.PublishStationActivity
import com.example.ayun.workbee.ui.publish.widget.PublishCostDataDialog
import com.example.ayun.workbee.ui.publish.widget.PublishRulesDialogFragment
import com.example.ayun.workbee.ui.user.UserActivity
import com.example.ayun.workbee.ui.user.detail.VerifyStatus
import com.example.ayun.workbee.util.ActivityStackManager
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.collectWithStarted
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import com.iflytek.cloud.SpeechUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlin.concurrent.thread

/**
 * 新发布页面
 */
@AndroidEntryPoint
class NewPublishActivity: Hilt_NewPublishActivity() {
    companion object {
        /**
         * Builds the launch intent; an omitted or null id reads back as 0 through getIntExtra, so
         * the screen opens in create mode, and party 1 selects party A.
         */
        fun getIntent(
            context: Context,
            id: Int? = null,
            party: Int
        ): Intent {
            return Intent(context, NewPublishActivity::class.java).apply {
                // 职位id
                putExtra("id", id)
                // 1:甲方，其他:乙方
                putExtra("party", party)
            }
        }
    }

    /**
     * Lazy, so the layout is first inflated by setContentView in onCreate and every later access
     * reuses the same binding.
     */
    private val binding by lazy { ActivityNewPublishBinding.inflate(layoutInflater) }

    /**
     * Shared app-wide user state; onStart reads the enterprise authentication flag from it.
     */
    private val userViewModel = App.userViewModel

    private val viewModel: NewPublishViewModel by viewModels()

    /**
     * 发布中进度圈
     */
    private val progressDialogHelper by lazy {
        ProgressDialogHelper(this, "正在发布...")
    }

    /**
     * true:编辑
     */
    private val isEditMode by lazy {
        // Edit mode only for a positive id; a missing extra falls back to 0, which means create.
        intent.getIntExtra("id", 0) > 0
    }

    /**
     * true：甲方，false：乙方
     */
    private val isPartyA by lazy {
        // A missing party extra falls back to 1, so the screen then behaves as party A.
        intent.getIntExtra("party", 1) == 1
    }

    /**
     * 企业实名状态
     */
    private var enterpriseVerifyStatus = VerifyStatus.NOT_VERIFY

    //打开工作列表页
    private val openJobListActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // API 33+ uses the typed getter and older versions the untyped one; a result without data
        // becomes an empty list, so neither form changes.
        val categories = it.data?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("data", ConfigData.Category::class.java)
            } else {
                intent.getParcelableArrayListExtra<ConfigData.Category>("data")
            }
        }?.toList() ?: listOf<ConfigData.Category>()
        // The precise form keeps only the first category (e.g. [cook, waiter] sets cook), while
        // the find-job form takes the whole list.
        if (categories.isNotEmpty()) {
            //只取第一个类别
            if (isPreciseRelease()) {
                binding.viewPreciseRelease.updateJob(categories.first())
            }
            //找工作要取所有类别
            if (isFindJobRelease()) {
                binding.viewPublishFindJob.updateJob(categories)
            }
        }
    }

    //打开位置页面
    private val openLocationActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result with no data intent (for example a cancelled pick) returns early; resultCode is
        // not checked.
        val data = it.data ?: return@registerForActivityResult
        val nearbyIntentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra("nearby", NearbyIntentData::class.java)
        } else {
            data.getParcelableExtra<NearbyIntentData>("nearby")
        }
        // Each update is guarded by the visibility checks, so only the form currently shown
        // receives the region.
        if (nearbyIntentData != null) {
            if (isQuickRelease()) {
                binding.viewQuickRelease.updateRegions(nearbyIntentData)
            }
            if (isPreciseRelease()) {
                binding.viewPreciseRelease.updateRegions(nearbyIntentData)
            }
            if (isFindJobRelease()) {
                binding.viewPublishFindJob.updateRegions(nearbyIntentData)
            }
        }
    }

    //打开工位选择页
    private val openStationActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data ?: return@registerForActivityResult
        // A null extra stays null and fails the isNullOrEmpty check below.
        val seats = data.getIntegerArrayListExtra("data")?.toList()
        val days = data.getIntExtra("days", 0)
        // Both conditions must hold: seats [3, 5] with days 0 is ignored, and the station stays
        // unselected.
        if (!seats.isNullOrEmpty() && days > 0) {
            viewModel.updateStationSeats(seats, days)
            binding.viewPaidService.isSelectedStation(true)
        }
    }

    /**
     * The order matters: the binding must be set as content before the init methods touch its
     * views, and the visibility mode must be set before subscribeData can fill forms from the
     * detail flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        //初始化科大讯飞语音模块
        kotlin.concurrent.thread {
            SpeechUtility.createUtility(this, "appid=your_app_id")
        }
        initPublishView()
        initQuickView()
        initPreciseView()
        initFindJobView()
        initPaidServiceView()
        subscribeData()
    }

    /**
     * Runs on every return to the screen, so coming back from the user edit or enterprise verify
     * pages refreshes the hints without recreating the activity.
     */
    override fun onStart() {
        super.onStart()
        if (isPartyA) {
            // The enterprise hint is visible while the status is NOT_VERIFY or UNDER_REVIEW and
            // hidden for any other status.
            enterpriseVerifyStatus = VerifyStatus.fromValue(userViewModel.userInfo.value?.isEnterpriseAuthenticated)
            binding.tvEnterpriseInformation.isVisible = (enterpriseVerifyStatus == VerifyStatus.NOT_VERIFY
                    || enterpriseVerifyStatus == VerifyStatus.UNDER_REVIEW)
        } else {
            // For party B, exactly one of the two information labels is visible, and the one-time
            // tip is offered only while the profile is incomplete.
            val userInfoCompleted = viewModel.isUserInfoCompleted()
            binding.tvCompleteUserInformation.isVisible = !userInfoCompleted
            binding.tvUserInformation.isVisible = userInfoCompleted
            if (!userInfoCompleted) {
                showCompleteInformationTips()
            }
        }
    }

    /**
     * 初始化找工作的View
     */
    private fun initFindJobView() {
        // Passes the currently chosen categories, or an empty list when there are none, so the
        // filter page opens preselected.
        binding.viewPublishFindJob.setJobNameClickListener {
            openJobListActivity.launch(
                HomeFilterActivity.getIntent(
                    this@NewPublishActivity,
                    it ?: listOf(),
                    JobSelectionType.PUBLISH_FIND_JOB
                )
            )
        }
        binding.viewPublishFindJob.setAddressClickListener {
            openLocationActivity.launch(
                Intent(this, LocationActivity::class.java)
            )
        }
    }

    /**
     * 初始化付费服务的View
     */
    private fun initPaidServiceView() {
        binding.viewPaidService.setOnStationClickListener {
            // Opens the station page with the current seat selection; a null seatDays is sent as
            // 0.
            openStationActivity.launch(
                PublishStationActivity.getIntent(
                    this,
                    viewModel.stationSeats,
                    viewModel.seatDays ?: 0
                )
            )
        }
        binding.viewPaidService.setOnStationCheckListener {
            // Forwards the checked state of the station option to the view model.
            viewModel.checkStationSeats(it)
        }
    }

    /**
     * 初始化精准招聘的View
     */
    private fun initPreciseView() {
        // The precise form sends at most one category, wrapped in a list or passed as null,
        // together with its ids.
        binding.viewPreciseRelease.setJobNameClickListener { category, ids ->
            openJobListActivity.launch(
                HomeFilterActivity.getIntent(
                    this@NewPublishActivity,
                    category?.let { listOf(it) },
                    JobSelectionType.SUCCESS_RECRUITMENT,
                    ids
                )
            )
        }
        binding.viewPreciseRelease.setAddressClickListener {
            openLocationActivity.launch(
                Intent(this, LocationActivity::class.java)
            )
        }
    }

    /**
     * 初始化发布View部分
     */
    private fun initPublishView() {
        // In edit mode the release type cannot change and paid services are hidden; setViewByParty
        // only toggles the station entry, not the whole paid service view, so it stays hidden.
        if (isEditMode) {
            binding.tvQuickRelease.isEnabled = false
            binding.tvPreciseRelease.isEnabled = false
            binding.viewPaidService.isVisible = false
        }
        // Sets the visibility that decides the mode for all later checks; the quick tab is then
        // marked selected, but the forms' visibility here comes from the layout until
        // setViewByType runs.
        setViewByParty(isPartyA)
        //显示发布须知及规则
        showRuleDialog()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvQuickRelease.isSelected = true
        binding.tvQuickRelease.setOnClickListener {
            setViewByType(true)
        }
        binding.tvPreciseRelease.setOnClickListener {
            setViewByType(false)
        }
        binding.tvCompleteUserInformation.setOnClickListener {
            UserActivity.actionStart(this, "route_user_edit")
        }
        binding.tvUserInformation.setOnClickListener {
            UserActivity.actionStart(this, "route_user_edit")
        }
        binding.tvEnterpriseInformation.setOnClickListener {
            // A review in progress only shows a toast; any other status opens enterprise
            // verification.
            if (enterpriseVerifyStatus == VerifyStatus.UNDER_REVIEW) {
                toast("正在审核中")
                return@setOnClickListener
            }
            UserActivity.actionStart(this, "route_enterprise_verify")
        }
        // Checks run in a fixed order: party B profile completeness, form validation, the one-time
        // station tip, and then either a direct submit or a cost dialog.
        binding.btnCommit.blockingClickListener {
            val isSelectedUrgent = binding.viewPaidService.isUrgentChecked()
            // Station seats apply only to the two recruitment modes, never to find-job.
            val isSelectedSeats = isQuickRelease() || isPreciseRelease()
            //判断用户是否完善了个人信息，没有的话需要提示
            if (!isPartyA) {
                if (!viewModel.isUserInfoCompleted()) {
                    toast("请先完善个人信息")
                    return@blockingClickListener
                }
            }
            // Picks the visible form; when neither recruitment form is visible, the find-job form
            // is used.
            val checkSubmit: ICheckSubmitParams<List<PublishPreviewModel>> = when {
                isQuickRelease() -> binding.viewQuickRelease
                isPreciseRelease() -> binding.viewPreciseRelease
                else ->  binding.viewPublishFindJob
            }
            if (!checkSubmit.checkParams()) {
                return@blockingClickListener
            }
            val seats = if (isSelectedSeats) viewModel.stationSeats else listOf()
            // The tip blocks the first commit only; once shown, its flag is false,
            // showStationSeatTips returns false, and a second tap continues without seats.
            if (isSelectedSeats && seats.isEmpty() && !isEditMode) {
                //如果可以选择工位，但是却没有选，需要提示下
                if (showStationSeatTips()) {
                    return@blockingClickListener
                }
            }
            if (seats.isNotEmpty()) {
                // Choosing seats switches off the station tip for later commits.
                viewModel.showPublishStationSeatTip = false
            }
            // With no seats and no urgent option nothing is paid, so the data is sent at once.
            if (seats.isEmpty() && !isSelectedUrgent) {
                //提交数据到网络
                submit(checkSubmit)
                return@blockingClickListener
            }
            // Paid extras go through the cost dialog, and the submission only happens from its pay
            // click.
            val costDataDialog = PublishCostDataDialog.newInstance(
                binding.viewPaidService.isUrgentChecked(),
                viewModel.seatDays,
                seats,
                isSelectedSeats,
                checkSubmit.getParams()
            )
            costDataDialog.setOnPayClickListener {
                //提交数据到网络
                submit(checkSubmit)
            }
            costDataDialog.show(supportFragmentManager, "")
        }
    }

    /**
     * 初始化快捷招聘的View
     */
    private fun initQuickView() {
        binding.viewQuickRelease.setAddressClickListener {
            openLocationActivity.launch(
                Intent(this, LocationActivity::class.java)
            )
        }
    }

    /**
     * 获取是否是找工作发布
     * @return true：是，false：否
     */
    private fun isFindJobRelease(): Boolean {
        // The mode is read from view visibility rather than kept in a separate field.
        return binding.viewPublishFindJob.isVisible
    }

    /**
     * 获取是否是精准招聘发布
     * @return true：是，false：否
     */
    fun isPreciseRelease(): Boolean {
        // Requires flRecruitment as well, so this stays false for party B whatever state the
        // layout gives the precise form.
        return binding.viewPreciseRelease.isVisible && binding.flRecruitment.isVisible
    }

    /**
     * 获取是否是快捷招聘发布
     * @return true：是，false：否
     */
    fun isQuickRelease(): Boolean {
        // Requires flRecruitment as well, so this stays false for party B whatever state the
        // layout gives the quick form.
        return binding.viewQuickRelease.isVisible && binding.flRecruitment.isVisible
    }

    /**
     * 通过角色设置View显示状态
     * @param isPartyA true：甲方，false：乙方
     */
    private fun setViewByParty(isPartyA: Boolean) {
        // Party A shows the recruitment frame, the type tabs and the station option, and hides the
        // find-job form; party B is the reverse.
        if (isPartyA) {
            binding.tvCompleteUserInformation.isVisible = false
            binding.tvEnterpriseInformation.isVisible = true
            binding.tvTitle.text = "我要招工"
            binding.viewPublishFindJob.isVisible = false
            binding.flRecruitment.isVisible = true
            binding.llRecruitmentReleaseType.isVisible = true
            binding.viewPaidService.visibleStation(true)
        } else {
            binding.tvTitle.text = "我要求职"
            binding.tvEnterpriseInformation.isVisible = false
            binding.viewPublishFindJob.isVisible = true
            binding.flRecruitment.isVisible = false
            binding.llRecruitmentReleaseType.isVisible = false
            binding.viewPaidService.visibleStation(false)
        }
    }

    /**
     * Keeps the tab selection and form visibility in step, so exactly one recruitment form is
     * shown; used by the tabs and by the loaded detail.
     */
    fun setViewByType(isQuickRelease: Boolean) {
        binding.tvQuickRelease.isSelected = isQuickRelease
        binding.tvPreciseRelease.isSelected = !isQuickRelease
        //快捷发布
        binding.viewQuickRelease.isVisible = isQuickRelease
        binding.viewPreciseRelease.isVisible = !isQuickRelease
    }

    /**
     * 显示完善用户信息提示框
     */
    private fun showCompleteInformationTips(): Boolean {
        // Shown once: the view model flag is cleared after the popup, and the Boolean reports
        // whether it appeared.
        if (!viewModel.showPublishCompleteInformationTip) {
            return false
        }
        ImageTipPopup.show(this, binding.tvCompleteUserInformation,
            R.drawable.img_tips_complete_info, -19f, -8f, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        viewModel.showPublishCompleteInformationTip = false
        return true
    }

    /**
     * 显示发布规则
     */
    private fun showRuleDialog() {
        // Shown while the flag is set; confirming clears it, and cancelling closes the screen, so
        // publishing requires accepting the rules.
        if (!viewModel.showPublishRulesTip) return
        val dialog = PublishRulesDialogFragment().apply {
            setConfirmClickListener {
                viewModel.showPublishRulesTip = false
            }
            setCancelClickListener {
                finish()
            }
        }
        dialog.show(supportFragmentManager, "")
    }

    /**
     * 显示工位提示框
     */
    private fun showStationSeatTips(): Boolean {
        // Returns true only when the popup was shown now, which the commit handler uses to stop
        // that tap.
        if (!viewModel.showPublishStationSeatTip) return false
        ImageTipPopup.show(this, binding.viewPaidService.getFlStation(),
            R.drawable.img_seat_tip, 74f, 20f, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        viewModel.showPublishStationSeatTip = false
        return true
    }

    /**
     * Sends the form params, whether this is a recruitment (so seats apply), and the urgent
     * choice.
     */
    fun submit(checkSubmit: ICheckSubmitParams<List<PublishPreviewModel>>) {
        viewModel.submit(
            checkSubmit.getParams(),
            isQuickRelease() || isPreciseRelease(),
            binding.viewPaidService.isUrgentChecked()
        )
    }

    private fun subscribeData() {
        // Loading shows the progress dialog, and any other state dismisses it.
        viewModel.detail.collectWithStarted(this) {
            when (it) {
                is Resource.Loading -> {
                    progressDialogHelper.setTitle("正在请求...")
                    progressDialogHelper.show()
                }
                else -> progressDialogHelper.dismiss()
            }
            it.doOnSuccess {
                // For party A the tab is switched first, so the visibility checks below pick the
                // form that matches the loaded record.
                if (it.isPartyA) {
                    setViewByType(it.isQuickRelease)
                }
                when {
                    isQuickRelease() -> binding.viewQuickRelease.setData(it.topics.orEmpty())
                    isPreciseRelease() -> binding.viewPreciseRelease.setData(it.topics.orEmpty())
                    else -> binding.viewPublishFindJob.setData(it.topicCategories, it.topics.orEmpty())
                }
            }
        }
        // Same progress handling as detail, with a publishing title.
        viewModel.submitResult.collectWithStarted(this) {
            when (it) {
                is Resource.Loading -> {
                    progressDialogHelper.setTitle("正在发布...")
                    progressDialogHelper.show()
                }
                is Resource.Success -> {
                    progressDialogHelper.dismiss()
                    toast("发布已提交")
                    // Closes any open JobDetailActivity and returns RESULT_OK before opening the
                    // result page; null data is passed as order id "0".
                    ActivityStackManager.getInstance().finishActivity(JobDetailActivity::class.java)
                    setResult(RESULT_OK)
                    finish()
                    // 打开发布结果页面
                    val orderId = it.data?.toString() ?: "0"
                    PostPayResultActivity.actionStart(this, orderId, true)
                }
                is Resource.Error -> {
                    progressDialogHelper.dismiss()
                }
                // No state yet, so nothing is shown.
                Resource.None -> {}
            }
        }
    }
}
