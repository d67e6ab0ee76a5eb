/*
 * Exposes the app's custom message permission name as a string constant.
 */
package com.draledor.wedsmart;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.draledor.wedsmart.permission.JPUSH_MESSAGE";
    }
}
