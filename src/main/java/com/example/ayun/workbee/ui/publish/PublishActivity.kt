/*
 * Screen for writing a post, either to hire or to look for work, and for creating it or editing an
 * existing one. onCreate reads the "id" and "party" extras; a nonzero id switches to edit mode,
 * which loads the topic through the view model, while a new post takes its region from the device
 * location. commit checks the form and then sends the post directly or uploads local images first
 * through FileUploadViewModel, whose URLs feed publish or editPublish. The LiveData observers in
 * subscribeData continue the flow, from publish result through the optional urgent payment dialogs
 * to publishSuccess. The flags isBoss and isEditMode and the fields selectedRegions and topicId
 * are shared across these steps.
 */
package com.example.ayun.workbee.ui.publish

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.PublishWorkTypeAdapter
import com.example.ayun.workbee.data.FileUploadViewModel
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.data.remote.FileOssClient
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.data.remote.UrgentGoods
import com.example.ayun.workbee.databinding.ActivityPublishBinding
import com.example.ayun.workbee.databinding.ListEmptyWorkTypeBinding
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.WebViewActivity
import com.example.ayun.workbee.ui.location.LocationActivity
import com.example.ayun.workbee.ui.publish.detail.PublishDetailTypePopup
import com.example.ayun.workbee.ui.publish.widget.ChangeIdentityPopup
import com.example.ayun.workbee.ui.user.pool.ConsumeHoneyDialog
import com.example.ayun.workbee.util.MyLocationListener
import com.example.ayun.workbee.util.SpannableBuilder
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.getNavBarHeight
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.util.value
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import com.iflytek.cloud.SpeechUtility
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.concurrent.thread
import com.hjq.permissions.XXPermissions
import razerdp.basepopup.BasePopupWindow

@AndroidEntryPoint
class PublishActivity : Hilt_PublishActivity() {

    /**
     * Also handed to PublishDetailTypePopup in initPopup, so the popup and this screen work on the
     * same category selection.
     */
    internal val viewModel by viewModels<PublishViewModel>()

    /**
     * Filled from the location screen result, from location updates, or from setEditData; commit
     * rejects the form while this is null or its name is empty or starts with the prompt text, and
     * the later publish calls dereference it with !!.
     */
    private var selectedRegions: NearbyIntentData? = null
    private lateinit var emptyBinding: ListEmptyWorkTypeBinding
    /**
     * Stays 0 for a new post; it is only set from the "id" extra when that extra is nonzero.
     */
    private var topicId = 0
    /**
     * Null until the runnable posted in initPopup runs, so selectDetailType does nothing before
     * then.
     */
    private var detailPopup:PublishDetailTypePopup? = null
    private val appViewModel by lazy {
        App.appViewModel
    }

    private lateinit var binding: ActivityPublishBinding
    private val fileUploadViewModel by viewModels<FileUploadViewModel>()
    /**
     * Its list is replaced whenever selectList emits and is also appended to directly on a popup
     * click; commit uses its size as the number of chosen categories.
     */
    internal val workTypeAdapter = PublishWorkTypeAdapter()

    private val progressDialogHelper by lazy {
        ProgressDialogHelper(this)
    }

    /**
     * True when party is 1; it decides the tag-limit text, whether linearLayout is shown, and
     * whether commit also requires editText2 and editText3.
     */
    private var isBoss = false
    private var isEditMode = false

