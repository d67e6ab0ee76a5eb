/*
 * A single shared instance is installed once by init as the default handler, and it remembers the
 * handler it replaced. On a crash it logs the thread name and the full stack trace, then passes
 * the exception to that earlier handler.
 */
package com.draledor.wedsmart.utils;

import android.content.Context;
import android.util.Log;

/**
 * Logs any uncaught exception, then hands it to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final CrashHandler INSTANCE = new CrashHandler();

	private Thread.UncaughtExceptionHandler defaultHandler;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		// Skipped when already installed, so a second init does not make this handler its own
		// predecessor and loop.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		LogUtils.e("crash in " + thread.getName() + ": " + Log.getStackTraceString(ex));
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
