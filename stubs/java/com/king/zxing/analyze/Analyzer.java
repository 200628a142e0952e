// Stand-in for zxing-lite (com.king.zxing.analyze.Analyzer), written from the app's calls: what
// CameraScan decodes its frames with.
package com.king.zxing.analyze;

public interface Analyzer {
}
