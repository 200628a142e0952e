/*
 * Shows a group chat screen built on the TIM UI kit chat layout. The toolbar shows the group name,
 * and once the group details load it also shows the member count. Location sharing takes three
 * steps. First, the extra input action launches LocationActivity, and its result is stored and its
 * image uploaded. Then the upload observer builds a custom location message with the uploaded URL
 * and sends it. Taps on custom messages open a map or job detail, and taps on other users' avatars
 * open their home page.
 */
package com.example.ayun.workbee.ui.group

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.FileUploadViewModel
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.databinding.ActivityGroupChatBinding
import com.example.ayun.workbee.domain.message.CustomIMMessage
import com.example.ayun.workbee.domain.message.CustomMessageHelper
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.location.LocationActivity
import com.example.ayun.workbee.ui.publish.detail.JobDetailActivity
import com.example.ayun.workbee.ui.user.homepage.HomePageActivity
import com.example.ayun.workbee.util.MapUtil
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupChatActivity : Hilt_GroupChatActivity() {
    private lateinit var binding: ActivityGroupChatBinding
    private lateinit var chatInfo: ChatInfo
    private val viewModel: GroupDetailViewModel by viewModels()
    private val uploadFileViewModel: FileUploadViewModel by viewModels()
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A result with no data or no "nearby" parcelable is ignored and
     * nothing is uploaded.
     */
    private val openLocationActivity: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data ?: return@registerForActivityResult
            val intentData = data.getParcelableExtra<NearbyIntentData>(
                "nearby"
            )
            if (intentData != null) {
                // Stored here because the upload only carries the image path, and
                // sendLocationMessage needs the other fields once the upload returns.
                locationIntentData = intentData
                uploadFileViewModel.uploadCommonFile(listOf(intentData.imagePath))
            }
        }
    /**
     * Holds the last picked location. It is not cleared after sending, only replaced by the next
     * pick.
     */
    private var locationIntentData: NearbyIntentData? = null

    private fun initChat() {
        binding.toolBar.setTitle(chatInfo.chatName)
        //聊天窗口标题栏
        val titleBar = binding.chatLayout.titleBar
        // The kit's own title bar is hidden because the activity toolbar shows the title instead.
        titleBar.visibility = View.GONE
        //获取消息列表面板
        val message = binding.chatLayout.messageLayout
        //修改头像形状
        message.setAvatarRadius(60)
        //修改头像的尺寸
        message.setAvatarSize(intArrayOf(40, 40))
        //设置自己聊天气泡背景
        val rightDrawable =
            ContextCompat.getDrawable(this, com.tencent.qcloud.tim.uikit.R.drawable.bg_right_bubble)
        message.rightBubble = (rightDrawable)
        //设置对方聊天气泡背景
        val leftDrawable =
            ContextCompat.getDrawable(this, com.tencent.qcloud.tim.uikit.R.drawable.bg_left_bubble)
        message.leftBubble = (leftDrawable)
        //修改聊天内容字体的大小
        message.setChatContextFontSize(15)
        //设置自己的聊天字体的颜色
        message.rightChatContentFontColor = Color.BLACK
        //设置对方的聊天字体的颜色
        message.leftChatContentFontColor = Color.BLACK
        message.background = ColorDrawable(ContextCompat.getColor(this, R.color.theme_background))

        //获取输入面板
        binding.chatLayout.setChatInfo(chatInfo)
        val inputLayout = binding.chatLayout.inputLayout
        // File sending, video recording and photo capture are turned off, and the location action
        // is added in their place below.
        inputLayout.disableSendFileAction(true)
        inputLayout.disableVideoRecordAction(true)
        inputLayout.disableCaptureAction(true)
        val locationUnit: InputMoreActionUnit = object : InputMoreActionUnit() {
            override fun onAction(chatInfoId: String?, chatType: Int) {
                openLocationActivity.launch(
                    Intent(
                        this@GroupChatActivity,
                        LocationActivity::class.java
                    ).putExtra("isChat", true)
                )
            }
        }
        locationUnit.setIconResId(R.drawable.location_small)
        locationUnit.setTitleId(R.string.action_location)
        //加载默认内容
        binding.chatLayout.initDefault()
        // The location action is added to the input panel after the default content is loaded.
        inputLayout.addAction(locationUnit)

        message.setOnItemClickListener(
            object : MessageLayout.OnItemLongClickListener {
                override fun onMessageClick(view: View?, position: Int, messageInfo: MessageInfo) {
                    // The custom element bytes are read as JSON for any clicked message. Location
                    // messages open a map with an empty name if it is null. Publish messages open
                    // job detail, with party equal to 1 passed as a flag. Any other result does
                    // nothing.
                    val customElem = messageInfo.timMessage.customElem
                    val json = String(customElem.data)
                    val message = CustomMessageHelper.convertDataToMessage(json)
                    if (message is CustomIMMessage.Location) {
                        MapUtil.openMap(
                            this@GroupChatActivity,
                            message.lat,
                            message.lng,
                            message.name ?: ""
                        )
                    } else if (message is CustomIMMessage.Publish) {
                        JobDetailActivity.start(
                            this@GroupChatActivity,
                            message.id,
                            message.party == 1
                        )
                    }
                }

                override fun onMessageLongClick(
                    view: View?,
                    position: Int,
                    messageInfo: MessageInfo?
                ) {
                    binding.chatLayout.messageLayout.showItemPopMenu(
                        position - 1,
                        messageInfo,
                        view
                    )
                }

                override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                    // Only the left avatar, used for other members' messages, reacts. fromUser
                    // must be a numeric string, because toInt throws otherwise.
                    if (view.id == com.tencent.qcloud.tim.uikit.R.id.avatarLeftIv) {
                        HomePageActivity.actionStart(
                            this@GroupChatActivity,
                            messageInfo.fromUser.toInt()
                        )
                    }
                }
            })

    }

    /**
     * Returns without sending if no location was picked. Null name and address become empty
     * strings and null coordinates become 0.0. The message is serialized with Gson and sent
     * through the chat layout.
     */
    private fun sendLocationMessage(imageUrl: String) {
        if (locationIntentData == null) {
            return
        }
        val gson = Gson()
        val locationMessage = CustomIMMessage.Location().apply {
            name = locationIntentData!!.name ?: ""
            address = locationIntentData!!.address ?: ""
            lat = locationIntentData!!.lat ?: 0.0
            lng = locationIntentData!!.lng ?: 0.0
            image = imageUrl
        }
        val messageInfo = MessageInfoUtil.buildCustomMessage(gson.toJson(locationMessage))
        binding.chatLayout.sendMessage(messageInfo, false)
    }

    private fun subscribeData() {
        // Each emission with non-null data sends a location message. An empty URL list sends the
        // message with an empty image URL.
        uploadFileViewModel.uploadUrls.observe(this) {
            if (it?.data != null) {
                sendLocationMessage(it.data.firstOrNull() ?: "")
            }
        }
        // For a group named Team with 5 users the title becomes "Team(5)". Failed or empty results
        // keep the plain name set in initChat.
        viewModel.groupDetail.observe(this) {
            if (it.status == Status.SUCCESS && it.data != null) {
                binding.toolBar.setTitle(chatInfo.chatName + "(" + it.data.userCount + ")")
            }
        }
    }

    /**
     * chatInfo must be read before initChat and requestGroupDetail, because both use it. Observers
     * are attached after the request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val chatInfoExtra = intent.getSerializableExtra("chatInfo")
        // The cast throws if the "chatInfo" extra is missing or is not a ChatInfo, so the activity
        // must be opened through actionStart.
        chatInfo = chatInfoExtra as ChatInfo
        initChat()
        binding.toolBar.setLeftClickListener { finish() }
        binding.toolBar.setRightClickListener {
            GroupDetailActivity.actionStart(
                this@GroupChatActivity,
                chatInfo.id
            )
        }
        viewModel.requestGroupDetail(chatInfo.id)
        subscribeData()
    }

    companion object {
        /**
         * Puts the ChatInfo in the intent as a Serializable extra under "chatInfo", the same key
         * onCreate reads.
         */
        fun actionStart(context: Context, chatInfo: ChatInfo) {
            context.startActivity(
                Intent(
                    context,
                    GroupChatActivity::class.java
                ).putExtra("chatInfo", chatInfo)
            )
        }
    }
}
