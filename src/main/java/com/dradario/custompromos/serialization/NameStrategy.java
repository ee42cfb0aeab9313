/*
 * Runtime-visible class annotation that selects a NamePolicy. When no value is given, it falls
 * back to EQUALS.
 */
package com.dradario.custompromos.serialization;

import com.dradario.custompromos.annotations.model.NamePolicy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE )
public @interface NameStrategy {
   NamePolicy value() default NamePolicy.EQUALS;
}
