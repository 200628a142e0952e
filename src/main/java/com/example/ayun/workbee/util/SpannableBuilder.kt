/*
 * Collects plain and styled text into one buffer and applies the recorded styles as spans in
 * build. Each styled piece is a StylefulText that stores its start offset in the combined text.
 */
package com.example.ayun.workbee.util

import android.text.Spannable
import android.text.SpannableString

class SpannableBuilder {
    private val mTextStyle = ArrayList<StylefulText>()
    private val mText = StringBuilder()
    /**
     * start is taken before appending, so it is the piece's offset. For example, after
     * append("Hi"), a styled append("you") gets start 2.
     */
    fun append(text: String, action: (StylefulText.() -> Unit)? = null): SpannableBuilder {
        if (action != null) {
            val stylefulText = StylefulText(text, action)
            stylefulText.start = mText.length
            mText.append(text)
            mTextStyle.add(stylefulText)
        } else {
            mText.append(text)
        }
        return this
    }

    /**
     * Every entry of each StylefulText is set as a span from its start to its end.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
     */
    fun build(): SpannableString {
        val spannableString = SpannableString(mText)
        mTextStyle.forEach { style ->
            style.forEach { span ->
                spannableString.setSpan(
                    span.value, style.start, style.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * The appended text is sf.text, read after construction with the action, rather than the
     * literal passed to the constructor.
     */
    fun append(action: StylefulText.() -> Unit): SpannableBuilder {
        val sf = StylefulText("tag", action)
        sf.start = mText.length
        mText.append(sf.text)
        mTextStyle.add(sf)
        return this
    }
}
