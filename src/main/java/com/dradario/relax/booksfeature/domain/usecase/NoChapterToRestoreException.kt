/*
 * An exception type with no message or cause, for signalling no chapter to restore.
 */
package com.dradario.relax.booksfeature.domain.usecase

class NoChapterToRestoreException : Exception()
