/*
 * Dispatches clicks on the chat extend menu. A registered chatFragmentListener gets the first
 * chance, and a true return stops further handling. Otherwise the item id picks the action: 1
 * voice input, 2 PacketActivity with the chat type and target username, 3 send an image from
 * CommonUtils.getImagePath, 4 pick a local picture, 5 take a camera picture, 6 the face panel.
 */
package com.norrarix.ui.imactivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.easemob.easeui.widget.EaseChatExtendMenu.EaseChatExtendMenuItemClickListener;
import com.norrarix.pangold.CommonUtils;

class ExtendMenuItemClickListener implements EaseChatExtendMenuItemClickListener {

    final ChatFragment fragment;

    ExtendMenuItemClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int itemId, View view) {
        if (fragment.chatFragmentListener != null && fragment.chatFragmentListener.onExtendMenuItemClick(itemId, view)) {
            return;
        }
        // Unknown ids reach default and do nothing; ids 1 and 6 also do nothing when inputMenu is
        // null.
        switch (itemId) {
            case 1:
                if (fragment.inputMenu != null) {
                    fragment.inputMenu.showVoice();
                }
                break;
            case 2:
                Intent packetIntent = new Intent(fragment.getActivity(), PacketActivity.class);
                packetIntent.putExtra("chatType", fragment.chatType);
                packetIntent.putExtra("USERNAME", fragment.toChatUsername);
                fragment.startActivity(packetIntent);
                break;
            case 3:
                fragment.sendImageMessage(CommonUtils.getImagePath((Context) fragment.getActivity()));
                break;
            case 4:
                fragment.selectPicFromLocal();
                break;
            case 5:
                fragment.selectPicFromCamera();
                break;
            case 6:
                if (fragment.inputMenu != null) {
                    fragment.inputMenu.showFace();
                }
                break;
            default:
                break;
        }
    }

}
