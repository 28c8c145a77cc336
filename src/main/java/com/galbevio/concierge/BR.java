package com.galbevio.concierge;

/**
 * Stands in for the class the data binding compiler generates: the ids of the bindable names,
 * with the numbers the *BindingImpl classes use.
 */
public class BR {
  public static final int _all = 0;

  public static final int cart = 1;

  public static final int cartItems = 2;

  public static final int description = 3;

  public static final int empty = 4;

  public static final int isLoading = 5;

  public static final int item = 7;

  public static final int mainViewModel = 8;

  public static final int number = 9;

  public static final int page = 10;

  public static final int product = 11;

  public static final int showBack = 12;

  public static final int showLoading = 15;

  public static final int showTitle = 19;

  public static final int title = 21;
}
