/*
 * Runtime-visible field annotation carrying one string value, which defaults to empty.
 */
package com.dradario.custompromos.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD )
public @interface FieldAlias {
   String value() default "";
}
