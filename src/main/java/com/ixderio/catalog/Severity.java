package com.ixderio.catalog;

/**
 * Enumeration of possible message severities.
 */
public interface Severity {
/**
 * Severity constants.
 */
    public static final int DEBUG = 0;
    /**
     * Values rise with seriousness, from DEBUG 0 to ERROR 3.
     */
    public static final int INFO = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;

}
