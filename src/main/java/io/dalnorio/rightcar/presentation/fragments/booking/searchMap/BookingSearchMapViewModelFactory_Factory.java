/*
 * Builds a BookingSearchMapViewModelFactory from a map bundle the caller supplies at runtime. It
 * has no injected dependencies, so one shared instance can serve every caller.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.searchMap;

import io.dalnorio.rightcar.presentation.models.bundles.BookingSearchObjectsForMapBundle;

public final class BookingSearchMapViewModelFactory_Factory {
  public BookingSearchMapViewModelFactory_Factory() {
  }

  public BookingSearchMapViewModelFactory get(BookingSearchObjectsForMapBundle objectsForMap) {
    return newInstance(objectsForMap);
  }

  public static BookingSearchMapViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingSearchMapViewModelFactory newInstance(
      BookingSearchObjectsForMapBundle objectsForMap) {
    return new BookingSearchMapViewModelFactory(objectsForMap);
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create(), and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final BookingSearchMapViewModelFactory_Factory INSTANCE = new BookingSearchMapViewModelFactory_Factory();
  }
}
