package com.tormedor.datatrans.tools.datatool;

/**
 * How many items a list holds and how many bytes they take.
 */
public class SizeInfo {
    public long totalItemSize;
    public long totalSpaceSize;
}
