// Stand-in for Goodix GR5xxx DFU SDK libdfu2 (not served): progress and result callbacks of a DFU run.
package com.goodix.ble.gr.lib.dfu.v2;

public interface DfuProgressListener {
    void onDfuStart();

    void onDfuProgress(int percent, int speed, String message);

    void onDfuComplete();

    void onDfuError(String message, Error error);
}
