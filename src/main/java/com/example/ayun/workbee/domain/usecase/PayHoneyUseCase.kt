/*
 * Consumes honey for a trade number through the pay repository and, on error code 42202, shows the
 * lack dialog over the current activity; the repository result is returned unchanged either way.
 */
package com.example.ayun.workbee.domain.usecase

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.example.ayun.workbee.domain.repository.PayRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.user.pool.ConsumeHoneyDialog
import com.example.ayun.workbee.util.ActivityStackManager

class PayHoneyUseCase(
    private val payRepository: PayRepository
) {

    private fun showConsumeHoneyDialog() {
        val top = ActivityStackManager.getInstance().currentActivity() as FragmentActivity?
        if (top == null) {
            return
        }
        ConsumeHoneyDialog.showLackDialog(top, ConsumeHoneyDialog.TYPE_LACK_PUBLISH) { }
    }


    suspend operator fun invoke(tradeNo: String?): Resource<Unit> {
        // A null or empty trade number skips the repository and counts as success with no data.
        if (TextUtils.isEmpty(tradeNo)) {
            return Resource.Success(null)
        }
        val result = payRepository.consumeHoneysByTradeNo(tradeNo!!)
        if (result is Resource.Error && result.code == 42202) {
            showConsumeHoneyDialog()
        }
        return result
    }
}
