/*
 * Shows a fixed download page in a WebView under a set title. The back control closes the activity
 * with the base class's push-right animation.
 */
package com.draledor.wedsmart.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;

public class QRCodeDownloadActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qrcode_download);
	
		// Registration here has no savedInstanceState check, so it also runs when the activity is
		// recreated; the page is reloaded each time as well.
		WebSmartApplication.getInstance().addActivity(this);

		WebView wedView = (WebView) findViewById(R.id.wedview);
		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finishActivity(ActivityAnimation.PUSH_RIGHT);
			}
		});
		tvTitle.setText("二维码下载");
		wedView.loadUrl("http://www.marryhub.example/download.html");
	}
}
