/*
 * Integer ids for data-binding variable names, held as constants. _all is 0, and the named ids run
 * from 1 to 24 in alphabetical order of their names.
 */
package co.jalratec.limbo.mvvm;

public class BR {
  /**
   * Id 0 is the only one that DataBinderMapperImpl in this package turns back into a name; every
   * other id converts to null there.
   */
  public static final int _all = 0;

  public static final int collection = 1;

  public static final int count = 2;

  public static final int descriptionText = 3;

  public static final int disposables = 4;

  public static final int enableMinus = 5;

  public static final int enablePlus = 6;

  public static final int flower = 7;

  public static final int fragment = 8;

  public static final int imageSrc = 9;

  public static final int imageUrl = 10;

  public static final int label = 11;

  public static final int parentDisposables = 12;

  public static final int parentViewModel = 13;

  public static final int priceText = 14;

  public static final int product = 15;

  public static final int searchViewModel = 16;

  public static final int subtitle = 17;

  public static final int testViewModel = 18;

  public static final int text = 19;

  public static final int title = 20;

  public static final int useButton = 21;

  public static final int vatText = 22;

  public static final int view = 23;

  public static final int viewModel = 24;
}
