/*
 * Shows a top-aligned notice that an amount has been deposited into one of two accounts. The type
 * chooses the text, the background and the name suffix; the dialog also shows an avatar, the name,
 * an optional description and the amount. The close icon and taps outside the dialog dismiss it,
 * and nothing is reported back to the caller.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.LogUtils;
import com.norrarix.view.RoundImageView;

public class GoldDepositDialog {

    public static void showGoldDepositDialog(final Activity activity,String name,String des,String img,String gold,int type) {
        final Dialog dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_dynamic_dialog, null);
        dialog.setCanceledOnTouchOutside(true);
        ImageView cancle  = (ImageView) view.findViewById(R.id.cancle);
        LinearLayout root  = (LinearLayout) view.findViewById(R.id.root);

        TextView goldDes = (TextView) view.findViewById(R.id.goldDes);
        LogUtils.debug("***************dialogType:"+type);
        // Type 1 selects the first account's text and background; every other type, including 0,
        // selects the second.
        if (type==1)
        {
            goldDes.setText("已存入金钻财富账户");
            root.setBackgroundResource(R.drawable.jinzuan);

        }else {
            goldDes.setText("已存入淘钻账户");
            root.setBackgroundResource(R.drawable.taozuan);
        }
        RoundImageView headImg = (RoundImageView) view.findViewById(R.id.image);
        TextView goldName = (TextView) view.findViewById(R.id.name);
        TextView goldContent = (TextView) view.findViewById(R.id.des);
        TextView goldCount = (TextView) view.findViewById(R.id.goldDone);

        // A null image or the string "0" falls back to the bundled default avatar; any other value
        // is appended to the download base URL and loaded into the round image.
        if (img != null && !"0".equals(img)) {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + img,headImg);
        } else {
            headImg.setImageResource(R.drawable.touxiang);
        }
        if (type==1)
        {
            goldName.setText(name+"的金钻");
        }else {
            goldName.setText(name+"的淘钻");
        }

        // Null or empty descriptions hide the description view instead of showing blank text.
        if ("".equals(des)||des==null){
            goldContent.setVisibility(View.GONE);
        }else {
            goldContent.setText(des);
        }
        goldCount.setText(gold + "豪");
        cancle.setOnClickListener(new DismissClickListener(dialog));
        // 没有顶部标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested just before this, because Android rejects feature
        // requests once content has been set.
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Width is the display width minus 10 pixels, e.g. 1080 becomes 1070.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth() - 10; // 宽度
        lp.gravity = Gravity.TOP;
        dialog.onWindowAttributesChanged(lp);
        dialog.show();
    }
}
