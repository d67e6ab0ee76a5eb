/*
 * Callback contract for an image-crop flow: it supplies crop settings and the host Activity, and
 * receives the cropped image's Uri, a cancellation, or a failure message.
 */
package com.draledor.wedsmart.utils;

import android.app.Activity;
import android.net.Uri;

public interface CropHandler {
	
	public CropParams getCropParams();
	
	public void onPhotoCropped(Uri uri);

	public void onCropCancel();

	public void onCropFailed(String message);

	public Activity getContext();
	
}
