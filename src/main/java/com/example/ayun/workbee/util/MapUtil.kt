/*
 * Starts driving navigation to a coordinate in the first installed map app, trying them in a fixed
 * order. Each launcher builds that app's URI scheme and fires an ACTION_VIEW intent limited to its
 * package. The incoming coordinates are passed unchanged to the Gaode and Tencent apps and
 * converted before the Baidu one. When none of the three is installed, a toast asks the user to
 * install one.
 */
package com.example.ayun.workbee.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.example.ayun.workbee.App
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object MapUtil {

    private const val BAIDU_PKG = "com.baidu.BaiduMap"
    private const val GAODE_PKG = "com.autonavi.minimap"
    private const val PN_TENCENT_MAP = "com.tencent.map"

    /**
     * 高德坐标系转百度坐标系
     */
    private fun gaoDeToBaidu(lat: Double, lon: Double): DoubleArray {
        // Converts by moving to polar form, adding small offsets to the radius and the angle, and
        // shifting the result back; the array is returned as latitude then longitude.
        val X_PI = Math.PI * 3000.0 / 180.0
        val z = Math.sqrt((lon * lon + lat * lat)) + 0.00002 * Math.sin(lat * X_PI)
        val theta = atan2(lat, lon) + 0.000003 * cos(lon * X_PI)
        val bd_lon = z * cos(theta) + 0.0065
        val bd_lat = z * sin(theta) + 0.006
        return doubleArrayOf(bd_lat, bd_lon)
    }

    /**
     * 检测当前手机应用是否存在
     */
    private fun isInstalled(packageName: String): Boolean {
        // An empty name returns false without querying the package manager.
        if (TextUtils.isEmpty(packageName)) return false
        return try {
            // getPackageInfo throws when the package is absent; any exception maps to false. The
            // application instance is used, not the caller's context.
            App.instance.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

    private fun openBaiDuNavi(
        context: Context,
        dlat: Double,
        dlon: Double,
        dname: String
    ) {
        val latArr = gaoDeToBaidu(dlat, dlon)
        // latArr[0] is latitude and latArr[1] longitude, matching the latlng:lat,lng destination;
        // the name is URL-encoded so characters such as | or & in it do not split the query.
        val uri =
            "baidumap://map/direction?mode=driving&&destination=latlng:${latArr[0]},${latArr[1]}|name:${Uri.encode(dname)}"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setPackage(BAIDU_PKG)
            data = Uri.parse(uri)
        }
        context.startActivity(intent)
    }

    private fun openGaoDeNavi(
        context: Context,
        dlat: Double,
        dlon: Double,
        dname: String
    ) {
        // Gaode receives the original coordinates with no conversion; the name is encoded the same
        // way.
        val uri =
            "amapuri://route/plan?sourceApplication=工蜂&dlat=$dlat&dlon=$dlon&dname=${Uri.encode(dname)}&dev=0&t=0"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setPackage(GAODE_PKG)
            data = Uri.parse(uri)
        }
        context.startActivity(intent)
    }

    private fun openTencentMap(
        context: Context,
        dlat: Double,
        dlon: Double,
        dname: String
    ) {
        // tocoord is written latitude first, then longitude.
        val uri = "qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_REFERER&to=${Uri.encode(dname)}&tocoord=$dlat,$dlon"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setPackage(PN_TENCENT_MAP)
            data = Uri.parse(uri)
        }
        context.startActivity(intent)
    }

    /**
     * 打开地图应用
     * @param lat 纬度
     * @param lng 经度
     * @param address 地址
     */
    fun openMap(
        context: Context,
        lat: Double,
        lng: Double,
        address: String
    ) {
        // Only the first installed app in this order is launched, even when several are present.
        if (isInstalled(GAODE_PKG)) {
            openGaoDeNavi(context, lat, lng, address)
        } else if (isInstalled(BAIDU_PKG)) {
            openBaiDuNavi(context, lat, lng, address)
        } else if (isInstalled(PN_TENCENT_MAP)) {
            openTencentMap(context, lat, lng, address)
        } else {
            toast("请先安装第三方导航软件")
        }
    }
}
