/*
 * Empty class with no fields or methods, so it holds no data.
 */
package com.lordera.zntcqd.laji;

public class TiktokBean {
}
