/*
 * Shows one conversation and sends text and pictures through EMChatManager. Unlike EaseUI's
 * fragment, it offers only the camera and gallery items, with no location item, and draws each
 * message as a plain row with no avatar, bubble or send status.
 */
package com.easemob.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.easeui.utils.EaseCommonUtils;
import com.easemob.easeui.widget.EaseChatExtendMenu.EaseChatExtendMenuItemClickListener;
import com.easemob.easeui.widget.EaseChatInputMenu;
import com.easemob.easeui.widget.EaseTitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for EaseUI's EaseChatFragment: the chat screen with one user or group (arguments "userId"
 * and "chatType": 1 single, 2 group, 3 chat room). It shows the conversation's messages, sends text
 * from the input menu and pictures from the gallery or the camera through EMChatManager, marks the
 * conversation read and reloads when new messages arrive. Extend-menu items are registered in
 * registerExtendMenuItem (a subclass puts its own there); chatFragmentListener may take an item's tap
 * first and opens the chat details (toGroupDetails).
 */
public class EaseChatFragment extends Fragment implements EMEventListener {

    /**
     * Hooks for the screen that shows the fragment.
     */
    public interface EaseChatFragmentListener {
        /**
         * Return true to handle the tap in place of the fragment.
         */
        boolean onExtendMenuItemClick(int itemId, View view);

        void onEnterToChatDetails();
    }

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;
    protected static final int ITEM_TAKE_PICTURE = 1;
    protected static final int ITEM_PICTURE = 2;

    public int chatType;
    public String toChatUsername;
    public EaseChatFragmentListener chatFragmentListener;
    public EaseChatInputMenu inputMenu;
    protected EaseTitleBar titleBar;
    protected ListView listView;
    protected EMConversation conversation;
    protected EaseChatExtendMenuItemClickListener extendMenuItemClickListener;

