package com.draledor.wedsmart.bean;

/**
 * The logged-in brand user's brand, from the login reply; its id keys the brand-side lists.
 */
public class Brand {

	private long id;

	public long getId() {
		return id;
	}
}
