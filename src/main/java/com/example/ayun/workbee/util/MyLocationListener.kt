/*
 * Gets one location fix from the AMap location client and publishes it through LiveData, with
 * failure signalled on a separate LiveData flag. The client is configured once in init for
 * high-accuracy, one-shot, uncached fixes, and its listener stops the client after each result. As
 * a lifecycle observer, onCreate requests runtime location permissions and then starts locating,
 * unless autoLocate is false; onDestroy unregisters the listener and destroys the client.
 * Successful fixes also write companion-level latitude and longitude that every instance shares.
 */
package com.example.ayun.workbee.util

import android.Manifest
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class MyLocationListener(
    private val context: Context,
    private val autoLocate: Boolean = true,
) : DefaultLifecycleObserver {

    private var locationClient: AMapLocationClient
    private var locationOption: AMapLocationClientOption
    private var locationListener: AMapLocationListener? = null
    /**
     * Both LiveData values are written with value, which LiveData allows only on the main thread.
     */
    val locationData = MutableLiveData<AMapLocation>()
    val locationError = MutableLiveData<Boolean>()

    companion object {
        // Shared across instances: they hold the last successful fix from any instance and stay
        // null until one arrives.
        var longitude: Double? = null//经度
        var latitude: Double? = null//纬度

        /**
         * 检查是否获取位置权限
         */
        fun checkLocationPermission(context: Context): Boolean {
            // True only when both coarse and fine location are granted.
            return XXPermissions.isGranted(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    init {
        locationClient = AMapLocationClient(context)
        locationOption = AMapLocationClientOption()
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationOption.httpTimeOut = 50000
        locationOption.isLocationCacheEnable = false
        // One-shot mode plus the stopLocation call in the listener means each getCurrentLocation
        // yields at most one result.
        locationOption.isOnceLocation = true
        locationClient.setLocationOption(locationOption)
        // An errorCode of 0 counts as success; a null location or any other code shows a toast and
        // sets locationError to true.
        locationListener = AMapLocationListener { location ->
            locationClient.stopLocation()
            if (location != null && location.errorCode == 0) {
                longitude = location.longitude
                latitude = location.latitude
                locationData.value = location
            } else {
                ToastUtils.show("定位失败，请重新定位")
                locationError.value = true
            }
        }
        locationClient.setLocationListener(locationListener)
    }

    private fun startLocation() {
        locationClient.startLocation()
    }

    /**
     * 获取当前位置经纬度
     */
    fun getCurrentLocation(checked: Boolean = false) {
        // checked = true skips the permission request, so the caller must already hold the
        // permissions, for example by checking with checkLocationPermission.
        if (checked) {
            startLocation()
            return
        }
        XXPermissions.with(context)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // all is false when only some permissions were granted, such as coarse only;
                    // that case is reported as an error.
                    if (all) {
                        startLocation()
                    } else {
                        locationError.value = true
                        ToastUtils.show("定位失败，请重新定位")
                    }
                }

                // A denial sets the error flag without a toast, unlike the partial-grant case.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    locationError.value = true
                }
            })
    }

    /**
     * The class never registers itself, so this runs only if the caller adds it to a lifecycle.
     */
    override fun onCreate(owner: LifecycleOwner) {
        if (autoLocate) getCurrentLocation()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The listener is nulled after unregistering, so a repeated onDestroy skips that step.
        if (locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener)
            locationListener = null
        }
        locationClient.stopLocation()
        locationClient.onDestroy()
    }
}
