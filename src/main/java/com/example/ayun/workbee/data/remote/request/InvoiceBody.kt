/*
 * Request body for an invoice application, sent with snake_case JSON keys through SerializedName.
 * checkParams only reports whether the required fields are filled in; it changes nothing.
 */
package com.example.ayun.workbee.data.remote.request

import com.google.gson.annotations.SerializedName

//申请开票
data class InvoiceBody(
    @SerializedName("order_id")
    val orderId: Int,

    @SerializedName("invoice_header")
    val invoiceHeader: String,  //发票抬头名称
    @SerializedName("tax_number")
    val taxNumber: String,  //发票抬头税号
    @SerializedName("bank_name")
    val bankName: String,  //发票抬头开户银行
    @SerializedName("bank_account")
    val bankAccount: String,  //发票抬头银行账号
    @SerializedName("company_address")
    val companyAddress: String,  //发票抬头地址
    @SerializedName("company_phone")
    val companyPhone: String,  //发票抬头电话
    @SerializedName("email")
    val email: String,
    @SerializedName("remark")
    val remark: String
){
    /**
     * Returns false at the first empty field among header name, tax number, bank name, bank
     * account and email. Address, phone and remark are never checked, and a blank string such as "
     * " passes because isEmpty only tests length zero.
     */
    fun checkParams():Boolean{
        if(invoiceHeader.isEmpty()){  //为空
            return false
        }
        if(taxNumber.isEmpty()){
            return false
        }
        if(bankName.isEmpty()){
            return false
        }
        if(bankAccount.isEmpty()){
            return false
        }
        if(email.isEmpty()){
            return false
        }
        return true
    }
}
