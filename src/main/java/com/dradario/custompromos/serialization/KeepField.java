/*
 * Runtime-visible marker annotation for fields; it has no values and is readable through
 * reflection.
 */
package com.dradario.custompromos.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD )
public @interface KeepField {}
