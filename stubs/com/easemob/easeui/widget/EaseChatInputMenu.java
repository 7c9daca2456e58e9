package com.easemob.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for EaseUI's EaseChatInputMenu: the chat input under the messages: a voice / keyboard
 * switch, the text box, an emoji switch, "+" for the extend menu and the send button. The emoji
 * panel puts emoji into the text box; the stand-in records no voice, so its talk button only says so.
 */
public class EaseChatInputMenu extends LinearLayout {

    /**
     * Told the text to send when the send button is pressed.
     */
    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE22",
            "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83C\uDF39",
            "\uD83C\uDF89", "\uD83D\uDCB0", "\u2764", "\uD83D\uDC4C"};

    private final TextView voiceToggle;
    private final EditText editText;
    private final TextView speakButton;
    private final LinearLayout facePanel;
    private final EaseChatExtendMenu extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        voiceToggle = button(context, "语音");
        voiceToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakButton.getVisibility() == VISIBLE) {
                    showKeyboardMode();
                } else {
                    showVoice();
                }
            }
        });
        row.addView(voiceToggle);

        editText = new EditText(context);
        row.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        speakButton = button(context, "按住 说话");
        speakButton.setGravity(Gravity.CENTER);
        speakButton.setVisibility(GONE);
        speakButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the talk button only shows a toast saying voice messages are not
                // supported. In EaseUI, holding this button down records a voice message.
                Toast.makeText(getContext(), "暂不支持语音消息", Toast.LENGTH_SHORT).show();
            }
        });
        row.addView(speakButton, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView faceToggle = button(context, "表情");
        faceToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (facePanel.getVisibility() == VISIBLE) {
                    facePanel.setVisibility(GONE);
                } else {
                    showFace();
                }
            }
        });
        row.addView(faceToggle);

        TextView more = button(context, "+");
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                facePanel.setVisibility(GONE);
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        row.addView(more);

        TextView send = button(context, "发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                if (!TextUtils.isEmpty(content.trim()) && listener != null) {
                    editText.setText("");
                    listener.onSendMessage(content);
                }
            }
        });
        row.addView(send);

        facePanel = new LinearLayout(context);
        facePanel.setVisibility(GONE);
        // Each emoji here is a plain Unicode character inserted at the cursor. EaseUI's emoji
        // panel instead inserts text codes that it then shows as images.
        for (final String emoji : EMOJI) {
            TextView face = button(context, emoji);
            face.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.getText().insert(editText.getSelectionStart(), emoji);
                }
            });
            facePanel.addView(face);
        }
        HorizontalScrollView faceScroll = new HorizontalScrollView(context);
        faceScroll.addView(facePanel);
        addView(faceScroll);

        extendMenu = new EaseChatExtendMenu(context);
        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView button(Context context, String text) {
        TextView view = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        return view;
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void registerExtendMenuItem(String name, int drawableRes, int itemId,
                                       EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        extendMenu.registerMenuItem(name, drawableRes, itemId, listener);
    }

    private void showKeyboardMode() {
        voiceToggle.setText("语音");
        speakButton.setVisibility(GONE);
        editText.setVisibility(VISIBLE);
        editText.requestFocus();
    }

    /**
     * Switches the input row to the talk button.
     */
    public void showVoice() {
        voiceToggle.setText("键盘");
        editText.setVisibility(GONE);
        speakButton.setVisibility(VISIBLE);
        facePanel.setVisibility(GONE);
        extendMenu.setVisibility(GONE);
    }

    /**
     * Shows the emoji panel under the text box.
     */
    public void showFace() {
        showKeyboardMode();
        extendMenu.setVisibility(GONE);
        facePanel.setVisibility(VISIBLE);
    }

    public void hideExtendMenuContainer() {
        facePanel.setVisibility(GONE);
        extendMenu.setVisibility(GONE);
    }
}
