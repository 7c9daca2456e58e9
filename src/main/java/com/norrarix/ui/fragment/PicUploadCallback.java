package com.norrarix.ui.fragment;

import com.norrarix.pangold.engine.UpLoad;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.ResultListener;

// 图片上传回调
class PicUploadCallback implements ResultListener {
	final CreateSelfCondition condition;
	final IParams params;
	final int index;

	PicUploadCallback(CreateSelfCondition createSelfCondition, IParams iparams, int i) {
		condition = createSelfCondition;
		params = iparams;
		index = i;
	}

	@Override
	public void onResult(HttpResult httpresult) {
		// Uploads run one at a time; each success adds its picture id and starts the next index.
		UpLoad upload = (UpLoad) httpresult.data;
		if (upload != null && "Success".equals(upload.getStatus())) {
			CreateSelfCondition.addPicId(params, upload.getPic().getId());
			// With three paths, indexes 0 and 1 chain onward and index 2 submits. A failed upload
			// stops the chain, closes the dialog and says so.
			if (index < condition.picPaths.size() - 1) {
				condition.uploadPhoto(index + 1, params);
				return;
			}
			condition.dismissDialog();
			condition.submitCustomize(params);
		} else {
			condition.dismissDialog();
			ToastUtils.showToast("图片上传失败");
		}
	}
}
