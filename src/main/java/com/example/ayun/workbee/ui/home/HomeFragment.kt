/*
 * Drives the home screen: it sizes the header, builds a tab-and-pager of recommendation categories
 * from the activity-shared view model, and wires header buttons to location search, topic search,
 * live rooms and identity switching. Screen state lives in MainViewModel. The fragment observes
 * its LiveData and collects its flows against the view lifecycle, redrawing the pager when tabs
 * change, the location label when location changes, and the header icons when identity changes.
 * Location runs from a permission check at view creation, through an explanatory dialog, to a
 * MyLocationListener bound to the view lifecycle. A work-type tip popup is shown at once when
 * resumed, or deferred through a flag that onResume consumes.
 */
package com.example.ayun.workbee.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.viewpager2.widget.ViewPager2
import com.example.ayun.workbee.App
import com.example.ayun.workbee.MainViewModel
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.data.remote.LocationInfo
import com.example.ayun.workbee.databinding.FragmentHomeBinding
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.live.LiveRoomActivity
import com.example.ayun.workbee.ui.login.LoginActivity
import com.example.ayun.workbee.ui.search.LocationSearchActivity
import com.example.ayun.workbee.ui.search.TopicSearchActivity
import com.example.ayun.workbee.util.IntentUtils
import com.example.ayun.workbee.util.MyLocationListener
import com.example.ayun.workbee.util.ToastUtils
import com.example.ayun.workbee.util.ViewUtils
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.getStatusBarHeight
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.ToLoginDialog
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment whose superclass is the generated Hilt_HomeFragment, so the annotation
 * and the base class must stay paired.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    companion object {
        const val TYPE_ARTIFICIAL = 1
        const val TYPE_MATERIAL = 2
        const val TYPE_MACHINE = 3
    }

    private lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to the host activity, so tabs, location and identity outlive this fragment's views
     * and are shared with other fragments of that activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Resolved from App on first use, which is when identityChanged is observed in onViewCreated.
     */
    private val appViewModel by lazy {
        App.getAppViewModel()
    }

    /**
     * Set when the tip is requested while not resumed; onResume shows the popup once and clears
     * it.
     */
    private var isShowWorkTip = false

    //  打开地区选择搜索
    private val openLocationActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result with no data Intent, such as a cancelled pick, leaves the location
            // unchanged.
            val data = it.data ?: return@registerForActivityResult
            val location = data.getParcelableExtra<LocationInfo>("region")
            // The picked city goes to the label and the category lists, which reload on it.
            location?.let { mainViewModel.location.value = it }
        }

    /**
     * Starts location only when permission is already granted; otherwise the user reaches the
     * explanatory dialog through hasClickUnknownLocation.
     */
    private fun checkLocationPermission() {
        if (MyLocationListener.checkLocationPermission(requireContext())) {
            startLocation()
        }
    }

    /**
     * Publishes true only when the pager is idle, and false while it is being dragged or settling.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            mainViewModel.isPagerScrolled
                .value = state == ViewPager2.SCROLL_STATE_IDLE
        }
    }

    /**
     * Rebuilds the pager for each new tab list, while an empty list keeps the previous adapter.
     * Old tab listeners and the page callback are removed before being added again, so repeated
     * emissions do not stack duplicate listeners. The pager then jumps without animation to
     * tabInitialIndex.
     */
    private fun setPager(tabs: List<ConfigData.Category>) {
        if (tabs.isEmpty()) return
        binding.pager.adapter = RecommendPagerAdapter(this, tabs)
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        ViewUtils.initTabLayout(tabs.map { it.name }, binding.tabLayout, binding.pager, false, false,
            true, textSize = 14f)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Uses the list captured when this pager was built, so tab positions index the
                // same list the adapter holds.
                binding.thirdText.text = tabs[tab.position].name
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        binding.pager.setCurrentItem(mainViewModel.tabInitialIndex, false)
    }

    // 切换用户身份 设置顶部图标
    private fun setUserIconByParty(isBoss: Boolean) {
        if (isBoss) {
            binding.fthImage.setImageResource(R.drawable.icon_home_dog)
            binding.fourthImage.setImageResource(R.drawable.button_switch_to_artificial)
        } else {
            binding.fthImage.setImageResource(R.drawable.icon_home_cat)
            binding.fourthImage.setImageResource(R.drawable.button_switch_to_boss)
        }
    }

    /**
     * Offered when permission is missing and has not been declined here. Confirm dismisses the
     * dialog and starts location. Cancel records the denial, so later unknown-location taps show
     * the settings toast instead of this dialog.
     */
    private fun showLocationDialog() {
        val dialog = CommonDialogFragment.newInstance(
            title = "还不知道您在哪里",
            content = "目前还无法在首页为您测算最近距离，开启定位权限后，将根据您现在所处的位置为您推荐与展示距离您最近的工地/工人/材料商/机械信息\n",
            confirmText = "快速开启定位",
            cancelText = "不开启且不再询问",
            false,
            cancelable = false
        ).apply {
            this.setConfirmClickListener {
                this.dismiss()
                startLocation()
            }
            setCancelClickListener {
                mainViewModel.setHomeLocationPermissionDenied(true)
            }
        }
        dialog.show(childFragmentManager, "")
    }

    /**
     * The popup anchors to the category label. When the fragment is not resumed, the request is
     * deferred to onResume through isShowWorkTip.
     */
    private fun showWorkTypeTipPopup() {
        if (isResumed)
            ImageTipPopup.show(
                requireContext(),
                binding.thirdText,
                offsetY = 60f
            )
        else {
            isShowWorkTip = true
        }
    }

    // 开定位
    private fun startLocation() {
        // The listener observes the view lifecycle, so it is tied to the view rather than the
        // fragment. Any location error is recorded as a denial, which switches later
        // unknown-location taps to the settings toast.
        val listener = MyLocationListener(requireContext(), true)
        viewLifecycleOwner.lifecycle.addObserver(listener)
        listener.locationError.observe(viewLifecycleOwner) {
            mainViewModel.setHomeLocationPermissionDenied(true)
        }
    }

    private val openHomeFilterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Acts only on RESULT_OK with a data Intent. Any other result is ignored.
            val data = it?.data
            if (it.resultCode == Activity.RESULT_OK && data != null) {
                // Android 13 added the typed getParcelableExtra, so older releases fall back to
                // the untyped call.
                val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("data", ConfigData.Category::class.java)
                } else {
                    data.getParcelableExtra("data")
                }
                category?.let { updatedCategory ->
                    mainViewModel.saveSelectedCategory(updatedCategory)
                    binding.thirdText.text = updatedCategory.name
                    // If the category is already a tab, for example with its id at index 2, the
                    // pager jumps there without animation. If it is not found (-1) or tabs are not
                    // loaded yet (null), resetTabs is called instead.
                    val index = mainViewModel.tabs.value?.indexOfFirst {
                        it.id == updatedCategory.id
                    }
                    if (index != null && index > -1) {
                        binding.pager.setCurrentItem(index, false)
                    } else {
                        mainViewModel.resetTabs()
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Pushes the header below the status bar. The cast requires the header's parent to be a
        // LinearLayout.
        val params = binding.layout.layoutParams as LinearLayout.LayoutParams
        params.topMargin = getStatusBarHeight(requireContext())
        binding.layout.layoutParams = params
        binding.thirdText.setOnClickListener {
            val position = binding.pager.currentItem
            mainViewModel.tabs.value?.get(position)?.id
        }

        binding.thirdImage.setOnClickListener {
            val position = binding.pager.currentItem
            mainViewModel.tabs.value?.get(position)?.id
        }

        binding.button.setOnClickListener {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }

        binding.secondText.blockingClickListener {
            openLocationActivity.launch(Intent(requireContext(), LocationSearchActivity::class.java))
        }
        binding.secondImage.blockingClickListener {
            startActivity(Intent(requireContext(), TopicSearchActivity::class.java))
        }

        // Live entry requires login. Guests get a dialog that leads to the login screen, and the
        // click goes no further.
        binding.firstImage.blockingClickListener {
            if (App.isLogin().not()) {
                ToLoginDialog(requireContext()).setOnClick {
                    IntentUtils.startToLogin()
                }.show()
                return@blockingClickListener
            }
            mainViewModel.onClickHomeLive()
        }

        // Header icons start from the stored party, with 1 treated as boss; later switches arrive
        // through notifyIdentityChanged.
        setUserIconByParty(mainViewModel.party() == 1)
        binding.fourthImage.blockingClickListener {
            mainViewModel.changeUserIdentity()
        }
        binding.fthImage.blockingClickListener {
            mainViewModel.changeUserIdentity()
        }
        return binding.root
    }

    /**
     * Consumes the deferred tip by posting the popup 200 ms later on the root view. The flag is
     * cleared at once, so a later resume does not show it again.
     */
    override fun onResume() {
        super.onResume()
        if (isShowWorkTip) {
            binding.root.postDelayed({
                ImageTipPopup.show(
                    requireContext(),
                    binding.thirdText,
                    offsetY = 60f
                )
            }, 200)
            isShowWorkTip = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainViewModel.getConfigData()

        // Push delivery is resumed or stopped on every view creation to match the saved switch.
        if (mainViewModel.isNotifySwitch) mainViewModel.resumePush() else mainViewModel.stopPush()

        // Each tab emission rebuilds the pager and then sets the label to the saved category, so
        // after a rebuild the label shows that category's name.
        mainViewModel.tabs.observe(viewLifecycleOwner) {
            setPager(it)
            binding.thirdText.text = mainViewModel.getSelectedCategory().name
        }
        mainViewModel.location.observe(viewLifecycleOwner) {
            binding.secondText.text = it.streetName
        }
        // start location
        checkLocationPermission()
        // Shown until the location observer first delivers, which happens once the view is
        // started. A held location's street name then replaces it.
        binding.secondText.text = mainViewModel.getRegionName()

        // 在视图至少处于 STARTED 状态时处理每次发射
        val identityOwner = viewLifecycleOwner
        // The collector runs in the view's scope, so it is cancelled when the view is destroyed.
        identityOwner.lifecycleScope.launch {
            mainViewModel.notifyIdentityChanged.collect {
                identityOwner.withStarted {
                    setUserIconByParty(it)
                }
            }
        }

        // 控制登录与退出登录的状态
        mainViewModel.hasGetRecommendData.observe(viewLifecycleOwner) { showIconUser ->
            if (showIconUser && !mainViewModel.isSaveLogin) {
                binding.fLayout.visibility = View.VISIBLE
            } else {
                binding.fLayout.visibility = View.GONE
            }
        }
        mainViewModel.isLogin.observe(viewLifecycleOwner) { isLogin ->
            if (mainViewModel.hasGetRecommendData.value == true && !isLogin) {
                binding.fLayout.visibility = View.VISIBLE
            } else {
                binding.fLayout.visibility = View.GONE
            }
        }
        // There are three outcomes. Missing permission that was never declined shows the dialog. A
        // recorded denial shows a settings toast. Granted permission with no denial does nothing.
        mainViewModel.hasClickUnknownLocation.observe(viewLifecycleOwner) {
            if (!MyLocationListener.checkLocationPermission(requireContext())
                && mainViewModel.getHomeLocationPermissionDenied().not()
            ) {
                showLocationDialog()
            } else if (mainViewModel.getHomeLocationPermissionDenied()) {
                ToastUtils.show("您需要到手机的系统设置中开启定位权限才能为您展示距离多远")
            }
        }

        // A successful lookup opens the live room only for a positive roomId; null data, or an id
        // of 0 or below, shows a not-found toast. Non-success states are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.roomInfo.collect { response ->
                if (response is Resource.Success) {
                    val roomCode = response.data
                    if (roomCode?.roomId != null && roomCode.roomId > 0) {
                        LiveRoomActivity.actionStart(requireContext(), roomCode.roomId)
                    } else {
                        "房间不存在".toast()
                    }
                }
            }
        }

        // Collection is suspended while the view is below RESUMED, so opening the room waits until
        // the screen is in front.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            mainViewModel.liveStatus.collect {
                it.doOnSuccess {
                    LiveRoomActivity.actionStart(requireContext(), it.roomId, true)
                }
            }
        }

        // Forwards each app-wide identity change event to this screen's view model.
        appViewModel.identityChanged.observe(viewLifecycleOwner) {
            mainViewModel.notifyChangeUserIdentity()
        }

        // Only a true emission requests the tip. If the view is started but not resumed,
        // showWorkTypeTipPopup defers it to onResume.
        val tipOwner = viewLifecycleOwner
        tipOwner.lifecycleScope.launch {
            mainViewModel.showWorkTypeTip.collect {
                tipOwner.withStarted {
                    if (it) {
                        showWorkTypeTipPopup()
                    }
                }
            }
        }
    }
}
