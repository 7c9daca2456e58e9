/*
 * Screen for sending a red packet into a chat, laid out for a one-to-one chat when the chatType
 * extra is 1 and for a group chat otherwise. onCreate picks the layout and binds either the group
 * listeners (amount and count fields with a calculated preview) or the single ones (amount preview
 * only). Submitting opens a password dialog whose callback posts the packet to /sns/sendredbag; a
 * response code of 1 turns the returned record id into an image message with type, rid and text
 * attributes, sent to toChatUsername before the activity finishes. The image file is copied from
 * assets into the cache directory on creation and again if missing when sending.
 */
package com.norrarix.ui.imactivity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.ui.EaseBaseActivity;
import com.norrarix.R;
import com.norrarix.bean.SendRedBagBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.ResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 红包界面
 */
public class PacketActivity extends EaseBaseActivity {
    /**
     * Read from the chatType extra; 1 selects the single layout, the IMGiftUser type and a plain
     * image message, while any other value, including the -10 default, takes the group path.
     */
    private int chatType;
    private String toChatUsername;//会话对象的username
    private String TAG = "PacketActivity";
    /**
     * number is bound only in the group layout; on the single layout it stays null and only sum is
     * read.
     */
    EditText number, sum;
    private TextView submit;
    /**
     * Preview of the amount to be sent, written by calculate in group mode and copied straight
     * from sum in single mode.
     */
    TextView showNum;
    private EditText desc;

    TextView random, equal;
    ImageView fight;
    private File dir;
    /**
     * Name of the file copyImage writes under dir, matching the asset name it opens;
     * sendRedBagMessage sends that file as the message image.
     */
    private String fileName = "zw.png";
    TextView nameText;
    private ScrollView sv;
    /**
     * Sent as the mode parameter of group requests, starting as RandomPre; sendSingleRedBag sends
     * SamePre instead and ignores this field.
     */
    String mode = "RandomPre";
    int amountType = 0;// 为1时总额 = 金额 * 个数
    String pendingText;// 等额赐金时的总额
    /**
     * Loading dialog created in onCreate, shown before each send request and dismissed when its
     * result arrives.
     */
    Dialog dialog;

