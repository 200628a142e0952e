/*
 * Bottom sheet that starts cloud speech recognition as soon as its view is created, passes
 * recognized words to a listener and closes itself when speech ends or fails. initSpeech creates
 * the recognizer, sets its parameters and starts listening. The listener's JSON results go through
 * parseVoice to onResult. Both end of speech and errors set endSpeech, which the observer
 * registered in onViewCreated turns into dismiss. The recognizer is cancelled and destroyed in
 * onDestroyView.
 */
package com.example.ayun.workbee.ui.publish

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.Voice
import com.example.ayun.workbee.databinding.DialogVocieToTextBinding
import com.example.ayun.workbee.util.toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import timber.log.Timber

class VoiceToTextDialogFragment : BottomSheetDialogFragment() {
    private lateinit var mIat: SpeechRecognizer
    private var onResult: ((String) -> Unit)? = null
    private lateinit var binding: DialogVocieToTextBinding
    private val gson = Gson()
    private fun initSpeech() {
        // A non-zero init code only shows a toast, and the parameter setup and startListening
        // below still run.
        mIat = SpeechRecognizer.createRecognizer(requireContext()) { code ->
            if (code != 0) {
                toast("初始化失败,请重试")
            }
        }
        //设置听写参数
        mIat.setParameter("cloud_grammar", null)
        mIat.setParameter("subject", null)
        //设置返回结果格式
        mIat.setParameter("result_type", "json")
        // 设置引擎类型
        mIat.setParameter("engine_type", "cloud")
        mIat.setParameter("language", "zh_cn")
        //设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "4000")
        //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        //自动停止录音
        mIat.setParameter("vad_eos", "1000")
        //设置标点符号
        mIat.setParameter("asr_ptt", "1")
        mIat.startListening(object : RecognizerListener {
            override fun onVolumeChanged(volume: Int, data: ByteArray?) {
            }

            override fun onBeginOfSpeech() {}
            override fun onEndOfSpeech() {
                // Setting any value makes the observer in onViewCreated dismiss the sheet.
                endSpeech.value = true
            }

            // isLast is ignored, so every partial result is parsed and forwarded, and the listener
            // may be called many times per session and must append the pieces.
            override fun onResult(results: RecognizerResult, isLast: Boolean) {
                Timber.d("onResult: ${results.resultString}")
                val resultsString = results.resultString
                parseVoice(resultsString)
            }

            override fun onError(error: SpeechError) {
                Timber.e("onError: ${error.errorDescription}")
                toast(error.errorDescription)
                endSpeech.value = true
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
        })
    }


    private fun parseVoice(resultsString: String) {
        val result = gson.fromJson(resultsString, Voice::class.java)
        // Forwards only the first candidate of each word entry, one call per entry; for example, a
        // result with three ws entries gives three listener calls.
        result.ws.forEach {
            val tmpVal = (it.cw[0]).w
            onResult?.invoke(tmpVal)
        }
    }

    fun setOnResultListener(listener:(String)->Unit){
        onResult=listener
    }

    /**
     * Property initializers run at construction, so this exists before initSpeech registers the
     * callbacks that set it.
     */
    private val endSpeech=MutableLiveData<Boolean>()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVocieToTextBinding.inflate(inflater, container, false)

        // Rotates counter-clockwise about the image's centre. repeatCount -1 repeats forever, with
        // one linear 3000 ms turn, so the spinner keeps a constant speed until the view goes away.
        val rotateAnimation = RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.setFillAfter(true)
        rotateAnimation.repeatCount=-1
        rotateAnimation.duration=3000
        rotateAnimation.interpolator = LinearInterpolator()
        binding.imageView2.startAnimation(rotateAnimation)
        // Runs on every view creation, so each time the view is created a new recognizer and
        // listening session start.
        initSpeech()
        binding.button.setOnClickListener {
            // Cancelling first stops recording, so no further result reaches the listener after
            // the user closes the sheet.
            mIat.cancel()
            dismiss()
        }
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        endSpeech.observe(viewLifecycleOwner){
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Releases the recognizer before the view is torn down, whichever way the sheet was
        // closed.
        mIat.cancel()
        mIat.destroy()
        super.onDestroyView()
    }

    /**
     * Committing with state loss allowed avoids an exception when shown after the host saved its
     * state, but such a transaction may be lost on restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
