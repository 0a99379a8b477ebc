/*
 * Holds the app's message permission name as a string constant.
 */
package com.allerix.developeramit;

public final class Manifest {

    public final static class permission {
        public static final String C2D_MESSAGE = "com.allerix.developeramit.permission.C2D_MESSAGE";
    }
}
