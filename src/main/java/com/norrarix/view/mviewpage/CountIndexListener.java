/*
 * Callback that receives the real picture index when an MViewPagerCount is clicked.
 */
package com.norrarix.view.mviewpage;

interface CountIndexListener {
	public void onIndexChanged(int index);
}
