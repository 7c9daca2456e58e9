package com.norrarix.album;

/**
 * Told by ImageGridAdapter how many pictures are picked in the grid so far.
 */
interface ProgressListener {
    /**
     * progress is the number of new picks, not counting selections made earlier.
     */
    void onProgress(int progress);
}
