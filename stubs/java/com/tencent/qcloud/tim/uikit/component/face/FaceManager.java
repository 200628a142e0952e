// Stand-in for Tencent TUIKit, written from the app's calls: a small emoji set, each icon a solid circle drawn
// in code (no art), and the showing of emoji text in a TextView or EditText as those icons.
package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FaceManager {
    private static final int ICON_SIZE = 64;
    private static final String[] FILTERS = {"[微笑]", "[大笑]", "[流泪]", "[生气]", "[点赞]", "[鼓掌]", "[爱心]", "[玫瑰]"};
    private static final int[] COLORS = {0xFFFFC107, 0xFFFF9800, 0xFF2196F3, 0xFFF44336,
            0xFF4CAF50, 0xFF9C27B0, 0xFFE91E63, 0xFFB71C1C};
    private static List<Emoji> emojiList;

    public static synchronized List<Emoji> getEmojiList() {
        if (emojiList == null) {
            emojiList = new ArrayList<>();
            for (int i = 0; i < FILTERS.length; i++) {
                Bitmap icon = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(COLORS[i]);
                new Canvas(icon).drawCircle(ICON_SIZE / 2f, ICON_SIZE / 2f, ICON_SIZE / 2f, paint);
                emojiList.add(new Emoji(FILTERS[i], icon));
            }
        }
        return emojiList;
    }

    /** Shows text in the view with each emoji's text as its icon; typing keeps an EditText's cursor. */
    public static void handlerEmojiText(TextView textView, String text, boolean typing) {
        int selection = textView.getSelectionStart();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int size = (int) (textView.getTextSize() * 1.2f);
        for (Emoji emoji : getEmojiList()) {
            int start = text.indexOf(emoji.getFilter());
            while (start >= 0) {
                int end = start + emoji.getFilter().length();
                Bitmap icon = Bitmap.createScaledBitmap(emoji.getIcon(), size, size, true);
                builder.setSpan(new ImageSpan(textView.getContext(), icon), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(emoji.getFilter(), end);
            }
        }
        textView.setText(builder);
        if (typing && textView instanceof EditText) {
            EditText editText = (EditText) textView;
            editText.setSelection(selection < 0 ? builder.length() : Math.min(selection, builder.length()));
        }
    }
}
