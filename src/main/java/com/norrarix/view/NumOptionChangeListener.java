package com.norrarix.view;

public interface NumOptionChangeListener {

    // type =1 加   // type=-1 减

    void onNumChanged(int type, int finalNum);

}
