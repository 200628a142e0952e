/*
 * Shows one user's published posts in a refreshable, paged list and handles the actions on each
 * item: opening the detail or edit screen, toggling home display, deleting, invoicing, station
 * feedback and taking down station stickers. The user id arrives in the arguments, and
 * onCreateView reads it, decides whether the viewer owns the page, wires the adapter callbacks and
 * starts the first refresh. The view model runs the requests and exposes results as flows and
 * LiveData, which onViewCreated applies to the list only while the view is at least started.
 * Deletions made here and deletions reported by the app-wide view model both go through
 * notifyRemoved.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.drake.brv.utils.bindingAdapter
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.OrderItemSeat
import com.example.ayun.workbee.databinding.FragmentHomepageBinding
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.publish.PublishStatus
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.publish.NewPublishActivity
import com.example.ayun.workbee.ui.publish.detail.JobDetailActivity
import com.example.ayun.workbee.ui.publish.widget.MenuPopup
import com.example.ayun.workbee.ui.user.bill.OrderBillActivity
import com.example.ayun.workbee.util.ToastUtils
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @ClassName HomepagePublishFragment
 * @Description 主页个人动态fragment
 */
@AndroidEntryPoint
class HomepagePublishFragment: Hilt_HomepagePublishFragment() {
    private lateinit var binding: FragmentHomepageBinding
    private val viewModel: HomepagePublishViewModel by viewModels()
    private val myPublishAdapter = MyPublishAdapter()
    private val appViewModel by lazy {
        App.appViewModel
    }
    /**
     * Stays 0 until onCreateView reads the argument.
     */
    private var userId = 0
    /**
     * Lazy, so requireContext is only called when the first delete shows progress, after the
     * fragment is attached.
     */
    private val progressDialog by lazy {
        ProgressDialogHelper(requireContext(), "正在删除")
    }
    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. Any detail or edit screen that returns RESULT_OK reloads the whole list.
     */
    private val openPublishDetailActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == Activity.RESULT_OK){
                binding.refreshLayout.autoRefresh()
            }
        }

    /**
     * Picks the wording of the empty-list tip.
     */
    private var isMine = false

    companion object{

        private const val USER_ID = "user_id"

        /**
         * Keeps userId in the arguments so a recreated fragment reads the same value.
         */
        fun newInstance(userId: Int): HomepagePublishFragment {
            return HomepagePublishFragment().apply {
                arguments = Bundle().apply {
                    putInt(USER_ID, userId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomepageBinding.inflate(layoutInflater, container, false)
        // requireArguments throws if the fragment was built without arguments, and a missing key
        // reads as 0.
        userId = requireArguments().getInt(USER_ID)
        // The owner check compares this page's user id with the id that the view model reports for
        // the current user.
        isMine = userId == viewModel.getUserId()
        initView()
        return binding.root
    }

    private fun initView() {
        // Without an item animator, notifyItemChanged redraws a row in place and does not run the
        // default change animation.
        binding.rv01.itemAnimator = null
        setRecruitmentAdapter()
        // The refresh layout supplies its current page index. autoRefresh then triggers the first
        // load.
        binding.refreshLayout.onRefresh {
            viewModel.getMyTopics(userId, index)
        }.autoRefresh()
        binding.refreshLayout.onEmpty {
            // On the owner's own page, for example, the tip reads "您还没有发布过需求哦~".
            findViewById<TextView>(R.id.tv_empty_tip).text = (if(isMine) "您" else "他").plus("还没有发布过需求哦~")
        }
    }

    /**
     * 跳转到编辑发布
     */
    private fun jumpToEdit(item: PublishEntity) {
        // The last argument is 1 for party A items and 2 for all others.
        openPublishDetailActivity
            .launch(NewPublishActivity.getIntent(requireContext(), item.id, if (item.isPartyA) 1 else 2))
    }

    /**
     * 刷新状态
     */
    private fun notifyRemoved(topicId: Int) {
        // The view model returns -1 when no item has this id, and in that case the adapter is left
        // untouched.
        val index = viewModel.removeByTopicId(topicId)
        if (index > -1) {
            binding.rv01.bindingAdapter.mutable.removeAt(index)
            binding.rv01.bindingAdapter.notifyItemRemoved(index)
            // Once the last item is removed, the empty state replaces the list.
            if (binding.rv01.bindingAdapter.mutable.isEmpty()) {
                binding.refreshLayout.showEmpty()
            }
        }
    }

    /**
     * 点击item
     */
    private fun onClickItem(item: PublishEntity) {
        openPublishDetailActivity
            .launch(JobDetailActivity.getIntent(requireContext(), item.id, item.isPartyA))
    }

    /**
     * 延迟后刷新指定位置的item
     */
    private fun refreshItem(position: Int){
        lifecycleScope.launch {
            delay(400)
            binding.rv01.bindingAdapter.notifyItemChanged(position)
        }
    }
    
    /**
     * 设置招募adapter
     */
    private fun setRecruitmentAdapter() {
        // The callbacks are positional. In order they handle item click, home toggle, edit, the
        // more menu, delete, feedback and station takedown, so the order must match bindAdapter's
        // parameters.
        myPublishAdapter.bindAdapter(binding.rv01,
            { item ->
                onClickItem(item)
            },
            { i, item ->
                viewModel.toggleShowTopic(item, i, !item.isHome)
            },
            { _, item ->
                jumpToEdit(item)
            },
            { v, _, item ->
                val canInvoice = item.status == PublishStatus.SUCCESS && item.paidAmount > 0
                // The invoice entry is offered only for SUCCESS items with a positive paid amount.
                // An item with paidAmount 0 shows only "删除". Index 0 is delete and any other index
                // is the invoice.
                MenuPopup.show(requireContext(), v, if(canInvoice) listOf("删除","发票") else listOf("删除"), -10f, -10f) {
                    if (it == 0) {
                        showDeleteDialog(item)
                    } else {
                        // An item that already has an invoice shows a toast and returns before the
                        // bill screen opens.
                        if (item.hasInvoice){
                            toast("您已申请过开票")
                            return@show
                        }
                        OrderBillActivity.actionStart(requireContext(),item.orderId,item.paidAmount)
                    }
                }
            },
            { _, item ->
                showDeleteDialog(item)
            },
            { i, item ->
                showFeedbackDialog(i, item)
            },
            { i, item, orderItemSeat ->
                showRemovedStationDialog(i, item, orderItemSeat)
            }
        )
    }

    /**
     * 显示删除dialog
     */
    private fun showDeleteDialog(entity: PublishEntity) {
        // Items with station order info get the longer warning that deleting also takes down the
        // sticker.
        val deleteDialog: CommonDialogFragment = if (entity.haveStationOrderInfo()) {
            CommonDialogFragment.newInstance(
                "温馨提示",
                "点击删除即同步下架岗亭上的贴纸，请确认是否删除 （提前下架即同意本次服务已经完成，所选卡位不再保留，所选卡位付款余额不予返还）",
                "确认删除"
            )
        } else {
            CommonDialogFragment.newInstance(
                "确定要撤销这条发布吗?"
            )
        }
        // The listener is attached after show. It is only read when confirm is clicked, so the
        // order is harmless.
        deleteDialog.show(childFragmentManager, "")
        deleteDialog.setConfirmClickListener {
            deleteDialog.dismiss()
            // Progress and the outcome of this call come back through deleteResult, which is
            // collected in onViewCreated.
            viewModel.deleteTopic(entity.id)
        }
    }

    /**
     * 显示反馈岗亭情况
     */
    private fun showFeedbackDialog(position: Int, entity: PublishEntity) {
        FeedbackStationBottomDialog.newInstance(entity.id)
            .setOnSuccessListener {
                // Only the local entity is changed, and refreshItem then redraws its row.
                entity.feedbackCount = entity.feedbackCount.inc()
                refreshItem(position)
            }
            .show(childFragmentManager, "FeedbackStationBottomDialog")
    }

    /**
     * 显示下架岗亭情况
     */
    private fun showRemovedStationDialog(position:Int,entity: PublishEntity,item:OrderItemSeat){
        CommonDialogFragment.newInstance("温馨提示",
            "确认下架即撤掉岗亭上的贴纸，本次服务已经完成，所选卡位不再保留，所选卡位付款余额不予返还",
            "确认下架")
            .apply {
                setConfirmClickListener {
                    // The outcome arrives through revocationResult.
                    viewModel.dismantlePaste(position,entity,item)
                    dismiss()
                }
            }.show(childFragmentManager,"")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = viewModel.data
        val owner = viewLifecycleOwner
        // Collection runs in the view's lifecycle scope. withStarted holds each emission until the
        // view is at least started.
        owner.lifecycleScope.launch {
            data.collect {
                owner.withStarted {
                    // Loading and None are ignored. An error still adds a list, empty when data is
                    // null, so the refresh finishes.
                    if (it is Resource.Success || it is Resource.Error) {
                        val dataList = it.data.orEmpty()
                        binding.refreshLayout.addData(dataList) {
                            // More pages are assumed while a page holds at least 10 items, so a
                            // page of 7 ends paging.
                            dataList.size >= 10
                        }
                    }
                }
            }
        }
        viewModel.showTopic.observe(viewLifecycleOwner) {
            // The pair holds the item position first and the new isHome value second.
            binding.rv01.bindingAdapter.getModel<PublishEntity>(it.first).isHome = it.second
            binding.rv01.bindingAdapter.notifyItemChanged(it.first)
        }
        val revocationResult = viewModel.revocationResult
        owner.lifecycleScope.launch {
            revocationResult.collect {
                owner.withStarted {
                    ToastUtils.showXToast("撤销成功")
                    // When the order has exactly one seat, the feedback dialog opens right after
                    // the takedown.
                    if (it.second.orderItemSeats.size==1){
                        showFeedbackDialog(it.first,it.second)
                    }
                    refreshItem(it.first)
                }
            }
        }

        val deleteResult = viewModel.deleteResult
        owner.lifecycleScope.launch {
            deleteResult.collect {
                owner.withStarted {
                    when(it){
                        is Resource.Error -> {
                            progressDialog.dismiss()

                        }
                        is Resource.Loading -> {
                            progressDialog.setTitle("正在删除...")
                            progressDialog.show()
                        }
                        is Resource.Success -> {
                            progressDialog.dismiss()
                            // Success carries the deleted topic id, and a null id becomes 0.
                            notifyRemoved(it.data?:0)
                            toast("删除成功")
                        }
                        Resource.None -> {

                        }
                    }
                }
            }
        }
        appViewModel.deleteTopic.observe(viewLifecycleOwner){
            // The !! throws if the app-wide LiveData emits null.
            notifyRemoved(it!!)
        }
    }
}
