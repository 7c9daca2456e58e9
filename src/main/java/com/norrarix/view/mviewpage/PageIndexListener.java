/*
 * Callback that receives the current dot index when an MViewPager is clicked.
 */
package com.norrarix.view.mviewpage;

interface PageIndexListener {
	public void onIndexChanged(int index);
}
