package com.dranonor.android;

/**
 * Resource ids used by the app.
 */
public final class AttrIds {

    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * be used as switch case labels, and any code may reassign them at runtime.
     */
    public static int attrA = 2130772004;

    public static int attrB = 2130772005;

    public static int attrC = 2130772029;

    public static int attrD = 2130772030;

    public static int attrE = 2130772039;

    public static int attrF = 2130772040;

    public static int attrG = 2130772041;

    public static int attrH = 2130772042;

    public static int attrI = 2130772043;

    public static int attrJ = 2130772044;

    public static int attrK = 2130772045;

}