    /**
     * Wires the group layout: edits to sum re-run calculate, equal gets its own listener, and
     * submit asks for a password before sending the group request.
     */
    protected void bindListener() {
        sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s; empty text or exactly "0" shows the enter-amount
                // toast instead, so "0.0" or "00" still reaches calculate.
                String money = sum.getText().toString().trim();
                if (!TextUtils.isEmpty(money) && !"0".equals(money)) {
                    calculate();
                } else {
                    ToastUtils.showToast("请输入总金额");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        equal.setOnClickListener(new EqualClickListener(this));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's getPwd callback carries the entered password; it is sent with both
                // trimmed fields and goldType 2 to sendRedBag, while cancel does nothing.
                CommonUtils.showEditDialog(PacketActivity.this, new BaseErrorListener() {
                    @Override
                    public void getPwd(String paypwd) {
                        sendRedBag(paypwd, sum.getText().toString().trim(), number.getText().toString().trim(), 2);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    /**
     * Builds the group request (type IMGiftGrp, the current mode, count and amount as typed) and,
     * on a response code of 1, sends the chat message for the returned record id. The note is read
     * once here and captured for the callback, so later edits to desc do not change the message
     * text.
     */
    final void sendRedBag(String paypwd, String money, String num, int goldType) {
        final String note = desc.getText().toString().trim();
        IParams params = new IParams();
        params.put("type", "IMGiftGrp");
        params.put("mode", mode);
        params.put("num", num);
        params.put("goldType", goldType);
        params.put("receiver", toChatUsername);
        params.put("money", money);
        params.put("paypwd", paypwd);
        params.put("note", note);

        if (dialog != null) {
            dialog.show();
        }
        HttpUtils.sendRequest("/sns/sendredbag", params, new SendRedBagParser(this, new ResultListener() {
            @Override
            public void onResult(HttpResult result) {
                // The dialog is dismissed before the result code is checked, so a failed request
                // also closes it.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Any code other than 1 sends no message and leaves the activity open.
                if (result.code == 1) {
                    final SendRedBagBean bean = (SendRedBagBean) result.data;
                    // The record id is converted to text with + "" and becomes the rid attribute
                    // of the message.
                    sendRedBagMessage(bean.getRecord().getId() + "", note);
                }
            }
        }));

    }


    /**
     * Single-chat wiring: the preview simply mirrors the typed amount because this layout has no
     * count field, and submit goes to sendSingleRedBag with the password and goldType 2.
     */
    protected void bindSingleListener() {
        sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = sum.getText().toString().trim();
                if (!TextUtils.isEmpty(money) && !"0".equals(money)) {
                    showNum.setText(money);
                } else {
                    ToastUtils.showToast("请输入总金额");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.showEditDialog(PacketActivity.this, new BaseErrorListener() {
                    @Override
                    public void getPwd(String paypwd) {
                        sendSingleRedBag(paypwd, sum.getText().toString().trim(), 2);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    /**
     * Builds the single-layout request with mode SamePre; type and count follow chatType, so 1
     * sends IMGiftUser with num 1 and any other value IMGiftGrp with num 3. Result handling
     * matches sendRedBag.
     */
    final void sendSingleRedBag(String paypwd, String money, int goldType) {
        final String note = desc.getText().toString().trim();
        IParams params = new IParams();
        params.put("note", note);
        params.put("mode", "SamePre");
        params.put("money", money);
        params.put("paypwd", paypwd);
        params.put("goldType", goldType);
        params.put("receiver", toChatUsername);
//      1为单人会话
        if (chatType == 1) {
            params.put("type", "IMGiftUser");
            params.put("num", 1);
        } else {
            params.put("type", "IMGiftGrp");
            params.put("num", 3);
        }
        if (dialog != null) {
            dialog.show();
        }
        HttpUtils.sendRequest("/sns/sendredbag", params, new SendRedBagParser(this, new ResultListener() {
            @Override
            public void onResult(HttpResult result) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (result.code == 1) {
                    final SendRedBagBean bean = (SendRedBagBean) result.data;
                    sendRedBagMessage(bean.getRecord().getId() + "", note);
                }
            }
        }));
    }

    /**
     * 发送环信红包消息
     */
    protected void sendRedBagMessage(String rid, String text) {
        // An empty or null note falls back to a fixed greeting, so the text attribute is never
        // empty.
        if (TextUtils.isEmpty(text)) {
            text = "财源广进,日进斗金";
        }
        // The image is copied again from assets if the cached file was removed after onCreate,
        // because the message is built from this file's path.
        File file = new File(dir, fileName);
        if (!file.exists()) {
            copyImage();
        }

        EMMessage message = EMMessage.createImageSendMessage(file.getAbsolutePath(), false, toChatUsername);
        // Both branches set rid and text the same way; only the group branch sets
        // ChatType.GroupChat and uses type IMGiftGrp, and each finishes the activity right after
        // handing the message to sendMessage with no callback.
        if (chatType == 1) {
            message.setAttribute("type", "IMGiftUser");
            message.setAttribute("rid", rid);
            message.setAttribute("text", text);
            EMChatManager.getInstance().sendMessage(message, null);
            finish();
        } else {
            message.setChatType(EMMessage.ChatType.GroupChat);
            message.setAttribute("type", "IMGiftGrp");
            message.setAttribute("rid", rid);
            message.setAttribute("text", text);
            EMChatManager.getInstance().sendMessage(message, null);
            finish();
        }
    }


    /**
     * Checks count first, then amount, each rejecting empty text or exactly "0" with its own
     * toast, and parses both as doubles. With amountType 1 the preview is amount times count,
     * otherwise the amount alone: sum 5 and number 3 show 15.0 or 5.0.
     */
    final void calculate() {
        String sumText = sum.getText().toString().trim();
        String number_num = number.getText().toString().trim();
        if (TextUtils.isEmpty(number_num) || "0".equals(number_num)) {
            ToastUtils.showToast("请输入赐金个数");
            return;
        }
        if (TextUtils.isEmpty(sumText) || "0".equals(sumText)) {
            ToastUtils.showToast("请输入豪数");
            return;
        }
        Double s, n;
        try {
            s = Double.parseDouble(sumText);
            n = Double.parseDouble(number_num);
        } catch (NumberFormatException e) {
            // Text such as "1.2.3" ends here without a toast, leaving the previous preview in
            // place.
            return;
        }
        if (amountType == 1) {
            showNum.setText(n * s + "");
        } else {
            showNum.setText(s + "");
        }
    }

    /**
     * Copies the zw.png asset into dir in 1024-byte chunks unless the target already exists,
     * creating dir first; any exception is printed and the same File is returned whether or not
     * the copy finished.
     */
    public File copyImage() {
        // 创建目标文件夹

        if (!dir.exists()) {
            dir.mkdirs();
        }
        //创建新文件
        File file = new File(dir, fileName);
        try {
            if (!file.exists()) {

                file.createNewFile();
                InputStream is = getAssets().open("zw.png");
                OutputStream os = new FileOutputStream(file);
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = is.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                os.flush();
                is.close();
                os.close();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        return file;
    }

    String title;


    /**
     * Reads the chatType and USERNAME extras, inflates the matching layout with the fl_bg
     * background, finds only the views that layout contains, binds its listeners, then points dir
     * at the application cache path and copies the image before any send.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = CommonUtils.createLoadingDialog(this, "");
        // The -10 default applies when the extra is absent and leads to the group branch below.
        chatType = getIntent().getIntExtra("chatType", -10);
        toChatUsername = getIntent().getStringExtra("USERNAME");
        if (chatType == 1) {
            setContentView(R.layout.activity_packet_single);
            CommonUtils.setSafeBackground(findViewById(R.id.fl_bg), R.drawable.bg_fhb);

            submit = (TextView) findViewById(R.id.submit);

            showNum = (TextView) findViewById(R.id.showNum);
            desc = (EditText) findViewById(R.id.desc);
            sum = (EditText) findViewById(R.id.sum);

            bindSingleListener();

        } else {
            setContentView(R.layout.activity_packet);
            CommonUtils.setSafeBackground(findViewById(R.id.fl_bg), R.drawable.bg_fhb);

            submit = (TextView) findViewById(R.id.submit);

            showNum = (TextView) findViewById(R.id.showNum);
            nameText = (TextView) findViewById(R.id.tv_name);
            desc = (EditText) findViewById(R.id.desc);
            sum = (EditText) findViewById(R.id.sum);
            number = (EditText) findViewById(R.id.number);
            random = (TextView) findViewById(R.id.random);
            equal = (TextView) findViewById(R.id.equal);
            fight = (ImageView) findViewById(R.id.fight);

            sv = (ScrollView) findViewById(R.id.sv);
            sv.setVerticalScrollBarEnabled(false);
            bindListener();
        }

        // dir must be set before copyImage, which calls dir.exists(); sendRedBagMessage relies on
        // it too.
        dir = new File(GoldApplication.cacheDirPath);
        copyImage();


    }


}
