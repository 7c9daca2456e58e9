/*
 * Callback for NumTenOptionView that is given only the resulting count, with no direction flag.
 */
package com.norrarix.view;

public interface NumTenChangeListener {

    void onNumChanged(int finalNum);

}
