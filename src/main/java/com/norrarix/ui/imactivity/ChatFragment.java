package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.easemob.chat.EMMessage;
import com.easemob.easeui.ui.EaseChatFragment;
import com.easemob.easeui.ui.EaseChatFragment.EaseChatFragmentListener;

/**
 * 聊天: EaseUI's chat with this app's extend menu (voice, 赐金, newest picture, album, camera, emoji) and
 * the settings button at the top right: chat settings for a single chat, the group's details
 * otherwise. Tapping a 赐金 message opens the red bag.
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragmentListener {
    /**
     * Result of the group details screen, delivered to this fragment's onActivityResult.
     */
    static final int REQUEST_CODE_GROUP_DETAIL = 13;

    @Override
    protected void registerExtendMenuItem() {
        // Ids 1 to 6 are what ExtendMenuItemClickListener receives. Registration order is the
        // order in the menu.
        extendMenuItemClickListener = new ExtendMenuItemClickListener(this);
        inputMenu.registerExtendMenuItem("语音", android.R.drawable.ic_btn_speak_now, 1, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("赐金", android.R.drawable.ic_menu_send, 2, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("最新图片", android.R.drawable.ic_menu_gallery, 3, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("相册", android.R.drawable.ic_menu_gallery, 4, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("拍照", android.R.drawable.ic_menu_camera, 5, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("表情", android.R.drawable.ic_menu_view, 6, extendMenuItemClickListener);
    }

    @Override
    protected void setUpView() {
        setChatFragmentListener(this);
        super.setUpView();
        titleBar.setRightImageResource(android.R.drawable.ic_menu_manage);
        titleBar.setRightLayoutClickListener(new ChatSettingClickListener(this));
        // Replaces any item listener set up by super.setUpView(). Every row tap goes to
        // openRedBag(), which ignores messages without "rid".
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items must be EMMessage, or this cast throws.
                openRedBag((EMMessage) parent.getItemAtPosition(position));
            }
        });
    }

    /**
     * 赐金消息 (attribute "rid"): the sender sees who took it, a receiver takes it.
     */
    void openRedBag(EMMessage message) {
        String rid = message.getStringAttribute("rid", null);
        // Any message without "rid" is not a 赐金 message.
        if (rid == null) {
            return;
        }
        // Messages this user sent (Direct.SEND) open the sender's view; received ones open the
        // taking screen.
        Class<?> screen = message.direct() == EMMessage.Direct.SEND ? GivenMyRedBagActivity.class : GivenRedBagActivity.class;
        Intent intent = new Intent(getActivity(), screen);
        intent.putExtra("rid", rid);
        // The message's own "type" wins. Otherwise a single chat gives IMGiftUser, and group or
        // room chats give IMGiftGrp.
        intent.putExtra("type", message.getStringAttribute("type", chatType == CHATTYPE_SINGLE ? "IMGiftUser" : "IMGiftGrp"));
        startActivity(intent);
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // false leaves every extend menu click to the base handling.
        return false;
    }

    /**
     * 群详情, reached from toGroupDetails.
     */
    @Override
    public void onEnterToChatDetails() {
        Intent intent = new Intent(getActivity(), GroupDetailsActivity.class);
        intent.putExtra("username", toChatUsername);
        startActivityForResult(intent, REQUEST_CODE_GROUP_DETAIL);
    }
}
