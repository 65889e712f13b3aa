package com.elvetec.cm;

/**
 * 权限管理
 */
public final class Manifest {

    public static final class permission {
        /**
         * Full permission string, prefixed with the package name com.elvetec.cm.
         */
        public static final String JPUSH_MESSAGE = "com.elvetec.cm.permission.JPUSH_MESSAGE";
    }
}
