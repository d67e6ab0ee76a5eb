package com.draledor.wedsmart.bean;

/**
 * One chat bubble. Each entry names the row layout it is drawn with. The name is not shown, so
 * it is not kept.
 */
public class ChatMsgEntity {

	private String time;
	private String text;
	private int layoutId;

	public ChatMsgEntity(String name, String time, String text, int layoutId) {
		this.time = time;
		this.text = text;
		this.layoutId = layoutId;
	}

	public String getTime() {
		return time;
	}

	public String getText() {
		return text;
	}

	public int getLayoutId() {
		return layoutId;
	}
}
