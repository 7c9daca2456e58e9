/*
 * Holds one package-private flag, isCheck, which starts false and has no accessors.
 */
package com.norrarix.bean;

public class RecordBean {

    boolean isCheck ;
}
