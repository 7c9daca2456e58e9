/*
 * Runnable whose run does nothing. GalleryItemClickListener posts it on each gallery click.
 */
package com.norrarix.ui.fr_activity;

class NoOpRunnable implements Runnable
{
    final GalleryItemClickListener listener;

    NoOpRunnable(final GalleryItemClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
