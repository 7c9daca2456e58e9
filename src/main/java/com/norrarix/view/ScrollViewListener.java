/*
 * Callback fired by MScrollView with itself and its new and previous horizontal and vertical
 * scroll offsets.
 */
package com.norrarix.view;

public interface ScrollViewListener {
	// 定义ScrollView滚动时的回调接口
	void onScrollChanged(MScrollView scrollView, int x, int y, int oldx, int oldy);

}
