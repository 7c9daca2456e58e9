/*
 * Builds and sends HTTP calls through one shared OkHttpClient, and turns paged list results into
 * list-view state. The send methods add common parameters read from preferences. They encode the
 * parameters as a GET query or a POST form, depending on the global request type, and prefix
 * ApiUrls.apiBaseUrl. They then hand the request to enqueue, which switches the shared client to a
 * TLS socket factory in HTTPS mode before queueing it. The apply and update methods take one
 * page's result and append or replace rows, then update the loading indicators.
 */
package com.norrarix.utils;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.BaseAdapter;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.widget.ptf.PullToRefreshLayout;
import com.norrarix.widget.ptf.PullableListView;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class HttpUtils {

	/**
	 * Single client shared by every method and every call, so the timeout below and the socket
	 * factory set in HTTPS mode apply to all requests.
	 */
	private static final OkHttpClient client = new OkHttpClient();
	 static {
		    // Runs once when the class loads, before any request can use the client; only the
		    // connect phase gets the 30-second limit.
		    client.setConnectTimeout(30, TimeUnit.SECONDS);
		  }

	 /**
	  * Percent-encodes one query value as UTF-8; for example "a b&c" becomes "a+b%26c". UTF-8 is
	  * always available on Java, so the catch only satisfies the checked exception.
	  */
	 private static String encodeParam(String value) {
		    try {
		        return URLEncoder.encode(value, "UTF-8");
		    } catch (UnsupportedEncodingException e) {
		        return value;
		    }
		  }
	 
	 /**
	  * Blocks the calling thread until the response arrives, so on Android it must not run on the
	  * main thread; unlike enqueue, it never installs the HTTPS socket factory.
	  */
	 public static Response execute(Request request) throws IOException {
		    return client.newCall(request).execute();
		  } 
	 /**
		 * 获取参数值,多个参数用逗号分割
		 * 
		 * @return 逗号分隔的参数值
		 */
		public static String joinParamValues(IParams mParams) {
			// Values are joined in the map's iteration order, and a comma follows every value not
			// in the last position. Null values are skipped but still counted, so {a=1, b=null}
			// yields "1,", and an empty map yields "".
			String result = "";
			Set<Entry<String, Object>> entries = mParams.entrySet();
			int index = 0;
			for (Entry<String, Object> entry : entries) {
				
				String k = entry.getKey();// key
					Object v = entry.getValue();// value
					if (v != null) {
						result += v.toString();
						if (index < mParams.size() - 1) {
							result += ",";
						}
					}
				
				index++;
			}
			return result;
		}
	 
	 /**
		 * 初始化HttpClient，使其支持https
		 */
		private static void installSslSocketFactory() {
		
			try {
		        // A fresh TLS context is built on every HTTPS enqueue, and its socket factory
		        // replaces the shared client's for all later calls. A failure only prints the
		        // stack trace, and the client keeps its previous factory.
		        final TrustManager[] trustManagers = new TrustManager[] { new SystemTrustManager() };
		        SSLContext sslContext = SSLContext.getInstance("TLS");
		        sslContext.init(null, (TrustManager[]) trustManagers, null);
		        client.setSslSocketFactory(sslContext.getSocketFactory());
		    } catch (Exception e) {
		            e.printStackTrace();
		    }
		}
	 /**
		 * 异步方式执行请求
		 */
		public static void enqueue(Request request, final JsonRequest callback) {
			// The mode is read on every call, so a change to GoldApplication.protocolMode takes
			// effect on the next request.
			if (GoldApplication.HttpType.MODE_HTTPS == GoldApplication.protocolMode) {
				installSslSocketFactory();
			}
			 // Returns at once; the outcome reaches callback through a ResponseCallback wrapper.
			 client.newCall(request).enqueue(new ResponseCallback(callback));
		}
		/**
		 * 用于下拉刷新的操作
		 * 
		 * @param result
		 *            HttpResult
		 * @param dataList
		 *            数据List
		 * @param mAdapter
		 *            适配器
		 * @param inputPage
		 *            当前页码
		 * @param swipeRefreshLayout
		 *            SwipeRefreshLayout布局
		 * @param listView
		 *            自定义PullableListView
		 */
		@SuppressWarnings({ "unused", "unchecked" })
		public static void applyResultWithSwipe(HttpResult result, List<?> dataList, BaseAdapter mAdapter, int inputPage, SwipeRefreshLayout swipeRefreshLayout, PullableListView listView) {

			// Code 1 marks a successful result whose data holds the page's rows; any other code is
			// handled like an empty page.
			if(result.code==1){
			List itemArray = (List) result.data;

			if (itemArray != null && itemArray.size() > 0) {
				// Page 1 is a refresh, so the old rows are cleared and the load-more footer is
				// shown again before the new rows go in; later pages append. Example: with 10 rows
				// held, page 1 returning 5 leaves 5, and page 2 returning 5 then leaves 10.
				if (inputPage == 1) {
					listView.setLoadmoreVisible(true);
					dataList.clear();
				}

				dataList.addAll(itemArray);
				mAdapter.notifyDataSetChanged();
				listView.finishLoading();
				swipeRefreshLayout.setRefreshing(false);
				listView.setHasMoreData(true);
			} else {
				listView.finishLoading();
				swipeRefreshLayout.setRefreshing(false);
				// An empty page with no rows held hides the footer entirely; with rows held, it
				// only marks that no more pages exist.
				if (dataList != null && dataList.size() == 0) {
					listView.setLoadmoreVisible(false);
				} else {
					listView.setHasMoreData(false);
				}

			}
			}else{
				// A failure takes the same path as an empty page, stopping both the swipe spinner
				// and the list's loading state.
				listView.finishLoading();
				swipeRefreshLayout.setRefreshing(false);
				if (dataList != null && dataList.size() == 0) {
					listView.setLoadmoreVisible(false);
				} else {
					listView.setHasMoreData(false);
				}
				
			}
		}
		
		/**
		 * 用于PTR即Pull to refresh的操作
		 * 
		 * @param result
		 *            HttpResult
		 * @param dataList
		 *            数据List
		 * @param mAdapter
		 *            适配器
		 * @param inputPage
		 *            当前页码
		 * @param layout
		 *            PullToRefreshLayout布局
		 * @param listView
		 *            自定义PullableListView
		 */
		@SuppressWarnings({ "unchecked", "unused" })
		public static void applyResultWithPtr(HttpResult result, List<?> dataList, BaseAdapter mAdapter, int inputPage, PullToRefreshLayout layout, PullableListView listView) {
			// Same flow as applyResultWithSwipe, but the pull-to-refresh layout is finished with 0
			// for any code-1 result, even an empty one, and with 1 for any other code.
			if(result.code==1){
			List itemArray = (List) result.data;
			if (itemArray != null && itemArray.size() > 0) {
				if (inputPage == 1) {
					listView.setLoadmoreVisible(true);
					dataList.clear();
				}

				dataList.addAll(itemArray);
				mAdapter.notifyDataSetChanged();
				listView.finishLoading();
				layout.refreshFinish(0);
				listView.setHasMoreData(true);
			} else {
				listView.finishLoading();
				layout.refreshFinish(0);

				if (dataList != null && dataList.size() == 0) {
					listView.setLoadmoreVisible(false);
				} else {
					listView.setHasMoreData(false);
				}

			}
			}else{
				listView.finishLoading();
				layout.refreshFinish(1);

				if (dataList != null && dataList.size() == 0) {
					listView.setLoadmoreVisible(false);
				} else {
					listView.setHasMoreData(false);
				}
			}
		}
		
		/**
		 * 用于PullableListView的分页数据返回处理
		 * 
		 * @param result
		 *            HttpResult
		 * @param dataList
		 *            数据List
		 * @param mAdapter
		 *            适配器
		 * @param inputPage
		 *            当前页码
		 * @param listView
		 *            自定义PullableListView
		 */
		@SuppressWarnings("unchecked")
		public static void updateList(HttpResult result, List<?> dataList, BaseAdapter mAdapter, int inputPage, PullableListView listView) {
			// Same paging rules as the refresh variants, for a list with no refresh widget: page 1
			// replaces the rows, later pages append, and an empty or failed page ends loading.
			if(result.code==1){
			List itemArray =  (List) result.data;

			if (itemArray != null && itemArray.size() > 0) {
				if (inputPage == 1) {
					listView.setLoadmoreVisible(true);
					dataList.clear();
				}
				dataList.addAll(itemArray);
				mAdapter.notifyDataSetChanged();
				listView.finishLoading();
				listView.setHasMoreData(true);
			} else {
				listView.finishLoading();
				if (dataList != null && dataList.size() == 0) {
					listView.setLoadmoreVisible(false);
				} else {
					listView.setHasMoreData(false);
				}
			}
			}else{
				listView.finishLoading();
				if (dataList != null && dataList.size() == 0) {
					listView.setLoadmoreVisible(false);
				} else {
					listView.setHasMoreData(false);
				}
			}
		}
		
		/**
		 * 统一发送请求的入口函数(参数添加了一些公共的)
		 * 
		 * @param url 除开ip地址之后的Url
		 * @param params 参数
		 * @param callback JsonRequest
		 */
		public static void sendRequest(String url,IParams  params,JsonRequest callback){
			Request request = null;
			// Keeps the bare path because url gets the query string appended in GET mode; the log
			// line uses this copy.
			String path = url;
			
			// Common parameters are read from preferences with "" as the default, so a missing
			// value is sent as an empty string rather than left out.
			params.put("token", PrefsUtils.getString2(null, "token", ""));
			params.put("uid", PrefsUtils.getString2(null, "uid", ""));
			params.put("device", PrefsUtils.getString2(null, "device_id", ""));
			params.put("os", PrefsUtils.getString2(null, "androidSDKVersion", ""));
			params.put("ver", PrefsUtils.getString2(null, "versionCode", ""));

			Set<Entry<String, Object>> entries = params.entrySet();
			
			// The global request type picks the encoding at call time; the same params go into the
			// query string for GET or into a form body for POST.
			if(GoldApplication.requestType == GoldApplication.HttpType.TYPE_GET){
				//这是GET
				int index = 0;
				for (Entry<String, Object> entry : entries) {
					String k = entry.getKey();// key
					Object v = entry.getValue();// value
					// The first entry is preceded by "?" and every later one by "&", since index
					// stays below params.size() inside the loop. Example: {a=1, b=x y} on
					// "user/info" gives "user/info?a=1&b=x+y". A null value leaves "k=" with no
					// value.
					if(index==0){
						url+="?";
					}else if(index != params.size()){
						url+="&";
					}
					url+=k;
					url+="=";
					if(v!=null){
						url+=encodeParam(v.toString());
					}
					index++;
				}
				// No body is set here, so the builder's default GET method is used.
				request = new Request.Builder().url(ApiUrls.apiBaseUrl +url).build();
			}else if(GoldApplication.requestType == GoldApplication.HttpType.TYPE_POST){
				//这是POST
				FormEncodingBuilder params_body = new FormEncodingBuilder();
				for (Entry<String, Object> entry : entries) {
					String k = entry.getKey();// key
					Object v = entry.getValue();// value
					// Only Integer, Float, Double and String keep their value; any other type,
					// such as Long or Boolean, and null are sent as empty strings.
					if(v instanceof Integer){
						params_body.add(k, String.valueOf(((Integer)v)));
					}else if(v instanceof Float){
						params_body.add(k, String.valueOf(((Float)v)));
					}else if(v instanceof Double){
						params_body.add(k, String.valueOf(((Double)v)));
					}else if(v instanceof String){
						params_body.add(k,  ((String)v));
					}else{
						params_body.add(k,  "");
					}
				}
				request = new Request.Builder().url(ApiUrls.apiBaseUrl +url).post(params_body.build()).build();
			}
			// 只记录地址和参数名，token等参数值不写入日志
			LogUtils.debug("**************************************请求地址："+ApiUrls.apiBaseUrl+path+params.keySet());
			enqueue(request, callback);
		}
		public static void uploadFile(String url,File file,JsonRequest callback){
			// The file is read when the body is written during the call, not here, so it must
			// still exist when the queued request runs.
			RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
			MultipartBuilder multipartBuilder = new MultipartBuilder()
			    .type(MultipartBuilder.FORM);		    
			
			// Sends one form part named "file" whose filename is built from the file's absolute
			// path; the upload is always a POST, whatever the global request type.
			multipartBuilder.addPart(Headers.of("Content-Disposition",
		            "form-data; name=\"" + "file" + "\"; filename=\" "+ file.getAbsolutePath() + 
		            "\""), fileBody);
			RequestBody requestBody = multipartBuilder.build();
			
			Request request = new Request.Builder()
	    	.url(ApiUrls.apiBaseUrl +url)
	        .post(requestBody)
	        .build();
			LogUtils.debug("**************************************请求地址："+request.urlString());
			LogUtils.debug("**************************************请求参数："+file.getAbsolutePath());
			enqueue(request, callback);
			
		}
		/**
		 * 用于PTR即Pull to refresh的操作
		 * 
		 * @param state
		 *            String
		 * @param dataList
		 *            数据List
		 * @param mAdapter
		 *            适配器
		 * @param inputPage
		 *            当前页码
		 * @param layout
		 *            PullToRefreshLayout布局
		 * @param listView
		 *            自定义PullableListView
		 */
		@SuppressWarnings("unchecked")
		public static void applyStatusWithPtr(String state, List dataList,BaseAdapter mAdapter, int inputPage, PullToRefreshLayout layout, PullableListView listView,List itemArray){
			// Success is matched case-sensitively against the literal, so a null state falls to
			// the failure branch; the rows come in as itemArray rather than from an HttpResult.
			if("Success".equals(state)){
				if (itemArray != null && itemArray.size() > 0) {
					if (inputPage == 1) {
						listView.setLoadmoreVisible(true);
						dataList.clear();
					}
					dataList.addAll(itemArray);
					mAdapter.notifyDataSetChanged();
					listView.finishLoading();
					layout.refreshFinish(0);
					listView.setHasMoreData(true);
				}else{
					listView.finishLoading();
					// Unlike applyResultWithPtr, an empty successful page also finishes the layout
					// with 1.
					layout.refreshFinish(1);
					if (dataList != null && dataList.size() == 0) {
						listView.setLoadmoreVisible(false);
					} else {
						listView.setHasMoreData(false);
					}
				}
			}else{
				listView.finishLoading();
				layout.refreshFinish(1);
				if (dataList != null && dataList.size() == 0) {
					listView.setLoadmoreVisible(false);
				} else {
					listView.setHasMoreData(false);
				}
			}
		}
		/**
		 * 下拉刷新
		 */
		@SuppressWarnings("unchecked")
		public static void applyStatusWithSwipe(String state, List dataList,BaseAdapter mAdapter, int inputPage, PullableListView listView, SwipeRefreshLayout swipeRefreshLayout,List itemArray){
			// Same rules as applyStatusWithPtr, but the swipe spinner is simply stopped in every
			// branch, and no success or failure status is passed to it.
			if("Success".equals(state)){
				if (itemArray != null && itemArray.size() > 0) {
					if (inputPage == 1) {
						listView.setLoadmoreVisible(true);
						dataList.clear();
					}
					dataList.addAll(itemArray);
					mAdapter.notifyDataSetChanged();
					swipeRefreshLayout.setRefreshing(false);
					listView.finishLoading();
					listView.setHasMoreData(true);
				}else{
					swipeRefreshLayout.setRefreshing(false);
					listView.finishLoading();
					if (dataList != null && dataList.size() == 0) {
						listView.setLoadmoreVisible(false);
					} else {
						listView.setHasMoreData(false);
					}
				}
			}else{
				swipeRefreshLayout.setRefreshing(false);
				listView.finishLoading();
				if (dataList != null && dataList.size() == 0) {
					listView.setLoadmoreVisible(false);
				} else {
					listView.setHasMoreData(false);
				}
			}
		}
		/**
		 * 普通的情况，下拉刷新上拉加载均拥有
		 */
		@SuppressWarnings("unchecked")
		public static void applyStatus(String state, List dataList,BaseAdapter mAdapter, int inputPage, PullableListView listView,List itemArray){
			// Same flow as applyStatusWithSwipe for a list without a swipe layout; only the list's
			// loading state is ended.
			if("Success".equals(state)){
				if (itemArray != null && itemArray.size() > 0) {
					if (inputPage == 1) {
						listView.setLoadmoreVisible(true);
						dataList.clear();
					}
					dataList.addAll(itemArray);
					mAdapter.notifyDataSetChanged();
					listView.finishLoading();
					listView.setHasMoreData(true);
				}else{
					listView.finishLoading();
					if (dataList != null && dataList.size() == 0) {
						listView.setLoadmoreVisible(false);
					} else {
						listView.setHasMoreData(false);
					}
				}
			}else{
				listView.finishLoading();
				if (dataList != null && dataList.size() == 0) {
					listView.setLoadmoreVisible(false);
				} else {
					listView.setHasMoreData(false);
				}
			}
		}
		
		
		
		
		/**
		 * 发送请求，只添加设备、系统和版本这些公共参数（不含token和uid）
		 * 
		 * @param url 除开ip地址之后的Url
		 * @param params 参数
		 * @param callback JsonRequest
		 */
		public static void sendRequestWithDevice(String url,IParams  params,JsonRequest callback){
			Request request = null;
			params.put("device", PrefsUtils.getString2(null, "device_id", ""));
			params.put("os", PrefsUtils.getString2(null, "androidSDKVersion", ""));
			params.put("ver", PrefsUtils.getString2(null, "versionCode", ""));

			Set<Entry<String, Object>> entries = params.entrySet();
			
			// Query and form building follow the same rules as in sendRequest.
			if(GoldApplication.requestType == GoldApplication.HttpType.TYPE_GET){
				//这是GET
				int index = 0;
				for (Entry<String, Object> entry : entries) {
					String k = entry.getKey();// key
					Object v = entry.getValue();// value
					if(index==0){
						url+="?";
					}else if(index != params.size()){
						url+="&";
					}
					url+=k;
					url+="=";
					if(v!=null){
						url+=encodeParam(v.toString());
					}
					index++;
				}
				request = new Request.Builder().url(ApiUrls.apiBaseUrl +url).build();
			}else if(GoldApplication.requestType == GoldApplication.HttpType.TYPE_POST){
				//这是POST
				FormEncodingBuilder params_body = new FormEncodingBuilder();
				for (Entry<String, Object> entry : entries) {
					String k = entry.getKey();// key
					Object v = entry.getValue();// value
					if(v instanceof Integer){
						params_body.add(k, String.valueOf(((Integer)v)));
					}else if(v instanceof Float){
						params_body.add(k, String.valueOf(((Float)v)));
					}else if(v instanceof Double){
						params_body.add(k, String.valueOf(((Double)v)));
					}else if(v instanceof String){
						params_body.add(k,  ((String)v));
					}else{
						params_body.add(k,  "");
					}
				}
				request = new Request.Builder().url(ApiUrls.apiBaseUrl +url).post(params_body.build()).build();
			}
			// Logs the full request URL, which in GET mode already carries the query, followed by
			// params.toString().
			LogUtils.debug("**************************************请求地址："+request.urlString()+params.toString());
			enqueue(request, callback);
		}
		
		/**
		 * 根据ID或者昵称查询返回数据的情况，如果为第一页并且数据长度为0时
		 * 提示未查询到要改好友
		 */
		@SuppressWarnings("unchecked")
		public static void applySearchResult(String state, List dataList,BaseAdapter mAdapter, int inputPage, PullableListView listView, SwipeRefreshLayout swipeRefreshLayout,List itemArray){
			if("Success".equals(state)){
				if (itemArray != null && itemArray.size() > 0) {
					if (inputPage == 1) {
						listView.setLoadmoreVisible(true);
						dataList.clear();
					}
					dataList.addAll(itemArray);
					mAdapter.notifyDataSetChanged();
					swipeRefreshLayout.setRefreshing(false);
					listView.finishLoading();
					listView.setHasMoreData(true);
				}else{
					// The not-found toast appears only for an empty first page; an empty later
					// page just ends loading, as in the other variants.
					if(inputPage == 1){
						ToastUtils.showToast("未查询到改好友");
					}
					swipeRefreshLayout.setRefreshing(false);
					listView.finishLoading();
					if (dataList != null && dataList.size() == 0) {
						listView.setLoadmoreVisible(false);
					} else {
						listView.setHasMoreData(false);
					}
				}
			}else{
				swipeRefreshLayout.setRefreshing(false);
				listView.finishLoading();
				if (dataList != null && dataList.size() == 0) {
					listView.setLoadmoreVisible(false);
				} else {
					listView.setHasMoreData(false);
				}
			}
		}
		/**
		 * 返回数据为空且为第一页时，清空列表数据
		 */
		@SuppressWarnings("unchecked")
		public static void applyStatusClearOnly(String state, List dataList,BaseAdapter mAdapter, int inputPage, PullableListView listView,List itemArray){
			if("Success".equals(state)){
				if (itemArray != null && itemArray.size() > 0) {
					// This variant never changes the load-more footer's visibility, unlike the
					// others.
					if (inputPage == 1) {
						dataList.clear();
					}
					dataList.addAll(itemArray);
					mAdapter.notifyDataSetChanged();
					listView.finishLoading();
					listView.setHasMoreData(true);
				}else{
					// An empty first page still clears and redraws the list, so a new query with
					// no hits leaves no stale rows. Example: with 8 rows held, an empty page 1
					// leaves 0.
					if (inputPage == 1) {
						dataList.clear();
						mAdapter.notifyDataSetChanged();
					}
					listView.finishLoading();
					// With no rows held, nothing more is changed; otherwise the list is marked as
					// having no further pages.
					if (dataList != null && dataList.size() == 0) {
					} else {
						listView.setHasMoreData(false);
					}
				}
			}else{
				listView.finishLoading();
				if (dataList != null && dataList.size() == 0) {
				} else {
					listView.setHasMoreData(false);
				}
			}
		}
		/**
		 * 发送不带公共参数的
		 */
		public static void sendRawRequest(String url,IParams  params,JsonRequest callback){
			Request request = null;

			// The caller's params are encoded unchanged, with no preference values added.
			Set<Entry<String, Object>> entries = params.entrySet();
			if(GoldApplication.requestType == GoldApplication.HttpType.TYPE_GET){
				//这是GET
				int index = 0;
				for (Entry<String, Object> entry : entries) {
					String k = entry.getKey();// key
					Object v = entry.getValue();// value
					if(index==0){
						url+="?";
					}else if(index != params.size()){
						url+="&";
					}
					url+=k;
					url+="=";
					if(v!=null){
						url+=encodeParam(v.toString());
					}
					index++;
				}
				request = new Request.Builder().url(ApiUrls.apiBaseUrl +url).build();
			}else if(GoldApplication.requestType == GoldApplication.HttpType.TYPE_POST){
				//这是POST
				FormEncodingBuilder params_body = new FormEncodingBuilder();
				for (Entry<String, Object> entry : entries) {
					String k = entry.getKey();// key
					Object v = entry.getValue();// value
					if(v instanceof Integer){
						params_body.add(k, String.valueOf(((Integer)v)));
					}else if(v instanceof Float){
						params_body.add(k, String.valueOf(((Float)v)));
					}else if(v instanceof Double){
						params_body.add(k, String.valueOf(((Double)v)));
					}else if(v instanceof String){
						params_body.add(k,  ((String)v));
					}else{
						params_body.add(k,  "");
					}
				}
				request = new Request.Builder().url(ApiUrls.apiBaseUrl +url).post(params_body.build()).build();
			}
			LogUtils.debug("**************************************请求地址："+request.urlString());
			LogUtils.debug("**************************************请求参数："+params.toString());
			enqueue(request, callback);
		}

		/**
		 * 发送请求，只添加设备、系统和版本这些公共参数（不含token和uid）
		 */
		public static void sendRequestLoose(String url,IParams  params,JsonRequest callback){
			Request request = null;

			// Adds the same three device parameters as sendRequestWithDevice and builds the
			// request the same way.
			params.put("device", PrefsUtils.getString2(null, "device_id", ""));
			params.put("os", PrefsUtils.getString2(null, "androidSDKVersion", ""));
			params.put("ver", PrefsUtils.getString2(null, "versionCode", ""));

			Set<Entry<String, Object>> entries = params.entrySet();

			if(GoldApplication.requestType == GoldApplication.HttpType.TYPE_GET){
				//这是GET
				int index = 0;
				for (Entry<String, Object> entry : entries) {
					String k = entry.getKey();// key
					Object v = entry.getValue();// value
					if(index==0){
						url+="?";
					}else if(index != params.size()){
						url+="&";
					}
					url+=k;
					url+="=";
					if(v!=null){
						url+=encodeParam(v.toString());
					}
					index++;
				}
				request = new Request.Builder().url(ApiUrls.apiBaseUrl +url).build();
			}else if(GoldApplication.requestType == GoldApplication.HttpType.TYPE_POST){
				//这是POST
				FormEncodingBuilder params_body = new FormEncodingBuilder();
				for (Entry<String, Object> entry : entries) {
					String k = entry.getKey();// key
					Object v = entry.getValue();// value
					if(v instanceof Integer){
						params_body.add(k, String.valueOf(((Integer)v)));
					}else if(v instanceof Float){
						params_body.add(k, String.valueOf(((Float)v)));
					}else if(v instanceof Double){
						params_body.add(k, String.valueOf(((Double)v)));
					}else if(v instanceof String){
						params_body.add(k,  ((String)v));
					}else{
						params_body.add(k,  "");
					}
				}
				request = new Request.Builder().url(ApiUrls.apiBaseUrl +url).post(params_body.build()).build();
			}
			LogUtils.debug("**************************************请求地址："+request.urlString());
			LogUtils.debug("**************************************请求参数："+params.toString());
			enqueue(request, callback);
		}
	
}