    private final List<EMMessage> messages = new ArrayList<EMMessage>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(getActivity());
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new ListView(getActivity());
        listView.setDivider(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(getActivity());
        root.addView(inputMenu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        chatType = args.getInt("chatType", CHATTYPE_SINGLE);
        toChatUsername = args.getString("userId");
        initView();
        setUpView();
    }

    protected void initView() {
        extendMenuItemClickListener = new EaseChatExtendMenuItemClickListener() {
            @Override
            public void onClick(int itemId, View view) {
                if (chatFragmentListener != null && chatFragmentListener.onExtendMenuItemClick(itemId, view)) {
                    return;
                }
                if (itemId == ITEM_TAKE_PICTURE) {
                    selectPicFromCamera();
                } else if (itemId == ITEM_PICTURE) {
                    selectPicFromLocal();
                }
            }
        };
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }
        });
    }

    /**
     * The extend-menu items; a subclass registers its own here.
     */
    protected void registerExtendMenuItem() {
        inputMenu.registerExtendMenuItem("拍照", android.R.drawable.ic_menu_camera, ITEM_TAKE_PICTURE, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("图片", android.R.drawable.ic_menu_gallery, ITEM_PICTURE, extendMenuItemClickListener);
    }

    protected void setUpView() {
        titleBar.setTitle(toChatUsername);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        if (chatType != CHATTYPE_SINGLE) {
            EMGroup group = EMGroupManager.getInstance().getGroup(toChatUsername);
            if (group != null) {
                titleBar.setTitle(group.getGroupName());
            }
            titleBar.setRightImageResource(android.R.drawable.ic_menu_info_details);
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toGroupDetails();
                }
            });
        }
        conversation = EMChatManager.getInstance().getConversationByType(toChatUsername, conversationType());
        listView.setAdapter(adapter);
        refreshMessages();
    }

    public void setChatFragmentListener(EaseChatFragmentListener listener) {
        this.chatFragmentListener = listener;
    }

    private EMConversation.EMConversationType conversationType() {
        if (chatType == CHATTYPE_GROUP) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return chatType == CHATTYPE_CHATROOM ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
    }

    /**
     * Reloads the messages and marks them read; may be called from any thread.
     */
    protected void refreshMessages() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refreshMessages();
                }
            });
            return;
        }
        if (conversation == null) {
            return;
        }
        conversation.markAllMessagesAsRead();
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
    }

    public void sendTextMessage(String content) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody(content));
        message.setTo(toChatUsername);
        sendMessage(message);
    }

    public void sendImageMessage(String imagePath) {
        if (imagePath == null || !new File(imagePath).exists()) {
            Toast.makeText(getActivity(), "图片不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    protected void sendMessage(EMMessage message) {
        if (chatType == CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        // EaseUI's fragment refreshes the list as soon as the message is handed to sendMessage, so
        // it shows while sending; this stub refreshes only in onSuccess.
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                refreshMessages();
            }

            @Override
            public void onError(int code, final String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "发送失败: " + error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        inputMenu.hideExtendMenuContainer();
    }

    public void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    /**
     * Takes a picture with the camera app; its preview image is sent.
     */
    public void selectPicFromCamera() {
        // EaseUI passes a file through MediaStore.EXTRA_OUTPUT and sends the full-size photo. This
        // stub passes none, so onActivityResult saves and sends the camera app's small preview
        // bitmap from the "data" extra.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        File file = new File(getActivity().getCacheDir(), "chat_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_CODE_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                OutputStream out = new FileOutputStream(file);
                try {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    out.close();
                }
                sendImageMessage(file.getAbsolutePath());
            } else if (requestCode == REQUEST_CODE_LOCAL && data.getData() != null) {
                // EaseUI reads the picked image's file path from the content resolver and sends
                // that file; this stub copies the content into the cache dir and sends the copy.
                copy(data.getData(), file);
                sendImageMessage(file.getAbsolutePath());
            }
        } catch (IOException e) {
            Toast.makeText(getActivity(), "图片读取失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void copy(Uri uri, File file) throws IOException {
        InputStream in = getActivity().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * Opens the group's details through chatFragmentListener, if the user is still in the group.
     */
    public void toGroupDetails() {
        if (chatType == CHATTYPE_GROUP && EMGroupManager.getInstance().getGroup(toChatUsername) == null) {
            Toast.makeText(getActivity(), "该群已不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        if (chatFragmentListener != null) {
            chatFragmentListener.onEnterToChatDetails();
        }
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        Object data = event.getData();
        List<?> arrived = data instanceof List ? (List<?>) data : Collections.singletonList(data);
        for (Object item : arrived) {
            if (item instanceof EMMessage && toChatUsername != null && belongsHere((EMMessage) item)) {
                // EaseUI's fragment also rings and vibrates for a message of this chat and hands a
                // message from another chat to the notifier; this stub only reloads and ignores
                // other chats.
                refreshMessages();
                return;
            }
        }
    }

    private boolean belongsHere(EMMessage message) {
        return message.getChatType() == EMMessage.ChatType.Chat
                ? toChatUsername.equals(message.getFrom()) : toChatUsername.equals(message.getTo());
    }

    @Override
    public void onResume() {
        super.onResume();
        // EaseUI's fragment also calls EaseUI.pushActivity here and popActivity when it stops.
        // This stub does neither, so hasForegroundActivies does not count this screen.
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[]{
                EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage});
        refreshMessages();
    }

    @Override
    public void onPause() {
        EMChatManager.getInstance().unregisterEventListener(this);
        super.onPause();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            LinearLayout row = new LinearLayout(getActivity());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(sent ? Gravity.END : Gravity.START);
            row.setPadding(dp(12), dp(6), dp(12), dp(6));
            TextView head = new TextView(getActivity());
            head.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            head.setText(message.getFrom() + "  " + DateUtils.getRelativeTimeSpanString(message.getMsgTime()));
            row.addView(head);
            if (message.getBody() instanceof ImageMessageBody) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4;
                Bitmap bitmap = BitmapFactory.decodeFile(((ImageMessageBody) message.getBody()).getLocalUrl(), options);
                if (bitmap != null) {
                    ImageView image = new ImageView(getActivity());
                    image.setAdjustViewBounds(true);
                    image.setMaxWidth(dp(160));
                    image.setMaxHeight(dp(160));
                    image.setImageBitmap(bitmap);
                    row.addView(image);
                }
            }
            TextView text = new TextView(getActivity());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            text.setTextColor(Color.BLACK);
            text.setText(message.getType() == EMMessage.Type.TXT ? EaseCommonUtils.getMessageDigest(message, getActivity())
                    : message.getStringAttribute("text", EaseCommonUtils.getMessageDigest(message, getActivity())));
            row.addView(text);
            return row;
        }
    }
}
