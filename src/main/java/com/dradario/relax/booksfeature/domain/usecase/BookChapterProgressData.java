/*
 * Immutable value that holds a book id, a chapter id and a progress position; equality, hashing
 * and the text form all cover the three fields.
 */
package com.dradario.relax.booksfeature.domain.usecase;

public final class BookChapterProgressData {
   private final int bookId;
   private final int chapterId;
   private final long progress;

   public BookChapterProgressData(int bookId, int chapterId, long progress) {
      this.bookId = bookId;
      this.chapterId = chapterId;
      this.progress = progress;
   }

   /**
    * Convenience form for a chapter with no recorded progress, which sets progress to 0.
    */
   public BookChapterProgressData(int bookId, int chapterId) {
      this(bookId, chapterId, 0L);
   }

   public final int getBookId() {
      return this.bookId;
   }

   public final int getChapterId() {
      return this.chapterId;
   }

   public final long getProgress() {
      return this.progress;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (o instanceof BookChapterProgressData) {
            BookChapterProgressData other = (BookChapterProgressData) o;
            // All three fields must match, so the same chapter saved at two different progress
            // values counts as two distinct entries.
            if (this.bookId == other.bookId && this.chapterId == other.chapterId && this.progress == other.progress) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BookChapterProgressData(bookId=");
      builder.append(this.bookId);
      builder.append(", chapterId=");
      builder.append(this.chapterId);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Combines the fields with a multiplier of 31 in field order. For example, bookId 2,
      // chapterId 3 and progress 0 give (2*31+3)*31+0 = 2015. Equal objects get equal hashes
      // because equals compares the same fields.
      return (this.bookId * 31 + this.chapterId) * 31 + Long.hashCode(this.progress);
   }
}
