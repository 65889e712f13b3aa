// Stand-in for com.uuzuche.lib_zxing.ZApplication of the lib_zxing library (not served by any
// registry): the Application base class of SysApp, a plain Application here.
package com.uuzuche.lib_zxing;

import android.app.Application;

public class ZApplication extends Application {
}
