/*
 * Reply keys and status codes that onPostExecute uses to route a server reply to success, re-login
 * or failure.
 */
package com.draledor.wedsmart.http;

public class ComKey {

    /*请求结果成功*/
    public static final String SUCCEED = "0";

    /*返回结果key*/
    public static final String RESULT = "res";

    /*消息提示key*/
    public static final String MSG = "msg";

    /*app登录token已失效*/
    public static final String APP_TOKENNO_DISABLED = "-2030";




}
