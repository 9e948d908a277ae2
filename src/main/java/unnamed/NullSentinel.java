package unnamed;

// Stands in for null: equal to null and to itself, prints as "null".
final class NullSentinel {
   private NullSentinel() {
   }

   NullSentinel(byte marker) {
      this();
   }

   @Override
   protected final Object clone() {
      return this;
   }

   @Override
   public final boolean equals(Object other) {
      return other == null || other == this;
   }

   @Override
   public final String toString() {
      return "null";
   }
}
