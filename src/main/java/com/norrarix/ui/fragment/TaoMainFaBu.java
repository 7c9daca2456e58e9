/*
 * Form fragment for publishing an activity with a title, sponsor name, description, recipients,
 * draw time and prizes. Prizes live in the shared GoldApplication.products list, which
 * createContentView empties and submit requires to be non-empty; the recipient choice is held in
 * selectedContacts. submit validates the form, turns the recipients into a send flag and
 * comma-joined id lists, and parses the time text to epoch milliseconds. It then passes everything
 * to PayCiActivity and closes this fragment.
 */
package com.norrarix.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.engine.ContactBean;
import com.norrarix.pangold.ui.PayCiActivity;
import com.norrarix.pangold.view.MessageDialog;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.view.date.DateTimePicker;
import com.norrarix.view.date.ScreenInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TaoMainFaBu extends BaseFragment implements View.OnClickListener {

    ListView prizeList;
    TextView timeText;
    private TextView addButton, confirmButton;
    TextView whoText;
    private TextView titleLabel;
    private ImageView agreeIcon;

    private EditText titleInput, authorInput, descInput;
    private boolean agreed = true;
    /**
     * Lead time for the default draw, in minutes. minuteLimit is 60 minus this, so 28 is the first
     * minute at which adding the offset would pass the hour.
     */
    private int minuteOffset = 32;
    private int minuteLimit = 60 - minuteOffset;

    /**
     * null means no recipient choice was made, which submit sends as all friends.
     */
    ContactBean selectedContacts;

    private void showTimePicker(String tip) {

        final Calendar calendar = Calendar.getInstance();
        final View view = View.inflate(getActivity(),
                R.layout.timepicker, null);
        TextView title = ((TextView)view.findViewById(R.id.tv_title));
        title.setText(tip);

        TextView tv_sure = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_canal = (TextView) view
                .findViewById(R.id.tv_cancel);

        ScreenInfo screenInfo = new ScreenInfo(getActivity());

        // The screen height from ScreenInfo is given to the picker before setTime runs and before
        // the dialog is shown.
        final DateTimePicker dateTimePicker = new DateTimePicker(view, true);
        dateTimePicker.screenHeight = screenInfo.getHeight();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // preselect a time minuteOffset minutes from now
        if (minute < minuteLimit)
            minute += minuteOffset;
        else {
            minute -= minuteLimit;
            hour++;
        }

        dateTimePicker.setTime(year, month, day, hour, minute);
        Dialog dialog = new Dialog(getActivity(), R.style.custerm_dialog);
        dialog.setContentView(view);
        dialog.show();
        // Both listeners receive the dialog; the confirm listener also receives the picker holding
        // the chosen time.
        tv_sure.setOnClickListener(new FaBuDatePickClickListener(this,
				dateTimePicker, dialog));
        tv_canal.setOnClickListener(new FaBuDialogDismissListener(this, dialog));
    }
    
    private void submit() {
        // Checks run in this order and stop at the first failure with a toast: agreement, at least
        // one prize, a non-empty title, then a non-empty sponsor. The description may be empty.
        if (!agreed) {
            ToastUtils.showToast("请同意条款");
            return;
        }

        if (GoldApplication.products.size() == 0) {
            ToastUtils.showToast("请选择奖品");
            return;
        }

        String title = titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast("请填写活动主题");
            return;
        }

        String author = authorInput.getText().toString().trim();
        if (TextUtils.isEmpty(author)) {
            ToastUtils.showToast("请填写金主");
            return;
        }

        String desc = descInput.getText().toString().trim();

        String who = whoText.getText().toString().trim();

        String time = timeText.getText().toString().trim();

        // Type 1, or no choice at all, sends "AllFriends"; any other type sends an empty flag and
        // leaves the choice to the id lists.
        String sendFlag = "";
        if (selectedContacts == null) {
            sendFlag = "AllFriends";
        } else {
            if (selectedContacts.getType() == 1)
                sendFlag = "AllFriends";
            else
                sendFlag = "";
        }

        String gids = "";
        if (selectedContacts != null && selectedContacts.getGids() != null) {
            // Joins the ids with commas and no trailing comma, so [3, 7, 9] gives "3,7,9"; a null
            // or empty list gives "". The uid loop below works the same way.
            for (int i = 0; i < selectedContacts.getGids().size(); i++) {
                if (i == 0)
                    gids = gids + selectedContacts.getGids().get(i);
                else
                    gids = gids + "," + selectedContacts.getGids().get(i);
            }
        }
        
        String uids = "";
        if (selectedContacts != null && selectedContacts.getUids() != null) {
            for (int i = 0; i < selectedContacts.getUids().size(); i++) {
                if (i == 0)
                    uids = uids + selectedContacts.getUids().get(i);
                else
                    uids = uids + "," + selectedContacts.getUids().get(i);
            }
        }
        
        PayCiActivity.start(getActivity(), title, author, desc,
                parseTime(time) + "", sendFlag, uids, gids);
        FragmentUtils.closeFragment(TaoMainFaBu.this);
        
    }

    /**
     * Uses the same "yyyy-MM-dd HH:mm" pattern as the default time text, so that text parses back;
     * any parse failure returns 0 instead of throwing. The local time zone applies.
     */
    public long parseTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = format.parse(time);
            return date.getTime();
        } catch (Exception exception) {
            return 0;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View createContentView() {
        // Empties the shared prize list each time the view is built, so prizes from an earlier
        // form are not carried over.
        GoldApplication.products.clear();
        View view = View.inflate(GoldApplication.getInstance(),
                R.layout.tao_main_fabu, null);
        initHeader("发布金钻年轮", view, this, "");


        view.findViewById(R.id.rl_who).setOnClickListener(this);
        view.findViewById(R.id.rl_time).setOnClickListener(this);

        titleInput = (EditText) view.findViewById(R.id.title);;
        authorInput = (EditText) view.findViewById(R.id.tv_autor);; 
        // The sponsor field is prefilled from the saved nickename preference, or left empty.
        authorInput.setText(PrefsUtils.getString2(getActivity(), "nickename", ""));
        descInput = (EditText) view.findViewById(R.id.et_des);
        
        addButton = (TextView) view.findViewById(R.id.tv_add);
        addButton.setOnClickListener(this);
        prizeList = (ListView) view.findViewById(R.id.slv);
        whoText = (TextView) view.findViewById(R.id.who);
        
        timeText = (TextView) view.findViewById(R.id.tv_time);

        // default draw time: 32 minutes from now
        long before2day = new Date().getTime() + 1920000L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String sbefore2Day = format.format(before2day);
        timeText.setText(sbefore2Day + "");

        agreeIcon = (ImageView) view.findViewById(R.id.yixuan);
        confirmButton = (TextView) view.findViewById(R.id.confirm);
        view.findViewById(R.id.tv_gz).setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        titleLabel = (TextView) view.findViewById(R.id.title);
        // The icon starts in the agreed state to match agreed = true.
        agreeIcon.setImageResource(R.drawable.yixuan_fbhd);
        agreeIcon.setOnClickListener(this);
        return view;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                FragmentUtils.closeFragment(this);
                break;
            case R.id.confirm:
                submit();
                break;
            case R.id.rl_who:
                // The recipient picker is added as a fragment in fr_main, with a callback bound to
                // this form.
                AmuseAwardChooser awardDialog = new AmuseAwardChooser(
                        new FaBuContactCallback(this));
                FragmentUtils.addFragment(R.id.fr_main, awardDialog);
                break;
            case R.id.yixuan:
                // Flips agreed and restyles the icon and the confirm button; the button stays
                // clickable, and submit rejects the form while agreed is false.
                if (agreed) {
                    agreeIcon.setImageResource(R.drawable.weixuan_fbhd);
                    agreed = false;
                    confirmButton.setBackgroundColor(Color.parseColor("#9c9c9c"));
                    confirmButton.setTextColor(Color.WHITE);
                } else {
                    agreeIcon.setImageResource(R.drawable.yixuan_fbhd);
                    agreed = true;
                    confirmButton.setTextColor(Color.WHITE);
                    confirmButton.setBackgroundColor(Color.parseColor("#FFAD27"));
                }
                break;
            case R.id.tv_gz:
                new MessageDialog(getActivity()).show();
                break;
            case R.id.tv_add:
                // Builds three parameter sets for CreateShowCounter, all with category 1: one
                // unordered, one ordered by Sales, and one ordered by Price descending. These are
                // passed along with the number 1 and a callback bound to this form.
                IParams params = new IParams();
                params.put("category", 1);
                IParams params1 = new IParams();
                params1.put("orderCol", "Sales");
                params1.put("category", 1);
                IParams params2 = new IParams();
                params2.put("orderCol", "Price");
                params2.put("orderDir", "desc");
                params2.put("category", 1);
                FragmentUtils.addFragment(R.id.fr_main, new CreateShowCounter(
                        params, params1, params2, 1,
                        new FaBuFragmentAdapterCallback(this)));
                break;
            case R.id.rl_time:
                showTimePicker("请选择开奖时间");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
