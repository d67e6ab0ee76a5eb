package com.draledor.wedsmart.utils;

import android.net.Uri;

/**
 * Parameters of a crop flow: the file the cropped or captured picture is written to.
 */
public class CropParams {

	public Uri uri;
}
