/*
 * Loads an existing topic's detail when saved state holds a positive id, then submits a job list
 * along one of three paths that submit picks: quick release, precision release or find-job
 * release. Each path emits Loading on submitResult, uploads images, calls the submit use case and
 * passes the outcome to handleSubmit. handleSubmit may run a honey payment before it emits Success
 * or Error. Station seats set by updateStationSeats are sent only while checkStationSeats(true)
 * was the last call, and the tip flags pass straight through to the repository.
 */
package com.example.ayun.workbee.ui.publish

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.CostData
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.usecase.ConvertPrecisePhotoUseCase
import com.example.ayun.workbee.domain.usecase.PayHoneyUseCase
import com.example.ayun.workbee.domain.usecase.SubmitPublishUseCase
import com.example.ayun.workbee.domain.usecase.UploadFileUseCase
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import com.example.ayun.workbee.util.toast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class NewPublishViewModel(
    savedStateHandle: SavedStateHandle,
    private val recommendRepository: RecommendRepository,
    private val userRepository: UserRepository,
    private val uploadFileUseCase: UploadFileUseCase,
    private val payHoneyUseCase: PayHoneyUseCase,
    private val convertPrecisePhotoUseCase: ConvertPrecisePhotoUseCase,
    private val submitPublishUseCase: SubmitPublishUseCase
) : ViewModel() {
    /**
     * A null or non-positive id skips the detail load, so detail stays Resource.None.
     */
    private val topicId: Int? = savedStateHandle["id"]

    val detail: MutableStateFlow<Resource<PublishEntity>> = MutableStateFlow(Resource.None)

    /**
     * The checkbox state and the stored seats are kept apart, so unchecking and then rechecking
     * brings back the earlier seats without another updateStationSeats call.
     */
    private var checkStationSeats = false
    private var storedStationSeats = emptyList<Int>()
    var seatDays: Int? = null

    /**
     * With default parameters this flow has no replay, so a result emitted while no collector is
     * active is dropped.
     */
    private val _submitResult = MutableSharedFlow<Resource<Int>>()
    val submitResult: SharedFlow<Resource<Int>>
        get() = _submitResult

    init {
        if (topicId != null && topicId > 0) {
            viewModelScope.launch {
                detail.value = Resource.Loading
                // Loading is set first so observers see it until the repository result replaces
                // it.
                detail.value = recommendRepository.getTopicsDetailV3(topicId)
            }
        }
    }

    fun checkStationSeats(isChecked: Boolean) {
        checkStationSeats = isChecked
    }

    /**
     * Example: after updateStationSeats([3, 5], 7) and checkStationSeats(false), this yields an
     * empty list. After checkStationSeats(true), it yields [3, 5].
     */
    val stationSeats: List<Int>
        get() = if (checkStationSeats) storedStationSeats else emptyList()

    val userAvatar: String
        get() = userRepository.userAvatar

    /**
     * Only the first job's images are uploaded, and only the first uploaded entry is written back
     * to that job. Other jobs keep their images.
     */
    private fun quickRelease(jobList: List<PublishPreviewModel>, isUrgent: Boolean) {
        viewModelScope.launch {
            _submitResult.emit(Resource.Loading) // notify loading state

            // Null images become an empty list, which is still passed to the upload use case.
            val images = jobList.first().images ?: emptyList()
            val uploadResult = uploadFileUseCase(images)
            if (uploadResult is Resource.Error) {
                _submitResult.emit(Resource.Error(uploadResult.code, uploadResult.message))
                return@launch
            } else if (uploadResult.data?.isEmpty() == true) {
                toast(R.string.general_publish_error)
                _submitResult.emit(Resource.Error())
                return@launch
            }

            // Example: three local images upload to three entries, and the first job's images
            // become a one-entry list holding the first of them.
            jobList.first().images = listOf(uploadResult.data!!.first())

            // No photo arguments are passed here, and the last flag is true. findJobRelease passes
            // false.
            val topicPostSubmitResult =
                submitPublishUseCase(topicId, null, null, stationSeats, seatDays, jobList, isUrgent, true)
            handleSubmit(topicPostSubmitResult)
        }
    }

    /**
     * Uploading is optional on this path. When the first job has images, the first uploaded entry
     * is assigned to every job in the list.
     */
    private fun findJobRelease(jobList: List<PublishPreviewModel>, isUrgent: Boolean) {
        viewModelScope.launch {
            _submitResult.emit(Resource.Loading) // notify loading state

            val images = jobList.first().images
            if (images?.isNotEmpty() == true) {
                val uploadResult = uploadFileUseCase(images)
                if (uploadResult is Resource.Error) {
                    _submitResult.emit(Resource.Error(uploadResult.code, uploadResult.message))
                    return@launch
                } else if (uploadResult.data?.isEmpty() == true) {
                    toast(R.string.general_publish_error)
                    _submitResult.emit(Resource.Error())
                    return@launch
                }
                val uploadedImage = uploadResult.data!!.first()
                jobList.forEach {
                    it.images = listOf(uploadedImage)
                }
            }

            val topicPostSubmitResult =
                submitPublishUseCase(topicId, null, null, stationSeats, seatDays, jobList, isUrgent, false)
            handleSubmit(topicPostSubmitResult)
        }
    }

    /**
     * Any result that is neither Error nor success returns without emitting, so collectors keep
     * the Loading state.
     */
    private suspend fun handleSubmit(topicPostSubmitResult: Resource<CostData>) {
        if (topicPostSubmitResult is Resource.Error) {
            _submitResult.emit(Resource.Error(topicPostSubmitResult.code, topicPostSubmitResult.message))
            return
        } else if (!topicPostSubmitResult.isSuccess) {
            return
        }

        val data = topicPostSubmitResult.data!!
        // Only isNeedPay == 1 triggers payment with the returned trade number. On success the
        // emitted value is the payment's total fee, which is null when payment is null. Without
        // payment, Success(null) is emitted.
        if (data.isNeedPay == 1) {
            val payResult = payHoneyUseCase(data.outTradeNo)
            if (payResult is Resource.Success) {
                _submitResult.emit(Resource.Success(data.payment?.totalFee))
            } else {
                // payment failed after the post was submitted
                _submitResult.emit(Resource.Error())
            }
        } else {
            _submitResult.emit(Resource.Success(null))
        }
    }

    /**
     * The job list is converted to photos first and those are uploaded. The upload must return at
     * least two entries, because indexes 0 and 1 are read as the two photo arguments.
     */
    private fun precisionRelease(jobList: List<PublishPreviewModel>, isUrgent: Boolean) {
        viewModelScope.launch {
            _submitResult.emit(Resource.Loading) // notify loading state

            val data = convertPrecisePhotoUseCase(jobList)
            if (data is Resource.Error) {
                _submitResult.emit(Resource.Error(data.code, data.message))
                return@launch
            }
            val uploadCameraPhotos = uploadFileUseCase(data.data!!)
            if (uploadCameraPhotos is Resource.Error) {
                _submitResult.emit(Resource.Error(uploadCameraPhotos.code, uploadCameraPhotos.message))
                return@launch
            }
            val uploadResult = uploadCameraPhotos.data
            if (uploadResult.isNullOrEmpty()) {
                toast(R.string.general_publish_error)
                _submitResult.emit(Resource.Error())
                return@launch
            }

            val topicPostSubmitResult = submitPublishUseCase(
                topicId, uploadResult[0], uploadResult[1], stationSeats, seatDays, jobList, isUrgent, true
            )
            handleSubmit(topicPostSubmitResult)
        }
    }

    /**
     * Reads and writes go to recommendRepository each time, and no copy is held in this class.
     */
    var showPublishRulesTip: Boolean
        get() = recommendRepository.showPublishRulesTip
        set(value) {
            recommendRepository.showPublishRulesTip = value
        }

    var showPublishCompleteInformationTip: Boolean
        get() = recommendRepository.showPublishCompleteInformationTip
        set(value) {
            recommendRepository.showPublishCompleteInformationTip = value
        }

    var showPublishStationSeatTip: Boolean
        get() = recommendRepository.showPublishStationSeatTip
        set(value) {
            recommendRepository.showPublishStationSeatTip = value
        }

    /**
     * Example: sex 0 counts as incomplete at any age, and sex 1 with age 15 is also incomplete.
     */
    fun isUserInfoCompleted() = userRepository.sex != 0 && userRepository.age >= 16

    /**
     * jobList must be non-empty, since first() is read here and on every path. Party A with images
     * on the first job takes quick release. Party A without images takes precision release.
     */
    fun submit(jobList: List<PublishPreviewModel>, isPartyA: Boolean, isUrgent: Boolean) {
        val model = jobList.first()
        if (isPartyA) {
            // photos already attached: quick release, otherwise convert precise photos first
            val imageFiles = model.images
            if (imageFiles?.isNotEmpty() == true) {
                quickRelease(jobList, isUrgent)
            } else {
                precisionRelease(jobList, isUrgent)
            }
        } else {
            // find job release
            findJobRelease(jobList, isUrgent)
        }
    }

    fun getTopicId(): Int? {
        return topicId
    }

    /**
     * Seats are filtered by the checkbox through stationSeats, but days is sent as seatDays
     * whatever the checkbox state.
     */
    fun updateStationSeats(seats: List<Int>, days: Int) {
        storedStationSeats = seats
        seatDays = days
    }
}
