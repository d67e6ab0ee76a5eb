/*
 * Synchronous HTTP helpers on Apache HttpClient that return the response body as a string. post
 * and get each create their own DefaultHttpClient with 20-second connect and socket timeouts and
 * build the request: multipart when files are given, URL-encoded form otherwise. They send it
 * through invoke and shut the client's connection manager down in a finally block. invoke chains
 * sendRequest and paseResponse, and no state is shared between calls because each call gets a
 * fresh client.
 */
package com.draledor.wedsmart.utils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class HttpClientUtil {

	private static final int REQUEST_TIMEOUT = 20 * 1000;// 设置请求超时20秒钟
	private static final int SO_TIMEOUT = 20 * 1000; // 设置等待数据超时时间20秒钟

	public static final String NETWORK_NOT_CONNECT="检查启用网络连接!";
	public static final String NETWORK_SPEED_ERR="网络不给力啊!";

	/**
	 * A non-null file map selects multipart even when it is empty. params must be non-null,
	 * because it is logged here and iterated in both request builders. Status codes are never
	 * checked, so an error page comes back as text just like a success.
	 */
	public static String post(String url, Map<String, String> params,
							  Map<String, File> file) throws ClientProtocolException, IOException {
		HttpParams httpParams = new BasicHttpParams();
		// 设置连接超时和 Socket 超时
		HttpConnectionParams.setConnectionTimeout(httpParams, REQUEST_TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT);
		String result = null;
		LogUtils.e(params.toString());
		DefaultHttpClient httpclient = new DefaultHttpClient(httpParams);
		HttpPost httppost = null;
		if (file != null) {
			httppost = postFile(url, params, file);
		} else {
			httppost = postForm(url, params);
		}
		try {
			result = invoke(httpclient, httppost);
		} finally {
			// Shutting the connection manager down in finally closes this client's connections
			// whether the request succeeded or threw; the client is never reused.
			httpclient.getConnectionManager().shutdown();
		}
		return result;
	}

	/**
	 * GET counterpart of post, with the same timeouts, body decoding and shutdown, and no request
	 * entity.
	 */
	public static String get(String url) throws ClientProtocolException,
			IOException {
		HttpParams httpParams = new BasicHttpParams();
		// 设置连接超时和 Socket 超时
		HttpConnectionParams.setConnectionTimeout(httpParams, REQUEST_TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT);
		String result = null;
		DefaultHttpClient httpclient = new DefaultHttpClient(httpParams);
		HttpGet httpget = new HttpGet(url);
		try {
			result = invoke(httpclient, httpget);
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		return result;
	}

	/**
	 * Executes the request and reads the whole body into a string; timeouts and connection
	 * failures surface as IOException to the caller of post or get.
	 */
	private static String invoke(DefaultHttpClient httpclient,
			HttpUriRequest httpost) throws ClientProtocolException, IOException {

		HttpResponse response = sendRequest(httpclient, httpost);
		return paseResponse(response);
	}

	private static String paseResponse(HttpResponse response)
			throws ParseException, IOException {
		HttpEntity entity = response.getEntity();
		// UTF-8 is only the fallback: EntityUtils.toString prefers a charset declared in the
		// response Content-Type when one is present.
		String charset = "UTF-8";
		return EntityUtils.toString(entity, charset);
	}

	private static HttpResponse sendRequest(DefaultHttpClient httpclient,
			HttpUriRequest httpost) throws ClientProtocolException, IOException {
		return httpclient.execute(httpost);
	}

	/**
	 * File parts are added before string parts, each named by its map key, so a key present in
	 * both maps yields two parts with the same name. Text values are encoded as UTF-8.
	 */
	private static HttpPost postFile(String url, Map<String, String> params,
			Map<String, File> file) throws UnsupportedEncodingException {
		HttpPost httppost = new HttpPost(url);
		MultipartEntity mpEntity = new MultipartEntity();
		ContentBody cbFile = null;
		Set<String> fileKey = file.keySet();
		for (String key : fileKey) {
			cbFile = new FileBody(file.get(key));
			mpEntity.addPart(key, cbFile);
		}

		Set<String> paramsKey = params.keySet();
		for (String key : paramsKey) {
			ContentBody cdString = new StringBody(params.get(key), Charset.forName("UTF-8"));
			mpEntity.addPart(key, cdString);
		}

		httppost.setEntity(mpEntity);

		return httppost;
	}

	private static HttpPost postForm(String url, Map<String, String> params)
			throws UnsupportedEncodingException {
		HttpPost httpost = new HttpPost(url);
		// The pairs are URL-encoded as UTF-8 into the request body, e.g. {a=1, b=x y} is sent as
		// a=1&b=x+y.
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		Set<String> keySet = params.keySet();
		// query exists only for logging. For example, {a=1, b=2} gives "a=1&b=2" once the trailing
		// '&' is cut, in map iteration order.
		String query = "";
		for (String key : keySet) {
			nvps.add(new BasicNameValuePair(key, params.get(key)));
			query = query + key + "=" + params.get(key) + "&";
		}
		// Empty params leave query empty, and substring(0, -1) would throw, so logging is skipped
		// then.
		if (query.length() > 0) {
			LogUtils.e(query.substring(0, query.length() - 1));
		}
		httpost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
		return httpost;
	}
	
}
