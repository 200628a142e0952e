// Stand-in for zxing-lite (com.king.zxing.analyze.Analyzer), written from the app's calls.
package com.king.zxing.analyze;

import com.google.zxing.Result;

/** Decodes one camera frame (its luminance plane), or answers null. */
public interface Analyzer {
    Result analyze(byte[] luminance, int width, int height);
}
