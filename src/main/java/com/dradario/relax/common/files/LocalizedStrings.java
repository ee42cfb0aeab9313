/*
 * Resolves strings by resource id, formats one with a string argument, and reports the language.
 */
package com.dradario.relax.common.files;

public interface LocalizedStrings {
    String getStringById(int resId);
    String formatString(int resId, String arg);
    String getLanguage();
}
