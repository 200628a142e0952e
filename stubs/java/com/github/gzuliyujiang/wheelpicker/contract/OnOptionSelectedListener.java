// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener), written from the app's calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
