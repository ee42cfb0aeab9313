package com.dradario.relax.billing.sync

import io.reactivex.subjects.CompletableSubject

/**
 * Shares one CompletableSubject, created with the holder, as a completion signal.
 */
class CompletableHolder {
  val subject: CompletableSubject = CompletableSubject.create()
}
