/*
 * Holds the package's custom C2D_MESSAGE permission name as a constant.
 */
package com.fenlabex.malik.statisticcalculator;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.fenlabex.malik.statisticcalculator.permission.C2D_MESSAGE";

    }
}
