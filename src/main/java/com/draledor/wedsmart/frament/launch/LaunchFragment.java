package com.draledor.wedsmart.frament.launch;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draledor.wedsmart.R;

/**
 * Splash content shown by LaunchActivity: the app name. LaunchActivity does the timing and routing.
 */
public class LaunchFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_launch, container, false);
	}
}
