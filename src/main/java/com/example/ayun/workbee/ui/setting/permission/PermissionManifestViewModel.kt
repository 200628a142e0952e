/*
 * Connects the permission screens to the repository through two LiveData fields. Each load calls
 * the repository synchronously and assigns the result with value, so it must run on the main
 * thread.
 */
package com.example.ayun.workbee.ui.setting.permission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ayun.workbee.domain.permission.PermissionScenes
import com.example.ayun.workbee.domain.permission.UserPermission
import com.example.ayun.workbee.domain.repository.PermissionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PermissionManifestViewModel @Inject constructor(
    private val permissionRepository: PermissionRepository
) : ViewModel() {

    val grantedPermissionList = MutableLiveData<List<UserPermission>>()
    val grantedPermissionScenes = MutableLiveData<List<PermissionScenes>>()

    fun getGrantedPermissionConfigByName(permission: String) {
        // Replaces the scene list for a single permission key; it is observed by whichever screen
        // calls this method.
        grantedPermissionScenes.value = permissionRepository.getConfigByPermission(permission)
    }

    fun switchPermissionScene(permission: String,sceneId:Int,isSwitchOn:Boolean){
        // Only writes to the repository and refreshes neither LiveData, so callers must reload to
        // see the change.
        permissionRepository.switchPermissionScene(permission,sceneId,isSwitchOn)
    }

    fun getGrantedPermissionList(){
        grantedPermissionList.value = permissionRepository.getGrandPermissions()

    }
}