    /**
     * A result without a data intent or without a "nearby" extra leaves the current region
     * unchanged; the result code is not checked.
     */
    private val openLocationActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data ?: return@registerForActivityResult
        data.getParcelableExtra<NearbyIntentData>("nearby")?.let {
            selectedRegions = it
            binding.text1.text = it.name
        }
    }

    private fun checkAudioRecordPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.RECORD_AUDIO)
            .request(PublishActivityPermissionListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Run on a separate thread so onCreate does not wait for the speech engine to initialise.
        thread {
            SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID")
        }

        // An id of 0 means a new post; party defaults to 1, which makes the user a boss.
        val id = intent.getIntExtra("id", 0)
        viewModel.party = intent.getIntExtra("party", 1)
        isBoss = viewModel.party == 1
        if (id != 0) {
            isEditMode = true
            topicId = id
        }

        binding.text4.text = SpannableBuilder()
            .append("工蜂提醒：") { bold() }
            .append("您发布的信息和联系电话会出现在工蜂平台，如有陌生电话联系您，请注意识别信息真伪，谨防上当受骗！工蜂严禁任何单位和个人做出任何损害双方合法权益的违法违规行为，您一旦发现此类行为，请立即举报。")
            .build()

        // The identity can only be switched for a new post; an edited post keeps its party.
        binding.text2.setOnClickListener {
            if (!isEditMode)
                showChangeIdentityPopup(it)
        }

        binding.text3.setOnClickListener {
            WebViewActivity.start(this, "安全防范知识", "https://wap.app.example/page.html?page_id=4")
        }

        // initView must come before subscribeData, because the observers and setEditData use the
        // adapter and emptyBinding that initAdapter creates.
        initView()
        subscribeData()
    }

    private fun initTypeText() {
        if (isBoss) {
            emptyBinding.text.text = SpannableBuilder()
                .append("选择岗位(最多可选三个标签)").build()
            binding.text2.text = "我要招工"

            binding.linearLayout.visibility = View.VISIBLE
        } else {
            emptyBinding.text.text = SpannableBuilder()
                .append("选择岗位(最多可选一个标签)").build()
            binding.text2.text = "我要找工作"

            binding.linearLayout.visibility = View.GONE
        }
    }

    private fun initView() {
        initAdapter()
        binding.editText1.hint =
            SpannableBuilder().append("需求简介(最多输入200个字)").build()

        // In edit mode the type text and the popup are set up later in setEditData, once the
        // loaded topic has fixed the party.
        if (!isEditMode) {
            initTypeText()
            initPopup()
            binding.text2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_publish_change_identity, 0)
        }

        binding.text5.text = SpannableBuilder()
            .append("发布为急需动态")
            .append("（置顶三天）") { absoluteSize(ScreenUtils.dip2px(this@PublishActivity, 12f)) }.build()

        // 返回点击事件
        binding.image1.setOnClickListener { onBackPressedDispatcher.onBackPressed()}

        // 语音转文字
        binding.image3.blockingClickListener {
            checkAudioRecordPermission()
        }

        binding.frame1.setOnClickListener {
            openLocationActivity.launch(
                Intent(
                    this@PublishActivity,
                    LocationActivity::class.java
                )
            )
        }
        // Tapping anywhere on the row toggles the switch, so the whole row behaves like the
        // switch.
        binding.frame3.setOnClickListener {
            binding.switchButton.isChecked = !binding.switchButton.isChecked
        }
        binding.image2.setOnClickListener { selectDetailType() }
        binding.button.setOnClickListener { commit() }
    }

    /**
     * Checks run in a fixed order: the shared required fields, then the salary fields for a boss
     * only, and only then the choice between sending directly and uploading first.
     */
    private fun commit() {
        val getContent = binding.editText1.value()
        val getWorkType = workTypeAdapter.data.size
        val images = binding.gridView.selectImages

        // When location permission is missing, subscribeData shows the prompt text in text1 and
        // leaves selectedRegions null, so submitting is refused until a region is picked.
        if (selectedRegions?.name.isNullOrEmpty() || selectedRegions?.name?.startsWith("请选择") == true ||
            getWorkType == 0 || getContent.isEmpty() || images.isEmpty()
        ) {
            toastNoRequiredConditionTip()
            return
        }

        if (isBoss) {
            if (binding.editText2.value().isEmpty()) {
                toastNoRequiredConditionTip()
                return
            }

            if (binding.editText3.value().isEmpty()) {
                toastNoRequiredConditionTip()
                return
            }
        }

        // When every image path is already a web URL, the pictures came from an existing
        // topic through setUrlData, so the upload is skipped and the edit is sent with those paths
        // as they are. Every image is checked.
        if (images.all { media -> media.path.startsWith("http")
            || media.path.startsWith("https") }
        ) {
            // The progress dialog shown here is dismissed by the publishResult observer.
            progressDialogHelper.show()
            viewModel.editPublish(
                topicId, binding.editText1.value(), "",
                images.map { media -> media.path },
                selectedRegions!!,
                binding.editText2.value(),
                binding.editText3.value()
            )
        } else {
            // Only the local images are uploaded; the web URLs already held are kept in front of
            // the uploaded ones.
            fileUploadViewModel.uploadFile(images.filterNot { media -> media.path.startsWith("http") }, FileOssClient.Type.USER)
        }
    }

    private fun toastNoRequiredConditionTip() {
        "您还没有满足填写文字、上传图片、选择地址等发布必要条件".toast()
    }

    private fun initAdapter() {
        binding.recyclerView.adapter = workTypeAdapter
        emptyBinding = ListEmptyWorkTypeBinding.inflate(
            layoutInflater,
            binding.recyclerView,
            false
        )

        // Tapping the empty view opens the same category popup as image2.
        emptyBinding.root.setOnClickListener { selectDetailType() }
        workTypeAdapter.setEmptyView(emptyBinding.root)
        workTypeAdapter.addChildClickViewIds(R.id.image_delete)
        // The adapter is not changed here; the row disappears when selectList emits the updated
        // list.
        workTypeAdapter.setOnItemChildClickListener { _, _, position ->
            viewModel.removeCategory(position)
        }
    }

    /**
     * While the popup is showing, page scrolling is turned off; the dismiss listener set in
     * initPopup turns it back on and resets the arrow.
     */
    private fun selectDetailType() {
        detailPopup?.let {
            if (it.isShowing) {
                binding.image2.setImageResource(R.drawable.ic_arrow)
                it.dismiss()
            } else {
                binding.image2.setImageResource(R.drawable.ic_arrow_up)
                binding.scrollView.setScrollingEnabled(false)
                it.showPopupWindow(binding.divider)
            }
        }
    }

    private fun initPopup() {
        // Posted so that the layout has been measured; before that, the heights read below would
        // be 0.
        binding.root.post {
            detailPopup = PublishDetailTypePopup(this, viewModel)
            detailPopup?.let { popup ->
                popup.setBackgroundColor(Color.TRANSPARENT)
                val constraintLayoutHeight = binding.constraintLayout.height
                val frameHeight = binding.frame2.height

                // 剩余区域给工种列表的面板
                val newHeight =
                    ScreenUtils.getScreenHeight(this) - constraintLayoutHeight - frameHeight + getNavBarHeight(
                        this
                    )
                popup.setMaxHeight(newHeight)
                popup.setPopupGravity(Gravity.CENTER_HORIZONTAL)
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.setOutSideTouchable(true)
                // Each chosen category goes to the view model and is also appended to the adapter
                // at once.
                popup.setOnMenuItemClickListener {
                    viewModel.addCategory(it)
                    workTypeAdapter.addData(it)
                }
                popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        binding.scrollView.setScrollingEnabled(true)
                        binding.image2.setImageResource(R.drawable.ic_arrow)
                    }
                })
            }
        }
    }

    /**
     * Fills the form from a loaded topic, in an order that matters: the categories are added to
     * the view model before the adapter reads selectList, and the popup is built last.
     */
    private fun setEditData(topic: Recommend) {
        initTypeText()
        binding.editText1.setText(topic.content)
        // The address is preferred, then the region name, then an empty string; selectedRegions
        // below uses the same address-or-region fallback.
        binding.text1.text = topic.address ?: topic.region?.name ?: ""
        binding.editText2.setText(topic.salaryMin)
        binding.editText3.setText(topic.salaryMax)
        binding.switchButton.isChecked = topic.isUrgent
        for (category in topic.topicCategories) {
            viewModel.addCategory(ConfigData.Category(category.categoryId, category.categoryName))
        }

        selectedRegions = NearbyIntentData(
            topic.address ?: topic.region?.name,
            topic.lat,
            topic.lng
        )

        // The grid now holds web paths, which lets commit's all-web check skip the upload when no
        // new images are added.
        binding.gridView.setUrlData(topic.images)
        workTypeAdapter.setList(viewModel.selectList.value!!)

        // 编辑模式下在数据设置之后再初始化Popup
        initPopup()
    }

    /**
     * Voice text is inserted at the cursor; for example, with "abc" and the cursor at 1 the result
     * is "a" + text + "bc", while a cursor at 3 or −1 appends the text to the end.
     */
    private fun openVoice2TextDialog() {
        val dialogFragment = VoiceToTextDialogFragment()
        dialogFragment.setOnResultListener { text ->
            val editableText = binding.editText1.editableText
            val selectionStart = binding.editText1.selectionStart
            // 有光标时在光标处插入，否则追加到末尾
            if (selectionStart >= 0 && selectionStart < editableText.length) {
                editableText.insert(selectionStart, text)
            } else {
                editableText.append(text)
            }
        }
        dialogFragment.show(supportFragmentManager, "")
    }

    /**
     * A click on any menu item flips the identity, moving party between 1 and 2 and refreshing the
     * type text.
     */
    private fun showChangeIdentityPopup(anchorView: View) {
        val popup = ChangeIdentityPopup(this, isBoss)
        popup.setBackgroundColor(Color.TRANSPARENT)
        popup.setPopupGravity(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
        )
        // Lifts the popup 12 dp above the anchor's top edge.
        popup.setOffsetY(-dip2px(12f))
        popup.setOnMenuItemClickListener {
            isBoss = !isBoss
            viewModel.party =
                if (!isBoss) 2 else 1
            initTypeText()
        }
        popup.showPopupWindow(anchorView)
    }

    private fun subscribeData() {
        if (isEditMode) {
            viewModel.recommendDetail(topicId)
        } else {
            val canLoadLocation = MyLocationListener.checkLocationPermission(this)
            if (!canLoadLocation) {
                binding.text1.text = "请选择"
            }

            // The listener is tied to this screen's lifecycle; every location it emits replaces
            // selectedRegions and the label with the AOI name and coordinates.
            val locationListener = MyLocationListener(this, canLoadLocation)
            lifecycle.addObserver(locationListener)

            locationListener.locationData.observe(this) {
                selectedRegions = NearbyIntentData(it.aoiName, it.latitude, it.longitude)
                binding.text1.text = it.aoiName
            }
        }

        // Only a successful result carrying data fills the form; loading and error states are
        // ignored.
        viewModel.publishDetail.observe(this) {
            if (it.status == Status.SUCCESS && it.data != null) {
                setEditData(it.data)
            }
        }

        viewModel.closePopup.observe(this){
            binding.image2.setImageResource(R.drawable.ic_arrow)
            // Any exception from dismissing is swallowed, including the one thrown by !! when the
            // popup has not been built yet.
            try {
                detailPopup!!.dismiss()
            }catch (e:Exception){}
        }

        viewModel.selectList.observe(this){
            workTypeAdapter.setList(it)
        }

        fileUploadViewModel.uploadUrls.observe(this) {
            when (it.status) {
                Status.LOADING -> progressDialogHelper.show()
                Status.ERROR -> progressDialogHelper.dismiss()
                Status.SUCCESS -> {
                    if (it.data != null) {
                        if (isEditMode)
                            viewModel.editPublish(
                                topicId,
                                binding.editText1.value(),
                                "",
                                binding.gridView.selectImages.map { media -> media.path }
                                    .filter { path -> path.startsWith("http") } + it.data,
                                selectedRegions!!,
                                binding.editText2.value(),
                                binding.editText3.value()
                            )
                        else
                            viewModel.publish(
                                binding.editText1.value(),
                                it.data,
                                "",
                                selectedRegions!!,
                                binding.editText2.value(),
                                binding.editText3.value()
                            )
                    }
                }
                else -> {}
            }
        }

        // Success opens the urgent payment dialog only when the urgent switch is on and the server
        // returned goods; otherwise the post is finished.
        viewModel.publishResult.observe(this) {
            when (it) {
                is Resource.Error -> progressDialogHelper.dismiss()
                is Resource.Success -> {
                    progressDialogHelper.dismiss()
                    val goods = it.data
                    if (binding.switchButton.isChecked &&
                        goods != null
                    ) {
                        showUrgentDialog(goods)
                    } else {
                        publishSuccess()
                    }
                }
                else -> {}
            }
        }
        viewModel.urgentResult.observe(this) {
            when (it) {
                is Resource.Success -> publishSuccess()
                is Resource.Error -> {
                    // Only error code 42202 opens the lack dialog, whose callback still completes
                    // the post; any other error leaves the screen open with no message here.
                    if (it.code == 42202) {
                        ConsumeHoneyDialog.showLackDialog(this, ConsumeHoneyDialog.TYPE_LACK_URGENT_PUBLISH){
                            publishSuccess()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A new post tells the app-wide view model; an edited one returns RESULT_OK to the caller. In
     * both cases the screen closes.
     */
    private fun publishSuccess() {
        (if (isEditMode) "编辑成功" else "已提交审核").toast()
        if (!isEditMode)
            appViewModel.notifyNewPublish()
        else
            setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showUrgentDialog(data: UrgentGoods) {
        val dialogFragment = UrgentPaymentDialogFragment.newInstance(data.honey)
        // Paying dismisses the dialog first and then requests the honey charge for the returned
        // topic id; urgentResult handles the outcome.
        dialogFragment.setOnPayClickListener {
            dialogFragment.dismiss()
            viewModel.consumeHoney(data.topic_id)
        }
        // Any dismissal of the payment dialog leads to the confirmation dialog.
        dialogFragment.setOnDismissCallback {
            showConfirmPayDialog(data)
        }
        dialogFragment.show(supportFragmentManager, "")
    }

    private fun showConfirmPayDialog(data: UrgentGoods) {
        val dialogFragment = CommonDialogFragment.newInstance(
            "温馨提示",
            "取消支付后将不能给您的信息设为置顶，您之后还可在【个人中心】-【我的发布】中进行修改添加急需置顶。",
            "确定", "取消"
        )

        // Confirming closes the screen without charging, so the post stays as it is without being
        // pinned.
        dialogFragment.setConfirmClickListener {
            finish()
        }

        // Cancelling the warning retries the charge for the same topic.
        dialogFragment.setCancelClickListener {
            dialogFragment.dismiss()
            viewModel.consumeHoney(data.topic_id)
        }
        dialogFragment.showNow(supportFragmentManager, "")
        // Set after showNow, because the dialog object exists only once the fragment has been
        // shown synchronously.
        dialogFragment.dialog?.setCanceledOnTouchOutside(false)
    }


    companion object {

        @JvmStatic
        fun onAudioRecordPermissionResult(activity: PublishActivity, permissions: List<String>, allGranted: Boolean) {
                // The voice dialog opens only when every requested permission is granted; a
                // partial or denied result does nothing.
                if (allGranted) {
                    activity.openVoice2TextDialog()
                }
        }

        /**
         * With the defaults, id 0 and party 1, this opens a new post as a boss; pass a topic id to
         * open edit mode.
         */
        fun getIntent(context: Context, id: Int = 0, party: Int = 1) =
            Intent(context, PublishActivity::class.java).apply {
                putExtra("id", id)
                putExtra("party", party)
            }
    }

}
