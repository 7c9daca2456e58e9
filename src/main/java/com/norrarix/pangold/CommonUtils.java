package com.norrarix.pangold;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.album.BitmapUtils;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.engine.UpLoad;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.dailog.EditCallback;
import com.norrarix.ui.dailog.EditDialog;
import com.norrarix.ui.fr_activity.UserLogonAcitivity;
import com.norrarix.ui.imactivity.BaseErrorListener;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.ResultListener;
import com.norrarix.utils.http.callback.UpLoadParser;

import org.json.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 公共工具: login gates, safe image setting, dialogs and keyboard, picture compress and upload,
 * number and time formatting, and the update check.
 */
public class CommonUtils {

	/**
	 * Message code the compressed picture paths are posted with.
	 */
	private static final int MSG_PICTURE = 123;

	// ---------------- 登录 ----------------

	/**
	 * True when logged in; otherwise opens the login screen and returns false.
	 */
	public static boolean checkLogin(Context context) {
		if (GoldApplication.isLoggedIn()) {
			return true;
		}
		// Returning false tells the caller to stop; the login goes on in its own screen.
		UserLogonAcitivity.start(context);
		return false;
	}

	/**
	 * Like checkLogin(Context), but the login screen reports back to the activity with requestCode.
	 */
	public static boolean checkLogin(Activity activity, int requestCode) {
		if (GoldApplication.isLoggedIn()) {
			return true;
		}
		// The login result comes to the activity's onActivityResult with requestCode.
		UserLogonAcitivity.startForResult(activity, requestCode);
		return false;
	}

	/**
	 * Like checkLogin(Context), but the login result comes to the fragment's onActivityResult.
	 */
	public static boolean checkLogin(Activity activity, Fragment fragment, int requestCode) {
		if (GoldApplication.isLoggedIn()) {
			return true;
		}
		UserLogonAcitivity.startForResultFromFragment(activity, fragment, requestCode);
		return false;
	}

	/**
	 * Only tells whether the user is logged in; opens nothing.
	 */
	public static boolean ensureLoggedIn() {
		return GoldApplication.isLoggedIn();
	}

	// ---------------- 图片 ----------------

	/**
	 * Sets a large picture decoded as RGB_565 to spare memory; a resource that is not a bitmap is
	 * set as it is. Out of memory leaves the view without the picture.
	 */
	public static void setSafeImageResource(ImageView view, int resId) {
		if (view == null) {
			return;
		}
		// Running out of memory while decoding is caught, so the screen does not crash and the
		// view keeps what it showed before.
		try {
			Bitmap bitmap = BitmapUtils.decodeResource(view.getContext(), resId);
			if (bitmap != null) {
				view.setImageBitmap(bitmap);
			} else {
				view.setImageResource(resId);
			}
		} catch (OutOfMemoryError e) {
			// 内存不足时不显示
		}
	}

	/**
	 * The background counterpart of setSafeImageResource.
	 */
	public static void setSafeBackground(View view, int resId) {
		if (view == null) {
			return;
		}
		try {
			Bitmap bitmap = BitmapUtils.decodeResource(view.getContext(), resId);
			if (bitmap != null) {
				view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
			} else {
				view.setBackgroundResource(resId);
			}
		} catch (OutOfMemoryError e) {
			// 内存不足时不显示
		}
	}

	/**
	 * Compresses the pictures picked in the album (the "paths" list of data) off the main thread
	 * and posts each result to handler as message 123 with the new path. A picture that cannot be
	 * compressed is posted with its own path.
	 */
	public static void compressPictures(final Handler handler, Intent data) {
		// A null intent, a missing "paths" extra or an empty list posts nothing at all.
		final ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra("paths");
		if (paths == null || paths.isEmpty()) {
			return;
		}
		// One task for all paths: one message per path, sent in the list's order.
		GoldApplication.executor.execute(new Runnable() {
			@Override
			public void run() {
				for (String path : paths) {
					String result = compressPicture(path);
					// result is "" only when compression failed and path is null or its file does
					// not exist.
					handler.obtainMessage(MSG_PICTURE, result).sendToTarget();
				}
			}
		});
	}

