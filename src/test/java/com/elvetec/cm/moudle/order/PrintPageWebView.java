/*
 * The shadowed methods work as a chain: measuring asks getContentHeight for the height, and
 * setFrame then places the view through WebView's private access class, so code that lays out or
 * draws the print page sees a real frame.
 */
package com.elvetec.cm.moudle.order;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric has no web engine: a loaded page is taken to be laid out 600 px high (an unloaded one has no
 * content), and the view measures and places itself as a web view does: the width it is given, its content's height.
 */
@Implements(WebView.class)
public class PrintPageWebView extends ShadowWebView {
    @RealObject
    WebView real;

    @Implementation
    protected int getContentHeight() {
        // Any URL loaded through the shadow counts as a loaded page.
        return getLastLoadedUrl() == null ? 0 : 600;
    }

    @Implementation
    protected void onMeasure(int widthSpec, int heightSpec) {
        // setMeasuredDimension is protected on View, so it is called by reflection; an exact spec
        // of 1080 after a load gives 1080 × 600.
        ReflectionHelpers.callInstanceMethod(View.class, real, "setMeasuredDimension",
                ClassParameter.from(int.class, View.MeasureSpec.getSize(widthSpec)), ClassParameter.from(int.class, getContentHeight()));
    }

    /** A web engine places the view through WebView.PrivateAccess.super_setFrame. */
    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) throws Exception {
        // The nested class is found by its binary name, and its constructor and method are not
        // public, hence the setAccessible calls.
        Class<?> access = Class.forName("android.webkit.WebView$PrivateAccess");
        java.lang.reflect.Constructor<?> c = access.getDeclaredConstructor(WebView.class);
        c.setAccessible(true);
        java.lang.reflect.Method m = access.getDeclaredMethod("super_setFrame", int.class, int.class, int.class, int.class);
        m.setAccessible(true);
        // Returns whatever super_setFrame returns for the real view.
        return (Boolean) m.invoke(c.newInstance(real), left, top, right, bottom);
    }
}
