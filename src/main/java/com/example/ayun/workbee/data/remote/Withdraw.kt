/*
 * Holds one withdrawal record from the remote data layer and turns its numeric status code into a
 * display label.
 */
package com.example.ayun.workbee.data.remote

data class Withdraw(
    val account: String,
    val amount: String,
    val created_at_fmt: String,
    val audited_at_fmt: String,
    val id: Int,
    val method: Int,
    val name: String,
    val out_trade_no: String,
    val reply: String?,
    val status: Int
) {
    val statusString: String
        get() {
            // Codes 0, 1 and 2 match the constants below; any other value, such as 3, falls to the
            // same label as WITHDRAW_REFUSE.
            return when (status) {
                WITHDRAW_REVIEW -> "审核中"
                WITHDRAW_REFUSE -> "审核不通过"
                WITHDRAW_SUCCESS -> "提现成功"
                else -> "审核不通过"
            }
        }

    companion object {
        const val WITHDRAW_REVIEW = 0
        const val WITHDRAW_SUCCESS = 1
        const val WITHDRAW_REFUSE = 2
    }
}
