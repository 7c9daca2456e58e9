package com.norrarix.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 分享: hands the share link to the system's share sheet (the apps installed that take text).
 * The picture goes with the text as its address; a picture from the resources has none.
 */
public class ShareActivity {

    public static void startWithPicUrl(Context context, String url, String description, String picUrl,
                                       String title, String comment, String program) {
        // Lines are description, url, then picUrl. A null part shows as "null".
        share(context, title, description + "\n" + url + "\n" + picUrl);
    }

    public static void startWithPicRes(Context context, String url, String description, int picRes,
                                       String title, String comment, String program) {
        share(context, title, description + "\n" + url);
    }

    private static void share(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, title);
        // NEW_TASK lets a context that is not an activity, e.g. the application, start the
        // chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
