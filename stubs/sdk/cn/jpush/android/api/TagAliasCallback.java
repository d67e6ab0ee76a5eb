// A stand-in for the JPush push SDK's alias/tag result callback (the SDK is not served); only the
// member this project calls.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

	void gotResult(int code, String alias, Set<String> tags);
}
