/*
 * Sets the confirm button label to the number of already selected paths plus the given progress
 * value.
 */
package com.norrarix.album;

class ActivityProgressListener implements ProgressListener {
    final ImageGridActivity activity;
    
    ActivityProgressListener(ImageGridActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onProgress(int progress) {
        activity.confirmButton.setText("完成"+"("+ (activity.selectedPaths.size()+progress)+")" );
    }

}
