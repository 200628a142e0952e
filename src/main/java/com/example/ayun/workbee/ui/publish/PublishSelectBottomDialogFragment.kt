/*
 * Shows a bottom sheet with two publish options whose labels and top icons depend on the integer
 * "type" argument that newInstance stores. onCreateView inflates the binding first, then reads the
 * argument, then lets initView fill the views, because initView writes into the binding. Tapping
 * either option dismisses the sheet and starts NewPublishActivity, passing 1 or 2 as the last
 * argument.
 */
package com.example.ayun.workbee.ui.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DiaogPublishSelectBinding
import com.example.ayun.workbee.util.dip2px
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PublishSelectBottomDialogFragment :
  Hilt_PublishSelectBottomDialogFragment() {

  /**
   * Starts at 1 and is overwritten in onCreateView from the arguments, which also fall back to 1
   * when the key is absent.
   */
  private var type = 1
  private lateinit var binding: DiaogPublishSelectBinding

  override fun getPeekHeight(): Int {
    return dip2px(227F)
  }

  override fun onCreateView(inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    binding = DiaogPublishSelectBinding.inflate(inflater, container, false)
    type = requireArguments().getInt("type", 1)
    initView()
    binding.option1Text.setOnClickListener {
      dismiss()
      startActivity(NewPublishActivity.getIntent(requireContext(), 0, 1))
    }
    binding.option2Text.setOnClickListener {
      dismiss()
      startActivity(NewPublishActivity.getIntent(requireContext(), 0, 2))
    }
    return binding.root
  }

  private fun initView() {
    // A type other than 1, 2 or 3 matches no branch, so the layout keeps its own texts and icons;
    // for example, type 4 changes nothing.
    when (type) {
      1 -> {
        binding.option1Text.text = "我要招工"
        binding.option2Text.text = "我要找工作"
        setTextViewDrawable(R.drawable.publish_ic_selecter_worker, R.drawable.publish_ic_selecter_job)
      }
      2 -> {
        binding.option1Text.text = "我要买材料"
        binding.option2Text.text = "我要卖材料"
        setTextViewDrawable(R.drawable.publish_ov_buy, R.drawable.ic_material_buy)
      }
      3 -> {
        binding.option1Text.text = "我要找机械"
        binding.option2Text.text = "我要出租机械"
        setTextViewDrawable(R.drawable.publish_ic_find_driver, R.drawable.publish_ic_rent_constuction)
      }
    }
  }

  private fun setTextViewDrawable(@DrawableRes left: Int, @DrawableRes right: Int) {
    // The drawable goes in the second, top slot, so each icon sits above its label; the 0 values
    // leave the other slots empty.
    binding.option1Text.setCompoundDrawablesWithIntrinsicBounds(0, left, 0, 0)
    binding.option2Text.setCompoundDrawablesWithIntrinsicBounds(0, right, 0, 0)
  }

  companion object {

    /**
     * Stores the values as fragment arguments, so onCreateView can read them again after the
     * fragment is recreated.
     */
    fun newInstance(type: Int, isLogin: Boolean): PublishSelectBottomDialogFragment {
      val arguments = bundleOf(
        "type" to type,
        "isLogin" to isLogin
      )
      return PublishSelectBottomDialogFragment().apply {
        this.arguments = arguments
      }
    }
  }
}
