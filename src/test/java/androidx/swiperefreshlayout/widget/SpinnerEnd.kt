/*
 * Test aid for AppStartTest (pull-to-refresh). Robolectric runs a view's animation without the
 * View.onAnimationEnd() that the framework's draw calls when it ends, and SwipeRefreshLayout hands a
 * pull on to its OnRefreshListener only from there. This makes that one call, as the draw would.
 */
package androidx.swiperefreshlayout.widget

fun SwipeRefreshLayout.endSpinnerAnimation() = mCircleView.onAnimationEnd()
