/*
 * Shared string constants: role codes "0" and "1", action strings whose values are fragment class
 * paths, and a key name for push status.
 */
package com.draledor.wedsmart.utils;

public class PublicKey {
	public static final String CLIENT = "0";
	public static final String BUSINESS = "1";

	public static final String ASKLIST_ACTION = "com.draledor.wedsmart.frament.main.business.list.ListFragment";
	public static final String RECOMMENDLIST_ACTION = "com.draledor.wedsmart.frament.main.business.list.RecommendListFragment";
	public static final String CUSTOMERLIST_ACTION = "com.draledor.wedsmart.frament.message.CustomerListFragment";

	public static final String PUSH_STATUS = "PUSH_STATUS";
}
