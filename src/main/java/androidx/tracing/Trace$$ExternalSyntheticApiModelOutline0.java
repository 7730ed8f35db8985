/*
 * Most methods forward one call to an Android platform or Material component API: they construct a
 * ResourcesLoader or DelegateLastClassLoader, assign fields on BitmapFactory.Options, or pass
 * focus and autofill calls to a view. The methods share no state and need no call order. Overloads
 * are told apart only by their parameter types.
 */
package androidx.tracing;

import android.content.res.loader.ResourcesLoader;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.textfield.TextInputLayout;

import dalvik.system.DelegateLastClassLoader;

/**
 * Static wrappers around newer platform and view APIs.
 */
public final class Trace$$ExternalSyntheticApiModelOutline0 {

  public static ResourcesLoader m() {
    return new ResourcesLoader();
  }

  /**
   * Returns whatever autofill id the layout reports. A null layout throws NullPointerException
   * here, because nothing is checked first.
   */
  public static AutofillId m(TextInputLayout textInputLayout) {
    return textInputLayout.getAutofillId();
  }

  /**
   * Builds a loader over the dex path, with the given loader as its parent.
   */
  public static DelegateLastClassLoader m(String dexPath, ClassLoader parent) {
    return new DelegateLastClassLoader(dexPath, parent);
  }

  public static void m_2() {

  }

  /**
   * BitmapFactory fills outConfig during decoding, so a later decode with these options replaces
   * this value.
   */
  public static void m(BitmapFactory.Options options, Bitmap.Config outConfig) {
    options.outConfig = outConfig;
  }

  public static void m(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
    options.inPreferredColorSpace = inPreferredColorSpace;
  }

  public static void m(AppBarLayout appBarLayout, boolean keyboardNavigationCluster) {
    appBarLayout.setKeyboardNavigationCluster(keyboardNavigationCluster);
  }

  public static void m(NavigationBarItemView navigationBarItemView, boolean defaultFocusHighlightEnabled) {
    navigationBarItemView.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled);
  }

  /**
   * Passes the structure and flags through unchanged. The overload at 66 does the same for the
   * virtual autofill structure.
   */
  public static void m(TextInputLayout textInputLayout, ViewStructure structure, int flags) {
    textInputLayout.onProvideAutofillStructure(structure, flags);
  }

  public static void m$1() {

  }

  public static void m$1(BitmapFactory.Options options, ColorSpace outColorSpace) {
    options.outColorSpace = outColorSpace;
  }

  public static void m$1(TextInputLayout textInputLayout, ViewStructure structure, int flags) {
    textInputLayout.onProvideAutofillVirtualStructure(structure, flags);
  }
}
