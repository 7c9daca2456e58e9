/*
 * Shows one gold-raising party and lets the user pay gold toward it. The activity is launched
 * through start, which packs aid, receiver, author name and content into the intent. onCreate
 * reads those extras back, binds the views, then loadDetail fetches the detail for aid.
 * populateParty fills the totals, progress bar, avatar, countdown and contributor gallery from
 * raiseBean. A confirm tap checks the amount and opens the pay dialog, and reward posts the
 * password, amount, note and gold type for the same aid and receiver.
 */
package com.norrarix.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AmuseLVRaiseBean;
import com.norrarix.emoji.EmojiconTextView;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.dailog.PayDialogHelper;
import com.norrarix.ui.fr_activity.AmuseLVRaiseMore;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.TimeUtils2;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.PayResultParser;
import com.norrarix.view.RoundImageView;
import com.norrarix.widget.AmuseGoldTimerView;
import com.norrarix.widget.BookcaseGallery;
import com.norrarix.widget.NumberSeekBar;

import java.util.List;

public class AmuseLVRaise extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the fetched detail. populateParty reads it and its party without null checks, so it
     * must be assigned before that method runs.
     */
    AmuseLVRaiseBean raiseBean;
    private LinearLayout backLayout;
    private EditText amountInput;
    private TextView confirmButton;
    EditText noteInput;
    private NumberSeekBar progressBar;
    private TextView nameText;
    private EmojiconTextView descText;
    private TextView countText;
    private RoundImageView photoImage;
    private TextView alreadyText;
    private TextView goldTotalText;
    private RelativeLayout photoLayout;
    private TextView peopleText;
    private AmuseGoldTimerView timerView;
    private BookcaseGallery gallery;
    private RaiseGalleryAdapter adapter;
    String amount;
    String note;
    private TextView overText;
    private RelativeLayout partyLayout;
    private AmuseLVRaiseBean.PartyEntity party;
    /**
     * Sent as goldType with every reward request; nothing in this class changes it from "1".
     */
    String goldType = "1";
    private List<AmuseLVRaiseBean.PartyEntity.DoneListEntity> doneList;
    String aid, receiver;
    private String authorName, content;

    /**
     * Launch helper. The extra keys written here must match the ones loadIntentExtras reads,
     * including "receive" for the receiver, or those fields arrive null.
     */
    public static void start(Context context, String aid, String receiver, String authorName, String content) {
        Intent intent = new Intent(context, AmuseLVRaise.class);
        intent.putExtra("aid", aid);
        intent.putExtra("receive", receiver);
        intent.putExtra("authorName", authorName);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * Posts a reward to the reward endpoint, with every value passed as a string. The loading
     * dialog opens first, and the outcome is parsed by PayResultParser and handed to
     * RaisePayCallback.
     */
    void reward(String pwd, String amount, String note, String aid, String receive) {
        IParams params = new IParams();
        params.put("paypwd", pwd);
        params.put("aid", aid);
        params.put("receiver", receive);
        params.put("note", note);
        params.put("amount", amount);
        params.put("goldType", goldType);
        mShowDialog();
        HttpUtils.sendRequest("/playgold/reward/", params, new PayResultParser(new RaisePayCallback(this)));
    }

    /**
     * Copies the four extras into fields; getStringExtra gives null for any extra that is missing.
     */
    private void loadIntentExtras() {
        aid = getIntent().getStringExtra("aid");
        receiver = getIntent().getStringExtra("receive");
        authorName = getIntent().getStringExtra("authorName");
        content = getIntent().getStringExtra("content");
    }

    /**
     * Fills the screen from raiseBean and caches its party and done list in fields. The onClick
     * handler for the party row needs party to be non-null.
     */
    final void populateParty() {
        party = raiseBean.getParty();
        doneList = party.getDoneList();
        alreadyText.setText(NumberFormatUtils.formatMoney(raiseBean.getParty().getGoldDone()) + "");
        goldTotalText.setText(NumberFormatUtils.formatMoney(raiseBean.getParty().getGoldTotal()) + "");
        // The seek bar works in ints, so both gold values are truncated: a total of 120.5 with
        // 30.9 done gives max 120 and progress 30.
        progressBar.setMax((int) raiseBean.getParty().getGoldTotal());
        progressBar.setProgress((int) raiseBean.getParty().getGoldDone());
        // Appending "" turns a null authorName into the text "null" instead of passing null.
        nameText.setText(authorName + "");
        // A null or empty content falls back to the fixed default text.
        if (content != null && !TextUtils.isEmpty(content)) {
            descText.setText(content);
        } else {
            descText.setText("我不是乞丐，我是“讨金者”");
        }
        peopleText.setText(party.getDoneAmount() + "");
        photoLayout.setVisibility(View.VISIBLE);
        // The avatar URL is used only when it is non-null and is not the literal string "0" or
        // "null"; otherwise the default face resource is shown.
        if (party.getAuthorFaceUrl() != null && !"0".equals(party.getAuthorFaceUrl()) && !("null".equals(party.getAuthorFaceUrl()))) {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + party.getAuthorFaceUrl(), this, photoImage, R.drawable.touxiang);
        } else {
            photoImage.setImageResource(R.drawable.touxiang);
        }
        progressBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        // Remaining time is the party end time minus the current time as parsed by TimeUtils, so
        // both must be in the same unit. Zero or less means the party is over, and the over label
        // replaces the countdown.
        long now = TimeUtils.parseTime(TimeUtils.getCurrentTime());
        long endTime = party.getEndTime() - now;
        // Example: with 1 day, 3 hours, 5 minutes and 9 seconds left, setTime receives 27, 5 and
        // 9.
        if (endTime > 0) {
            // remaining time shown as hours (days folded in), minutes, seconds
            timerView.setTime(TimeUtils2.getDays(endTime) * 24 + TimeUtils2.getHours(endTime), TimeUtils2.getMinutes(endTime), TimeUtils2.getSeconds(endTime));
            timerView.start();
        } else {
            timerView.setVisibility(View.GONE);
            overText.setVisibility(View.VISIBLE);
        }
        // A non-empty contributor list gets a new adapter with spacing 10. An empty list hides the
        // gallery, but the item click listener below is still attached.
        if (doneList.size() != 0) {
            adapter = new RaiseGalleryAdapter(this, doneList);
            gallery.setAdapter(adapter);
            gallery.setSpacing(10);
        } else {
            gallery.setVisibility(View.GONE);
        }
        gallery.setOnItemClickListener(new GalleryItemClickListener(this));
    }

    private void addNoteTextWatcher() {
        noteInput.addTextChangedListener(new NoteTextWatcher(this));
    }

    /**
     * Requests the detail for the aid read from the intent, showing the loading dialog first. The
     * response goes through ActivityDetailResponse, wrapped in ActivityDetailCallback.
     */
    protected void loadDetail() {
        mShowDialog();
        IParams params = new IParams();
        params.put("aid", aid);
        HttpUtils.sendRequest("/playgold/getactvitydetail/", params, new ActivityDetailCallback(this, new ActivityDetailResponse(this)));
    }

    /**
     * Every click target is bound here, before the detail arrives, so a tap on the party row
     * before loading finishes is ignored while party is still null.
     */
    protected void initViews() {
        photoLayout = (RelativeLayout) findViewById(R.id.rl_photo);
        backLayout = (LinearLayout) findViewById(R.id.back);
        amountInput = (EditText) findViewById(R.id.money);
        confirmButton = (TextView) findViewById(R.id.confirm);
        noteInput = (EditText) findViewById(R.id.etNote);
        alreadyText = (TextView) findViewById(R.id.already);
        goldTotalText = (TextView) findViewById(R.id.gold);
        progressBar = (NumberSeekBar) findViewById(R.id.progress);
        nameText = (TextView) findViewById(R.id.name);
        descText = (EmojiconTextView) findViewById(R.id.des);
        countText = (TextView) findViewById(R.id.count);
        photoImage = (RoundImageView) findViewById(R.id.photo);
        peopleText = (TextView) findViewById(R.id.people);
        timerView = (AmuseGoldTimerView) findViewById(R.id.timerView);
        gallery = (BookcaseGallery) findViewById(R.id.gallery);
        overText = (TextView) findViewById(R.id.over);
        partyLayout = (RelativeLayout) findViewById(R.id.rl);
        backLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        partyLayout.setOnClickListener(this);
        addNoteTextWatcher();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The party row opens AmuseLVRaiseMore with the party id as a string.
            case R.id.rl:
                if (party != null) {
                    AmuseLVRaiseMore.start(this, party.getId() + "");
                }
                break;
            case R.id.confirm:
                // Both inputs are trimmed, so surrounding spaces do not make a valid number fail
                // to parse.
                amount = amountInput.getText().toString().trim();
                note = noteInput.getText().toString().trim();
                // The amount must parse as a number above 0 and at most 5000; anything else stops
                // before the pay dialog opens. Input that is not numeric, such as ".", is
                // treated as 0.
                double value;
                try {
                    // Examples: "" and "abc" become 0 and get the first toast, "5000" passes, and
                    // "5000.5" gets the limit toast.
                    value = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    value = 0.0;
                }
                if (TextUtils.isEmpty(amount) || value <= 0.0) {
                    ToastUtils.showToast("请输入赏赐金额！");
                    return;
                } else if (value > 5000) {
                    ToastUtils.showToast("最多输入5000豪！");
                    return;
                }
                // The pay dialog receives the trimmed amount string, not the parsed value, with
                // type 3.
                PayDialogHelper.showWithType(this, amount, new ConfirmDialogCallback(this), 3);
                break;
            case R.id.back:
                // Hides the soft keyboard before the activity finishes.
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
                finish();
                break;

        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read first and views are bound before loadDetail. This way aid is set for the
        // request, and the views exist when its result is shown.
        loadIntentExtras();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fr_amuse_lv_raise_wcy);
        initViews();
        loadDetail();
    }

}
