/*
 * Final Throwable subtype that declares no fields, constructors or methods of its own.
 */
package com.dradario.relax.common.error;

public final class AppException extends Throwable {
}