	private static String compressPicture(String path) {
		// Empty means failure. Any Exception is caught, so one bad picture does not stop the rest
		// of the loop.
		String result = "";
		try {
			Bitmap bitmap = BitmapUtils.loadBitmap(path);
			if (bitmap != null) {
				// Turned upright by the angle read from the file at path, before it is saved.
				bitmap = BitmapUtils.rotateBitmap(BitmapUtils.readBitmapDegree(path), bitmap);
				result = BitmapUtils.saveBitmap(bitmap);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (TextUtils.isEmpty(result) && path != null && new File(path).exists()) {
			result = path;
		}
		return result;
	}

	/**
	 * Uploads paths one after another from index to /file/uploadpic and puts each returned picture
	 * id into params under its index; after the last one builder.build(params) runs. A failed
	 * upload stops the chain with a toast.
	 */
	public static void uploadPicture(final int index, final IParams params, final List<String> paths,
			final ParamsBuilder builder) {
		// Ends the chain: build runs once, after the last upload. An empty list builds at once.
		if (index >= paths.size()) {
			builder.build(params);
			return;
		}
		// The next upload starts only from this callback, so uploads never overlap and ids are put
		// in index order.
		HttpUtils.uploadFile("/file/uploadpic", new File(paths.get(index)), new UpLoadParser(new ResultListener() {
			@Override
			public void onResult(HttpResult result) {
				UpLoad upLoad = (UpLoad) result.data;
				if (upLoad != null && upLoad.getPic() != null && "Success".equals(upLoad.getStatus())) {
					// Keys are "0", "1", ... and match the positions in paths.
					params.put(String.valueOf(index), upLoad.getPic().getId());
					uploadPicture(index + 1, params, paths, builder);
				} else {
					// The chain stops here and build is never called.
					ToastUtils.showToast("图片上传失败");
				}
			}
		}));
	}

	/**
	 * Path of the newest picture in the device's gallery, or null when there is none.
	 */
	public static String getImagePath(Context context) {
		Cursor cursor = null;
		try {
			// Sorted by DATE_ADDED descending, so the first row is the newest picture.
			cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[]{MediaStore.Images.Media.DATA}, null, null,
					MediaStore.Images.Media.DATE_ADDED + " DESC");
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// This also runs after the return inside try, so the cursor is always closed.
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	public static String currentTimeMillisText() {
		return String.valueOf(System.currentTimeMillis());
	}

	// ---------------- 对话框和键盘 ----------------

	/**
	 * A loading dialog with a spinner and, when not empty, the message; the caller shows and
	 * dismisses it.
	 */
	public static Dialog createLoadingDialog(Context context, String msg) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		// 16dp, e.g. 48px at density 3.0.
		int padding = dpToPx(context, 16);
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(new ProgressBar(context));
		if (!TextUtils.isEmpty(msg)) {
			TextView text = new TextView(context);
			text.setText(msg);
			layout.addView(text);
		}
		Dialog dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
		dialog.setContentView(layout);
		// The back key cancels it; a touch outside does not.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	/**
	 * Asks for one line of text; confirm hands it to listener.getPwd, cancel calls listener.cancel.
	 */
	public static void showEditDialog(Activity activity, final BaseErrorListener listener) {
		EditDialog.showEditDialog(activity, 80, 0, "请输入", "", new EditCallback() {
			@Override
			public void onResult(boolean confirm, String result) {
				if (confirm) {
					listener.getPwd(result);
				} else {
					listener.cancel();
				}
			}
		});
	}

	/**
	 * Shows the soft keyboard for edit when it is hidden, hides it when it is shown.
	 */
	public static void toggleKeyboard(Context context, EditText edit) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public static void hideKeyboard(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = activity.getCurrentFocus();
		if (imm != null) {
			// With nothing focused, the decor view's window token still lets the keyboard be
			// hidden.
			View view = focus != null ? focus : activity.getWindow().getDecorView();
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	// ---------------- 网络 ----------------

	public static boolean isNetworkAvailable() {
		// Uses the application context, so no activity is needed.
		ConnectivityManager manager = (ConnectivityManager) GoldApplication.appContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		// False when there is no active network or when it is not yet connected.
		return info != null && info.isConnected();
	}

	/**
	 * Puts the reply's "status" into result.detail.
	 */
	public static void parseStatus(String json, HttpResult result) {
		try {
			// A reply that is not JSON leaves result.detail as it was.
			result.detail = JsonUtils.getString(new JSONObject(json), "status");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 检查更新: asks the server for the newest version; VersionCheckCallback2 offers the update.
	 */
	public static void checkVersion(BaseActivity activity) {
		// The dialog is shown here and not dismissed in this method.
		activity.mShowDialog();
		HttpUtils.sendRequest("/sys/version/", new IParams(),
				new VersionJsonParser(new VersionCheckCallback2(activity)));
	}

	// ---------------- 数字 ----------------

	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before the cast rounds to nearest: 7dp at density 1.5 is 10.5, which gives 11
		// instead of 10.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Two decimals, e.g. 1.5 gives "1.50".
	 */
	public static String formatTwoDecimals(double value) {
		return NumberFormatUtils.formatMoney(value);
	}

	/**
	 * Rounds half up to scale decimals; a value that is not a number gives 0.
	 */
	public static double roundDecimal(int scale, double value) {
		// BigDecimal.valueOf throws for NaN and infinity, hence the early 0.
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return 0;
		}
		// valueOf goes through the double's shortest text, so 2.675 at scale 2 gives 2.68; new
		// BigDecimal(2.675) would give 2.67.
		return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * The RMB value of a gold amount without its opening, e.g. "12.50)"; callers put "(现值￥" before
	 * it.
	 */
	public static String formatGoldSuffix(double gold, float rate) {
		// E.g. gold 125 at rate 0.1 gives "12.50)".
		return formatTwoDecimals(gold * rate) + ")";
	}

	/**
	 * The RMB value of a gold amount, e.g. "(￥12.50)".
	 */
	public static String formatGoldValue(double gold, float rate) {
		return "(￥" + formatGoldSuffix(gold, rate);
	}

	/**
	 * The gold amount with its RMB value, e.g. "125豪(￥12.50)".
	 */
	public static String formatGoldAmount(double gold, float rate) {
		// "0.##" drops trailing zeros: 125.0 shows as "125", 1.5 as "1.5" and 1.256 as "1.26".
		return new DecimalFormat("0.##").format(gold) + "豪" + formatGoldValue(gold, rate);
	}

	public static void setHighlightText(String text, TextView view) {
		SpannableString span = new SpannableString(text);
		span.setSpan(new ForegroundColorSpan(view.getResources().getColor(R.color.red)), 0, text.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		view.setText(span);
	}

	// ---------------- 时间 (arguments are millisecond timestamps as text) ----------------

	/**
	 * "yyyy-MM-dd HH:mm"
	 */
	public static String formatMinuteTime(String millis) {
		return TimeUtils.formatTime(toMillis(millis));
	}

	/**
	 * "yyyy-MM-dd HH:mm:ss"
	 */
	public static String formatTime(String millis) {
		return TimeUtils.formatDateTime(toMillis(millis));
	}

	/**
	 * Same output as formatTime, seconds included.
	 */
	public static String formatSecondTime(String millis) {
		return formatTime(millis);
	}

	/**
	 * "yyyy-MM-dd"
	 */
	public static String formatDate(String millis) {
		return TimeUtils.formatDate(toMillis(millis));
	}

	/**
	 * "MM月dd日"
	 */
	public static String formatMonthDay(String millis) {
		// A new SimpleDateFormat per call, because one instance is not safe to share across
		// threads. Uses the default time zone.
		return new SimpleDateFormat("MM月dd日").format(new Date(toMillis(millis)));
	}

	/**
	 * "HH:mm"
	 */
	public static String formatClock(String millis) {
		return new SimpleDateFormat("HH:mm").format(new Date(toMillis(millis)));
	}

	private static long toMillis(String millis) {
		return TimeUtils.toMillis(millis);
	}
}
