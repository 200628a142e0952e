// Stand-in for zxing-lite (com.king.zxing.analyze.MultiFormatAnalyzer), written from the app's calls.
// The camera is a device and is not rebuilt, so no frame reaches an analyzer here.
package com.king.zxing.analyze;

import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer implements Analyzer {

    public MultiFormatAnalyzer(DecodeConfig config) {
    }
}
