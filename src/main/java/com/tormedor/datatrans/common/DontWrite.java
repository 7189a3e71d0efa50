/*
 * Marker annotation retained at runtime, so code can detect it through reflection.
 */
package com.tormedor.datatrans.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DontWrite {
}
