/*
 * Callback for NumTenOptionViewbig that is given only the resulting count, with no direction flag.
 */
package com.norrarix.view;

public interface NumTenBigChangeListener {

    void onNumChanged(int finalNum);

}
