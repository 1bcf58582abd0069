/*
 * Supplies BookingDetailViewModel objects: create() returns a single factory built on first use by
 * the holder class, and get() or newInstance() construct a new view model each time.
 */
package dk.talromex.screens_mvvm.ridesharing.booking;

import gh.a_2;

public final class BookingDetailViewModel_Factory implements a_2<BookingDetailViewModel> {
  @Override
  public BookingDetailViewModel get() {
    return newInstance();
  }

  public static BookingDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingDetailViewModel newInstance() {
    return new BookingDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final BookingDetailViewModel_Factory INSTANCE = new BookingDetailViewModel_Factory();
  }
}
