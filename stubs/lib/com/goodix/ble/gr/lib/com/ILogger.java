// Stand-in for Goodix GR5xxx DFU SDK libcom (not served): the logger the DFU engine writes to.
package com.goodix.ble.gr.lib.com;

public interface ILogger {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);
}
