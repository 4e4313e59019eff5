/*
 * Exposes one shared, zero-length int array as the attributes table.
 */
package io.evrimex.sdk;

public abstract class R$styleable {
   public static final int[] attributes;

   static {
      int[] empty = new int[0];
      attributes = empty;
   }
}
